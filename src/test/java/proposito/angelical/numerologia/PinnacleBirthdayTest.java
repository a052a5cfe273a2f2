/*
 * Tests the pinnacles screen and the birthday screen computed from a birth date. Each test saves a
 * profile, opens the screen from a menu icon, and compares labels against numbers worked out by
 * hand. Both screens also open a dialog from their info icon. The last test checks that the layout
 * hides the fourth lucky-number slot when only three numbers exist.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PinnacleBirthdayTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics
    public void pinnaclesOfABirthDate() {
        MainActivity activity = App.withProfile("Ana", 1990, 12, 25);
        ResPinaculos screen = App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.playIcon);
        // 25 + 12 = 37 -> 1; 1990 -> 1, + 25 = 26 -> 8; 1 + 8 = 9; 1990 + 12 = 2002 -> 4.
        assertEquals("1", screen.getBinding().labelFive.getText().toString());
        assertEquals("8", screen.getBinding().labelSix.getText().toString());
        assertEquals("9", screen.getBinding().labelSeven.getText().toString());
        assertEquals("4", ((TextView) screen.getBinding().dividerView).getText().toString());
        // Counter: 121990 -> 22, + 25 = 47 -> 11; the first pinnacle ends at 36 - 11 = 25.
        assertEquals(11, MenuFragment.selectedNumber);
        String first = screen.getBinding().labelOne.getText().toString();
        // The first pinnacle's text includes its end age, 25, and finishes with the pinac1 text.
        assertTrue(first, first.contains("25") && first.endsWith(screen.getStringByName("pinac1")));
        // The second pinnacle's boundary, 34, is the first one (25) plus 9.
        assertTrue(screen.getBinding().labelTwo.getText().toString().contains("34"));
        assertTrue(screen.getBinding().labelFour.getText().toString().endsWith(screen.getStringByName("pinac4")));
        for (TextView text : new TextView[] {screen.getBinding().labelOne, screen.getBinding().labelTwo,
                screen.getBinding().labelThree, screen.getBinding().labelFour}) {
            // Each text shows whole: its row is as tall as the text's lines reach.
            assertTrue(text.getText().toString(), text.getBottom() <= ((View) text.getParent()).getHeight());
        }
        // Tapping the info icon must leave a dialog showing.
        screen.getBinding().iconView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void birthdaySignDigitsAndLuckyNumbers() {
        MainActivity activity = App.withProfile("Ana", 1990, 1, 9);
        Numerologia screen = App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.calendarIcon);
        // 9 January maps to sign 10, so the screen shows the zodiac10 text and the s10 image.
        assertEquals(screen.getStringResource("zodiac10"), screen.getBinding().labelOne.getText().toString());
        assertEquals(R.drawable.s10, shadowOf(((android.widget.ImageView) screen.getBinding().dividerView).getDrawable()).getCreatedFromResId());
        // The birth date's digits are listed in the order day, month, year. They sum to 29, and 2
        // + 9 gives the master number 11 shown next.
        assertEquals("9+1+1+9+9+0", screen.getBinding().labelThree.getText().toString());
        assertEquals("11", screen.getBinding().labelFour.getText().toString());
        assertEquals("2", screen.getBinding().labelSeven.getText().toString());
        // All twelve zodiac keys and all fourteen appsh keys must resolve to non-empty text.
        for (int n = 1; n <= 12; n++) {
            assertFalse(screen.getStringResource("zodiac" + n).isEmpty());
        }
        for (int n = 1; n <= 14; n++) {
            assertFalse(screen.getStringResource("appsh" + n).isEmpty());
        }
        screen.getBinding().iconView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void threeLuckyNumbersHideTheFourth() {
        // Xyz has no soul number, so only three lucky numbers exist and the fourth slot's
        // container is gone.
        MainActivity activity = App.withProfile("Xyz", 1990, 1, 9);
        Numerologia screen = App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.calendarIcon);
        assertEquals(View.GONE, screen.getBinding().container.getVisibility());
    }
}
