/*
 * Tests the menu's first run, the entry of a profile and the numbers it produces, then checks that
 * a later start keeps them. It also covers refusing a blank name and the static helpers for digit
 * reduction, letter values and zodiac signs. Profile tests submit through the form and read the
 * menu's text views and static fields.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunShowsTheFormInsideTheMenu() {
        // With no saved profile, the menu shows the entry form and hides the buttons.
        MenuFragment menu = App.shown(App.start());
        assertEquals(View.VISIBLE, menu.binding.formLayout.getVisibility());
        assertEquals(View.GONE, menu.binding.buttonsLayout.getVisibility());
    }

    @Test
    public void profileGivesTheNumbersAndIsKeptForTheNextStart() {
        MainActivity activity = App.start();
        MenuFragment menu = App.submit(activity, "Ana", 1990, 1, 9);
        assertEquals(View.VISIBLE, menu.binding.buttonsLayout.getVisibility());
        // The picker's change went through DateChangeListener and DateUpdateTask.
        assertEquals(9, MenuFragment.userData.day);
        assertEquals(1, MenuFragment.userData.month);
        assertTrue(menu.binding.hintText.getText().toString().endsWith("9/1/1990"));
        // 9 + 1 + (1+9+9+0 -> 1) = 11: a master number stays.
        assertEquals("11", menu.binding.emailText.getText().toString());
        assertEquals("1", menu.binding.headerTitle.getText().toString());
        assertEquals("9", menu.binding.errorText.getText().toString());
        // A=1 N=5 A=1: expression 7, soul 2, personality 5, name number 7.
        assertEquals("7", menu.binding.caption.getText().toString());
        assertEquals("2", menu.binding.dateLabel.getText().toString());
        assertEquals("5", menu.binding.valueText.getText().toString());
        assertEquals("9", menu.binding.countText.getText().toString());
        assertEquals("8", menu.binding.statusText.getText().toString());
        assertEquals("2", menu.binding.nameText.getText().toString());
        assertEquals("7", menu.binding.ratingText.getText().toString());
        // 9 January falls in sign 10, matching zodiac10 on the birthday screen.
        assertEquals(10, MenuFragment.birthSign);
        assertEquals(Arrays.asList("11", "9", "7", "2"), MenuFragment.luckyNumbers);
        // The date is stored as dd-MM-yyyy under the key fecha in the numerologia preferences.
        assertEquals("09-01-1990", activity.getSharedPreferences("numerologia", Context.MODE_PRIVATE).getString("fecha", null));

        // A new start without submitting shows the buttons and the same numbers, so the profile
        // was read back from storage.
        MenuFragment again = App.shown(App.start());
        assertEquals(View.VISIBLE, again.binding.buttonsLayout.getVisibility());
        assertEquals("11", again.binding.emailText.getText().toString());
        assertEquals("Ana", MenuFragment.userName);
    }

    @Test
    public void blankNameIsRefusedWithAMessage() {
        MainActivity activity = App.start();
        // A name made only of spaces counts as blank. The message shows, the form stays up and no
        // date is stored.
        MenuFragment menu = App.submit(activity, "   ", 1990, 1, 9);
        assertEquals(View.VISIBLE, menu.binding.messageText.getVisibility());
        assertEquals(View.VISIBLE, menu.binding.formLayout.getVisibility());
        assertFalse(activity.getSharedPreferences("numerologia", Context.MODE_PRIVATE).contains("fecha"));
    }

    @Test
    public void reductionKeepsMasterNumbersOnly() {
        MenuFragment menu = new MenuFragment();
        // 1+9+9+3 = 22 and 8+7+9+9 = 33 stay as master numbers, while 1990 goes 19 -> 10 -> 1.
        assertEquals(22, menu.reduceToDigit(1993));
        assertEquals(33, menu.reduceToDigit(8799));
        assertEquals(1, menu.reduceToDigit(1990));
        assertEquals(5, MenuFragment.Companion.letterValue('N'));
        // Letter values repeat every nine letters: N is the 14th letter (1+4 = 5) and Z the 26th
        // (2+6 = 8).
        assertEquals(8, MenuFragment.Companion.letterValue('Z'));
        // 20 March is still sign 12 and 21 March starts sign 1, so the boundary falls on the 21st.
        assertEquals(12, MenuFragment.Companion.zodiacSign(20, 3));
        assertEquals(1, MenuFragment.Companion.zodiacSign(21, 3));
    }
}
