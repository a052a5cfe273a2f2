/*
 * Collects a name and birth date, derives numerology numbers from them and shows those numbers as
 * menu entries. submit checks the name, rebuilds calendar from the picker, calls compute and saves
 * the name and date under "nombre" and "fecha"; later views parse the saved date and call compute
 * again. compute fills the menu texts and stores the name, date, zodiac sign and lucky numbers in
 * the companion, so they outlive the view. Letter values come from letterValue and nameSum, and
 * most numbers pass through reduceToDigit. An apps list from the remote config reaches parseApps
 * either directly or, when the view appears later, through remoteAppsJson.
 */
package proposito.angelical.numerologia

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InputFormBinding
import app.listeners.DateChangeListener
import app.listeners.MenuClickListener
import app.listeners.MenuDefaults
import app.listeners.MenuRunnable
import app.tasks.DateUpdateTask
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The main menu: the name and birth-date form, and the numbers computed from them, each opening
 * its screen through MenuClickListener. The computed values live in the companion, where the
 * result screens read them.
 */
class MenuFragment : Fragment() {
    companion object {
        /**
         * Day, month and year last given to the date picker; showPickedDate formats them.
         */
        @JvmField var userData: MenuDefaults? = null
        /**
         * Raw config response parked by MainActivity.applyConfig when no menu view exists; the
         * value "error" is skipped in onViewCreated.
         */
        @JvmField var remoteAppsJson: String? = null
        @JvmField var userName: String = ""
        /**
         * Null until compute runs; until then initForm starts the picker at 1/1/1990 instead of
         * reading calendar.
         */
        @JvmField var birthDate: Date? = null
        @JvmField var selectedMeaning: String = ""
        @JvmField var meaningTitle: String = ""
        @JvmField var shareTextIndex: Int = 0
        @JvmField var selectedNumber: Int = 0
        /**
         * 1 to 12, set by compute from zodiacSign.
         */
        @JvmField var birthSign: Int = 0
        /**
         * Three or more numbers as text, set by compute.
         */
        @JvmField var luckyNumbers: List<String>? = null

        /**
         * Format of the stored "fecha" value, for example "25-12-1990"; parsing and formatting
         * both use Locale.ROOT.
         */
        const val DATE_FORMAT = "dd-MM-yyyy"
        /**
         * Y is not in this set, so it counts as a consonant.
         */
        private const val VOWELS = "AEIOU"

        /** Pythagorean value of a letter: A..I are 1..9, J..R 1..9, S..Z 1..8; others 0. */
        fun letterValue(c: Char): Int = if (c in 'A'..'Z') (c - 'A') % 9 + 1 else 0

        /** Sums the letters of a name (accents dropped) that pass the filter. */
        fun nameSum(name: String, filter: (Char) -> Boolean = { true }): Int =
            Normalizer.normalize(name.uppercase(Locale.ROOT), Normalizer.Form.NFD)
                .filter { it in 'A'..'Z' && filter(it) }.sumOf { letterValue(it) }

        /** Sign 1 (Aries) to 12 (Piscis) of a day and month (1 to 12). */
        fun zodiacSign(day: Int, month: Int): Int {
            // Index is month minus one; firstDay holds the day a new sign begins in that month,
            // and sign holds the sign that begins then.
            val firstDay = intArrayOf(20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22)
            val sign = intArrayOf(11, 12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
            // Before that day the sign that began the month before applies, at index (month + 10)
            // % 12: January 5 gives index 11, sign 10, while March 21 gives sign 1.
            return if (day >= firstDay[month - 1]) sign[month - 1] else sign[(month + 10) % 12]
        }
    }

    /**
     * Null outside the view's lifetime; methods using binding!! must only run while the view
     * exists.
     */
    @JvmField var binding: InputFormBinding? = null
    @JvmField var baseOffset = 20f
    @JvmField var baseRatio = 0.25f
    /**
     * Holds the birth date: replaced in submit, parsed from "fecha" in onViewCreated, and read by
     * compute and initForm.
     */
    var calendar: Calendar = Calendar.getInstance()
    private val handler = Handler(Looper.getMainLooper())

    /** Reduces to one digit by summing digits, keeping the master numbers 11, 22 and 33. */
    fun reduceToDigit(number: Int): Int {
        var n = number
        // Repeats the digit sum until one digit or a master number remains: 1990 gives 19, 10, 1,
        // while 29 gives 11 and stops; 0 and negatives come back unchanged.
        while (n > 9 && n != 11 && n != 22 && n != 33) {
            n = n.toString().sumOf { it - '0' }
        }
        return n
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.menu_fragment, container, false)
        // Views are passed by position, so the order must follow InputFormBinding's constructor.
        binding = InputFormBinding(
            v as RelativeLayout, v.findViewById(R.id.calendarIcon), v.findViewById(R.id.dateLabel), v.findViewById(R.id.shareIcon),
            v.findViewById(R.id.caption), v.findViewById(R.id.helpIcon), v.findViewById(R.id.pauseIcon), v.findViewById(R.id.blurOverlay),
            v.findViewById(R.id.inputField), v.findViewById(R.id.logoFooterIcon), v.findViewById(R.id.thumbnailImage), v.findViewById(R.id.backIcon),
            v.findViewById(R.id.closeIcon), v.findViewById(R.id.micIcon), v.findViewById(R.id.hintText), v.findViewById(R.id.datePicker),
            v.findViewById(R.id.checkIcon), v.findViewById(R.id.resultText), v.findViewById(R.id.headerTitle), v.findViewById(R.id.formLayout),
            v.findViewById(R.id.previewImage), v.findViewById(R.id.containerLayout), v.findViewById(R.id.valueText), v.findViewById(R.id.pauseText),
            v.findViewById(R.id.searchIcon), v.findViewById(R.id.notificationIcon), v.findViewById(R.id.footerTitle), v.findViewById(R.id.clearIcon),
            v.findViewById(R.id.footerSubtitle), v.findViewById(R.id.arrowIcon), v.findViewById(R.id.buttonsLayout), v.findViewById(R.id.starIcon),
            v.findViewById(R.id.emptyLayout), v.findViewById(R.id.recyclerView), v.findViewById(R.id.logoImage), v.findViewById(R.id.messageText),
            v.findViewById(R.id.statusText), v.findViewById(R.id.errorText), v.findViewById(R.id.submitButton), v.findViewById(R.id.cameraIcon),
            v.findViewById(R.id.tagText), v.findViewById(R.id.priceText), v.findViewById(R.id.extraLayout), v.findViewById(R.id.badgeImage),
            v.findViewById(R.id.priceHint), v.findViewById(R.id.favoriteIcon), v.findViewById(R.id.playIcon), v.findViewById(R.id.avatarImage),
            v.findViewById(R.id.heartIcon), v.findViewById(R.id.countText), v.findViewById(R.id.progressBar), v.findViewById(R.id.deleteIcon),
            v.findViewById(R.id.emailText), v.findViewById(R.id.editIcon), v.findViewById(R.id.volumeIcon), v.findViewById(R.id.animatedStars),
            v.findViewById(R.id.listFooter), v.findViewById(R.id.bottomLayout), v.findViewById(R.id.middleLayout), v.findViewById(R.id.bookmarkIcon),
            v.findViewById(R.id.ratingText), v.findViewById(R.id.nameText), v.findViewById(R.id.topLayout))
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not kept; later calls using binding!! would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // Each listener goes on the value's parent view, so the whole cell is clickable; the
        // number is the action code.
        listOf(b.resultText to 14, b.ratingText to 15, b.emailText to 1, b.headerTitle to 2, b.errorText to 3, b.caption to 4,
            b.dateLabel to 5, b.valueText to 6, b.countText to 7, b.statusText to 11, b.nameText to 12,
            b.editIcon to 0, b.playIcon to 9, b.badgeImage to 10, b.calendarIcon to 13, b.heartIcon to 16).forEach { (item, action) ->
            (item.parent as View).setOnClickListener(MenuClickListener(this, action))
        }
        b.submitButton.setOnClickListener { submit() }
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val prefs = prefs()
        // A saved date means the form was filled before, so the menu is shown directly.
        val stored = prefs.getString("fecha", null)
        if (stored != null) {
            // The saved string must match DATE_FORMAT.
            calendar.time = SimpleDateFormat(DATE_FORMAT, Locale.ROOT).parse(stored)!!
            // compute reads calendar, so the parse must come first.
            compute(prefs.getString("nombre", "")!!)
            initForm(false)
        } else {
            initForm(true)
        }
        // Apps parked before this view existed are applied now; "error" and unreadable JSON leave
        // the list empty.
        remoteAppsJson?.takeIf { it != "error" }?.let { json -> runCatching { parseApps(json) } }
    }

