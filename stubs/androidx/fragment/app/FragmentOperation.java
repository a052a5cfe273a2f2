package androidx.fragment.app;

/** Stand-in for a fragment special-effects operation (package-private in fragment): its fragment. */
public final class FragmentOperation {
    public final TransitionFragment fragment;

    public FragmentOperation(TransitionFragment fragment) {
        this.fragment = fragment;
    }
}
