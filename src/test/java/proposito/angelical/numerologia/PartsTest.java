/*
 * Checks small helper classes directly, without going through any screen. The classes covered are
 * the themed check box tint, theme values read from the app theme, UiTask's numbered kinds,
 * SerialExecutor's task order and the fragment that PremiumUiUpdate reads for each flag value.
 * Each test builds its object from a started activity, a service or plain objects, and asserts on
 * the result.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.app.SharedElementCallback;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentOperation;
import androidx.fragment.app.TransitionFragment;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.billing.PremiumUiUpdate;
import app.billing.UiTask;
import app.config.ThemeValues;
import app.ui.checkbox.ThemedCheckBox;
import app.util.SerialExecutor;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    @Test
    public void checkBoxTintBlendsTheThemeColours() {
        ThemedCheckBox box = new ThemedCheckBox(App.start(), null);
        box.setUseMaterialThemeColors(true);
        ColorStateList tint = box.getButtonTintList();
        // getColorForState returns the colour of the first state set that matches; the negative
        // state_checked asks for the unchecked entry.
        int checked = tint.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        int unchecked = tint.getColorForState(new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, 0);
        assertEquals(0xFF7B1FA2, checked);
        assertEquals(0xFF, Color.alpha(unchecked));
        // The expected red is 255 - round(0.54 × 255) = 255 - 138 = 117. The tolerance of 1 allows
        // for rounding in the blend.
        assertEquals(255 - Math.round(0.54f * 255), Color.red(unchecked), 1);
        // Turning the theme colours off clears the tint list entirely instead of leaving the old
        // one.
        box.setUseMaterialThemeColors(false);
        assertNull(box.getButtonTintList());
    }

    @Test
    public void themeValuesComeFromTheAppTheme() {
        MainActivity activity = App.start();
        ThemeValues values = new ThemeValues(activity);
        // Under this app's theme, enabled is false, and both the elevation overlay and the surface
        // colour come back white.
        assertFalse(values.enabled);
        assertEquals(Color.WHITE, values.elevationOverlayColor);
        assertEquals(Color.WHITE, values.colorSurface);
        assertEquals(activity.getResources().getDisplayMetrics().density, values.density, 0f);
    }

    @Test
    public void fontCallbackJobAndSerialExecutorKinds() {
        List<Object> seen = new ArrayList<>();
        // Kind 1 passes the typeface to the font callback's success method, so it becomes the
        // first entry in seen.
        new UiTask(new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                seen.add(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {}
        }, Typeface.DEFAULT_BOLD, 1).run();
        assertEquals(Typeface.DEFAULT_BOLD, seen.get(0));

        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 2 treats its first argument as a job service. It finishes the job without a
        // reschedule, even though the job parameters are null.
        new UiTask(service, null, 2).run();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());

        // A direct executor runs each task inline, so "first" lands at index 1 and "second" at
        // index 2, after the typeface. This shows the order of submission is kept.
        SerialExecutor executor = new SerialExecutor(Runnable::run);
        executor.execute(() -> seen.add("first"));
        executor.execute(() -> seen.add("second"));
        assertEquals("second", seen.get(2));
    }

    @Test
    public void transitionKindReadsTheChosenFragmentsCallback() {
        List<String> read = new ArrayList<>();
        // Records the name of each fragment whose enter-transition callback is read, so the test
        // can see which operation was chosen.
        class Recording extends TransitionFragment {
            final String name;
            Recording(String name) { this.name = name; }
            @Override
            public SharedElementCallback getEnterTransitionCallback() {
                read.add(name);
                return super.getEnterTransitionCallback();
            }
        }
        FragmentOperation in = new FragmentOperation(new Recording("in"));
        FragmentOperation out = new FragmentOperation(new Recording("out"));
        // The true flag reads the out operation's fragment and the false flag reads the in one,
        // giving the order out, in.
        new PremiumUiUpdate(in, out, true, null).run();
        new PremiumUiUpdate(in, out, false, null).run();
        assertEquals(List.of("out", "in"), read);
    }
}
