package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's internal immutable list (not served): a read-only copy of a list. */
public final class zzco<E> extends AbstractList<E> {
    private final ArrayList<E> items;

    private zzco(List<E> source) {
        this.items = new ArrayList<>(source);
    }

    public static <E> zzco<E> copyOf(List<E> source) {
        return new zzco<>(source);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
