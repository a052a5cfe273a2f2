/*
 * Builds the screen for one numerology result from selection state shared on MenuFragment: the
 * meaning key, the number, the user name and the title. onCreateView inflates the layout, checks
 * that each needed child view exists and packs them into a NumberBinding. onViewCreated then fills
 * text and shows or hides panels according to the meaning key. Text comes from string resources
 * looked up by name through resolveString, so keys built from the meaning and the number must
 * match resource names. A row of five rating buttons is wired only while the host's stored ratings
 * allow it, and selectButton later highlights those buttons and reveals the submit card.
 */
package proposito.angelical.numerologia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jetradarmobile.snowfall.SnowfallView
import app.databinding.NumberBinding
import app.listeners.NumberActionListener

/**
 * Shows one numerology result chosen by MenuFragment.selectedMeaning, with optional 1–5 rating
 * buttons.
 */
class numbase : Fragment()
{
    /**
     * Holds the views gathered in onCreateView; it is null before that and after onDestroyView, so
     * every binding!! use below assumes the view currently exists.
     */
    var binding: NumberBinding? = null
    /**
     * Rating buttons in left-to-right order, so index i is btn(i+1); assigned only when
     * onViewCreated reaches the rating setup, and selectButton indexes into it.
     */
    var buttons: ArrayList<ImageButton>? = null
    /**
     * Last index passed to selectButton; stays 0 until one is chosen.
     */
    var selectedIndex: Int = 0

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View
    {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val v = inflater.inflate(
                2131492916,
                container, false
        )
        // Every required child view must be present; otherwise the id of the first missing one is reported
        var missingId = 2131296306
        // run is inline, so return@run leaves only this block and falls through to the exception,
        // while return v below returns from onCreateView itself. missingId is moved forward before
        // every lookup, so when a lookup yields null it holds the id of that lookup.
        run {
            val infoPanel = v.findViewById<RelativeLayout>(R.id.infoPanel) ?: return@run
            missingId = 2131296330
            val iconImage = v.findViewById<ImageView>(R.id.iconImage) ?: return@run
            missingId = 2131296338
            val headerText = v.findViewById<TextView>(R.id.headerText) ?: return@run
            missingId = 2131296367
            // Some views are fetched only to prove they exist and are not passed into the binding.
            v.findViewById<SnowfallView>(R.id.snowfall) ?: return@run
            missingId = 2131296379
            val ratingPanel = v.findViewById<LinearLayout>(R.id.ratingPanel) ?: return@run
            missingId = 2131296395
            v.findViewById<Button>(R.id.aceptar) ?: return@run
            missingId = 2131296424
            val colorSwatch = v.findViewById<ImageView>(R.id.colorSwatch) ?: return@run
            missingId = 2131296428
            val colorName = v.findViewById<TextView>(R.id.colorName) ?: return@run
            missingId = 2131296429
            val colorPanel = v.findViewById<RelativeLayout>(R.id.colorPanel) ?: return@run
            missingId = 2131296458
            v.findViewById<ImageView>(R.id.headerImage) ?: return@run
            missingId = 2131296459
            val extraLayout = v.findViewById<RelativeLayout>(R.id.extraLayout) ?: return@run
            missingId = 2131296468
            val dailyIcon = v.findViewById<ImageView>(R.id.dailyIcon) ?: return@run
            missingId = 2131296469
            val dailyNumber = v.findViewById<TextView>(R.id.dailyNumber) ?: return@run
            missingId = 2131296473
            val valueText = v.findViewById<TextView>(R.id.valueText) ?: return@run
            missingId = 2131296477
            val categoryText = v.findViewById<TextView>(R.id.categoryText) ?: return@run
            missingId = 2131296478
            v.findViewById<RelativeLayout>(R.id.numberLayout) ?: return@run
            missingId = 2131296522
            val contentLayout = v.findViewById<LinearLayout>(R.id.contentLayout) ?: return@run
            missingId = 2131296547
            val numberCard = v.findViewById<Button>(R.id.submitButton) ?: return@run
            missingId = 2131296587
            v.findViewById<RelativeLayout>(R.id.backgroundLayout) ?: return@run
            missingId = 2131296588
            v.findViewById<ImageView>(R.id.backgroundImage) ?: return@run
            missingId = 2131296608
            val expressionView = v.findViewById<ImageView>(R.id.expressionView) ?: return@run
            missingId = 2131296724
            v.findViewById<RelativeLayout>(R.id.numberPanel) ?: return@run
            missingId = 2131296730
            val numberText1 = v.findViewById<TextView>(R.id.numberText1) ?: return@run
            missingId = 2131296733
            val colorNumber = v.findViewById<TextView>(R.id.colorNumber) ?: return@run
            missingId = 2131296734
            val numberText2 = v.findViewById<TextView>(R.id.numberText2) ?: return@run
            missingId = 2131296768
            val attitudeView = v.findViewById<ImageView>(R.id.attitudeView) ?: return@run
            missingId = 2131296803
            val potentialView = v.findViewById<ImageView>(R.id.potentialView) ?: return@run
            missingId = 2131296834
            val shareButton = v.findViewById<ImageView>(R.id.shareIcon) ?: return@run
            missingId = 2131296879
            val btn1 = v.findViewById<ImageButton>(R.id.btn1) ?: return@run
            missingId = 2131296880
            val btn2 = v.findViewById<ImageButton>(R.id.btn2) ?: return@run
            missingId = 2131296881
            val btn3 = v.findViewById<ImageButton>(R.id.btn3) ?: return@run
            missingId = 2131296882
            val btn4 = v.findViewById<ImageButton>(R.id.btn4) ?: return@run
            missingId = 2131296883
            val btn5 = v.findViewById<ImageButton>(R.id.btn5) ?: return@run
            missingId = 2131296901
            val panel = v.findViewById<TextView>(R.id.panel) ?: return@run
            missingId = 2131296953
            val titleText = v.findViewById<TextView>(R.id.titleText) ?: return@run
            // The cast needs the layout's top element to be a RelativeLayout, otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            binding = NumberBinding(
                    v as RelativeLayout,
                    infoPanel, iconImage, headerText, ratingPanel, colorSwatch,
                    colorName, colorPanel, extraLayout, dailyIcon, dailyNumber,
                    valueText, categoryText, contentLayout, numberCard, expressionView,
                    numberText1, colorNumber, numberText2, attitudeView, potentialView,
                    shareButton, btn1, btn2, btn3,
                    btn4, btn5, panel, titleText
            )
            return v
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // names the absent view.
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be released while the fragment instance
        // lives on; any binding!! use after this throws NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar
                ?.title = MenuFragment.meaningTitle
        // The title is shown both in the action bar, when the host has one, and in the layout's
        // own title text.
        binding!!.titleText.text = MenuFragment.meaningTitle
        // For the key "-" no number-based text is looked up: both number fields show "-", and a
        // template string gets the user's name in place of "xxx".
        if (MenuFragment.selectedMeaning != "-")
        {
            (activity as MainActivity).addAnimToBtn(binding!!.shareButton)
            // The host must be MainActivity or the cast throws; code 0 marks this listener as the
            // share action.
            binding!!.shareButton.setOnClickListener(NumberActionListener(this, 0))
            // The resource name is the meaning key followed by the number, e.g. "camino" with 7
            // gives "camino7"; if no such string exists, resolveString returns "" and valueText is
            // left empty.
            val stringId =
                    MenuFragment.selectedMeaning + MenuFragment.selectedNumber.toString()
            var txtresId = resolveString(stringId)
            binding!!.valueText.text = txtresId
            binding!!.numberText1.text = MenuFragment.selectedNumber.toString()
            binding!!.numberText2.text = MenuFragment.selectedNumber.toString()
        } else
        {
            binding!!.valueText.text =
                    getString(2131886462).replace("xxx", MenuFragment.userName)
            binding!!.numberText1.text = "-"
            binding!!.numberText2.text = "-"
        }
        // At most one branch below matches; any other key keeps the visibilities set by the layout
        // and the block above.
        if (MenuFragment.selectedMeaning == "daily")
        {
            binding!!.dailyNumber.text =
                    MenuFragment.selectedNumber.toString()
            binding!!.extraLayout.visibility = View.VISIBLE
            binding!!.numberText2.visibility = View.GONE
            val myAnim =
                    AnimationUtils.loadAnimation(requireContext(), 2130772005)
            binding!!.dailyIcon.startAnimation(myAnim)
        } else if (MenuFragment.selectedMeaning == "nombre")
        {
            // Needs userName to have a non-blank character after trim; e.g. "  ab " shows "a.".
            val initial: String = MenuFragment.userName.trim()[0].toString() + "."
            binding!!.dailyNumber.text = initial
            binding!!.dailyIcon.visibility = View.GONE
            binding!!.extraLayout.visibility = View.VISIBLE
        } else if (MenuFragment.selectedMeaning == "camino")
        {
            // The "camino", "dia", "alma", "personalidad" and "madurez" branches differ only in
            // the icon drawable they set.
            binding!!.infoPanel.visibility = View.VISIBLE
            binding!!.attitudeView.visibility = View.GONE
            binding!!.extraLayout.visibility = View.GONE
            binding!!.iconImage.setImageResource(2131230918)
        } else if (MenuFragment.selectedMeaning == "actitud")
        {
            binding!!.infoPanel.visibility = View.VISIBLE
            binding!!.attitudeView.visibility = View.VISIBLE
            binding!!.extraLayout.visibility = View.GONE
            val myAnim =
                    AnimationUtils.loadAnimation(requireContext(), 2130772017)
            binding!!.attitudeView.startAnimation(myAnim)
        } else if (MenuFragment.selectedMeaning == "dia")
        {
            binding!!.infoPanel.visibility = View.VISIBLE
            binding!!.attitudeView.visibility = View.GONE
            binding!!.extraLayout.visibility = View.GONE
            binding!!.iconImage.setImageResource(2131230945)
        } else if (MenuFragment.selectedMeaning == "expresion")
        {
            val myAnim =
                    AnimationUtils.loadAnimation(requireContext(), 2130772008)
            binding!!.expressionView.startAnimation(myAnim)
            binding!!.infoPanel.visibility = View.VISIBLE
            binding!!.attitudeView.visibility = View.GONE
            binding!!.extraLayout.visibility = View.GONE
            binding!!.expressionView.visibility = View.VISIBLE
            binding!!.iconImage.setImageResource(2131230888)
        } else if (MenuFragment.selectedMeaning == "alma")
        {
            binding!!.infoPanel.visibility = View.VISIBLE
            binding!!.attitudeView.visibility = View.GONE
            binding!!.extraLayout.visibility = View.GONE
            binding!!.iconImage.setImageResource(2131230892)
        } else if (MenuFragment.selectedMeaning == "personalidad")
        {
            binding!!.infoPanel.visibility = View.VISIBLE
            binding!!.attitudeView.visibility = View.GONE
            binding!!.extraLayout.visibility = View.GONE
            binding!!.iconImage.setImageResource(2131230966)
        } else if (MenuFragment.selectedMeaning == "madurez")
        {
            binding!!.infoPanel.visibility = View.VISIBLE
            binding!!.attitudeView.visibility = View.GONE
            binding!!.extraLayout.visibility = View.GONE
            binding!!.iconImage.setImageResource(2131230934)
        } else if (MenuFragment.selectedMeaning == "potencial")
        {
            binding!!.infoPanel.visibility = View.VISIBLE
            binding!!.attitudeView.visibility = View.GONE
            binding!!.extraLayout.visibility = View.GONE
            binding!!.potentialView.visibility = View.VISIBLE
            binding!!.iconImage.setImageResource(2131230814)
            val myAnim =
                    AnimationUtils.loadAnimation(requireContext(), 2130772020)
            binding!!.potentialView.startAnimation(myAnim)
        } else if (MenuFragment.selectedMeaning == "color")
        {
            // The color result replaces the icon with a swatch, its name and its number, and hides
            // the second number field.
            binding!!.colorPanel.visibility = View.VISIBLE
            binding!!.infoPanel.visibility = View.VISIBLE
            binding!!.colorSwatch.visibility = View.VISIBLE
            binding!!.colorNumber.text = MenuFragment.selectedNumber.toString()
            binding!!.attitudeView.visibility = View.GONE
            binding!!.numberText2.visibility = View.GONE
            binding!!.extraLayout.visibility = View.GONE
            binding!!.potentialView.visibility = View.GONE
            binding!!.iconImage.visibility = View.GONE
            binding!!.colorName.visibility = View.VISIBLE
            // The color name is looked up the same way as the main text, e.g. number 3 gives
            // "colorname3".
            val colorName =
                    "colorname" + MenuFragment.selectedNumber.toString()
            binding!!.colorName.text = resolveString(colorName)
            // getIdentifier returns 0 when no drawable named color<n> exists, and
            // setBackgroundResource(0) removes the background rather than failing.
            val resId: Int = requireContext().resources.getIdentifier(
                    "color" + MenuFragment.selectedNumber.toString(),
                    "drawable", requireContext()
                    .applicationInfo.packageName
            )
            binding!!.colorSwatch.setBackgroundResource(resId)
        }
        // The category label is the string resource named after the meaning key itself, or empty
        // if none exists.
        binding!!.categoryText.text = resolveString(MenuFragment.selectedMeaning)
        // Both ratings are read from the host's stored preferences, which again requires the host
        // to be MainActivity.
        val mrate: Float = (activity as MainActivity).getRatingPref(
                "mrated"
        )
        val erate: Float = (activity as MainActivity).getRatingPref("rated")
        // The rating panel is only shown while the user has not rated yet
        if (mrate == 5.0f || erate == 1.0f)
        {
            binding!!.ratingPanel.visibility = View.GONE
            return
        }
        // Each button passes its 1-based position as the listener code, matching the order of
        // buttons below.
        binding!!.btn1.setOnClickListener(NumberActionListener(this, 1))
        binding!!.btn2.setOnClickListener(NumberActionListener(this, 2))
        binding!!.btn3.setOnClickListener(NumberActionListener(this, 3))
        binding!!.btn4.setOnClickListener(NumberActionListener(this, 4))
        binding!!.btn5.setOnClickListener(NumberActionListener(this, 5))
        buttons = ArrayList()
        // The list order must match btn1..btn5 because selectButton treats position i as rating
        // i+1.
        buttons = arrayListOf(
                binding!!.btn1,
                binding!!.btn2,
                binding!!.btn3,
                binding!!.btn4,
                binding!!.btn5
        )
        binding!!.ratingPanel.visibility = View.VISIBLE
    }

