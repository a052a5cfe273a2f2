/*
 * Tests the share dialog's buttons against the set of installed packages. Each test may install a
 * package through the shadow package manager, opens the dialog, taps one button by its position,
 * and inspects the next started intent or the latest toast. The tests cover an installed target, a
 * button with no package, a fallback to the second of two packages, and a target that is not
 * installed.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Registering the package with the shadow package manager makes the share code see that app as
     * installed.
     */
    private static void install(MainActivity activity, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /** Opens the share dialog and taps its button for ShareClickListener id. */
    private static void tap(MainActivity activity, int id) {
        activity.shareApp();
        // The id is the button's child position in the dialog's shareList layout.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((LinearLayout) dialog.findViewById(R.id.shareList)).getChildAt(id).performClick();
    }

    @Test
    public void installedAppGetsTheText() {
        MainActivity activity = App.start();
        install(activity, "com.whatsapp");
        // Button 4's package is installed, so a SEND intent goes straight to it carrying the share
        // text.
        tap(activity, 4);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(activity.getString(R.string.share_text), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void noPackageOpensTheChooser() {
        MainActivity activity = App.start();
        // Button 3 names no package, so the plain-text SEND intent is wrapped in a chooser.
        tap(activity, 3);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
    }

    @Test
    public void secondOfTwoPackagesIsUsedWhenTheFirstIsMissing() {
        MainActivity activity = App.start();
        install(activity, "org.thunderdog.challegram");
        // Button 1 lists two packages and only the second is installed, so the intent is addressed
        // to the second.
        tap(activity, 1);
        assertEquals("org.thunderdog.challegram", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void missingAppShowsAMessage() {
        MainActivity activity = App.start();
        // Button 0's app is not installed, so nothing starts and a toast reports it.
        tap(activity, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.app_not_installed), ShadowToast.getTextOfLatestToast());
    }
}
