/*
 * Builds the learning screen: a two-column grid driven by LearningController that shows up to ten
 * vocabulary and up to ten listening categories. Both lists come from two view models and are
 * rotated to start at an index saved in SharedPrefs. Taps come back through the
 * LearningNavigationCallback methods, which check connectivity and then start category, detail or
 * test activities. Opening an item at a position also moves it to the end of the shown list and of
 * a comma-joined order string in SharedPreferences. Lifecycle methods register a connectivity
 * receiver in onResume and remove it in onPause, time the visible session for an analytics event,
 * and dismiss the pre-ad dialog.
 */
package com.ralrelix.translator.learning

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.epoxy.Carousel
import com.ralrelix.translator.Dialogs.AdLoadingDialogFullScreen
import com.ralrelix.translator.Dialogs.LanguageDialogFragment
import com.ralrelix.translator.HelperUtils.Common
import com.ralrelix.translator.Model.DataModel
import com.ralrelix.translator.Model.InternetConnection
import com.ralrelix.translator.MySingleton
import com.ralrelix.translator.R
import com.ralrelix.translator.StateData
import com.ralrelix.translator.databinding.FrLearningBinding
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity
import com.ralrelix.translator.learning.details.ListenDetailActivity
import com.ralrelix.translator.learning.view_models.ListenViewModel
import com.ralrelix.translator.learning.view_models.VocabularyViewModel
import com.ralrelix.translator.ui.BaseFragment
import com.ralrelix.translator.ui.MainWrapperActivity
import com.ralrelix.translator.ui.dictionary.DictionaryActivity
import com.ralrelix.translator.ui.test_details.TestDetailActivity
import com.ralrelix.translator.util.SharedPrefs
import com.ralrelix.translator.vocabulary.VocabularyDetailActivity
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors
import com.skydoves.elasticviews.ElasticButton

import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

/**
 * Serves as the grid's navigation callback and as the language dialog listener; the only
 * language-dialog hook here sets isclick back to true.
 */
