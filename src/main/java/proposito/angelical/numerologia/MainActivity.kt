/*
 * Sets up the navigation host, the main screen's controls, billing, consent, ads and the remote
 * config fetch in onCreate, then acts as the hub the listener classes call back into. Premium
 * state is read once from preferences and gates the ad paths: onCreate skips ad setup, and the
 * banner, interstitial and menu-ad methods return early or skip the ad. Consent goes from
 * checkGdprConsent to requestConsent, whose listener kinds depend on whether the request is
 * explicit. The config fetch runs on a thread raced against a delayed UiTask, and applyConfig
 * hands its apps list to a live MenuFragment or parks it in that fragment's companion. The
 * preference file is shared with MenuFragment, whose saved birth date decides whether the daily
 * alarm is scheduled.
 */
package proposito.angelical.numerologia

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingConnector
import app.billing.UiTask
import app.databinding.NumerologyScreenBinding
import app.holder.BillingHolder
import app.listeners.ActivityStatePair
import app.listeners.AdInitListener
import app.listeners.AdLoadListener
import app.listeners.AdShownCallback
import app.listeners.ConfigFetchTask
import app.listeners.ConfigResultListener
import app.listeners.DismissClickListener
import app.listeners.FullScreenAdCallback
import app.listeners.InterstitialLoadCallback
import app.listeners.MainClickListener
import app.listeners.MainConsentListener
import app.listeners.MultiClickListener
import app.listeners.ScaleTouchListener
import app.listeners.ShareClickListener
import app.listeners.UiUpdateTask
import app.helpers.ProductQuery
import app.network.RequestThread
import app.util.ShareData
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.Calendar

