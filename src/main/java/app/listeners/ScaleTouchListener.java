/*
 * Touch listener that changes only a view's scale and alpha, and never consumes the event.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import proposito.angelical.numerologia.MainActivity;

/**
 * Press feedback. Modes 0 and 1 shrink the view to 90% on ACTION_DOWN and restore it on ACTION_UP
 * or ACTION_CANCEL. Other modes shrink to 80% at half alpha and restore on
 * ACTION_UP or ACTION_CANCEL.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    /**
     * Selects the press style: 0 and 1 behave the same, and every other value uses the stronger
     * shrink together with the fade.
     */
    public final int mode;

    public ScaleTouchListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                boolean setupDone = MainActivity.setupDone;
                int action = motionEvent.getAction();
                // Only DOWN (0) shrinks the view; UP (1) and CANCEL (3) restore it, and other
                // actions such as MOVE keep the pressed look.
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        view.setScaleX(1.0f);
                        view.setScaleY(1.0f);
                    }
                } else {
                    view.setScaleX(0.9f);
                    view.setScaleY(0.9f);
                }
                // Returning false lets the view's own touch handling run, so click listeners on
                // the same view still fire.
                return false;
            case 1:
                boolean setupDone2 = MainActivity.setupDone;
                int action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 == 1 || action2 == 3) {
                        view.setScaleX(1.0f);
                        view.setScaleY(1.0f);
                    }
                } else {
                    view.setScaleX(0.9f);
                    view.setScaleY(0.9f);
                }
                return false;
            default:
                boolean setupDone3 = MainActivity.setupDone;
                int action3 = motionEvent.getAction();
                if (action3 != 0) {
                    if (action3 == 1 || action3 == 3) {
                        view.setScaleX(1.0f);
                        view.setScaleY(1.0f);
                        // Alpha is reset together with scale, so the view does not stay half
                        // transparent after release.
                        view.setAlpha(1.0f);
                    }
                } else {
                    view.setScaleX(0.8f);
                    view.setScaleY(0.8f);
                    view.setAlpha(0.5f);
                }
                return false;
        }
    }
}