    private fun prefs() = requireContext().getSharedPreferences(MainActivity.PREFS, Context.MODE_PRIVATE)

    /** true opens the form with the name and date kept so far; false shows the menu. */
    fun initForm(show: Boolean) {
        val b = binding!!
        b.formLayout.visibility = if (show) View.VISIBLE else View.GONE
        b.buttonsLayout.visibility = if (show) View.GONE else View.VISIBLE
        if (!show) return
        b.messageText.visibility = View.GONE
        b.inputField.setText(userName)
        // Calendar months are zero-based, hence the +1 here and the -1 for the picker.
        val defaults = if (birthDate != null) MenuDefaults(calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH] + 1, calendar[Calendar.YEAR])
            else MenuDefaults(1, 1, 1990)
        userData = defaults
        // One ObjectRef shared by the date listener and DateUpdateTask, so both read the same
        // current value.
        val data = Ref.ObjectRef<MenuDefaults>().apply { element = defaults }
        b.datePicker.init(defaults.year, defaults.month - 1, defaults.day,
            DateChangeListener(data, Ref.LongRef(), handler, DateUpdateTask(this, data)))
        showPickedDate()
    }

    fun showPickedDate() {
        val date = userData ?: return
        // Shown as day/month/year without zero padding, for example 5/3/1990.
        binding?.hintText?.text = getString(R.string.birth_date) + ": " + date.day + "/" + date.month + "/" + date.year
    }

    private fun submit() {
        val b = binding!!
        val name = b.inputField.text.toString().trim()
        // A blank name shows the message and saves nothing.
        if (name.isBlank()) {
            b.messageText.visibility = View.VISIBLE
            return
        }
        b.messageText.visibility = View.GONE
        calendar = Calendar.getInstance().apply {
            // clear() resets the time fields, so the date is at midnight and formats to the same
            // "fecha" string however often it is saved.
            clear()
            set(b.datePicker.year, b.datePicker.month, b.datePicker.dayOfMonth)
        }
        // Computed before saving, so the menu texts are filled when initForm(false) shows the
        // menu.
        compute(name)
        prefs().edit().putString("nombre", name)
            .putString("fecha", SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(calendar.time)).apply()
        initForm(false)
        val activity = activity as MainActivity
        activity.hideKeyboard()
        // Scheduled after "fecha" is saved, which is the key MainActivity.onCreate checks on later
        // starts.
        activity.scheduleStartup()
        // Posted, so it runs after this click handler returns.
        b.blurOverlay.post(MenuRunnable(this, true))
    }

    /** Computes every number of the menu from the name and the birth date in calendar. */
    fun compute(name: String) {
        val b = binding!!
        userName = name
        // Other screens read these companion values.
        birthDate = calendar.time
        val day = calendar[Calendar.DAY_OF_MONTH]
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        // Day, month and the year's digit sum are reduced apart and then together: 25/12/1990
        // gives 7 + 3 + 1 = 11, which stays as a master number.
        val lifePath = reduceToDigit(reduceToDigit(day) + reduceToDigit(month) + reduceToDigit(year.toString().sumOf { it - '0' }))
        // For "José", NFD leaves J, O, S, E: 1 + 6 + 1 + 5 = 13, reduced to 4.
        val expression = reduceToDigit(nameSum(name))
        val vowels = nameSum(name) { it in VOWELS }
        // No vowels gives "-" instead of 0, which also keeps it out of the lucky numbers; for
        // "José", O and E give 11, kept as a master number.
        val soul = if (vowels == 0) "-" else reduceToDigit(vowels).toString()
        // For "José" the consonants J and S give 2.
        val personality = reduceToDigit(nameSum(name) { it !in VOWELS })
        // Day and month are summed unreduced: 25 + 12 = 37 gives 10, then 1.
        val attitude = reduceToDigit(day + month)
        val maturity = reduceToDigit(lifePath + expression)
        val potential = reduceToDigit(expression + attitude)
        val today = Calendar.getInstance()
        // Mixes the birth day and month with today's date through Broadcast.digitalRoot.
        val daily = Broadcast.digitalRoot(today[Calendar.DAY_OF_MONTH] +
            Broadcast.digitalRoot(Broadcast.digitalRoot(day + month + today[Calendar.YEAR]) + today[Calendar.MONTH] + 1))
        b.emailText.text = lifePath.toString()
        b.headerTitle.text = attitude.toString()
        b.errorText.text = reduceToDigit(day).toString()
        b.caption.text = expression.toString()
        b.dateLabel.text = soul
        b.valueText.text = personality.toString()
        b.countText.text = maturity.toString()
        b.statusText.text = potential.toString()
        b.nameText.text = Broadcast.digitalRoot(lifePath).toString()
        b.resultText.text = daily.toString()
        // Only the text before the first space counts, so the first name alone.
        b.ratingText.text = reduceToDigit(nameSum(name.split(" ")[0])).toString()
        // Looked up by id and skipped if the layout has no such view.
        view?.findViewById<TextView>(R.id.greeting)?.text = getString(R.string.greeting, name)
        birthSign = zodiacSign(day, month)
        // Insertion-ordered set, so duplicates collapse: life path 7, day 25 reducing to 7 and
        // expression 7 leave one entry.
        val lucky = linkedSetOf(lifePath, reduceToDigit(day), expression)
        if (soul != "-") lucky.add(soul.toInt())
        (1..9).forEach { if (lucky.size < 3) lucky.add(it) }
        luckyNumbers = lucky.map { it.toString() }
    }

    /** Fills the apps list from the config's "apps" array of {"name": ...}; throws on bad JSON. */
    fun parseApps(json: String) {
        // getJSONArray and getString throw on a missing key, so a bad config leaves the previous
        // adapter in place.
        val apps = JSONObject(json).getJSONArray("apps")
        val names = (0 until apps.length()).map { apps.getJSONObject(it).getString("name") }
        // A new adapter on each call, holding the names read here.
        binding!!.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setTextColor(0xFFFFFFFF.toInt()) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = names[position]
            }
            override fun getItemCount() = names.size
        }
    }
}
