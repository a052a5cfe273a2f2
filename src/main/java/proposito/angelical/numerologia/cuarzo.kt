/*
 * Shows a result screen for the number held in MenuFragment.selectedNumber: the number goes into a
 * text view, and a RecyclerView driven by ResultAdapter lists the QuartzItem entries whose num
 * matches it. A five-star rating panel is shown unless the stored rating prefs say it should stay
 * hidden. onCreateView inflates the layout and builds the binding by hand, and onViewCreated wires
 * the back button, the list and the star listeners. selectNumber paints the stars and arms the
 * submit button, which replaces this fragment with thanks and writes the rating into both "rated"
 * and "mrated". binding is shared by every method and is only non-null between onCreateView and
 * onDestroyView.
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

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jetradarmobile.snowfall.SnowfallView

import app.listeners.QuartzItem
import app.adapters.ResultAdapter
import app.databinding.ResultBinding

class cuarzo : Fragment() {

    /**
     * Assigned at the end of onCreateView and cleared in onDestroyView, so every binding!! in this
     * class is only valid while the fragment's view exists.
     */
    var binding: ResultBinding? = null
    /**
     * Filled only in the branch of onViewCreated that shows the rating panel, the same branch that
     * sets the star listeners, so selectNumber only runs once it is filled; index i holds star
     * i+1.
     */
    var numberButtons: ArrayList<ImageButton>? = null
    /**
     * Number of stars last chosen, from 1 to 5 once a star has been tapped, and 0 before that.
     */
    var selectedIndex = 0

    /**
     * Called only from the five star listeners with 1 to 5; a value above 5 would index past the
     * five-entry numberButtons and throw, and 0 would fill no star.
     */
    fun selectNumber(number: Int) {
        // The message and submit button appear on the first tap, and the fade animation replays on
        // every tap.
        binding!!.ratingMessage.visibility = View.VISIBLE
        binding!!.submitRatingButton.visibility = View.VISIBLE
        binding!!.submitRatingButton.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_out_nfrezed
            )
        )
        // All stars are reset first so that lowering a choice, for example from 5 to 2, clears
        // stars 3 to 5 before the fill below.
        binding!!.star1.setBackgroundResource(R.drawable.starzero1)
        binding!!.star2.setBackgroundResource(R.drawable.starzero1)
        binding!!.star3.setBackgroundResource(R.drawable.starzero1)
        binding!!.star4.setBackgroundResource(R.drawable.starzero1)
        binding!!.star5.setBackgroundResource(R.drawable.starzero1)
        // Fills from the chosen star back to the first; number 3 walks indices 2, 1, 0, so star3,
        // star2 and star1 get the filled drawable.
        for (i in number - 1 downTo 0)
            numberButtons!![i].setBackgroundResource(R.drawable.realstar)
        selectedIndex = number
        binding!!.submitRatingButton.alpha = 1f

        // Each tap replaces this listener, and the lambda reads selectedIndex when clicked, so the
        // last star chosen is the one submitted.
        binding!!.submitRatingButton.setOnClickListener {

            // When any star is visible the rating is the chosen count as a float, for example 4.0
            // after tapping star4; otherwise it is 5.0.
            val f =
                if (binding!!.star1.visibility == View.VISIBLE || binding!!.star2.visibility == View.VISIBLE || binding!!.star3.visibility == View.VISIBLE || binding!!.star4.visibility == View.VISIBLE || binding!!.star5.visibility == View.VISIBLE) selectedIndex.toFloat()
                else 5.0f
            // The new thanks fragment takes the place of this one in R.id.container and is added
            // to the back stack, so Back returns here. commitAllowingStateLoss also commits after
            // the activity has saved its state, but the transaction can then be lost on restore.
            val frag = requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.container,
                thanks(), null
            )
            frag.addToBackStack(null)
            frag.commitAllowingStateLoss()
            (activity as MainActivity).addToRatingPref("rated", f)
            (activity as MainActivity).addToRatingPref("mrated", f)
        }
    }

    /**
     * The layout is inflated without attaching it to container, because the fragment manager
     * attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.result, container, false)

        // Every child view is required; the first one missing is reported by its ID
        var id = 2131296338
        // On success the block returns root straight out of onCreateView; return@run only leaves
        // the block, so reaching the lines after it means a view was missing.
        run {
            val titleText = view.findViewById<TextView>(id) ?: return@run
            id = 2131296367
            view.findViewById<SnowfallView>(id) ?: return@run
            id = 2131296379
            val ratingPanel = view.findViewById<LinearLayout>(id) ?: return@run
            id = 2131296395
            view.findViewById<Button>(id) ?: return@run
            id = 2131296428
            view.findViewById<TextView>(id) ?: return@run
            id = 2131296458
            view.findViewById<ImageView>(id) ?: return@run
            id = 2131296459
            view.findViewById<RelativeLayout>(id) ?: return@run
            id = 2131296477
            view.findViewById<TextView>(id) ?: return@run
            id = 2131296522
            val contentLayout = view.findViewById<LinearLayout>(id) ?: return@run
            id = 2131296547
            val submitRatingButton = view.findViewById<Button>(id) ?: return@run
            id = 2131296724
            view.findViewById<RelativeLayout>(id) ?: return@run
            id = 2131296730
            view.findViewById<TextView>(id) ?: return@run
            id = 2131296734
            val numberText = view.findViewById<TextView>(id) ?: return@run
            id = 2131296766
            val recyclerView = view.findViewById<RecyclerView>(id) ?: return@run
            id = 2131296834
            val backButton = view.findViewById<ImageView>(id) ?: return@run
            id = 2131296879
            val star1 = view.findViewById<ImageButton>(id) ?: return@run
            id = 2131296880
            val star2 = view.findViewById<ImageButton>(id) ?: return@run
            id = 2131296881
            val star3 = view.findViewById<ImageButton>(id) ?: return@run
            id = 2131296882
            val star4 = view.findViewById<ImageButton>(id) ?: return@run
            id = 2131296883
            val star5 = view.findViewById<ImageButton>(id) ?: return@run
            id = 2131296901
            val ratingMessage = view.findViewById<TextView>(id) ?: return@run
            id = 2131296953
            view.findViewById<TextView>(id) ?: return@run
            // The inflated root must be a RelativeLayout or this cast throws; several views above
            // are only checked for presence and are not kept in the binding.
            val root = view as RelativeLayout
            binding = ResultBinding(
                root, titleText, ratingPanel, contentLayout, submitRatingButton, numberText,
                recyclerView, backButton, star1, star2, star3, star4, star5, ratingMessage
            )
            return root
        }
        // getResourceName yields the package, type and entry name of the ID, which reads better in
        // the exception than the raw number.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed; any later binding!! would throw.
        binding = null
        MainActivity.currentScreen = ""
        super.onDestroyView()
    }

    /**
     * Runs after onCreateView has returned, so binding is set by this point.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        (activity as MainActivity).addAnimToBtn(binding!!.backButton)

        // Back leaves this screen through MainActivity.navigateActivity with MenuFragment.
        binding!!.backButton.setOnClickListener {
            (activity as MainActivity).navigateActivity(MenuFragment::class.java)
        }

        // Each entry pairs a number with a title string, an image address and a description
        // string. Numbers 4, 9, 11, 22 and 33 have one entry each, and 1 to 3 and 5 to 8 have two.
        val feats = mutableListOf<QuartzItem>().apply {
            add(
                QuartzItem(
                    1,
                    getString(R.string.s1),
                    "https://assets.example/wicca/static/stones/base/70.png",
                    getString(R.string.s2)
                )
            )
            add(
                QuartzItem(
                    1,
                    getString(R.string.s3),
                    "https://assets.example/wicca/static/stones/base/50.png",
                    getString(R.string.s4)
                )
            )
            add(
                QuartzItem(
                    2,
                    getString(R.string.s5),
                    "https://assets.example/wicca/static/stones/base/37.png",
                    getString(R.string.s6)
                )
            )
            add(
                QuartzItem(
                    2,
                    getString(R.string.s7),
                    "https://assets.example/wicca/static/stones/base/52.png",
                    getString(R.string.s8)
                )
            )
            add(
                QuartzItem(
                    3,
                    getString(R.string.s9),
                    "https://assets.example/wicca/static/stones/base/89.png",
                    getString(R.string.s10)
                )
            )
            add(
                QuartzItem(
                    3,
                    getString(R.string.s11),
                    "https://assets.example/wicca/static/stones/base/6.png",
                    getString(R.string.s12)
                )
            )
            add(
                QuartzItem(
                    4,
                    getString(R.string.s13),
                    "https://assets.example/wicca/static/stones/base/77.png",
                    getString(R.string.s14)
                )
            )
            add(
                QuartzItem(
                    5,
                    getString(R.string.s15),
                    "https://assets.example/wicca/static/stones/base/79.png",
                    getString(R.string.s16)
                )
            )
            add(
                QuartzItem(
                    5,
                    getString(R.string.s17),
                    "https://assets.example/wicca/static/stones/base/3.png",
                    getString(R.string.s18)
                )
            )
            add(
                QuartzItem(
                    6,
                    getString(R.string.s19),
                    "https://assets.example/wicca/static/stones/base/93.png",
                    getString(R.string.s20)
                )
            )
            add(
                QuartzItem(
                    6,
                    getString(R.string.s21),
                    "https://assets.example/wicca/static/stones/base/31.png",
                    getString(R.string.s22)
                )
            )
            add(
                QuartzItem(
                    7,
                    getString(R.string.s23),
                    "https://assets.example/wicca/static/stones/base/105.png",
                    getString(R.string.s24)
                )
            )
            add(
                QuartzItem(
                    7,
                    getString(R.string.s25),
                    "https://assets.example/wicca/static/stones/base/75.png",
                    getString(R.string.s26)
                )
            )
            add(
                QuartzItem(
                    8,
                    getString(R.string.s27),
                    "https://assets.example/wicca/static/stones/base/80.png",
                    getString(R.string.s28)
                )
            )
            add(
                QuartzItem(
                    8,
                    getString(R.string.s29),
                    "https://assets.example/wicca/static/stones/base/30.png",
                    getString(R.string.s30)
                )
            )
            add(
                QuartzItem(
                    9,
                    getString(R.string.s31),
                    "https://assets.example/wicca/static/stones/base/37.png",
                    getString(R.string.s32)
                )
            )
            add(
                QuartzItem(
                    11,
                    getString(R.string.s33),
                    "https://assets.example/wicca/static/stones/base/50.png",
                    getString(R.string.s34)
                )
            )
            add(
                QuartzItem(
                    22,
                    getString(R.string.s35),
                    "https://assets.example/wicca/static/stones/base/92.png",
                    getString(R.string.s36)
                )
            )
            add(
                QuartzItem(
                    33,
                    getString(R.string.s37),
                    "https://assets.example/wicca/static/stones/base/40.png",
                    getString(R.string.s38)
                )
            )
        }
        binding!!.numberText.text = MenuFragment.selectedNumber.toString()
        // If the fragment has no context, adapter stays null, the RecyclerView gets no adapter,
        // and the safe call skips notifyDataSetChanged.
        val adapter = context?.let {
            // The adapter is only built while hosted by MainActivity
            activity as MainActivity
            ResultAdapter().apply {
                context = it
                // Only entries matching the selected number are shown; for example 7 gives two
                // items, 22 gives one, and a number with no entry, such as 10, gives an empty
                // list.
                items = feats.filter { x -> x.num == MenuFragment.selectedNumber }
            }
        }

        binding!!.recyclerView.setHasFixedSize(true)
        // The list scrolls vertically, one entry per row.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()

        // Both prefs are floats written by the submit button in selectNumber.
        val mrated = (activity as MainActivity).getRatingPref("mrated")
        val rated = (activity as MainActivity).getRatingPref("rated")
        // Submitting 5 stars stores mrated 5.0 and submitting 1 star stores rated 1.0, and either
        // hides the panel for good; submitting 2 to 4 stars matches neither, so the panel shows
        // again on the next visit.
        if (mrated == 5.0f || rated == 1.0f) {
            binding!!.ratingPanel.visibility = View.GONE
        } else {


            // Each star passes its own position, so tapping star N fills stars 1 to N.
            binding!!.star1.setOnClickListener {
                selectNumber(1)
            }
            binding!!.star2.setOnClickListener {
                selectNumber(2)
            }
            binding!!.star3.setOnClickListener {
                selectNumber(3)
            }
            binding!!.star4.setOnClickListener {
                selectNumber(4)
            }
            binding!!.star5.setOnClickListener {
                selectNumber(5)
            }

            numberButtons = ArrayList()
            // The order must match the stars' positions, because selectNumber fills numberButtons
            // by index from number - 1 down to 0.
            numberButtons = arrayListOf(binding!!.star1, binding!!.star2, binding!!.star3, binding!!.star4, binding!!.star5)

            // The panel is shown only here, after the listeners and numberButtons are ready.
            binding!!.ratingPanel.visibility = View.VISIBLE
        }
    }
}