class Learn3Fragment : BaseFragment(),
    LearningController.LearningNavigationCallback, LanguageDialogFragment.LanguageDialogListener{
    private var _binding: FrLearningBinding? = null
    /**
     * Non-null accessor for _binding, usable only while _binding holds the inflated layout;
     * reading it while _binding is null throws.
     */
    private val binding: FrLearningBinding get() = _binding!!
    private lateinit var sharedPref: SharedPreferences
    var adLoadingDialogFullScreen: AdLoadingDialogFullScreen? = null
    var t: Toast? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Holds a start timestamp in milliseconds while the screen is visible; onStop overwrites it
     * with the elapsed duration before logging it.
     */
    private var timeInLearning: Long = 0
    /**
     * Read once in onViewCreated, where the value 1 makes the fragment call wordsVacabolry.
     */
    var code:Int = 0
    var mAdView: GGAdview? = null
    var progress_bar_ad: ProgressBar? = null
    var Ad_Load_Text: TextView? = null
    var newIntent: Intent? = null
    private var vocabularyViewModel: VocabularyViewModel? = null
    /**
     * Full vocabulary list read from the view model by getVocResult; while it is null, the first
     * opened vocabulary item goes through getVocabularyCategoriesBack4app.
     */
    var dataVOC: ArrayList<DataModel>? = null
    var clicked: Animation? = null
    var LoadAd = false
    /**
     * The at most ten vocabulary categories handed to the controller, rotated to start at the
     * saved index; getVocResult reorders it in place.
     */
    var datacopy: ArrayList<DataModel>? = null
    var alertDialog1: AlertDialog? = null
    var dialogView: View? = null
    private lateinit var adViewFacebook: LinearLayout
    private lateinit var progress_bar_learning: ProgressBar
    private var learningController: LearningController? = null
    private var listenViewModel: ListenViewModel? = null
    /**
     * Listening counterpart of datacopy, built in makeList and reordered in place by
     * getListenResult.
     */
    var datacopyListen: ArrayList<DataModel>? = null
    /**
     * Index of the last tapped item, shared by the vocabulary and listen paths and read by
     * getVocResult and getListenResult.
     */
    var position = 0
    /**
     * Its queued callbacks are cleared whenever alertDialog1 is found showing in onResume, onPause
     * or onStop.
     */
    private val handler = Handler()
    var i = 8
    var noInternetDialog: AlertDialog? = null
    var noInternetView: View? = null
    var isclick = true


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the lifecycle owner to addCallback means the callback handles
        // back presses only while the fragment is at least started.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Takes the drawer from whichever known host holds the fragment; any other host
                // gets a new, unattached DrawerLayout, whose isDrawerOpen check finds no drawer
                // and returns false, so back falls through to navigation.
                val mainDrawer = if(activity is MainWrapperActivity) (requireActivity() as MainWrapperActivity).getMainDrawer()
                else if(activity is LearningActivity) (requireActivity() as LearningActivity).drawer
                else DrawerLayout(requireContext())
                // An open start drawer is closed first; only a back press with the drawer closed
                // leaves the screen.
                if (mainDrawer != null && mainDrawer.isDrawerOpen(GravityCompat.START))
                    mainDrawer.closeDrawer(GravityCompat.START)
                else {
                    if (activity != null) {
                        Log.d(TAG, "goBackPressed: last")
                        // Navigates to homeFragment instead of popping the back stack.
                        findNavController().navigate(R.id.homeFragment)
                    }                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    companion object {
        private const val TAG = "LearningGridFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FrLearningBinding.inflate(inflater, container, false)
        val view = binding.root



        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This preferences file holds the comma-joined order strings listOrder and ListListen,
        // which are rewritten whenever an item is opened.
        sharedPref = requireActivity().getSharedPreferences("MY_PREFS", Activity.MODE_PRIVATE)
        //ads init
        progress_bar_ad = view.findViewById(R.id.progress_bar_ad)
        Ad_Load_Text = view.findViewById(R.id.ad_load_text)
        mAdView = view.findViewById(R.id.ad_view)
        // Starts loading the banner as soon as the view exists; whether it loads or fails, the
        // spinner and the loading text are hidden.
        mAdView!!.loadAd( object: AdLoadCallback{
        override fun onAdLoaded() {
            // Called when the ad is successfully Loaded.
            progress_bar_ad?.visibility = View.GONE
            Ad_Load_Text?.visibility = View.GONE
        }
        override fun onAdLoadFailed(error: AdErrors) {
            // Called when the ad is Load Failed.
            progress_bar_ad?.visibility = View.GONE
            Ad_Load_Text?.visibility = View.GONE

        }
        override fun onUiiOpened() {

        }
        override fun onUiiClosed() {


        }
        override fun onReadyForRefresh() {}
    })

        // Click animation loaded once here and kept in clicked.
        clicked = AnimationUtils.loadAnimation(requireContext(), R.anim.click)

        binding.llAdsMain.visibility = View.GONE

        progress_bar_learning = view.findViewById(R.id.progress_bar_learning)

        // Runs before the controller and view models exist, so wordsVacabolry can only prepare
        // newIntent here.
        if (code == 1) {
            wordsVacabolry()
        }


        // Resets the exit-ad state on the shared singleton each time the view is created.
        MySingleton.getInstance().setMyTest("GO")
        MySingleton.getInstance().isShowingAdsExit = null
        MySingleton.getInstance().exitAdsIsShowing = null



        val snapHelper = GravitySnapHelper(Gravity.CENTER)
        snapHelper.maxFlingSizeFraction = 1F

        // Passing null clears the global snap helper factory, so Epoxy carousels created after
        // this get no default snapping.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        binding.toolbar.setTitleTextColor(resources.getColor(R.color.white))
        binding.toolbar.title = getString(R.string.text2)
        adLoadingDialogFullScreen = AdLoadingDialogFullScreen(requireContext())

        timeInLearning = System.currentTimeMillis()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        binding.toolbar.setTitleTextColor(resources.getColor(R.color.white))
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu_black_24dp)
        binding.toolbar.title = getString(R.string.text3)

        // The menu icon opens the host's drawer; act is null only when the fragment has no
        // activity.
        binding.toolbar.setNavigationOnClickListener {
            val act = activity as MainWrapperActivity?
            act?.openDrawer()
        }


        // Two columns; the controller's spanSizeLookup decides for each model whether it takes one
        // column or both.
        val linearLayoutManager =  GridLayoutManager(requireContext(),2)

        learningController = LearningController(requireContext())
        learningController!!.setCallback(this)
        linearLayoutManager.spanSizeLookup = learningController!!.spanSizeLookup


        // ViewModelProviders.of(this) scopes both view models to this fragment, so fetched data
        // survives configuration changes.
        vocabularyViewModel = ViewModelProviders.of(this).get(VocabularyViewModel::class.java)
        listenViewModel = ViewModelProviders.of(this).get(ListenViewModel::class.java)

        binding.rvLearning.adapter = learningController!!.adapter
        binding.rvLearning.layoutManager = linearLayoutManager

        // Hides the loading spinner once listen data arrives; vocabulary data does not affect it.
        listenViewModel!!.liveData.observe(viewLifecycleOwner) { state: StateData<*>? ->
            if (state != null && state.data != null) {
                Log.d("MYTAG_SET_FIX_BUGS", "listenViewModel")
                progress_bar_learning.visibility = View.GONE
            }
        }

        // Both fetches are started here, and their results arrive asynchronously through liveData,
        // which the observers in makeList turn into grid content.
        vocabularyViewModel!!.fetchCategories(10, requireContext())
        listenViewModel!!.fetchCategories(10, requireContext())

        // Must run after learningController and listenViewModel are assigned, because its
        // observers dereference both.
        makeList()



    }
    override fun onResume() {
        super.onResume()
        // Start of the visible session measured in onStop
        timeInLearning = System.currentTimeMillis()
        if(activity != null){
            (activity as? MainWrapperActivity)?.showBottomNav()
        }
        // Re-arms isclick each time the screen returns to the foreground.
        isclick = true
        binding.llAdsMain.visibility = View.GONE


        // Registered on every resume and unregistered in onPause, so the receiver runs only while
        // the fragment is resumed. CONNECTIVITY_ACTION is a sticky broadcast, so registering
        // delivers the current state at once, and an offline device sees the dialog right away.
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        requireActivity().registerReceiver(networkChangeReceiver, filter)

        // Re-enables the grid, which the open methods disable while offline.
        binding.rvLearning.isEnabled = true
        binding.rvLearning.visibility = View.VISIBLE
        binding.appBarLayout.visibility = View.VISIBLE
        binding.llAdsMain.visibility = View.GONE
        mAdView!!.visibility = View.VISIBLE
        binding.myview.visibility = View.VISIBLE

        // Dismisses the pre-ad dialog when the user comes back to this screen.
        if (alertDialog1 != null) alertDialog1!!.dismiss()

        // Back online on resume: a leftover no-connection dialog closes after 300 ms.
        if (InternetConnection.checkConnection(requireContext())) {
            if (noInternetDialog != null) {
                Handler().postDelayed({ noInternetDialog!!.dismiss() }, 300)
            }
        }

        // Removes the full-screen ad loading progress bar when the fragment resumes.
        adLoadingDialogFullScreen!!.destroyProgressBar()

        mAdView!!.visibility = View.VISIBLE
        binding.myview.visibility = View.VISIBLE

        // The handler callbacks are cleared only if the dialog is still showing at this point.
        try {
            if (alertDialog1 != null) {
                if (alertDialog1!!.isShowing) {
                    alertDialog1!!.dismiss()
                    handler.removeCallbacksAndMessages(null)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onStop() {
        super.onStop()

        val bundle = Bundle()
        // Elapsed time since onResume: resumed at 1,000,000 ms and stopped at 1,045,500 ms gives
        // 45,500 ms, which integer division logs as 45 seconds.
        timeInLearning = System.currentTimeMillis() - timeInLearning
        bundle.putLong("time_learning", timeInLearning / 1000)
        // mFirebaseAnalytics is assigned in onViewCreated, which runs before any onStop.
        mFirebaseAnalytics!!.logEvent("time_learning", bundle)
        // Any exception from hiding this view is printed and ignored, so the rest of onStop still
        // runs.
        try {
            adViewFacebook.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.rvLearning.visibility = View.VISIBLE
        binding.appBarLayout.visibility = View.VISIBLE

        try {
            // Dismissing a showing pre-ad dialog on stop also sets Common.setShowAdd(true) and
            // clears LoadAd.
            if (alertDialog1 != null) {
                if (alertDialog1!!.isShowing) {
                    alertDialog1!!.dismiss()
                    handler.removeCallbacksAndMessages(null)
                    Common.setShowAdd(true)
                    LoadAd = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Disables the grid while checking connectivity. Online, it re-enables the grid and opens the
     * category list with POSITION 2 and the vocabulary title. Offline, the grid stays disabled
     * until onResume enables it.
     */
    override fun openVocabulary() {
        if (context == null) {
            return
        }
        binding.rvLearning.isEnabled = false

        if (InternetConnection.checkConnection(requireContext())) {
            binding.rvLearning.isEnabled = true
            newIntent = Intent(requireContext(), LearnCategoryActivity::class.java)
            newIntent!!.putExtra("POSITION", 2)
            newIntent!!.putExtra("CAT_NAME", getString(R.string.vocabulary))
            startActivity(newIntent)

        }
    }

    /**
     * Same flow as openVocabulary but with POSITION 4 and no CAT_NAME extra.
     */
    override fun openListenSection() {
        if (context == null) {
            return
        }
        binding.rvLearning.isEnabled = false
        if (InternetConnection.checkConnection(requireContext())) {
            binding.rvLearning.isEnabled = true
            newIntent = Intent(requireContext(), LearnCategoryActivity::class.java)
            newIntent!!.putExtra("POSITION", 4)
            startActivity(newIntent)

        }
    }

    /**
     * Online, sets i to 2 and opens TestDetailActivity with back set to "2".
     */
    override fun openTestSection() {
        if (context == null) {
            return
        }

        binding.rvLearning.isEnabled = false
        if(InternetConnection.checkConnection(requireContext())){
            i = 2
            binding.rvLearning.isEnabled = true
            newIntent = Intent(requireContext(), TestDetailActivity::class.java)
            newIntent!!.putExtra("back", "2")
            startActivity(newIntent)
        }
    }

    /**
     * Only shows a coming-soon toast; no screen is opened.
     */
    override fun openCourseSection() {
        if (context == null) {
            return
        }
        Toast.makeText(requireContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
    }

    /**
     * Stores the position even when offline. On the first open, dataVOC is null and the flow goes
     * through getVocabularyCategoriesBack4app; later opens call getVocResult directly, so both
     * paths end in getVocResult.
     */
    override fun openVocabularyInPosition(position: Int) {
        if (context == null) {
            return
        }
        binding.rvLearning.isEnabled = false
        this.position = position
        if (InternetConnection.checkConnection(requireContext())) {

            val bundleVocab = Bundle()
            bundleVocab.putString("act_vocab_detail", "act_vocab_detail")

            binding.rvLearning.isEnabled = true
            if (dataVOC == null) {
                getVocabularyCategoriesBack4app()
            } else {
                getVocResult()
            }
        }
    }

    /**
     * Unlike the vocabulary path, position is stored only when online.
     */
    override fun openListenInPosition(position: Int) {
        if (context == null) {
            return
        }
        binding.rvLearning.isEnabled = false
        if (InternetConnection.checkConnection(requireContext())) {
            this.position = position
            getListenResult(position)
        }
    }

    /**
     * Starts ListenDetailActivity with p and the whole current list, then moves the item at
     * position to the end of datacopyListen and of the ListListen string. Callers pass p equal to
     * position.
     */
    fun getListenResult(p: Int) {
        if (context == null) {
            return
        }
        binding.rvLearning.isEnabled = true
        val intent = Intent(requireContext(), ListenDetailActivity::class.java)
        intent.putExtra("POST", p)
            intent.putExtra("CAT_LIST", datacopyListen as Serializable?)
        startActivity(intent)
        // Moves the opened item to the end: [A, B, C] opened at 0 becomes [B, C, A].
        val model = datacopyListen!![position]
        datacopyListen!!.removeAt(position)
        datacopyListen!!.add(model)
        // Default order used when ListListen has never been saved; each title ends with a comma.
        val mpref = sharedPref.getString("ListListen", "Disaster and its management," +
                "A visit to Taj Mahal," +
                "Education," +
                "Human needs vs. wants," +
                "News and Newspaper," +
                "Sports," +
                "Social media," +
                "Profession," +
                "Pollution," +
                "Relationship,")
        // Removes the title with its trailing comma and appends it again:
        // "Sports,Education,Pollution," opened at Education becomes "Sports,Pollution,Education,".
        val editedPref = mpref!!.replace(model.en_Title + ",", "") + model.en_Title + ","
        val editor = sharedPref.edit()
        editor.putString("ListListen", editedPref)
        // commit writes synchronously before the grid is refreshed.
        editor.commit()
        // Hands the reordered list to the controller so the grid shows the new order.
        learningController!!.setListenCategories(datacopyListen!!)
    }


    /**
     * Online, fills newIntent with the same extras openVocabulary uses, but does not start it.
     */
    fun wordsVacabolry() {
        if (context == null) {
            return
        }
        if (InternetConnection.checkConnection(requireContext())) {
            newIntent = Intent(requireContext(), LearnCategoryActivity::class.java)
            newIntent!!.putExtra("POSITION", 2)
            newIntent!!.putExtra("CAT_NAME", getString(R.string.vocabulary))
        }
    }

    /**
     * Reacts to connectivity changes while registered between onResume and onPause.
     */
    private  val networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Offline builds and shows a no-connection dialog unless one is already showing.
            // Online closes the most recent one, if any.
            if (!InternetConnection.checkConnection(requireContext())) {
                // The isShowing check keeps repeated offline broadcasts from stacking dialogs.
                if (noInternetDialog?.isShowing != true) showNoInternetConnection()
            }
            else if (noInternetDialog != null) noInternetDialog!!.dismiss()
        }
    }

    /**
     * Builds a new dialog on every call and stores it in noInternetDialog, so dismiss calls
     * elsewhere reach only the latest one.
     */
    fun showNoInternetConnection() {
        if (context == null) {
            return
        }
        // Width is 90% of the visible window frame: a 1080 px wide frame gives 972 px.
        val displayRectangle = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
        val parent = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        noInternetView =
            LayoutInflater.from(requireContext()).inflate(R.layout.no_internent_conneection, parent, false)
        alertDialog.setView(noInternetView)
        noInternetDialog = alertDialog.create()
        val params = WindowManager.LayoutParams()
        // Starts from the dialog window's own attributes, so only width, height, gravity and dim
        // amount change.
        params.copyFrom(noInternetDialog!!.window!!.attributes)
        params.width = (displayRectangle.width() * 0.90f).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.dimAmount = 0.6f
        // The retry icon spins, then rechecks the connection. Online, it shows a toast and closes
        // the dialog after 300 ms; offline, it only shows a toast.
        val img_close_ep = noInternetView!!.findViewById<ImageView>(R.id.retrynetwork)
        img_close_ep.setOnClickListener {
            if (context != null) {
                img_close_ep.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.rotate
                    )
                )
                if (InternetConnection.checkConnection(context)) {
                    Toast.makeText(
                        requireContext(),
                        R.string.connected_to_the_internet,
                        Toast.LENGTH_SHORT
                    ).show()
                    Handler(Looper.getMainLooper()).postDelayed({ noInternetDialog!!.dismiss() }, 300)
                } else {
                    Toast.makeText(
                        requireContext(),
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Closes the dialog after 300 ms and opens the system wireless settings.
        val btn_app_setings = noInternetView!!.findViewById<ElasticButton>(R.id.internetok)
        btn_app_setings.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({ noInternetDialog!!.dismiss() }, 300)
            requireActivity().startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        // Opens DictionaryActivity and leaves the dialog open.
        val btn_Contact_Support = noInternetView!!.findViewById<ElasticButton>(R.id.internetretry)
        btn_Contact_Support.setOnClickListener {
            if (context != null) {
                val i = Intent(requireContext(), DictionaryActivity::class.java)
                requireActivity().startActivity(i)
            }
        }
        // The layout attributes and background are applied after show(), once the dialog's window
        // is set up, so they are not reset by the default dialog layout.
        noInternetDialog!!.show()
        noInternetDialog!!.window!!.attributes = params
        noInternetDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // A transparent window background lets the inflated layout's own shape show.
        noInternetDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        noInternetDialog!!.setCanceledOnTouchOutside(false)
        // Back while still offline calls finishAffinity, which finishes the activities in this
        // task; back while online only dismisses. Returning true consumes back, and other keys
        // pass through.
        noInternetDialog!!.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent? ->

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (!InternetConnection.checkConnection(requireContext())) {
                    requireActivity().finishAffinity()
                } else {
                    noInternetDialog!!.dismiss()
                }
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Shows a non-cancelable dialog sized like the no-connection dialog. Back does not close it;
     * it stays until onResume, onPause or onStop dismisses it.
     */
    fun dialogBeforeFacebookAds() {
        if (context == null) {
            return
        }
        val displayRectangle = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
        val parent = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.alert_dialog_before_facebook_ads, parent, false)
        alertDialog.setView(dialogView)
        alertDialog1 = alertDialog.create()
        val params = WindowManager.LayoutParams()
        params.copyFrom(alertDialog1!!.window!!.attributes)
        params.width = (displayRectangle.width() * 0.90f).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.dimAmount = 0.6f
        alertDialog1!!.show()
        alertDialog1!!.window!!.attributes = params
        alertDialog1!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        alertDialog1!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog1!!.setCancelable(false)
    }

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume, keeping register and unregister calls paired.
        requireActivity().unregisterReceiver(networkChangeReceiver)

        try {
            if (alertDialog1 != null) {
                if (alertDialog1!!.isShowing) {
                    alertDialog1!!.dismiss()
                    handler.removeCallbacksAndMessages(null)
                    Common.setShowAdd(true)
                    LoadAd = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sets dataVOC to a non-null value and goes straight on to getVocResult, which replaces it
     * with the view model's list.
     */
    private fun getVocabularyCategoriesBack4app() {
        dataVOC = ArrayList()
        getVocResult()
    }

     fun getVocResult() {
        // Requires the vocabulary liveData to already hold a value; the !! throws if it has none.
        dataVOC = vocabularyViewModel!!.liveData.value!!.data as ArrayList<DataModel>?

        val bundleVocab = Bundle()
         bundleVocab.putString("act_vocab_detail", "act_vocab_detail")
        val intent = Intent(requireContext(), VocabularyDetailActivity::class.java)
        intent.putExtra("CAT_POST", position)
        // In a Hindi locale the CAT_NAME extra comes from voc_meaning, otherwise from catName.
        if(Locale.getDefault().language == "hi"){
            if(dataVOC!!.size >position)intent.putExtra("CAT_NAME", datacopy!![position].voc_meaning.toString())

        }else{
            if(dataVOC!!.size >position)intent.putExtra("CAT_NAME", datacopy!![position].catName.toString())

        }
        intent.putExtra("CAT_LIST", datacopy as Serializable?)
        startActivity(intent)

        // Same move-to-end reorder as the listen path, applied to datacopy at position.
        val model = datacopy!![position]
        datacopy!!.removeAt(position)
        datacopy!!.add(model)
        val mpref = sharedPref.getString(
            "listOrder",
            "Fruit," +
                    "Vegetable," +
                    "Restaurant," +
                    "Transportation," +
                    "Months," +
                    "Days," +
                    "Numbers," +
                    "Weather," +
                    "Body parts," +
                    "Professions,")
        // With the default listOrder, opening Vegetable gives
        // "Fruit,Restaurant,Transportation,Months,Days,Numbers,Weather,Body
        // parts,Professions,Vegetable,".
        val editedPref = mpref!!.replace(model.catName + ",", "") + model.catName + ","
        val editor = sharedPref.edit()
        editor.putString("listOrder", editedPref)
        editor.commit()
        // Hands the reordered vocabulary list to the controller so the grid rebuilds.
        learningController!!.setVocabularyCategories(datacopy!!)

    }


    override fun onLanguageDialogCanceled() {
        isclick = true
    }

    /**
     * Attaches observers that rebuild both grid lists whenever their liveData emits, so they run
     * again after each new fetch result.
     */
    fun makeList(){
        vocabularyViewModel = ViewModelProviders.of(this).get(VocabularyViewModel::class.java)

        vocabularyViewModel!!.liveData.observe(viewLifecycleOwner) { state: StateData<*>? ->
            if (state != null && state.data != null) {
                val list = state.data as ArrayList<DataModel>
                datacopy = ArrayList()



                // A saved value of -1 means nothing was saved, so the rotation starts at 0.
                val lastSavedOpenedRank = SharedPrefs.getInstance(requireContext()).lastSavedIndexVocabulary

                val slc = if (lastSavedOpenedRank == -1) 0 else lastSavedOpenedRank

                // Rotates and caps at ten. With 15 items and a saved index of 12, the first loop
                // takes 12 to 14 and the second adds 0 to 6, giving 12, 13, 14, 0, 1, 2, 3, 4, 5,
                // 6.
                for (i in 0..list.size - 1 ) {
                    if (i >= slc) {
                        val m = list[i]
                        if (datacopy!!.size < 10) datacopy!!.add(m)
                    }
                }
                // Wraps around to the items before slc; the list.size check skips indices a
                // shorter list does not have.
                if (slc > 0) {
                    for (i in 0..slc - 1) {
                        if (list.size > i) {
                            val m = list[i]
                            if (datacopy!!.size < 10) datacopy!!.add(m)
                        }
                    }
                }


                learningController!!.setVocabularyCategories(datacopy!!)

            }
        }


        // Same rotation for listening, using lastSavedIndexListen; the observer from onViewCreated
        // also receives these updates.
        listenViewModel!!.liveData.observe(viewLifecycleOwner) { state: StateData<*>? ->
            if (state != null && state.data != null) {
                val list = state.data as ArrayList<DataModel>
                datacopyListen = ArrayList()

                val lastSavedOpenedRank = SharedPrefs.getInstance(requireContext()).lastSavedIndexListen

                val slc = if (lastSavedOpenedRank == -1) 0 else lastSavedOpenedRank

                for (i in 0..list.size - 1 ) {
                    if (i >= slc) {
                        val m = list[i]
                        if (datacopyListen!!.size < 10) datacopyListen!!.add(m)
                    }
                }
                if (slc > 0) {
                    for (i in 0..slc - 1) {
                        if (list.size > i) {
                            val m = list[i]
                            if (datacopyListen!!.size < 10) datacopyListen!!.add(m)
                        }
                    }
                }

                // Gives the controller the rotated listening list, which getListenResult later
                // reorders.
                learningController!!.setListenCategories(datacopyListen!!)

            }
        }


    }
}
