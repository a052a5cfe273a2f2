/*
 * Inflates a header layout, checks that a fixed series of child views exists, and wraps the root
 * plus ten of them in an ItemHeaderBinding. onViewCreated then fills those views from values kept
 * in MenuFragment's companion: a drawable and a string chosen by name from birthSign,
 * selectedNumber, the birth date's digits joined by "+", and three or four entries of
 * luckyNumbers. The binding is set only between onCreateView and onDestroyView, and onViewCreated
 * dereferences it with !!.
 */
package proposito.angelical.numerologia

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jetradarmobile.snowfall.SnowfallView
import app.databinding.ItemHeaderBinding
import app.listeners.MultiClickListener
import java.util.Calendar

class Numerologia : Fragment() {
    var binding: ItemHeaderBinding? = null

    /**
     * Resolves a string resource by name at runtime. getIdentifier returns 0 for an unknown name
     * and getString(0) then throws. That exception, or any other, such as requireContext on a
     * detached fragment, yields an empty string.
     */
    fun getStringResource(key: String): String {
        return try {
            val resources: Resources = resources
            val id = resources.getIdentifier(
                key, "string",
                requireContext().packageName
            )
            resources.getString(id)
        } catch (e: Exception) {
            ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(2131492919, container, false)
        // ID of the view being looked up, reported if it is missing
        var id = 2131296367
        // A null lookup exits the block via return@lookup into the throw below, with id holding
        // the ID just tried. Lookups whose result is dropped only check that the view is present.
        run lookup@{
            root.findViewById<SnowfallView>(id) ?: return@lookup
            id = 2131296394
            root.findViewById<LinearLayout>(id) ?: return@lookup
            id = 2131296395
            root.findViewById<Button>(id) ?: return@lookup
            id = 2131296477
            root.findViewById<TextView>(id) ?: return@lookup
            id = 2131296588
            root.findViewById<ImageView>(id) ?: return@lookup
            id = 2131296599
            val iconsMain = root.findViewById<LinearLayout>(id) ?: return@lookup
            id = 2131296622
            val indexAudio = root.findViewById<TextView>(id) ?: return@lookup
            id = 2131296693
            val xp = root.findViewById<TextView>(id) ?: return@lookup
            id = 2131296725
            val nError = root.findViewById<TextView>(id) ?: return@lookup
            id = 2131296726
            val nOm = root.findViewById<TextView>(id) ?: return@lookup
            id = 2131296727
            val nLuck = root.findViewById<TextView>(id) ?: return@lookup
            id = 2131296728
            val nBecen = root.findViewById<TextView>(id) ?: return@lookup
            id = 2131296781
            val description = root.findViewById<TextView>(id) ?: return@lookup
            id = 2131296834
            val ivLight = root.findViewById<ImageView>(id) ?: return@lookup
            id = 2131296996
            val ivMsg = root.findViewById<ImageView>(id) ?: return@lookup
            val relativeLayout = root as RelativeLayout
            binding = ItemHeaderBinding(
                relativeLayout, iconsMain, indexAudio, xp, nError, nOm, nLuck, nBecen, description,
                ivLight, ivMsg
            )
            // This is a non-local return from the inline run block, so reaching the throw means a
            // view was missing.
            return relativeLayout
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The drawable name is "s" followed by birthSign. getIdentifier returns 0 when no drawable
        // has that name.
        val str = "s" + MenuFragment.Companion.birthSign
        val imageRes = requireContext().resources.getIdentifier(
            str, "drawable",
            requireContext().applicationInfo.packageName
        )
        (binding!!.dividerView as ImageView).setImageResource(imageRes)
        binding!!.labelOne!!.text = getStringResource(
            "zodiac" + MenuFragment.Companion.birthSign
        )
        binding!!.labelTwo!!.text =
            MenuFragment.Companion.selectedNumber.toString()
        val date = Calendar.getInstance()
        date.time = MenuFragment.Companion.birthDate
        var resultStr: String? = ""
        // Day, 1-based month and year are concatenated without padding, so 7 March 1990 gives
        // "731990".
        val dateNum = ("" + date[Calendar.DAY_OF_MONTH] +
                (date[Calendar.MONTH] + 1) + date[Calendar.YEAR]).toString()
        // Appends each character and a "+" after every one but the last, so "731990" becomes
        // "7+3+1+9+9+0".
        for (i in 0 until dateNum.length) {
            resultStr += dateNum[i]
            if (i == dateNum.length - 1) {
                continue
            }
            resultStr += "+"
        }
        binding!!.labelThree!!.text = resultStr
        binding!!.labelFour!!.text =
            MenuFragment.Companion.luckyNumbers!![0]
        binding!!.labelFive!!.text =
            MenuFragment.Companion.luckyNumbers!![1]
        binding!!.labelSix!!.text =
            MenuFragment.Companion.luckyNumbers!![2]
        // Exactly three lucky numbers hides the fourth slot's container; any other size fills it
        // from index 3.
        if (MenuFragment.Companion.luckyNumbers!!.size == 3) {
            (binding!!.container as LinearLayout).visibility = View.GONE
        } else {
            binding!!.labelSeven!!.text =
                MenuFragment.Companion.luckyNumbers!![3]
        }
        (activity as MainActivity).addAnimToBtn(
            binding!!.iconView!!
        )
        // The listener receives this fragment, the Calendar holding the birth date, and 2.
        binding!!.iconView!!.setOnClickListener(MultiClickListener(this, date, 2))
    }
}
