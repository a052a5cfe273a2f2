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
     * Each branch writes MenuFragment's static fields before navigating, so they already hold this
     * button's values when the destination opens. Fields that a branch leaves unset keep whatever
     * an earlier click stored.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Action 0 only reopens the form. It sets no fields and does not navigate.
            0 -> fragment.initForm(true)
            1 -> {
                MenuFragment.unusedText = "camino"
                MenuFragment.emptyText = fragment.getString(R.string.life_path_number)
                MenuFragment.lastZodiacSign = 3
                MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.emailText.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            2 -> {
                MenuFragment.unusedText = "actitud"
                MenuFragment.emptyText = fragment.getString(R.string.attitude_number)
                MenuFragment.lastZodiacSign = 4
                MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.headerTitle.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            3 -> {
                MenuFragment.unusedText = "dia"
                MenuFragment.emptyText = fragment.getString(R.string.day_number)
                MenuFragment.lastZodiacSign = 5
                MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.errorText.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            4 -> {
                MenuFragment.unusedText = "expresion"
                MenuFragment.emptyText = fragment.getString(R.string.expression_number)
                MenuFragment.lastZodiacSign = 6
                MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.caption.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            5 -> {
                MenuFragment.emptyText = fragment.getString(R.string.alma_number)
                // A "-" label is never parsed. unusedText becomes "-" and unusedCounter keeps its
                // earlier value.
                if (fragment.binding!!.dateLabel.text.toString() != "-") {
                    MenuFragment.unusedText = "alma"
                    MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.dateLabel.text.toString())
                } else {
                    MenuFragment.unusedText = "-"
                }
                MenuFragment.lastZodiacSign = 7
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            6 -> {
                MenuFragment.unusedText = "personalidad"
                MenuFragment.emptyText = fragment.getString(R.string.alma_personality)
                MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.valueText.text.toString())
                MenuFragment.lastZodiacSign = 8
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            7 -> {
                MenuFragment.unusedText = "madurez"
                MenuFragment.emptyText = fragment.getString(R.string.maturity_number)
                MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.countText.text.toString())
                MenuFragment.lastZodiacSign = 9
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            9 -> {
                // Month and year are joined as digits, reduced, then the day is added and reduced again
                val fecha = "" + (fragment.calendar.get(Calendar.MONTH) + 1) + fragment.calendar.get(Calendar.YEAR)
                // Calendar.MONTH is 0-based, hence the +1 above. The month is not zero-padded:
                // March 1990 gives "31990" → 31990, and November 1990 gives "111990".
                val valorPinaculo = Integer.parseInt(fecha)
                val reducido = fragment.reduceToDigit(valorPinaculo)
                // The day is added to the reduced value, not joined as digits. For 7 March 1990
                // this is reduceToDigit(31990) + 7, and the sum is reduced again below.
                val pinaculoFinal = reducido + fragment.calendar.get(Calendar.DAY_OF_MONTH)

                // This branch sets neither unusedText nor emptyText, so both keep their earlier
                // values.
                MenuFragment.lastZodiacSign = 10
                MenuFragment.unusedCounter = fragment.reduceToDigit(pinaculoFinal)
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_planes)
            }
            10 -> {
                MenuFragment.unusedText = "suerte"
                MenuFragment.emptyText = fragment.getString(R.string.lucky_number)
                MenuFragment.lastZodiacSign = 11
                // Year, month and day are joined without padding, so 7 March 1990 gives "199037".
                // The result has at most eight digits, so it fits in an Int.
                val fecha = "" + fragment.calendar.get(Calendar.YEAR) + (fragment.calendar.get(Calendar.MONTH) + 1) + fragment.calendar.get(Calendar.DAY_OF_MONTH)
                MenuFragment.unusedCounter = fragment.reduceToDigit(Integer.parseInt(fecha))
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_study)
            }
            11 -> {
                MenuFragment.unusedText = "potencial"
                MenuFragment.emptyText = fragment.getString(R.string.potential_number)
                MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.statusText.text.toString())
                MenuFragment.lastZodiacSign = 12
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            12 -> {
                MenuFragment.unusedText = "color"
                MenuFragment.emptyText = fragment.getString(R.string.lucky_color)
                MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.nameText.text.toString())
                MenuFragment.lastZodiacSign = 13
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            13 -> {
                // Only lastZodiacSign is set here. The text fields and the counter keep their
                // earlier values.
                MenuFragment.lastZodiacSign = 14
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_reminders)
            }
            14 -> {
                MenuFragment.unusedText = "daily"
                MenuFragment.emptyText = fragment.getString(R.string.daily_guide)
                MenuFragment.lastZodiacSign = 1
                MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.resultText.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            15 -> {
                MenuFragment.unusedText = "nombre"
                MenuFragment.emptyText = fragment.getString(R.string.name_number)
                MenuFragment.lastZodiacSign = 2
                MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.ratingText.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_meaning)
            }
            // `when` matches by value, so listing 8 after 15 changes nothing. This action only
            // hides the overlay, with no interstitial and no navigation.
            8 -> {
                fragment.binding!!.blurOverlay.visibility = View.GONE
            }
            else -> {
                // This handles any action value not listed above. It reads emailText like action 1
                // but sets no text fields and no lastZodiacSign, then opens the compatibility
                // screen.
                MenuFragment.unusedCounter = Integer.parseInt(fragment.binding!!.emailText.text.toString())
                (fragment.activity as MainActivity).maybeShowInterstitial()
                NavigationHelper.findNavController(fragment.requireView()).navigate(R.id.action_nav_main_to_nav_compatibility)
            }
        }
    }
}
