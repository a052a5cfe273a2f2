/*
 * Dialog button handler whose behaviour is fixed by the constructor used. The (ConsentForm,
 * MainActivity) form shows that consent form. The (MainActivity, MenuItem) form repeats the
 * consent-info request, tagged as under the age of consent. Both paths dismiss the dialog last.
 */
package app.listeners;

import app.util.NullChecks;

import android.content.DialogInterface;
import android.view.MenuItem;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import proposito.angelical.numerologia.MainActivity;

public final class ConsentDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the ConsentForm constructor and 1 for the MenuItem one; the switch treats every value
     * other than 0 as the MenuItem path.
     */
    public final int mode;
    /**
     * Holds the ConsentForm in mode 0 and the possibly null MenuItem in mode 1; onClick casts it
     * according to mode.
     */
    public final Object data;
    public final MainActivity activity;

    public ConsentDialogClickListener(ConsentForm consentForm, MainActivity mainActivity) {
        this.mode = 0;
        this.data = consentForm;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                ConsentForm consentForm = (ConsentForm) this.data;
                NullChecks.checkNotNull(consentForm);
                MainActivity mainActivity = this.activity;
                // ConsentFormCallback calls checkGdprConsent once the form is dismissed.
                consentForm.show(mainActivity, new ConsentFormCallback(mainActivity));
                dialogInterface.dismiss();
                return;
            default:
                MenuItem menuItem = (MenuItem) this.data;
                MainActivity mainActivity2 = this.activity;
                // Stores 1.0 under the "underage" preference before the new request is made.
                mainActivity2.setPref(1.0f, "underage");
                if (menuItem != null) {
                    menuItem.setVisible(false);
                }
                ConsentRequestParameters.Builder parametersBuilder = new ConsentRequestParameters.Builder();
                parametersBuilder.setTagForUnderAgeOfConsent(true);
                ConsentRequestParameters requestParameters = parametersBuilder.build();
                ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(mainActivity2);
                mainActivity2.consentInfo = consentInformation;
                NullChecks.checkNotNull(consentInformation);
                // MainConsentListener mode 3 is the success listener and mode 4 the failure
                // listener of requestConsentInfoUpdate.
                consentInformation.requestConsentInfoUpdate(mainActivity2, requestParameters, new MainConsentListener(mainActivity2, 3), new MainConsentListener(mainActivity2, 4));
                dialogInterface.dismiss();
                return;
        }
    }

    public ConsentDialogClickListener(MainActivity mainActivity, MenuItem menuItem) {
        this.mode = 1;
        this.activity = mainActivity;
        this.data = menuItem;
    }
}
