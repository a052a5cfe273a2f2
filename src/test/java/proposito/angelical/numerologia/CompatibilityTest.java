/*
 * Drives the love-compatibility flow. A profile is entered, Amor is opened through the row holding
 * the menu's heart icon, a partner name and birth date are submitted, and the texts on the ResCalc
 * screen are checked. The expected typing labels spell out each reduction: the digits of day,
 * month and year are summed, any term above 9 is summed again, and then the total is reduced until
 * one digit is left. A blank partner name must leave Amor on screen.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CompatibilityTest {
    private static Amor open(MainActivity activity) {
        return App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.heartIcon);
    }

    /** Pairs the activity's profile with Luis, born 14 July 1985; returns the result screen. */
    private static ResCalc pair(MainActivity activity) {
        Amor amor = open(activity);
        amor.getBinding().intro.setText("Luis");
        // DatePicker months start at 0, so 6 is July.
        amor.getBinding().picker.updateDate(1985, 6, 14);
        amor.getBinding().aceptar.performClick();
        // Thirty seconds of main-looper time let delayed posts, such as the typewriter steps, run
        // out before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        return App.shown(activity);
    }

    @Test
    public void formLeadsToBothReductionsAndThePairsText() {
        MainActivity activity = App.withProfile("Ana", 1990, 12, 25);
        ResCalc calc = pair(activity);
        assertEquals("Luis", Amor.savedText);
        assertEquals("25/12/1990", calc.binding.dateView.getText().toString());
        assertEquals("14/07/1985", calc.binding.amorDateView.getText().toString());
        assertEquals("A+L", calc.binding.initialView.getText().toString());
        // For 25/12/1990: 2+5=7 and 1+2=3, then 1+9+9+0=19, 1+9=10 and 1+0=1. That gives 7+3+1=11,
        // and 1+1=2.
        assertEquals("(2+5)+(1+2)+(1+9+9+0)\n7+3+(1+9)\n7+3+(1+0)\n7+3+1=11\n1+1=2", calc.binding.typingLabel.getText().toString());
        // For 14/07/1985 the single month digit stays as (7), and 1+9+8+5=23 reduces to 5. So
        // 5+7+5=17, and 1+7=8.
        assertEquals("(1+4)+(7)+(1+9+8+5)\n5+7+(2+3)\n5+7+5=17\n1+7=8", calc.binding.amorTypingLabel.getText().toString());
        assertEquals("2", calc.binding.firstSumView.getText().toString());
        assertEquals("8", calc.binding.secondSumView.getText().toString());
        assertEquals(calc.getStringByName("date2n8"), calc.binding.resultView.getText().toString());
        assertFalse(calc.binding.resultView.getText().toString().isEmpty());
        assertEquals(View.VISIBLE, calc.binding.rootView.getVisibility());
        // For each pair of digits from 1 to 9, the string for at least one of the two orderings
        // must be non-empty.
        for (int a = 1; a <= 9; a++) {
            for (int b = 1; b <= 9; b++) {
                assertFalse(calc.getStringByName("date" + a + "n" + b).isEmpty() && calc.getStringByName("date" + b + "n" + a).isEmpty());
            }
        }

        calc.binding.shareButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        calc.binding.actionButton.performClick();
        App.idle();
        assertTrue(App.shown(activity) instanceof MenuFragment);
    }

    @Test
    public void aTotalOf19IsReducedToOneDigit() {
        ResCalc calc = pair(App.withProfile("Ana", 1990, 9, 9));
        // 9/9/1990 gives a total of 19, which needs two reductions: 1+9=10, then 1+0=1. The result
        // key pairs that 1 with Luis's 8.
        assertEquals("(9)+(9)+(1+9+9+0)\n9+9+(1+9)\n9+9+(1+0)\n9+9+1=19\n1+9=10\n1+0=1", calc.binding.typingLabel.getText().toString());
        assertEquals("1", calc.binding.firstSumView.getText().toString());
        assertEquals(calc.getStringByName("date1n8"), calc.binding.resultView.getText().toString());
    }

    @Test
    public void blankPartnerNameShowsTheWarningAndStays() {
        MainActivity activity = App.withProfile("Ana", 1990, 12, 25);
        Amor amor = open(activity);
        // A lone space counts as blank, so the warning view shows and Amor stays the shown
        // fragment.
        amor.getBinding().intro.setText(" ");
        amor.getBinding().aceptar.performClick();
        App.idle();
        assertEquals(View.VISIBLE, amor.getBinding().nombre.getVisibility());
        assertSame(amor, App.shown(activity));
    }
}
