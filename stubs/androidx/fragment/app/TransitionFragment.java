package androidx.fragment.app;

import androidx.core.app.SharedElementCallback;

/**
 * Stand-in for Fragment as the fragment-transition code sees it: a Fragment whose package-private
 * enter-transition callback is made public.
 */
public class TransitionFragment extends Fragment {
    @Override
    public SharedElementCallback getEnterTransitionCallback() {
        return super.getEnterTransitionCallback();
    }
}
