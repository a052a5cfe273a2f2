/*
 * Covers the consent dialog and the ads that follow it on MainActivity. At start a consent
 * AlertDialog is showing. Its positive, negative and neutral buttons lead to accepting, declining
 * and marking the user as under age, and after accepting or declining the footer hides and the ad
 * container appears. MainConsentListener failures are checked for request kinds 2 and 4 with the
 * footer shown or hidden, and interstitials are checked to be replaced after showing unless the
 * user is premium.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.consent.ConsentError;
import app.listeners.MainConsentListener;

@RunWith(RobolectricTestRunner.class)
public class ConsentAdsTest {
    /**
     * Clicks a button of the latest dialog, then drains the main looper so the callbacks it posts
     * have run.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        App.idle();
    }

    @Test
    public void consentFormShownThenAdsLoad() {
        MainActivity activity = App.start();
        // Before any choice is made the footer shows.
        assertEquals(View.VISIBLE, activity.binding.footerLayout.getVisibility());
        assertTrue(activity.consentInfo.isConsentFormAvailable());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.consentInfo.canRequestAds());
        assertEquals(View.GONE, activity.binding.footerLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.adContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.adTemplate.getVisibility());
        NativeAd nativeAd = activity.nativeAd;
        assertNotNull(nativeAd);
        // A native ad is held, but ready stays false until the footer icon is clicked.
        assertFalse(activity.ready);

        activity.binding.footerIcon.performClick();
        assertEquals(View.GONE, activity.binding.detailsLayout.getVisibility());
        // Either outcome counts: the ad is destroyed, or it is no longer attached to the
        // template's ad view.
        assertTrue(nativeAd.isDestroyed() || activity.binding.adTemplate.getAdView().getNativeAd() == null);
        assertTrue(activity.ready);
        assertNull(activity.nativeAd);
    }

    @Test
    public void privacySettingsShowTheFormAgain() {
        MainActivity activity = App.start();
        MenuItem item = activity.optionsMenu.findItem(R.id.settings);
        assertTrue(item.isVisible());
        press(DialogInterface.BUTTON_POSITIVE);
        // Showing the form again dims the content to half alpha until the looper runs. After that
        // the content is opaque again and the spinner is stopped.
        activity.onOptionsItemSelected(item);
        assertEquals(0.5f, activity.binding.contentLayout.getAlpha(), 0f);
        App.idle();
        assertEquals(1f, activity.binding.contentLayout.getAlpha(), 0f);
        assertFalse(activity.binding.progressLoading.running);
        assertEquals(View.GONE, activity.binding.footerLayout.getVisibility());
    }

    @Test
    public void declineLoadsAdsWithoutTheForm() {
        MainActivity activity = App.start();
        // Declining still loads ads, though canRequestAds stays false.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.GONE, activity.binding.footerLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.adContainer.getVisibility());
        assertFalse(activity.consentInfo.canRequestAds());
    }

    @Test
    public void underageIsKept() {
        MainActivity activity = App.start();
        press(DialogInterface.BUTTON_NEUTRAL);
        // The neutral button keeps 1 under the underage rating key and tags the consent request as
        // under age.
        assertEquals(1f, activity.getRatingPref("underage"), 0f);
        assertTrue(activity.consentInfo.isTagForUnderAgeOfConsent());
    }

    @Test
    public void failuresOfTheExplicitRequestOfferARetryThenFallBackToBanners() {
        MainActivity activity = App.start();
        // With the footer hidden, a kind-2 failure shows the retry panel; with the footer visible
        // it only toasts.
        activity.binding.footerLayout.setVisibility(View.GONE);
        MainConsentListener listener = new MainConsentListener(activity, 2);
        listener.onConsentInfoUpdateFailure(new ConsentError(1, "offline"));
        assertEquals(View.VISIBLE, activity.binding.resultLayout.getVisibility());
        App.idle();
        // Retrying starts the spinner and shows the footer again, so the footer is hidden once
        // more before the next failures.
        activity.binding.lifePathLayout.performClick();
        assertTrue(activity.binding.progressLoading.running);
        assertEquals(View.VISIBLE, activity.binding.footerLayout.getVisibility());
        activity.binding.footerLayout.setVisibility(View.GONE);
        listener.onConsentInfoUpdateFailure(new ConsentError(1, "offline"));
        listener.onConsentInfoUpdateFailure(new ConsentError(1, "offline"));
        // After three failures the count reads 3, the retry panel is gone and banners are shown
        // instead.
        assertEquals(3, activity.pendingCount);
        assertEquals(View.GONE, activity.binding.resultLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.adContainer.getVisibility());
    }

    @Test
    public void failureWhileBusyOnlyTellsTheUser() {
        MainActivity activity = App.start();
        // Right after start the footer is visible, so a kind-2 failure toasts consent_error and
        // counts nothing. Kind 4 toasts Error and still shows the ad container.
        new MainConsentListener(activity, 2).onConsentInfoUpdateFailure(new ConsentError(1, "offline"));
        assertEquals(activity.getString(R.string.consent_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.pendingCount);
        new MainConsentListener(activity, 4).onConsentInfoUpdateFailure(new ConsentError(1, "offline"));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.adContainer.getVisibility());
    }

    @Test
    public void interstitialShownAndReplacedBetweenScreens() {
        MainActivity activity = App.withProfile("Ana", 1990, 1, 9);
        InterstitialAd first = activity.interstitialAd;
        assertNotNull(first);
        ((View) ((MenuFragment) App.shown(activity)).binding.emailText.getParent()).performClick();
        // Showing the interstitial drops the reference at once. After idling, a different
        // interstitial has been loaded and numbase is shown.
        assertNull(activity.interstitialAd);
        App.idle();
        assertNotNull(activity.interstitialAd);
        assertNotSame(first, activity.interstitialAd);
        assertTrue(App.shown(activity) instanceof numbase);
    }

    @Test
    public void premiumSkipsTheInterstitial() {
        MainActivity activity = App.withProfile("Ana", 1990, 1, 9);
        // For premium users the interstitial is skipped, so the held ad is not replaced.
        activity.isPremium = true;
        InterstitialAd ad = activity.interstitialAd;
        activity.maybeShowInterstitial();
        assertSame(ad, activity.interstitialAd);
    }
}
