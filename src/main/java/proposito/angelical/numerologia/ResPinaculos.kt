/*
 * Derives four single-digit values from MenuFragment's birth date with digitalRoot, and pairs each
 * with a text built from a frequency template and a per-value string resource. onCreateView
 * verifies the layout and fills binding, which onViewCreated then reads, so binding must stay
 * non-null between them until onDestroyView. Three numbers derived from
 * MenuFragment.selectedNumber fill the N and M placeholders of the templates. The Calendar set to
 * the birth date is handed on to the share icon's click listener.
 */
package proposito.angelical.numerologia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jetradarmobile.snowfall.SnowfallView
import app.databinding.ItemHeaderBinding
import app.listeners.MultiClickListener
import java.util.Calendar

// Fragment that shows the Pinnacles result layout.
class ResPinaculos : Fragment() {

    /**
     * An unknown name or a detached fragment yields an empty string, so an absent pinac entry
     * leaves only the template text in its label.
     */
    fun getStringByName(name: String): String {
        return try {
            this.resources.getString(
                resources.getIdentifier(
                    name,
                    "string", requireContext().packageName
                )
            )
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Adds the decimal digits of raw, and whenever the digits run out with a sum above 9, starts
     * again on that sum. Trace for 1990: 1+9+9+0 = 19, then 1+9 = 10, then 1+0 = 1. Any positive
     * input ends in 1 to 9, while zero or a negative input skips the loop and returns 0.
     */
    fun digitalRoot(raw: Int): Int {

        var value = raw

        var temp = 0

        // The loop goes on while digits remain in value or the collected sum still has two digits.
        // The swap at value == 0 moves that sum back into value for another pass.
        while (value > 0 || temp > 9) {
            if (value == 0) {
                value = temp
                temp = 0
            }
            temp += value % 10
            value /= 10
        }

        return temp
    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    var binding: ItemHeaderBinding? = null

    // Inflates the layout and checks that every required child view is present.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(2131492918, container, false)
        // id records the view about to be checked, so the exception names the first absent one.
        // snowfall, aceptar, categoryText, backgroundImage and pinnacleLayout are only checked for
        // presence and are not bound.
        var id = 2131296365
        val frameLayout = view.findViewById<FrameLayout>(R.id.frameLayout)
        if (frameLayout != null) {
            id = 2131296367
            if (view.findViewById<SnowfallView>(R.id.snowfall) != null) {
                id = 2131296395
                if (view.findViewById<Button>(R.id.aceptar) != null) {
                    id = 2131296473
                    val firstPinnacleText = view.findViewById<TextView>(R.id.valueText)
                    if (firstPinnacleText != null) {
                        id = 2131296474
                        val secondPinnacleText = view.findViewById<TextView>(R.id.secondPinnacleText)
                        if (secondPinnacleText != null) {
                            id = 2131296475
                            val thirdPinnacleText = view.findViewById<TextView>(R.id.thirdPinnacleText)
                            if (thirdPinnacleText != null) {
                                id = 2131296476
                                val fourthPinnacleText = view.findViewById<TextView>(R.id.fourthPinnacleText)
                                if (fourthPinnacleText != null) {
                                    id = 2131296477
                                    if (view.findViewById<TextView>(R.id.categoryText) != null) {
                                        id = 2131296588
                                        if (view.findViewById<ImageView>(R.id.backgroundImage) != null) {
                                            id = 2131296750
                                            if (view.findViewById<LinearLayout>(R.id.pinnacleLayout) != null) {
                                                id = 2131296834
                                                val iconView = view.findViewById<ImageView>(R.id.shareIcon)
                                                if (iconView != null) {
                                                    id = 2131296945
                                                    val firstPinnacleNumber = view.findViewById<TextView>(R.id.firstPinnacleNumber)
                                                    if (firstPinnacleNumber != null) {
                                                        id = 2131296946
                                                        val secondPinnacleNumber = view.findViewById<TextView>(R.id.secondPinnacleNumber)
                                                        if (secondPinnacleNumber != null) {
                                                            id = 2131296947
                                                            val thirdPinnacleNumber = view.findViewById<TextView>(R.id.thirdPinnacleNumber)
                                                            if (thirdPinnacleNumber != null) {
                                                                id = 2131296948
                                                                val fourthPinnacleNumber = view.findViewById<TextView>(R.id.fourthPinnacleNumber)
                                                                if (fourthPinnacleNumber != null) {
                                                                    // The cast throws ClassCastException unless the root
                                                                    // view is a RelativeLayout.
                                                                    binding = ItemHeaderBinding(
                                                                        view as RelativeLayout, frameLayout,
                                                                        firstPinnacleText, secondPinnacleText,
                                                                        thirdPinnacleText, fourthPinnacleText,
                                                                        iconView, firstPinnacleNumber,
                                                                        secondPinnacleNumber, thirdPinnacleNumber,
                                                                        fourthPinnacleNumber
                                                                    )

                                                                    return view
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).addAnimToBtn(binding!!.iconView)

        val selectedNumber = MenuFragment.selectedNumber

        // Three values 9 apart, all shifted by MenuFragment.selectedNumber. A counter of 30 gives
        // 6, 15 and 24.
        val value1 = 36 - selectedNumber
        val value2 = 45 - selectedNumber
        val value3 = 54 - selectedNumber

        val calendar = Calendar.getInstance()

        // Calendar.getInstance uses the default time zone, so day, month and year are read in that
        // zone.
        calendar.time = MenuFragment.birthDate

        // Calendar.MONTH counts from 0, hence the + 1. For 25/12/1990 this is digitalRoot(25 + 12)
        // = digitalRoot(37) = 1.
        val vibration1 = digitalRoot(
            calendar.get(Calendar.DAY_OF_MONTH) + (calendar.get(Calendar.MONTH) + 1)
        )

        // The year is reduced first and the day added afterwards: for 25/12/1990, digitalRoot(1 +
        // 25) = 8.
        val vibration2 = digitalRoot(
            digitalRoot(
                calendar.get(Calendar.YEAR)
            ) + calendar.get(Calendar.DAY_OF_MONTH)
        )

        // For the same date, 1 + 8 gives 9.
        val vibration3 = digitalRoot(vibration1 + vibration2)

        // Here the + 1 is added to the sum of the year and the 0-based month: 1990 + 11 + 1 =
        // 2002, whose root is 4.
        val vibration4 = digitalRoot(
            calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH) + 1
        )

        // Each of these labels gets a digit from 1 to 9 for any date with a positive day and year.
        binding!!.labelFive.text = vibration1.toString()
        binding!!.labelSix.text = vibration2.toString()
        binding!!.labelSeven.text = vibration3.toString()
        (binding!!.dividerView as TextView).text = vibration4.toString()

        var stringCounter1 = getString(R.string.str_texto_freq)

        // String.replace swaps every N in the template, and in the next two every M, so those
        // letters should appear in the templates only as placeholders.
        stringCounter1 =
            stringCounter1.replace("N", value1.toString())

        var stringCounter2 = getString(R.string.str_texto_freq1)

        stringCounter2 =
            stringCounter2.replace("N", value1.toString())
        stringCounter2 =
            stringCounter2.replace("M", value2.toString())

        var stringCounter3 = getString(R.string.str_texto_freq2)

        stringCounter3 =
            stringCounter3.replace("N", value2.toString())
        stringCounter3 =
            stringCounter3.replace("M", value3.toString())

        var stringCounter4 = getString(R.string.str_texto_freq3)

        stringCounter4 =
            stringCounter4.replace("N", value3.toString())

        // The resource name picks pinac1 to pinac9 from the matching value, so vibration1 = 1
        // reads pinac1.
        binding!!.labelOne.text =
            stringCounter1 + "\n\n" + getStringByName("pinac$vibration1")
        binding!!.labelTwo.text =
            stringCounter2 + "\n\n" + getStringByName("pinac$vibration2")
        binding!!.labelThree.text =
            stringCounter3 + "\n\n" + getStringByName("pinac$vibration3")
        binding!!.labelFour.text =
            stringCounter4 + "\n\n" + getStringByName("pinac$vibration4")

        (activity as MainActivity).addAnimToBtn(binding!!.iconView)
        // The listener receives the same Calendar, still set to the birth date.
        binding!!.iconView.setOnClickListener(MultiClickListener(this, calendar, 3))
    }

}
