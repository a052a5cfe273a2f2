/*
 * Clears the running flag of a RotateLoading once its animator ends; the other three callbacks do
 * nothing.
 */
package app.listeners;

import android.animation.Animator;

import proposito.angelical.numerologia.RotateLoading;

public final class RotateLoadingListener implements Animator.AnimatorListener {

    /**
     * RotateLoading
     */
    public final RotateLoading loading;

    /**
     * Constructor
     */
    public RotateLoadingListener(RotateLoading loading) {
        this.loading = loading;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {}

    @Override
    public final void onAnimationEnd(Animator animation) {
        // la animación terminó
        loading.running = false;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {}

    @Override
    public final void onAnimationStart(Animator animation) {}
}
