/*
 * Dispatches clicks by kind and casts its two untyped arguments in each branch, so a wrong pairing
 * throws ClassCastException. Kind 0 hides the details layout. For non-premium users it then
 * destroys any native ad view and, if the shared flag is true and the activity is not ready, marks
 * it ready, reloads localized texts and drops the ad. Kind 1 hides the scroll and blur views while
 * animating the footer. The remaining kinds read a Calendar and a share-text key from a
 * Numerologia or ResPinaculos fragment and call shareApp.
 */
package app.listeners

import android.view.View
import android.view.animation.Animation
import java.util.Calendar
import kotlin.jvm.internal.Ref
import proposito.angelical.numerologia.MainActivity
import proposito.angelical.numerologia.MenuFragment
import proposito.angelical.numerologia.Numerologia
import proposito.angelical.numerologia.ResPinaculos

public class MultiClickListener(
  val first: Any,
  val second: Any,
  val kind: Int,
) : View.OnClickListener {
  public override fun onClick(v: View?): Unit {
    when (kind) {
      0 -> {
        val mainActivity = first as MainActivity;
        val flag = second as Ref.BooleanRef;
        mainActivity.binding.detailsLayout.visibility = 8;
        // Errors while tearing down the ad are ignored
        try {
          if (!mainActivity.isPremium) {
            if (mainActivity.nativeAd != null) {
              mainActivity.binding.adTemplate.adView.destroy();
            }
            // Once ready is set, later clicks skip this block unless something else clears ready.
            if (!mainActivity.ready && flag.element) {
              mainActivity.ready = true;
              mainActivity.setupLocalizedTexts();
              mainActivity.nativeAd = null;
            }
          }
        }
        catch (ex: Exception) {
        }
      }
      1 -> {
        val mainActivity = first as MainActivity;
        val fadeAnimation = second as Animation;
        mainActivity.binding.scrollView.visibility = 8;
        mainActivity.binding.footerContainer.startAnimation(fadeAnimation);
        mainActivity.binding.blurView.visibility = 8;
      }
      2 -> {
        val numerologia = first as Numerologia;
        val selectedDate = second as Calendar;
        val hostActivity = numerologia.activity as MainActivity;
        val month = MenuFragment.userData;
        // Calendar field 5 is the day of month, 2 the zero-based month and 1 the year, so day 7
        // with month index 0 gives 7=1=year.
        val dateStr = selectedDate.get(5).toString() + "=" + (selectedDate.get(2) + 1) + "=" + selectedDate.get(1);
        val path = numerologia.getStringResource("appsh" + MenuFragment.shareTextIndex);
        hostActivity.shareApp();
      }
      else -> {
        val pinaculos = first as ResPinaculos;
        val selectedDate = second as Calendar;
        val hostActivity = pinaculos.activity as MainActivity;
        val month = MenuFragment.userData;
        val dateStr = selectedDate.get(5).toString() + "=" + (selectedDate.get(2) + 1) + "=" + selectedDate.get(1);
        val path = pinaculos.getStringByName("appsh" + MenuFragment.shareTextIndex);
        hostActivity.shareApp();
      }
    }
  }
}
