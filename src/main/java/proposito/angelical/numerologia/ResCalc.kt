/*
 * Builds a step-by-step digit-sum breakdown for the user's birth date and for the partner's date,
 * and shows the names, initials and dates. onCreateView checks the layout and fills binding.
 * onViewCreated then calls buildNumerology twice, user first, and the shared resultSaved flag
 * sends the first total to firstSum and the second to secondSum. The user's breakdown goes to
 * startTyping, which primes typingText, charIndex and typingView and posts typingRunnable on
 * typingHandler. A UiTask carrying the partner's breakdown is posted on delayHandler, and
 * onDestroyView clears all three handlers before dropping binding.
 */
package proposito.angelical.numerologia

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.ResCalcBinding
import kotlin.jvm.internal.Ref
import app.listeners.DateSubmitListener
import runnables.TypingTask
import app.billing.UiTask
import java.text.SimpleDateFormat
import java.util.Date

// Fragment that computes the numerology sums of the user's and the partner's dates and types them out.
class ResCalc : Fragment() {

    /**
     * Target view, full text and position for the typing posts; startTyping resets all three on
     * every call before the first post.
     */
    var typingView: TextView? = null
    var typingText = ""
    var charIndex = 0
    /**
     * Milliseconds before each post of typingRunnable; onViewCreated also multiplies it to time
     * the UiTask.
     */
    @JvmField
    val typingDelay = 50L
    /**
     * Handler() binds to the looper of the thread that constructs the fragment. Keeping three
     * handlers apart lets onDestroyView clear every kind of pending post.
     */
    val typingHandler = Handler()
    val delayHandler = Handler()
    @JvmField
    val cleanupHandler = Handler()

    /**
     * One runnable instance is reused, which lets removeCallbacks in startTyping find and cancel
     * an earlier pending post of it.
     */
    val typingRunnable = TypingTask(this, 11)

    fun startTyping(view: TextView, text: String) {
        typingText = text
        charIndex = 0
        typingView = view
        view.text = ""
        // Cancels a pending post left by an earlier call, so a second call restarts from charIndex
        // 0 instead of adding a second pending post.
        typingHandler.removeCallbacks(typingRunnable)
        typingHandler.postDelayed(typingRunnable, typingDelay)
    }

