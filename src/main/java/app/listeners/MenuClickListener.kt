/*
 * Turns a menu button's fixed action code into either a local change to the fragment or a jump to
 * another screen. For most codes it writes a meaning key, a title string, a share-text index and a
 * number into static fields on MenuFragment. It then calls MainActivity.maybeShowInterstitial and
 * navigates from the main screen. The number is usually parsed from a label in the fragment's
 * binding, while actions 9 and 10 build it from the fragment's calendar with reduceToDigit. The
 * fields are written before navigate is called, so the next screen sees the new values.
 */
package app.listeners

import android.view.View
import java.util.Calendar
import androidx.navigation.Navigation as NavigationHelper
import proposito.angelical.numerologia.MainActivity
import proposito.angelical.numerologia.MenuFragment
import proposito.angelical.numerologia.R

/** Handles the menu buttons; [action] selects which number is opened. */
class MenuClickListener(
    private val fragment: MenuFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * The clicked view v is ignored, so the result depends only on the action given at
     * construction. Each branch that reads a label dereferences binding with !!, so it needs the
     * fragment's view binding to be non-null.
     */
    override fun onClick(v: View?) {
        // Codes 0 to 15 each have their own branch, and they are distinct, so the order of the
        // branches does not matter (8 is written last). Any other value goes to else.
        when (action) {
            // Only the fragment's form is reopened here, with no static fields, interstitial or
            // navigation.
            0 -> fragment.initForm(true)
            1 -> {
                MenuFragment.selectedMeaning = "camino"
                MenuFragment.meaningTitle = fragment.getString(R.string.life_path_number)
                MenuFragment.shareTextIndex = 3
                // Integer.parseInt throws NumberFormatException for an empty or non-numeric label,
                // such as "-". That happens after selectedMeaning, meaningTitle and shareTextIndex
                // are already written, and before the interstitial and the navigation.
                MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.emailText.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                // requireView throws IllegalStateException if the fragment has no view at click
                // time. The interstitial request always comes before the navigation.
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            2 -> {
                MenuFragment.selectedMeaning = "actitud"
                MenuFragment.meaningTitle = fragment.getString(R.string.attitude_number)
                MenuFragment.shareTextIndex = 4
                MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.headerTitle.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            3 -> {
                MenuFragment.selectedMeaning = "dia"
                MenuFragment.meaningTitle = fragment.getString(R.string.day_number)
                MenuFragment.shareTextIndex = 5
                MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.errorText.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            4 -> {
                MenuFragment.selectedMeaning = "expresion"
                MenuFragment.meaningTitle = fragment.getString(R.string.expression_number)
                MenuFragment.shareTextIndex = 6
                MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.caption.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            5 -> {
                // The title is set before the "-" check, so it changes even when the label is "-".
                MenuFragment.meaningTitle = fragment.getString(R.string.alma_number)
                // A "-" label is never parsed. selectedMeaning becomes "-" and selectedNumber keeps
                // its earlier value.
                if (fragment.binding!!.dateLabel.text.toString() != "-") {
                    MenuFragment.selectedMeaning = "alma"
                    MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.dateLabel.text.toString())
                } else {
                    MenuFragment.selectedMeaning = "-"
                }
                MenuFragment.shareTextIndex = 7
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            6 -> {
                MenuFragment.selectedMeaning = "personalidad"
                MenuFragment.meaningTitle = fragment.getString(R.string.alma_personality)
                MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.valueText.text.toString())
                MenuFragment.shareTextIndex = 8
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            7 -> {
                MenuFragment.selectedMeaning = "madurez"
                MenuFragment.meaningTitle = fragment.getString(R.string.maturity_number)
                MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.countText.text.toString())
                MenuFragment.shareTextIndex = 9
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            9 -> {
                // Month and year are joined as digits, reduced, then the day is added and reduced again
                val fecha = "" + (fragment.calendar.get(Calendar.MONTH) + 1) + fragment.calendar.get(Calendar.YEAR)
                // For example, with calendar month index 2 (March) and year 1990, fecha is "31990"
                // and the value is 31990. October to December give two-digit months, as in
                // "121990".
                val valorPinaculo = Integer.parseInt(fecha)
                val reducido = fragment.reduceToDigit(valorPinaculo)
                // The day of the month (1 to 31) is added to the reduced month-and-year value. For
                // example, the reduced value plus day 7 gives pinaculoFinal, which is then passed
                // to reduceToDigit again.
                val pinaculoFinal = reducido + fragment.calendar.get(Calendar.DAY_OF_MONTH)

                // This branch sets neither selectedMeaning nor meaningTitle, so both keep their
                // earlier values.
                MenuFragment.shareTextIndex = 10
                MenuFragment.selectedNumber = fragment.reduceToDigit(pinaculoFinal)
                (fragment.activity as MainActivity).maybeShowInterstitial()
                // Unlike most branches, this one opens the planes screen rather than the meaning
                // screen.
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_planes)
            }
            10 -> {
                MenuFragment.selectedMeaning = "suerte"
                MenuFragment.meaningTitle = fragment.getString(R.string.lucky_number)
                MenuFragment.shareTextIndex = 11
                // Year, month and day are joined with no padding, so 1990-03-07 gives "199037".
                // Different dates can give the same string: 1990-01-12 and 1990-11-02 both give
                // "1990112". With a four-digit year there are at most eight digits, which fits in
                // an Int.
                val fecha = "" + fragment.calendar.get(Calendar.YEAR) + (fragment.calendar.get(Calendar.MONTH) + 1) + fragment.calendar.get(Calendar.DAY_OF_MONTH)
                // Unlike most branches, the number comes from the calendar and not from a label.
                MenuFragment.selectedNumber = fragment.reduceToDigit(Integer.parseInt(fecha))
                (fragment.activity as MainActivity).maybeShowInterstitial()
                // This branch opens the study screen.
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_study)
            }
            11 -> {
                MenuFragment.selectedMeaning = "potencial"
                MenuFragment.meaningTitle = fragment.getString(R.string.potential_number)
                MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.statusText.text.toString())
                MenuFragment.shareTextIndex = 12
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            12 -> {
                MenuFragment.selectedMeaning = "color"
                MenuFragment.meaningTitle = fragment.getString(R.string.lucky_color)
                MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.nameText.text.toString())
                MenuFragment.shareTextIndex = 13
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            13 -> {
                // Only shareTextIndex is set here. The text fields and the counter keep their
                // earlier values.
                MenuFragment.shareTextIndex = 14
                (fragment.activity as MainActivity).maybeShowInterstitial()
                // The reminders screen is opened with whatever text fields and number an earlier
                // click left in place.
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_reminders)
            }
            14 -> {
                MenuFragment.selectedMeaning = "daily"
                MenuFragment.meaningTitle = fragment.getString(R.string.daily_guide)
                // Share-text indexes 1 to 14 are each used by exactly one action: this branch
                // takes 1, action 15 takes 2, and actions 1 to 13 (without 8) take 3 to 14 in
                // order.
                MenuFragment.shareTextIndex = 1
                MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.resultText.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            15 -> {
                MenuFragment.selectedMeaning = "nombre"
                MenuFragment.meaningTitle = fragment.getString(R.string.name_number)
                MenuFragment.shareTextIndex = 2
                // The number for the name action comes from the ratingText label and follows the
                // same parse rule as the other label branches.
                MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.ratingText.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            8 -> {
                // Only the blur overlay is hidden; the static fields stay unchanged and no ad or
                // navigation follows.
                fragment.binding!!.blurOverlay.visibility = View.GONE
            }
            else -> {
                // This handles any action value not listed above. It reads emailText like action 1
                // but sets no text fields and no shareTextIndex, then opens the compatibility
                // screen.
                MenuFragment.selectedNumber = Integer.parseInt(fragment.binding!!.emailText.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                // The compatibility screen is reached only through the else branch.
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_compatibility)
            }
        }
    }
}
