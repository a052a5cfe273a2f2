/*
 * Routes clicks from two date screens by kind. Kind 0 navigates away from a ResCalc fragment. Kind
 * 1 reads the saved name and dates and calls the activity's shareApp. Any other kind checks the
 * Amor name field, stores its text and picked date in Amor's shared fields, and moves on. The Amor
 * branch must run before kind 1, since kind 1 reads those shared fields.
 */
package app.listeners

import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import java.text.SimpleDateFormat
import proposito.angelical.numerologia.Amor
import proposito.angelical.numerologia.MainActivity
import proposito.angelical.numerologia.MenuFragment
import proposito.angelical.numerologia.ResCalc

public class DateSubmitListener(
  val owner: Fragment,
  val kind: Int,
) : View.OnClickListener {
  public override fun onClick(v: View?): Unit {
    when (kind) {
      0 -> Navigation.findNavController((owner as ResCalc).requireView()).navigate(2131296346);
      1 -> {
        val fragment = owner as ResCalc;
        val dateFormat = SimpleDateFormat("dd=MM=yyyy");
        var option = fragment.getString(2131886573);
        option = option.replace("nom1", MenuFragment.userName);
        // This fails with a NullPointerException if no name was ever saved from the Amor screen.
        option = option.replace("nom2", Amor.savedText!!);
        val hostActivity = fragment.activity as MainActivity;
        val prefName = MenuFragment.userName;
        val birthDow = dateFormat.format(MenuFragment.birthDate);
        val targetDate = dateFormat.format(Amor.date);
        hostActivity.shareApp();
      }
      else -> {
        val fragment = owner as Amor;
        // A field holding only whitespace counts as empty, so the warning label is shown and
        // animated instead of moving on.
        if (fragment.binding!!.intro.text.toString().trim().toString().isBlank()) {
          fragment.binding!!.nombre.visibility = 0;
          val slideAnim = AnimationUtils.loadAnimation(fragment.requireContext(), 2130772006);
          fragment.binding!!.nombre.startAnimation(slideAnim);
        } else {
          fragment.binding!!.distancia.visibility = 8;
          fragment.binding!!.containerCubreBoca.visibility = 0;
          val hostActivity = fragment.activity as MainActivity;
          hostActivity.hideKeyboard();
          Amor.savedText = fragment.binding!!.intro.text.toString();
          val dateFormat = SimpleDateFormat("dd-MM-yyyy");
          val day = fragment.binding!!.picker.dayOfMonth;
          // DatePicker months count from 0, so day 15 with month index 2 builds the string
          // 15-3-year, which is then parsed with the dd-MM-yyyy pattern.
          val month = fragment.binding!!.picker.month + 1;
          var _year = fragment.binding!!.picker.year;
          var _revelation = day.toString() + "-" + month.toString() + "-" + _year.toString();
          Amor.date = dateFormat.parse(_revelation);
          Navigation.findNavController(fragment.requireView()).navigate(2131296793);
        }
      }
    }
  }
}