    /**
     * getIdentifier yields 0 for an unknown name, and getString then throws. That exception, like
     * the one requireContext throws when the fragment is detached, comes back as an empty string.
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
     * Returns a multi-line trace: the day digits, month digits and four year digits summed, then
     * rounds that split any two-digit part, then the total reduced to one digit. For 25/12/1990 it
     * returns (2+5)+(1+2)+(1+9+9+0), 7+3+(1+9), 7+3+(1+0), 7+3+1=11 and 1+1=2, one per line. It
     * also stores the final digit in firstSum or secondSum, chosen by resultSaved.
     */
    fun buildNumerology(date: Date): String {

        // These patterns pad day and month to two digits and the year to at least four, which the
        // substring calls below rely on; they use the default locale.
        val yearFormat = SimpleDateFormat("yyyy")
        val dayFormat = SimpleDateFormat("dd")
        val monthFormat = SimpleDateFormat("MM")

        val day = dayFormat.format(date)
        val month = monthFormat.format(date)
        val year = yearFormat.format(date)

        var dayResult: Int
        var monthResult: Int
        var yearResult: Int
        var finalResult: Int

        var finalText = ""


        // Days 01 to 09 parse below 10 and are written as one number; days 10 to 31 are split into
        // two digits.
        if (day.toInt() >= 10) {

            val firstNumber = day.substring(0, 1).toInt()
            val secondNumber = day.substring(1, 2).toInt()

            dayResult = firstNumber + secondNumber

            finalText += "(" + firstNumber + "+" + secondNumber

        } else {
            dayResult = day.toInt()
            finalText += "(" + day.toInt()
        }

        if (month.toInt() >= 10) {

            val firstnumber = month.substring(0, 1).toInt()
            val secondnumber = month.substring(1, 2).toInt()

            monthResult = firstnumber + secondnumber

            finalText += ")+(" + firstnumber + "+" + secondnumber

        } else {
            monthResult = month.toInt()
            finalText += ")+(" + month.toInt()
        }

        val firstYearNumber = year.substring(0, 1).toInt()
        val secondYearNumber = year.substring(1, 2).toInt()
        val thirdYearNumber = year.substring(2, 3).toInt()
        val fourthYearNumber = year.substring(3, 4).toInt()

        // The year sum can reach 36, so it may need two rounds of the loop below, as 1990 gives 19
        // and then 10.
        yearResult = firstYearNumber + secondYearNumber + thirdYearNumber + fourthYearNumber

        finalText += ")+(" + firstYearNumber + "+" + secondYearNumber + "+" + thirdYearNumber + "+" + fourthYearNumber + ")"

        do {

            finalText += "\n"

            if (dayResult >= 10) {

                finalText += "(" + dayResult.toString()
                    .substring(0, 1).toInt() + "+" + dayResult.toString().substring(1, 2)
                    .toInt() + ")"

                dayResult = dayResult.toString()
                    .substring(0, 1).toInt() + dayResult.toString().substring(1, 2).toInt()

            } else {
                finalText += dayResult
            }

            finalText += "+"

            if (monthResult >= 10) {

                finalText += "(" + monthResult.toString()
                    .substring(0, 1).toInt() + "+" + monthResult.toString().substring(1, 2)
                    .toInt() + ")"

                monthResult = monthResult.toString()
                    .substring(0, 1).toInt() + monthResult.toString().substring(1, 2).toInt()

            } else {
                finalText += monthResult
            }

            finalText += "+"

            if (yearResult >= 10) {

                finalText += "(" + yearResult.toString().substring(0, 1)
                    .toInt() + "+" + yearResult.toString().substring(1, 2).toInt() + ")"

                yearResult = yearResult.toString()
                    .substring(0, 1).toInt() + yearResult.toString().substring(1, 2).toInt()

            } else {
                finalText += yearResult
            }

        } while (dayResult >= 10 || monthResult >= 10 || yearResult >= 10)

        // Each part is a single digit after the loop, so the total is at most 27.
        finalResult = dayResult + monthResult + yearResult

        finalText += "\n"

        // Digit sums are applied to the total until one digit is left, e.g. 11 → 1+1 = 2 and
        // 19 → 1+9 = 10 → 1+0 = 1.
        if (finalResult >= 10) {

            finalText += "" + dayResult + "+" + monthResult + "+" + yearResult + "=" + finalResult

            finalText += "\n"

            val firstDigit = finalResult.toString().substring(0, 1).toInt()
            val secondDigit = finalResult.toString().substring(1, 2).toInt()

            finalResult = firstDigit + secondDigit

            finalText += "" + firstDigit + "+" + secondDigit + "=" + finalResult

            // Totals are at most 27, and 19 is the only one whose digit sum still has two digits.
            // One more step here therefore always leaves a single digit.
            if (finalResult >= 10) {
                finalText += "\n" + finalResult / 10 + "+" + finalResult % 10
                finalResult = finalResult / 10 + finalResult % 10
                finalText += "=" + finalResult
            }

        } else {
            finalText += "" + dayResult + "+" + monthResult + "+" + yearResult + "=" + finalResult
        }

        // The first call on this instance writes firstSum and sets resultSaved, and every later
        // call overwrites secondSum. Callers must therefore compute the user's date before the
        // partner's.
        if (!this.resultSaved) {
            firstSum = finalResult
            this.resultSaved = true
        } else {
            secondSum = finalResult
        }

        return finalText

    }

    /**
     * Single-digit totals written by buildNumerology; both stay 0 until it runs.
     */
    @JvmField
    var firstSum = 0
    @JvmField
    var secondSum = 0

    /**
     * Non-null from a successful onCreateView until onDestroyView; the binding!! reads in
     * onViewCreated depend on that.
     */
    @JvmField
    var binding: ResCalcBinding? = null

