/*
 * Tests the premium purchase through the app's billing client. That client ends every purchase
 * flow as cancelled and reports owned purchases only after givePurchase. One test buys and checks
 * that the app stays unpaid while the price is shown. The other registers an owned purchase first
 * and checks that premium turns on, is stored, and hides the ads and buying controls on a later
 * start.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.playbilling.BillingClientWrapper;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /** Idles the main looper until the billing query running off the main thread has been applied. */
    private static void awaitPremium(MainActivity activity) throws InterruptedException {
        // Polls at most 100 times, 20 ms apart (about 2 s), because the answer arrives off the
        // main thread. The loop stops early as soon as premium is on.
        for (int i = 0; i < 100 && !activity.isPremium; i++) {
            Thread.sleep(20);
            App.idle();
        }
    }

    @Test
    public void buyingEndsUnpaidAndThePriceIsShown() throws Exception {
        MainActivity activity = App.start();
        // Before any purchase, the pending message already holds the product price from the
        // billing client.
        assertEquals(BillingClientWrapper.PRICE, activity.pendingMessage);
        activity.binding.cardTwo.performClick();
        App.idle();
        assertEquals(View.VISIBLE, activity.binding.scrollView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.secondaryButton.getVisibility());
        assertEquals(activity.getString(R.string.buy), activity.binding.secondaryButton.getText().toString());
        assertTrue(activity.binding.subtitleText.getText().toString().endsWith(BillingClientWrapper.PRICE));

        // The purchase flow ends as cancelled, so after the wait premium is still off and the
        // stored isPremium value is 0.
        activity.binding.secondaryButton.performClick();
        App.idle();
        awaitPremium(activity);
        assertFalse(activity.isPremium);
        assertEquals(0f, activity.getRatingPref("isPremium"), 0f);
    }

    @Test
    public void ownedPurchaseTurnsOnPremiumAndIsKept() throws Exception {
        // The owned purchase is registered before the activity starts, so the first purchase query
        // already reports it.
        BillingClientWrapper.givePurchase(RuntimeEnvironment.getApplication(), "premium");
        MainActivity activity = App.start();
        awaitPremium(activity);
        assertTrue(activity.isPremium);
        assertEquals(1f, activity.getRatingPref("isPremium"), 0f);
        assertEquals(View.GONE, activity.binding.buttonLayout.getVisibility());

        // The second start is checked without waiting for the query: premium is on at once, the ad
        // container is gone and no interstitial ad is held.
        MainActivity again = App.start();
        assertTrue(again.isPremium);
        assertEquals(View.GONE, again.binding.adContainer.getVisibility());
        assertNull(again.interstitialAd);
        again.binding.cardTwo.performClick();
        App.idle();
        assertEquals(View.GONE, again.binding.secondaryButton.getVisibility());
        assertEquals(again.getString(R.string.come_again), again.binding.footerText.getText().toString());
    }
}
