package proposito.angelical.numerologia

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kotlin.math.roundToInt

/** A full-size view that shows a blurred picture of the screen behind it as its background. */
class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    companion object {
        /** Draws the screen under blurView (blurView itself left out) into a bitmap of view's size. */
        @JvmStatic
        fun captureBitmap(blurView: BlurView, view: View): Bitmap {
            val root = blurView.rootView
            val width = max(1, if (view.width > 0) view.width else root.width)
            val height = max(1, if (view.height > 0) view.height else root.height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val visibility = blurView.visibility
            blurView.visibility = View.INVISIBLE
            root.draw(Canvas(bitmap))
            blurView.visibility = visibility
            return bitmap
        }

        /** One box-blur pass of the given radius on a copy scaled by scale (0 to 1). */
        @JvmStatic
        fun blur(activity: Activity, bitmap: Bitmap, radius: Float, scale: Float): Bitmap {
            val width = max(1, (bitmap.width * scale).roundToInt())
            val height = max(1, (bitmap.height * scale).roundToInt())
            val small = Bitmap.createScaledBitmap(bitmap, width, height, true)
            val r = (radius * scale).roundToInt()
            if (r < 1) return small
            val pixels = IntArray(width * height)
            small.getPixels(pixels, 0, width, 0, 0, width, height)
            boxBlur(pixels, width, height, r, 1, width)
            boxBlur(pixels, height, width, r, width, 1)
            val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            out.setPixels(pixels, 0, width, 0, 0, width, height)
            return out
        }

        /** Averages each pixel with its neighbours within r along one axis (lines of length n). */
        private fun boxBlur(pixels: IntArray, n: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
            val line = IntArray(n)
            for (l in 0 until lines) {
                val start = l * lineStep
                for (i in 0 until n) line[i] = pixels[start + i * step]
                for (i in 0 until n) {
                    var a = 0; var red = 0; var g = 0; var bl = 0; var count = 0
                    for (j in max(0, i - r)..minOf(n - 1, i + r)) {
                        val c = line[j]
                        a += c ushr 24; red += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; bl += c and 0xFF; count++
                    }
                    pixels[start + i * step] = (a / count shl 24) or (red / count shl 16) or (g / count shl 8) or (bl / count)
                }
            }
        }
    }
}
