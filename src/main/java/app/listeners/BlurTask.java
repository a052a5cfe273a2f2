/*
 * Captures a view's pixels through BlurView, blurs them in repeated passes of at most radius 25,
 * and sets the result as that view's background. As a Runnable, the thread it runs on is chosen by
 * whoever posts it. Any capture or blur failure leaves the background as it was.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.util.NullChecks;
import proposito.angelical.numerologia.BlurView;

public final class BlurTask implements Runnable {

    /**
     * BlurView
     */
    public final BlurView blurView;
    /**
     * Vista objetivo
     */
    public final View view;
    /**
     * Radio
     */
    public final float blurRadius;
    /**
     * Contexto
     */
    public final Activity context;
    /**
     * Factor de escala
     */
    public final float scaleFactor;

    public BlurTask(BlurView blurView, View view, float blurRadius, Activity context, float scaleFactor) {
        this.blurView = blurView;
        this.view = view;
        this.blurRadius = blurRadius;
        this.context = context;
        this.scaleFactor = scaleFactor;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        try {
            // obtengo el mapa de bits
            bitmap = BlurView.captureBitmap(blurView, view);
        } catch (Exception e) {
            // A failed capture ends the task before any blur is attempted.
            return;
        }

        float f = blurRadius;
        // This is the truncated count of full radius-25 passes: 60 gives 2, 10 gives 0, and a
        // negative radius such as -10 also gives 0.
        int neededRenderPass = (int) (f / 25F);

        try {
            // A zero radius still makes exactly one blur call, with radius 0.
            if(f == 0F) {
                NullChecks.checkNotNull(bitmap);
                bitmap = BlurView.blur(context, bitmap, f, scaleFactor);
            } else {
                // pasadas de radio 25
                for(int i = 0; i < neededRenderPass; ++i) {
                    NullChecks.checkNotNull(bitmap);
                    bitmap = BlurView.blur(context, bitmap, 25F, scaleFactor);
                }
                // resto
                float restRadius = f % 25F;
                // This is the remainder pass: 60 % 25 = 10 adds one pass of 10, and an exact
                // multiple such as 50 adds none. A negative radius makes no pass at all, so the
                // unblurred capture becomes the background.
                if(restRadius > 0F) {
                    NullChecks.checkNotNull(bitmap);
                    bitmap = BlurView.blur(context, bitmap, restRadius, scaleFactor);
                }
            }
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            view.setBackground(drawable);
        } catch (Exception ignored) {}
    }
}