/**
 * The app's only activity: the navigation host with the menu, and the main screen's panels
 * (premium, rating, consent, ads, remote message) around it.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Companion fields are process-wide, so setupDone and currentScreen keep their values across
     * activity recreation until the process ends.
     */
    companion object {
        /** Set once the activity has set itself up; read by the listeners. */
        @JvmField
        var setupDone = false

        /** The destination being shown. */
        @JvmField
        var currentScreen = ""

        /**
         * Preference file name, also used by MenuFragment, so both read the same keys such as
         * "fecha" and "nombre".
         */
        const val PREFS = "numerologia"
        const val AD_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        /**
         * Delay after which UiTask kind 4 runs if the config fetch has not answered first.
         */
        const val CONFIG_TIMEOUT = 10_000L
        /** How long the start bar waits for its interstitial before offering "continue" anyway. */
        const val AD_WAIT = 10_000L

        /** The remote config did not arrive in time: the app goes on with what it has. */
        @JvmStatic
        fun refreshLayout(activity: MainActivity) = handleConfigError(activity)

        /** The remote config could not be fetched or read: the header says the app is offline. */
        @JvmStatic
        fun handleConfigError(activity: MainActivity) {
            activity.binding.labelText.setText(R.string.offline)
            activity.binding.headerLayout.visibility = View.VISIBLE
        }

        /** Sends text (and what data carries) to one app, or to any app for "". */
        @JvmStatic
        fun shareToApp(activity: MainActivity, text: String, data: ShareData?, packageName: String) {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            data?.subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
            data?.image?.let { intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, it) }
            when {
                // An empty package name means no target app, so the system chooser lets the user
                // pick one.
                packageName.isEmpty() -> activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)))
                // setPackage sends the intent straight to that app; when the app is missing a
                // toast is shown and nothing is started.
                isInstalled(activity, packageName) -> activity.startActivity(intent.setPackage(packageName))
                else -> Toast.makeText(activity, R.string.app_not_installed, Toast.LENGTH_SHORT).show()
            }
        }

        /** Shares to the first of two packages that is installed, else to the second. */
        @JvmStatic
        fun shareToPackage(activity: MainActivity, text: String, data: ShareData?, first: String, second: String) =
            shareToApp(activity, text, data, if (isInstalled(activity, first)) first else second)

        /**
         * getPackageInfo throws when the package is not installed or not visible to this app, so
         * any exception counts as not installed.
         */
        private fun isInstalled(context: Context, packageName: String) = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Set in onCreate before any control is wired.
     */
    lateinit var binding: NumerologyScreenBinding
    lateinit var prefs: SharedPreferences
    lateinit var navController: NavController
    /**
     * The only entry of the first product list handed to BillingHolder.
     */
    @JvmField var premiumProductId = "premium"
    /**
     * Read from the float preference "isPremium", where 1f means premium; checked before each ad
     * load or show.
     */
    @JvmField var isPremium = false
    /**
     * Appended after the premium offer text in selectMenuItem(2).
     */
    @JvmField var pendingMessage = ""
    @JvmField var ready = false
    /**
     * Shown by maybeShowInterstitial and by menu option 1; while null, nothing is shown.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var nextInterstitialAd: InterstitialAd? = null
    @JvmField var adsEnabled = false
    /**
     * Kept so onCreateOptionsMenu can decide whether the privacy settings item appears.
     */
    @JvmField var consentInfo: ConsentInformation? = null
    @JvmField var shareRequested = false
    /**
     * Number of stars chosen in the rating panel, 1 to 5, or 0 before any tap.
     */
    @JvmField var selectedIndex = 0
    @JvmField var billingConnector: BillingHolder? = null
    @JvmField var pendingCount = 0
    @JvmField var optionsMenu: Menu? = null
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var highScale = 20f
    @JvmField var lowScale = 0.25f
    /** True once handleDeepLink has run; premium restored later does not run it again. */
    val deepLinkDone = Ref.BooleanRef()
    /**
     * Main-looper handler for the delayed start-bar and config-timeout tasks, also handed to the
     * config fetch task.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * The five rating star buttons, in order, set up in wireControls.
     */
    private lateinit var stars: List<ImageButton>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before bind(), which looks every view up by id.
        setContentView(R.layout.activity_main)
        binding = bind()
        prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Any stored value other than 1f, including the 0f default for an absent key, counts as
        // not premium.
        isPremium = prefs.getFloat("isPremium", 0f) == 1f
        // After recreation the fragment manager already holds the host, so it is reused; otherwise
        // one is created from the nav graph.
        val host = supportFragmentManager.findFragmentById(R.id.container) as? NavHostFragment
            ?: NavHostFragment.create(R.navigation.nav_graph).also {
                // commitNow attaches the host at once, so its navController can be read right
                // after; making it the primary navigation fragment lets it take back presses.
                supportFragmentManager.beginTransaction().replace(R.id.container, it).setPrimaryNavigationFragment(it).commitNow()
            }
        navController = host.navController
        // Each destination change stores the fragment's simple class name, for example
        // "MenuFragment" from its full name, or "" for a non-fragment destination, and resets the
        // title.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            currentScreen = (destination as? androidx.navigation.fragment.FragmentNavigator.Destination)?.className?.substringAfterLast(".") ?: ""
            supportActionBar?.title = getString(R.string.app_name)
        }
        wireControls()
        // The alarm is only scheduled once a birth date has been saved; MenuFragment.submit
        // schedules it on the first save.
        if (prefs.contains("fecha")) scheduleStartup()
        // The connector's listener gets this activity and the shared deepLinkDone flag.
        billingConnector = BillingHolder(this, listOf(premiumProductId), emptyList()).also {
            (it.connector as BillingConnector).listeners.add(ActivityStatePair(this, deepLinkDone))
        }
        // Premium users get no ad setup at all, and the button and start bars are hidden.
        if (isPremium) {
            binding.buttonLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        } else {
            MobileAds.initialize(this, AdInitListener())
            checkGdprConsent()
            // Two interstitial requests start here, one with callback kind 2 and one through
            // loadInterstitial with kind 0.
            InterstitialAd.load(this, AD_UNIT, AdRequest.Builder().build(), InterstitialLoadCallback(this, 2))
            loadInterstitial()
            // UiUpdateTask kind 3 runs AD_WAIT milliseconds later whether or not an ad has loaded.
            handler.postDelayed(UiUpdateTask(this, 3), AD_WAIT)
        }
        // The config fetch starts for every user, premium or not.
        startConfigFetch()
        // Set last, after billing, ads and the fetch have been started.
        setupDone = true
    }

    private fun bind(): NumerologyScreenBinding {
        // Arguments are positional, so each id must stay at the place of its constructor
        // parameter; a swap compiles whenever the view types agree and wires the wrong view.
        val b = NumerologyScreenBinding(
            findViewById(R.id.rootLayout), findViewById(R.id.contentLayout), findViewById(R.id.mainLayout), findViewById(R.id.titleText),
            findViewById(R.id.loadingAnimation), findViewById(R.id.adContainer), findViewById(R.id.actionButton), findViewById(R.id.scrollView),
            findViewById(R.id.blurView), findViewById(R.id.subtitleText), findViewById(R.id.successAnimation), findViewById(R.id.primaryButton),
            findViewById(R.id.buttonLayout), findViewById(R.id.cardContainer), findViewById(R.id.overlayLayout), findViewById(R.id.footerContainer),
            findViewById(R.id.adLayout), findViewById(R.id.rotateLoading), findViewById(R.id.labelText), findViewById(R.id.footerText),
            findViewById(R.id.secondaryButton), findViewById(R.id.footerSubtitle), findViewById(R.id.headerLayout), findViewById(R.id.formLayout),
            findViewById(R.id.numberText), findViewById(R.id.rateButton), findViewById(R.id.shareButton), findViewById(R.id.menuButton),
            findViewById(R.id.footerLayout), findViewById(R.id.resultLayout), findViewById(R.id.meaningText), findViewById(R.id.adTemplate),
            findViewById(R.id.descriptionText), findViewById(R.id.iconImage), findViewById(R.id.valueText), findViewById(R.id.detailsLayout),
            findViewById(R.id.celebrationAnimation), findViewById(R.id.logoImage), findViewById(R.id.progressBar), findViewById(R.id.progressLoading),
            findViewById(R.id.cardOne), findViewById(R.id.cardTwo), findViewById(R.id.cardThree), findViewById(R.id.cardFour),
            findViewById(R.id.lifePathTitle), findViewById(R.id.lifePathAdvice), findViewById(R.id.cardFive), findViewById(R.id.cardSix),
            findViewById(R.id.statsLayout), findViewById(R.id.bottomLayout), findViewById(R.id.shareIcon), findViewById(R.id.saveButton),
            findViewById(R.id.closeButton), findViewById(R.id.infoButton), findViewById(R.id.refreshButton), findViewById(R.id.starsBackground),
            findViewById(R.id.starsOverlay), findViewById(R.id.lifePathLayout), findViewById(R.id.caption), findViewById(R.id.footerIcon))
        return b
    }

    /** Every control of the main screen gets its MainClickListener action. */
    private fun wireControls() {
        val b = binding
        // Each view is paired with the action code MainClickListener receives; actionButton shares
        // code 2 with cardTwo, so both get the same listener kind.
        listOf(b.cardSix to 0, b.cardOne to 1, b.cardTwo to 2, b.cardThree to 3, b.cardFour to 4, b.cardFive to 5,
            b.valueText to 6, b.menuButton to 7, b.rateButton to 9, b.primaryButton to 10, b.actionButton to 2,
            b.statsLayout to 13, b.meaningText to 14, b.bottomLayout to 15, b.headerLayout to 16).forEach { (view, action) ->
            view.setOnClickListener(MainClickListener(this, action))
        }
        // Order matters: a star's position in this list plus one is the count passed to
        // selectStar.
        stars = listOf(b.shareIcon, b.saveButton, b.closeButton, b.infoButton, b.refreshButton)
        stars.forEachIndexed { i, star -> star.setOnClickListener { selectStar(i + 1) } }
        // The footer icon's listener gets a fresh flag that starts true.
        b.footerIcon.setOnClickListener(MultiClickListener(this, Ref.BooleanRef().apply { element = true }, 0))
        // Touch feedback kind 1 for the main buttons.
        listOf<View>(b.actionButton, b.primaryButton, b.rateButton, b.menuButton, b.secondaryButton).forEach {
            it.setOnTouchListener(ScaleTouchListener(1))
        }
    }

    private fun selectStar(count: Int) {
        selectedIndex = count
        // Stars before count are filled and the rest empty; for count 3, stars 0 to 2 show
        // realstar and 3 and 4 show starzero1.
        stars.forEachIndexed { i, star -> star.setBackgroundResource(if (i < count) R.drawable.realstar else R.drawable.starzero1) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        // Compared with true so a consentInfo still null also hides the item.
        menu.findItem(R.id.settings).isVisible = consentInfo?.isConsentFormAvailable() == true
        optionsMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.settings) {
            showPrivacyOptions()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Shows the consent form again; ConfigResultListener undoes the busy state when it closes. */
    private fun showPrivacyOptions() {
        binding.footerLayout.visibility = View.VISIBLE
        // The content is dimmed and disabled while the form loads.
        binding.contentLayout.isEnabled = false
        binding.contentLayout.alpha = 0.5f
        binding.progressLoading.visibility = View.VISIBLE
        binding.progressLoading.start()
        // On load the form is shown with ConfigResultListener; a load failure goes to ProductQuery
        // kind 14.
        UserMessagingPlatform.loadConsentForm(this, { form -> form.show(this, ConfigResultListener(this)) }, ProductQuery(this, 14))
    }

    /**
     * Argument order is value first, then key.
     */
    fun setPref(value: Float, key: String) = prefs.edit().putFloat(key, value).apply()

    /**
     * Key-first order for the rating callers; same preference file and float storage as setPref.
     */
    fun addToRatingPref(key: String, value: Float) = setPref(value, key)

    /**
     * Absent keys read as 0f.
     */
    fun getRatingPref(key: String): Float = prefs.getFloat(key, 0f)

    /** Schedules the daily notification (Broadcast) for 9:35, as Broadcast renews it. */
    fun scheduleStartup() {
        // Today at 9:35:00 in the device's time zone; milliseconds are left as they are.
        val next = Calendar.getInstance()
        next[Calendar.HOUR_OF_DAY] = 9
        next[Calendar.MINUTE] = 35
        next[Calendar.SECOND] = 0
        // A time not after now moves to tomorrow, for example a call at 10:00 gives 9:35 the next
        // day.
        if (next.timeInMillis <= System.currentTimeMillis()) next.add(Calendar.DAY_OF_MONTH, 1)
        // Request code 0 with the same explicit intent yields the same PendingIntent each time, so
        // a new call replaces the earlier alarm instead of adding one; a mutability flag is
        // required when targeting Android 12.
        val pendingIntent = PendingIntent.getBroadcast(this, 0, Intent(this, Broadcast::class.java), PendingIntent.FLAG_IMMUTABLE)
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .setInexactRepeating(AlarmManager.RTC_WAKEUP, next.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
    }

    /** Ads may be requested once consent is obtained or not required; otherwise the flow starts. */
    fun checkGdprConsent() {
        val info = UserMessagingPlatform.getConsentInformation(this)
        consentInfo = info
        // Reads the status cached from the previous consent update, so without one the flow goes
        // to requestConsent first.
        if (info.canRequestAds()) {
            hideLoadingAd()
            loadBannerAds()
        } else {
            requestConsent(true)
        }
    }

    /** Updates the consent information; an explicit request goes on to the form (listener 1). */
    fun requestConsent(explicit: Boolean) {
        // Only an explicit request shows the loading footer, which hideLoadingAd hides again.
        if (explicit) binding.footerLayout.visibility = View.VISIBLE
        // The under-age tag is set only when the float preference "underage" equals 1f.
        val parameters = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(getRatingPref("underage") == 1f).build()
        val info = UserMessagingPlatform.getConsentInformation(this)
        consentInfo = info
        // Success goes to the first listener and failure to the second: kinds 1 and 2 for an
        // explicit request, 3 and 4 otherwise.
        info.requestConsentInfoUpdate(this, parameters,
            MainConsentListener(this, if (explicit) 1 else 3), MainConsentListener(this, if (explicit) 2 else 4))
    }

    fun hideLoadingAd() {
        binding.progressBar.stop()
        binding.footerLayout.visibility = View.GONE
    }

    /** The banner and the native ad, for users without premium. */
    fun loadBannerAds() {
        if (isPremium) return
        val banner = AdView(this)
        banner.setAdUnitId(AD_UNIT)
        banner.setAdSize(AdSize.BANNER)
        banner.setAdListener(AdLoadListener(this))
        // Old banners are removed first, so repeated calls leave one banner in the container.
        binding.adContainer.removeAllViews()
        binding.adContainer.addView(banner)
        binding.adContainer.visibility = View.VISIBLE
        banner.loadAd(AdRequest.Builder().build())
        binding.detailsLayout.visibility = View.VISIBLE
        // The native ad goes to MainConsentListener kind 0, and load events of both ads go to
        // AdLoadListener.
        AdLoader.Builder(this, AD_UNIT).forNativeAd(MainConsentListener(this, 0)).withAdListener(AdLoadListener(this)).build()
            .loadAd(AdRequest.Builder().build())
    }

    fun loadInterstitial() {
        if (isPremium) return
        // The result goes to InterstitialLoadCallback kind 0.
        InterstitialAd.load(this, AD_UNIT, AdRequest.Builder().build(), InterstitialLoadCallback(this, 0))
    }

    /** Shows the loaded interstitial between screens; premium users never see one. */
    fun maybeShowInterstitial() {
        // Nothing happens until an ad has been stored in interstitialAd.
        val ad = interstitialAd ?: return
        if (isPremium) return
        // The content callback is set before show so it receives the ad's events.
        ad.setFullScreenContentCallback(FullScreenAdCallback(this, 1))
        ad.show(this)
    }

    /** After the start-up ad or a purchase: the start bar goes away. */
    fun handleDeepLink() {
        // Set before the bar is hidden; the billing listener holds this same BooleanRef.
        deepLinkDone.element = true
        binding.bottomLayout.visibility = View.GONE
    }

    fun setupLocalizedTexts() {
        binding.caption.setText(R.string.rate_question)
        binding.lifePathAdvice.setText(R.string.retry)
    }

    fun selectMenuItem(item: Int) {
        // Codes: 1 returns to the menu with an interstitial, 2 the premium offer, 3 the rating
        // panel, 4 sharing; any other code opens the privacy options.
        when (item) {
            1 -> {
                navigateActivity(MenuFragment::class.java)
                // takeIf drops the ad for premium users, so they navigate without seeing one.
                interstitialAd?.takeIf { !isPremium }?.let {
                    it.setFullScreenContentCallback(AdShownCallback(this))
                    it.show(this)
                }
            }
            2 -> {
                // pendingMessage follows the offer text after a space; when it is empty the text
                // ends in that space.
                binding.subtitleText.text = getString(R.string.premium_offer) + " " + pendingMessage
                // Run at once on this thread, not posted.
                UiUpdateTask(this, 0).run()
            }
            // The rating panel is skipped once "mrated" holds 5f.
            3 -> if (getRatingPref("mrated") != 5f) {
                binding.overlayLayout.visibility = View.VISIBLE
                binding.adLayout.visibility = View.VISIBLE
            }
            4 -> shareApp()
            else -> showPrivacyOptions()
        }
    }

    fun hideInfoPanel() {
        binding.scrollView.visibility = View.GONE
        binding.blurView.visibility = View.GONE
    }

    fun refreshMessage() {
        binding.meaningText.visibility = View.VISIBLE
        // A new fetch each time, with its own flag and timeout.
        startConfigFetch()
    }

    fun showRestartDialog() {
        // The positive button's action is DismissClickListener kind 1.
        AlertDialog.Builder(this).setTitle(R.string.restart_title).setMessage(R.string.restart_message)
            .setPositiveButton(R.string.accept, DismissClickListener(1)).show()
    }

    /** Fetches the remote config in the background, with UiTask kind 4 as its timeout. */
    private fun startConfigFetch() {
        // The same BooleanRef goes to both the timeout task and the fetch task.
        val flags = Ref.BooleanRef()
        val timeout = UiTask(flags, this, 4)
        // The timeout is posted before the thread starts, so it is already pending however fast
        // the fetch returns.
        handler.postDelayed(timeout, CONFIG_TIMEOUT)
        // The fetch task also gets the handler and the timeout task itself.
        Thread(ConfigFetchTask(handler, timeout, this, flags)).start()
    }

    /** Shows the config's message and hands its apps list to the menu; false if it can't be read. */
    fun applyConfig(request: RequestThread): Boolean {
        // Malformed JSON returns false before any view changes.
        val config = try {
            JSONObject(request.response)
        } catch (e: Exception) {
            return false
        }
        // optString gives "" for a missing key, which hides the header on the next line.
        binding.labelText.text = config.optString("message")
        binding.headerLayout.visibility = if (config.optString("message").isEmpty()) View.GONE else View.VISIBLE
        val host = supportFragmentManager.findFragmentById(R.id.container)
        // The menu is only found when it is the nav host's primary fragment.
        val menu = host?.childFragmentManager?.primaryNavigationFragment as? MenuFragment
        // With the menu's views alive, the apps list is applied now through UiTask kind 5;
        // otherwise the raw response waits for MenuFragment.onViewCreated to parse.
        if (menu?.binding != null) UiTask(request, menu, 5).run() else MenuFragment.remoteAppsJson = request.response
        return true
    }

    /** The share text: the system chooser or one of the apps ShareClickListener serves. */
    fun shareApp() {
        val text = getString(R.string.share_text)
        // No image, so the share intent stays plain text.
        val data = ShareData(getString(R.string.app_name), null)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; id = R.id.shareList }
        // The dialog is created before the buttons so their click handlers can dismiss it.
        val dialog = AlertDialog.Builder(this).setTitle(R.string.share_with).setView(list).create()
        // The list position is the id handed to ShareClickListener, for example 0 for Instagram
        // and 3 for the other-apps entry.
        listOf("Instagram", "Telegram", "Snapchat", getString(R.string.other_apps), "WhatsApp", "Messenger").forEachIndexed { id, name ->
            list.addView(Button(this).apply {
                this.text = name
                // A listener is built for each click and run directly, then the dialog closes.
                setOnClickListener { v -> ShareClickListener(this@MainActivity, text, data, id).onClick(v); dialog.dismiss() }
            })
        }
        dialog.show()
    }

    fun hideKeyboard() {
        // With no focused view the root layout's token is used, so the call still has a window to
        // act on.
        val token = (currentFocus ?: binding.rootLayout).windowToken
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }

    fun addAnimToBtn(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.button_pulse))
        // Touch feedback kind 0; addAnimToBtnShare uses kind 2 on a layout.
        view.setOnTouchListener(ScaleTouchListener(0))
    }

    fun addAnimToBtnShare(layout: LinearLayout) {
        layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.button_pulse))
        layout.setOnTouchListener(ScaleTouchListener(2))
    }

    /** Goes to the destination showing that fragment class, back down the stack when it is there. */
    fun navigateActivity(target: Class<*>) {
        // The activity's own fragment back stack is popped first, if it has an entry.
        supportFragmentManager.popBackStackImmediate()
        // Matches the destination whose fragment class name equals the target's; a class not in
        // the graph leaves navigation unchanged.
        val destination = navController.graph.firstOrNull { (it as? androidx.navigation.fragment.FragmentNavigator.Destination)?.className == target.name } ?: return
        // popBackStack returns false when the destination is not on the back stack, and only then
        // is it navigated to as a new entry.
        if (!navController.popBackStack(destination.id, false)) navController.navigate(destination.id)
    }
}
