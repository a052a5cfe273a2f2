/*
 * Tests the screen reached through the menu's badge image, which lists the entries for the
 * profile's number in a RecyclerView through a ResultAdapter. The tests check the number, the
 * list's items and their rendered rows, the back navigation, and a rating panel whose submission
 * replaces the screen with a thanks fragment and stays hidden afterwards.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.ResultAdapter;

@RunWith(RobolectricTestRunner.class)
public class StonesTest {
    private static cuarzo open(MainActivity activity) {
        return App.openFromMenu(activity, ((MenuFragment) App.shown(activity)).binding.badgeImage);
    }

    @Test
    public void numberWithTwoStonesListsBoth() {
        // 2000 1 9 -> "200019" -> 12 -> 3
        MainActivity activity = App.withProfile("Ana", 2000, 1, 9);
        cuarzo screen = open(activity);
        assertEquals("3", screen.getBinding().numberText.getText().toString());
        RecyclerView list = screen.getBinding().recyclerView;
        ResultAdapter adapter = (ResultAdapter) list.getAdapter();
        // Number 3 has two items: the first item's title is s9 and the second item's description
        // is s12.
        assertEquals(2, adapter.getItemCount());
        assertEquals(activity.getString(R.string.s9), adapter.getItems().get(0).title);
        assertEquals(activity.getString(R.string.s12), adapter.getItems().get(1).descr);
        // The list is measured and laid out by hand so the RecyclerView creates its row views.
        // Without that, getChildAt would find no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        assertEquals(activity.getString(R.string.s11), ((TextView) list.getChildAt(1).findViewById(R.id.itemTitle)).getText().toString());

        // Back returns to the menu, and the static currentScreen then names it.
        screen.getBinding().backButton.performClick();
        App.idle();
        assertTrue(App.shown(activity) instanceof MenuFragment);
        assertEquals("MenuFragment", MainActivity.currentScreen);
    }

    @Test
    public void masterThirtyThreeHasItsOwnStone() {
        // 1977 1 8 -> "197718" -> 33
        cuarzo screen = open(App.withProfile("Ana", 1977, 1, 8));
        ResultAdapter adapter = (ResultAdapter) screen.getBinding().recyclerView.getAdapter();
        // 33 is not reduced, so it gets exactly one item of its own, with num 33.
        assertEquals(1, adapter.getItemCount());
        assertEquals(33, (int) adapter.getItems().get(0).num);
    }

    @Test
    public void ratingShowsThanksAndIsKept() {
        MainActivity activity = App.withProfile("Ana", 2000, 1, 9);
        cuarzo screen = open(activity);
        assertEquals(View.VISIBLE, screen.getBinding().ratingPanel.getVisibility());
        // Star two fills and star three stays empty. Star five then sets the final rating before
        // submitting.
        screen.getBinding().star2.performClick();
        assertEquals(R.drawable.realstar, shadowOf(screen.getBinding().star2.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.starzero1, shadowOf(screen.getBinding().star3.getBackground()).getCreatedFromResId());
        screen.getBinding().star5.performClick();
        screen.getBinding().submitRatingButton.performClick();
        App.idle();
        // Submitting puts the thanks fragment into the container and stores 5 under both rated and
        // mrated.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof thanks);
        assertEquals(5f, activity.getRatingPref("rated"), 0f);
        assertEquals(5f, activity.getRatingPref("mrated"), 0f);

        // The first back leaves the thanks fragment for this screen and the second returns to the
        // menu. Reopening then shows the rating panel hidden.
        activity.onBackPressed();
        App.idle();
        assertTrue(App.shown(activity) instanceof cuarzo);
        activity.onBackPressed();
        App.idle();
        assertEquals(View.GONE, open(activity).getBinding().ratingPanel.getVisibility());
    }
}
