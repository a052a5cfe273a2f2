package app.listeners;

import proposito.angelical.numerologia.MainActivity;

/**
 * Keeps an activity and its state object together. Both are fixed at construction.
 */
public final class ActivityStatePair {
    public final MainActivity activity;
    public final a3.h_2 state;

    public ActivityStatePair(MainActivity mainActivity, a3.h_2 flags) {
        this.activity = mainActivity;
        this.state = flags;
    }
}
