package app.tasks;

import app.listeners.MenuDefaults;
import kotlin.jvm.internal.Ref;
import proposito.angelical.numerologia.MenuFragment;

/**
 * Runs after the form's date changes: the picked date becomes MenuFragment.userData and the form
 * shows it.
 */
public final class DateUpdateTask implements Runnable {
    public final MenuFragment fragment;
    public final Ref.ObjectRef<MenuDefaults> data;

    public DateUpdateTask(MenuFragment fragment, Ref.ObjectRef<MenuDefaults> data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        MenuFragment.userData = data.element;
        fragment.showPickedDate();
    }
}
