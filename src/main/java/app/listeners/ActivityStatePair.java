/*
 * Holds a MainActivity and a shared, mutable BooleanRef together, so both can be passed on as one
 * value.
 */
package app.listeners;

import kotlin.jvm.internal.Ref;

import proposito.angelical.numerologia.MainActivity;

public final class ActivityStatePair {
    public final MainActivity activity;
    public final Ref.BooleanRef state;

    public ActivityStatePair(MainActivity mainActivity, Ref.BooleanRef flags) {
        this.activity = mainActivity;
        this.state = flags;
    }
}
