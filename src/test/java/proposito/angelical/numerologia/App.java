package proposito.angelical.numerologia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

/** Starts the app as Android does and reaches its screens, for the tests. */
final class App {
    private App() {}

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the navigation host shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the menu row holding item (a number or an icon) and returns the screen it opens. */
    static <T extends Fragment> T openFromMenu(MainActivity activity, android.view.View item) {
        ((android.view.View) item.getParent()).performClick();
        idle();
        return shown(activity);
    }

    /** Fills the profile form and submits it. */
    static MenuFragment submit(MainActivity activity, String name, int year, int month, int day) {
        MenuFragment menu = shown(activity);
        menu.initForm(true);
        menu.binding.inputField.setText(name);
        menu.binding.datePicker.updateDate(year, month - 1, day);
        menu.binding.submitButton.performClick();
        idle();
        return menu;
    }

    /** A started app with a profile entered. */
    static MainActivity withProfile(String name, int year, int month, int day) {
        MainActivity activity = start();
        submit(activity, name, year, month, day);
        return activity;
    }
}
