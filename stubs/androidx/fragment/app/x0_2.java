package androidx.fragment.app;

/** Stand-in for a fragment special-effects operation (package-private in fragment): its fragment. */
public final class x0_2 {
    public final D_2 c;

    public x0_2(D_2 fragment) {
        this.c = fragment;
    }
}
