/*
 * Exercises MainActivity's cards, bars and panels by clicking their views. The cases are the
 * rating overlay opened by cardThree with high, low, later and never answers, quitting through
 * cardSix, and menu navigation. They also cover the blurred premium panel, a completed purchase,
 * the start and footer bars, and the press effect on buttons along with the RotateLoading spinner.
 * Native graphics mode gives the views real bitmap drawing, and the blurred background is checked
 * against that.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import app.billing.BillingConnector;
import app.billing.PremiumUiUpdate;
import app.billing.PurchaseInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainControlsTest {
    /**
     * Opens the rating overlay and checks that it is showing before each rating test.
     */
    private static MainActivity ratingPanel() {
        MainActivity activity = App.start();
        activity.binding.cardThree.performClick();
        assertEquals(View.VISIBLE, activity.binding.overlayLayout.getVisibility());
        return activity;
    }

    @Test
    public void highRatingOpensTheStoreAndIsKept() {
        MainActivity activity = ratingPanel();
        activity.binding.infoButton.performClick();
        // infoButton selects index 4, which is kept as a rating of 5 once sent.
        assertEquals(4, activity.selectedIndex);
        activity.binding.rateButton.performClick();
        // A high rating opens the store page for the app's package and hides the overlay.
        assertEquals("market://details?id=proposito.angelical.numerologia", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, activity.binding.overlayLayout.getVisibility());
        assertEquals(5f, activity.getRatingPref("mrated"), 0f);
        // Once the app is rated, cardThree no longer brings the overlay back.
        activity.binding.cardThree.performClick();
        assertEquals(View.GONE, activity.binding.overlayLayout.getVisibility());
    }

    @Test
    public void lowRatingThanksWithoutTheStore() {
        MainActivity activity = ratingPanel();
        // saveButton gives a low rating. No activity starts, a thanks toast shows, and the overlay
        // turns INVISIBLE rather than GONE as after a high rating.
        activity.binding.saveButton.performClick();
        activity.binding.rateButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.rating_thanks), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.binding.overlayLayout.getVisibility());
    }

    @Test
    public void laterAndNeverCloseThePanel() {
        MainActivity activity = ratingPanel();
        // menuButton defers: it keeps a positive lastrated time and leaves mrated at 0. valueText
        // stores 5 in mrated, as a rated app would.
        activity.binding.menuButton.performClick();
        assertTrue(activity.getRatingPref("lastrated") > 0f);
        assertEquals(0f, activity.getRatingPref("mrated"), 0f);
        assertEquals(View.INVISIBLE, activity.binding.adLayout.getVisibility());
        activity.binding.cardThree.performClick();
        activity.binding.valueText.performClick();
        assertEquals(5f, activity.getRatingPref("mrated"), 0f);
    }

    @Test
    public void exitSendsTheAppBackAndEnds() {
        MainActivity activity = App.start();
        SecurityManager previous = System.getSecurityManager();
        // This security manager allows every permission but throws on exit, which turns
        // System.exit into an exception carrying its status so the run survives. The previous
        // manager is restored afterwards.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {}

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.binding.cardSix.performClick();
            fail();
        } catch (SecurityException e) {
            // The app asks to exit with status -1.
            assertEquals("exit -1", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void menuEntriesReachTheirScreens() {
        MainActivity activity = App.withProfile("Ana", 1990, 1, 9);
        ((View) ((MenuFragment) App.shown(activity)).binding.caption.getParent()).performClick();
        // The row holding caption opens a screen. cardOne then leads back to the menu, and
        // cardFour opens a dialog.
        App.idle();
        activity.binding.cardOne.performClick();
        App.idle();
        assertTrue(App.shown(activity) instanceof MenuFragment);
        activity.binding.cardFour.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void premiumPanelSitsOnABlurredBackground() {
        MainActivity activity = App.start();
        activity.binding.actionButton.performClick();
        App.idle();
        // The panel's background is a bitmap drawable holding the blurred image, and tapping the
        // logo closes both panel layers.
        assertTrue(activity.binding.blurView.getBackground() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, activity.binding.logoImage.getVisibility());
        activity.binding.logoImage.performClick();
        assertEquals(View.GONE, activity.binding.scrollView.getVisibility());
        assertEquals(View.GONE, activity.binding.blurView.getVisibility());
    }

    @Test
    public void purchaseCelebratesAndItsButtonClosesThePanel() {
        MainActivity activity = App.start();
        BillingConnector connector = (BillingConnector) activity.billingConnector.connector;
        // Runs the premium update directly with a purchase record for the premium product, so no
        // billing service is involved.
        new PremiumUiUpdate(connector, new PurchaseInfo(1, "", true, false, "GPA.1", "{}", "proposito.angelical.numerologia", 0L, "token", "", "premium", null), false).run();
        assertTrue(activity.isPremium);
        assertEquals(View.VISIBLE, activity.binding.footerContainer.getVisibility());
        // After a purchase, the share button closes the panel just as the logo does.
        activity.binding.shareButton.performClick();
        assertEquals(View.GONE, activity.binding.scrollView.getVisibility());
        assertEquals(View.GONE, activity.binding.blurView.getVisibility());
    }

    @Test
    public void startBarRevealsContinueAndItsAdLeadsOn() {
        MainActivity activity = App.start();
        // The start bar shows its button, not the spinner. Clicking the button leaves no next
        // interstitial and hides the bottom bar.
        assertEquals(View.VISIBLE, activity.binding.primaryButton.getVisibility());
        assertEquals(View.GONE, activity.binding.rotateLoading.getVisibility());
        activity.binding.primaryButton.performClick();
        App.idle();
        assertNull(activity.nextInterstitialAd);
        assertEquals(View.GONE, activity.binding.bottomLayout.getVisibility());
    }

    @Test
    public void footerBarReloadsBannersOrAsksForARestart() {
        MainActivity activity = App.start();
        // The bottom bar opens a dialog. The header bar hides itself when clicked, while
        // meaningText stays shown.
        activity.binding.bottomLayout.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.binding.headerLayout.setVisibility(View.VISIBLE);
        activity.binding.headerLayout.performClick();
        assertEquals(View.GONE, activity.binding.headerLayout.getVisibility());
        activity.binding.meaningText.performClick();
        assertEquals(View.VISIBLE, activity.binding.meaningText.getVisibility());
    }

    @Test
    public void pressShrinksTheButtonUntilReleased() {
        MainActivity activity = App.start();
        View button = activity.binding.actionButton;
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        // A press scales the button to 0.9, and a cancel restores it just as a release would.
        assertEquals(0.9f, button.getScaleX(), 0f);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1f, 1f, 0));
        assertEquals(1f, button.getScaleX(), 0f);
        // start and stop toggle running directly, without the looper being idled.
        activity.binding.progressLoading.start();
        assertTrue(activity.binding.progressLoading.running);
        activity.binding.progressLoading.stop();
        assertFalse(activity.binding.progressLoading.running);
    }
}