    // Inflates the layout and checks that every required child view is present.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToRoot false, so the fragment manager attaches the returned root
        // itself.
        val view = inflater.inflate(2131492917, container, false)
        // id is set to the number of the view about to be looked up. When a lookup returns null
        // the chain stops, and the last value of id is turned into a resource name for the
        // exception.
        var id = 2131296378
        val actionLayout = view.findViewById<RelativeLayout>(R.id.actionLayout)
        if (actionLayout != null) {
            id = 2131296394
            // bodyLayout, heartImage and namesLayout are only checked for presence; they are not
            // passed to the binding.
            if (view.findViewById<LinearLayout>(R.id.bodyLayout) != null) {
                id = 2131296395
                val button = view.findViewById<Button>(R.id.aceptar)
                if (button != null) {
                    id = 2131296531
                    val contentLayout = view.findViewById<LinearLayout>(R.id.resultContent)
                    if (contentLayout != null) {
                        id = 2131296545
                        val titleView = view.findViewById<TextView>(R.id.titleView)
                        if (titleView != null) {
                            id = 2131296546
                            val initialView = view.findViewById<TextView>(R.id.initialView)
                            if (initialView != null) {
                                id = 2131296569
                                if (view.findViewById<ImageView>(R.id.heartImage) != null) {
                                    id = 2131296570
                                    val nameView = view.findViewById<TextView>(R.id.nameView)
                                    if (nameView != null) {
                                        id = 2131296689
                                        val partnerNameView = view.findViewById<TextView>(R.id.partnerNameView)
                                        if (partnerNameView != null) {
                                            id = 2131296690
                                            val dateView = view.findViewById<TextView>(R.id.dateView)
                                            if (dateView != null) {
                                                id = 2131296711
                                                val typingLabel = view.findViewById<TextView>(R.id.typingLabel)
                                                if (typingLabel != null) {
                                                    id = 2131296712
                                                    val amorDateView = view.findViewById<TextView>(R.id.amorDateView)
                                                    if (amorDateView != null) {
                                                        id = 2131296713
                                                        val amorTypingLabel = view.findViewById<TextView>(R.id.amorTypingLabel)
                                                        if (amorTypingLabel != null) {
                                                            id = 2131296714
                                                            val resultLabel = view.findViewById<TextView>(R.id.resultLabel)
                                                            if (resultLabel != null) {
                                                                id = 2131296731
                                                                if (view.findViewById<LinearLayout>(R.id.namesLayout) != null) {
                                                                    id = 2131296796
                                                                    val shareView = view.findViewById<TextView>(R.id.shareView)
                                                                    if (shareView != null) {
                                                                        id = 2131296834
                                                                        val iconView = view.findViewById<ImageView>(R.id.shareIcon)
                                                                        if (iconView != null) {
                                                                            // The cast throws ClassCastException unless the
                                                                            // layout's top view is a RelativeLayout.
                                                                            binding = ResCalcBinding(
                                                                                view as RelativeLayout,
                                                                                actionLayout, button, contentLayout,
                                                                                titleView, initialView, nameView,
                                                                                partnerNameView, dateView, typingLabel,
                                                                                amorDateView, amorTypingLabel,
                                                                                resultLabel, shareView, iconView
                                                                            )

                                                                            return binding!!.root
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
            }
        }
        // If id names no resource, getResourceName throws Resources.NotFoundException before this
        // exception is built.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every pending typing step and delayed task, so none of them touches the views
        // once they are gone. A pause keeps them, so the text and results finish meanwhile.
        typingHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        cleanupHandler.removeCallbacksAndMessages(null)
        // Released so the fragment holds no reference to the destroyed view tree.
        binding = null
    }

    /**
     * Chooses where buildNumerology stores its total. It is not reset in onDestroyView, so on a
     * recreated view of the same instance both calls write secondSum.
     */
    var resultSaved = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")

        // SimpleDateFormat.format needs a non-null Date, so both dates must be set before this
        // view is created.
        binding!!.dateView.text = simpleDateFormat.format(MenuFragment.birthDate)

        binding!!.amorDateView.text = simpleDateFormat.format(Amor.date)

        // The user's date is built first so its total lands in firstSum.
        val outputText = buildNumerology(MenuFragment.birthDate!!)

        // ObjectRef boxes the partner's text so UiTask receives it as one mutable reference.
        val shareData = Ref.ObjectRef<String>()

        shareData.element = buildNumerology(Amor.date!!)

        (activity as MainActivity).addAnimToBtn(binding!!.actionButton)
        // The second argument, 0 here and 1 for the share button, is the only difference between
        // the two listeners.
        binding!!.actionButton.setOnClickListener(DateSubmitListener(this, 0))

        (activity as MainActivity).addAnimToBtn(binding!!.shareButton)
        binding!!.shareButton.setOnClickListener(DateSubmitListener(this, 1))

        binding!!.nameView.text = MenuFragment.userName

        binding!!.partnerNameView.text = Amor.savedText

        // Indexing [0] throws on an empty string, so both names need at least one character, and
        // Amor.savedText must be non-null.
        binding!!.initialView.text =
            MenuFragment.userName[0].toString() + "+" + Amor.savedText!![0]

        startTyping(binding!!.typingLabel, outputText)

        // The delay is typingDelay for each character of outputText plus nine more. A 60-character
        // trace gives 50 × 69 = 3450 ms.
        delayHandler.postDelayed(UiTask(this, shareData, 6), typingDelay * (outputText.length + 9))
    }

}
