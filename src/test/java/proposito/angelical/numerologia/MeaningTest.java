/*
 * Tests the screens that show a number's meaning, opened from the main menu after a profile is
 * saved. They check the number, title, meaning text, category, icon, colour swatch and both
 * outcomes of the rating panel. Each test builds an activity with a profile, clicks one menu view
 * to open a screen, and reads that screen's binding. Meaning texts are looked up by a mode prefix
 * plus the number, so one test tries every key the menu can form.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeaningTest {
    @Test
    public void lifePathShowsItsMeaningPanelAndImage() {
        // For 9 January 1990 the life path is 9 + 1 + (1+9+9+0 = 19 -> 10 -> 1) = 11. Eleven is a
        // master number, so it is not reduced to 2, and the number text reads "11".
        MainActivity activity = App.withProfile("Ana", 1990, 1, 9);
        numbase screen = App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.emailText);
        assertEquals("11", screen.getBinding().numberText1.getText().toString());
        assertEquals(activity.getString(R.string.life_path_number), screen.getBinding().titleText.getText().toString());
        // The meaning is the string keyed by the mode plus the number, here camino11. The
        // emptiness check that follows matters: if the key were missing, both sides could be empty
        // and the equality would still pass.
        assertEquals(screen.resolveString("camino11"), screen.getBinding().valueText.getText().toString());
        assertFalse(screen.getBinding().valueText.getText().toString().isEmpty());
        assertEquals(screen.resolveString("camino"), screen.getBinding().categoryText.getText().toString());
        assertEquals(View.VISIBLE, screen.getBinding().infoPanel.getVisibility());
        // The shadow records which resource id created the drawable, so the icon is compared by id
        // and not by pixels.
        assertEquals(R.drawable.ic_camino, shadowOf(screen.getBinding().iconImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyModeAndNumberTheMenuCanGiveHasAMeaning() {
        MainActivity activity = App.withProfile("Ana", 1990, 1, 9);
        numbase screen = App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.resultText);
        // Nine modes times twelve numbers (1 to 9 plus the masters 11, 22 and 33) give 108 keys.
        // The assertion message is the failing key itself, for example alma33.
        for (String mode : new String[]{"camino", "actitud", "dia", "expresion", "alma", "personalidad", "madurez", "potencial", "nombre"}) {
            for (int n : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 22, 33}) {
                assertFalse(mode + n, screen.resolveString(mode + n).isEmpty());
            }
        }
        // Daily texts, colour names and swatch drawables are only checked for 1 to 9, not for
        // master numbers. getIdentifier returns 0 when no drawable has that name.
        for (int n = 1; n <= 9; n++) {
            assertFalse(screen.resolveString("daily" + n).isEmpty());
            assertFalse(screen.resolveString("colorname" + n).isEmpty());
            assertNotEquals(0, screen.getResources().getIdentifier("color" + n, "drawable", screen.requireContext().getPackageName()));
        }
    }

    @Test
    public void colourShowsItsNameAndSwatch() {
        MainActivity activity = App.withProfile("Ana", 1990, 1, 9);
        // For this profile the menu's colour value is 2, so the expected name and swatch are the
        // ones keyed by 2.
        numbase screen = App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.nameText);
        assertEquals(View.VISIBLE, screen.getBinding().colorPanel.getVisibility());
        assertEquals(screen.resolveString("colorname2"), screen.getBinding().colorName.getText().toString());
        assertEquals(R.drawable.color2, shadowOf(screen.getBinding().colorSwatch.getBackground()).getCreatedFromResId());
    }

    @Test
    public void soulWithoutVowelsShowsTheNameInTheNoNumberText() {
        // Xyz has no vowels, so there is nothing to count for the soul number. The number shows a
        // dash, and the no_number text has its xxx placeholder replaced by the name.
        MainActivity activity = App.withProfile("Xyz", 1990, 1, 9);
        numbase screen = App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.dateLabel);
        assertEquals("-", screen.getBinding().numberText1.getText().toString());
        assertEquals(activity.getString(R.string.no_number).replace("xxx", "Xyz"), screen.getBinding().valueText.getText().toString());
    }

    @Test
    public void ratingBelowFourThanksAndHidesThePanelForGood() {
        MainActivity activity = App.withProfile("Ana", 1990, 1, 9);
        numbase screen = App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.caption);
        assertEquals(View.VISIBLE, screen.getBinding().ratingPanel.getVisibility());
        // Tapping the third star fills every star up to it and leaves the fourth empty. Nothing is
        // sent until the number card is tapped.
        screen.getBinding().btn3.performClick();
        assertEquals(R.drawable.realstar, shadowOf(screen.getBinding().btn3.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.starzero1, shadowOf(screen.getBinding().btn4.getBackground()).getCreatedFromResId());
        screen.getBinding().numberCard.performClick();
        assertEquals(View.GONE, screen.getBinding().ratingPanel.getVisibility());
        assertEquals(activity.getString(R.string.rating_thanks), screen.getBinding().panel.getText().toString());
        // A rating below four starts no store activity and requests no share, unlike five stars in
        // the next test.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.shareRequested);

        // Going back and reopening gives a new screen, so a hidden panel here shows the choice was
        // stored and not only set on the old view.
        activity.onBackPressed();
        App.idle();
        numbase again = App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.caption);
        assertEquals(View.GONE, again.getBinding().ratingPanel.getVisibility());
    }

    @Test
    public void ratingOfFourOrMoreOpensTheStorePage() {
        MainActivity activity = App.withProfile("Ana", 1990, 1, 9);
        numbase screen = App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.caption);
        // Five stars followed by the card tap opens the app's store page through a market URI,
        // requests a share and stores 5 under mrated.
        screen.getBinding().btn5.performClick();
        screen.getBinding().numberCard.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=proposito.angelical.numerologia", store.getDataString());
        assertTrue(activity.shareRequested);
        assertEquals(5f, activity.getRatingPref("mrated"), 0f);
    }
}
