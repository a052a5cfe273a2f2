/*
 * Draws a three-quarter ring and spins it with an endlessly repeating rotation animation. start()
 * does nothing while running; otherwise it shows the view and turns its rotation property from 0
 * to 360 degrees once a second at a steady pace. stop() cancels and drops that animator and clears
 * running, but leaves the view visible.
 */
package proposito.angelical.numerologia

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.listeners.RotateLoadingListener

/** A spinner: an arc that turns while started; stopping ends the turn and clears running. */
class RotateLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    @JvmField
    var running = false
    private var animator: ObjectAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = 0xFFFFC107.toInt()
    }
    private val arc = RectF()

    fun start() {
        // Without this guard a second call would start another animator and lose hold of the
        // first.
        if (running) return
        running = true
        visibility = VISIBLE
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addListener(RotateLoadingListener(this@RotateLoading))
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        running = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The box is inset by the full stroke width so the stroke, which is centred on the arc's
        // edge, stays inside the view. A 100 by 100 view gives bounds from 6 to 94.
        arc.set(paint.strokeWidth, paint.strokeWidth, width - paint.strokeWidth, height - paint.strokeWidth)
        canvas.drawArc(arc, 0f, 270f, false, paint)
    }
}