    fun resolveString(name: String): String
    {
        // getIdentifier returns 0 for an unknown name, and getString(0) throws
        // Resources.NotFoundException, which the catch turns into an empty string; callers
        // therefore never get an exception for a missing key.
        return try
        {
            val resId: Int = resources.getIdentifier(
                    name, "string",
                    requireContext().packageName
            )
            resources.getString(resId)
        } catch (e: Exception)
        {
            ""
        }
    }

    fun selectButton(index: Int)
    {
        // Must only run after onViewCreated reached the rating setup, since it reads buttons with
        // !!; it also needs the view to still exist.
        binding!!.panel.visibility = View.VISIBLE
        binding!!.numberCard.visibility = View.VISIBLE
        val myAnim =
                AnimationUtils.loadAnimation(requireContext(), 2130772018)
        binding!!.numberCard.startAnimation(myAnim)
        // Every button is reset first so that choosing a lower rating clears highlights left by a
        // higher earlier choice.
        binding!!.btn1.setBackgroundResource(2131231019)
        binding!!.btn2.setBackgroundResource(2131231019)
        binding!!.btn3.setBackgroundResource(2131231019)
        binding!!.btn4.setBackgroundResource(2131231019)
        binding!!.btn5.setBackgroundResource(2131231019)
        // Highlight every button up to and including the chosen one
        var i: Int = index - 1
        // Valid indexes are 0 to 5: for index 3, i runs 2, 1, 0 and highlights btn3, btn2 and
        // btn1; index 0 highlights none, and anything above 5 throws IndexOutOfBoundsException.
        while (i >= 0)
        {
            buttons!![i].setBackgroundResource(2131231018)
            --i
        }
        // The chosen rating is stored after the highlight so later handlers can read it.
        selectedIndex = index
        // Alpha is set to fully opaque so the card is visible even if the layout gives it another
        // starting alpha.
        binding!!.numberCard.alpha = 1f
        // Code 6 marks the card as the submit action, distinct from the share code 0 and the
        // rating codes 1 to 5.
        binding!!.numberCard.setOnClickListener(NumberActionListener(this, 6))
    }
}
