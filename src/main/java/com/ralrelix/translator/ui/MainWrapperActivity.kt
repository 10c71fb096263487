/*
 * Hosts the app's main screen: a navigation host with a bottom bar, a toolbar and a side drawer of
 * text items that open other screens, dialogs or a share sheet. onCreate inflates the layout and
 * posts two blocks that each run 1500 ms later. One wires the NavController to the bottom bar,
 * switches bar visibility per destination and follows any nav_id extra. The other builds the
 * drawer items. Until the first block runs, navController stays null, so navigate calls made
 * through it before then do nothing. Drawer taps share the allowDrawerNavigation gate, which
 * unblockNav reopens 500 ms after each tap.
 */
package com.ralrelix.translator.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.ralrelix.translator.Activity.BaseActivity
import com.ralrelix.translator.HelperUtils.Common
import com.ralrelix.translator.Model.InternetConnection
import com.ralrelix.translator.R
import com.ralrelix.translator.SecondSelectLanguageActivity
import com.ralrelix.translator.databinding.ActivityMainWrapperBinding
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity
import com.ralrelix.translator.saved.SavedContainerActivity
import com.ralrelix.translator.ui.dialogs.ContactUsDialog
import com.ralrelix.translator.ui.dialogs.FeedbackDialog
import com.ralrelix.translator.ui.dialogs.NoConnectionDialog
import com.ralrelix.translator.ui.test_details.TestDetailActivity
import com.ralrelix.translator.util.DebouncingOnClickListener
import com.google.android.material.navigation.NavigationView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

class MainWrapperActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Every starter uses SINGLE_TOP with CLEAR_TOP. A running instance is brought to the front
     * with the screens above it closed, and the intent arrives through onNewIntent rather than a
     * new onCreate.
     */
    companion object {
        const val TAG = "MainWrapperActivity"
        fun start(context: Context) {
            val starter = Intent(context, MainWrapperActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(starter)
        }

        fun startWithId(context: Context, id: Int) {
            val starter = Intent(context, MainWrapperActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            starter.putExtra("nav_id", id)
            context.startActivity(starter)
        }

        /**
         * Builds the same intent as startWithId but returns it without starting it, so the caller
         * decides how to launch it.
         */
        fun startWithIdIntent(context: Context, id: Int): Intent {
            val starter = Intent(context, MainWrapperActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            starter.putExtra("nav_id", id)
            return starter
        }
    }

    /**
     * Holds the delayed work posted from onCreate and from the Contact Us and Feedback dialog
     * helpers.
     */
    private  val handler = Handler()
    private lateinit var toggle: ActionBarDrawerToggle
    private lateinit var binding: ActivityMainWrapperBinding
    /**
     * Stays null until the first delayed block in onCreate finds the NavHostFragment. If that
     * fragment is missing, it stays null for good.
     */
    var navController: NavController? = null

    /**
     * Starts at 0; the IPG dialog counts its cancels here through setIpgDisplayedOnce.
     */
    var ipgDisplayedOnce = 0
        private set

    /**
     * Overrides the BaseActivity hook, so that is the only place outside this class that can
     * change the counter.
     */
    override fun setIpgDisplayedOnce(i: Int) {
        ipgDisplayedOnce = i
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainWrapperBinding.inflate(layoutInflater)
        // The shimmer view is hidden straight away. onStop still stops its shimmer.
        binding.shimmerFrameLayout.visibility = View.GONE

        setContentView(binding.root)

        // The drawer layout is made visible only when this block runs, 1500 ms after onCreate. If
        // the nav host fragment is not found, the block returns before any bottom-bar or nav_id
        // handling.
        handler.postDelayed({
            binding.drawerLayout.visibility = View.VISIBLE
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)
                    ?: return@postDelayed

            navController = (navHostFragment as NavHostFragment).navController
            navController?.let { binding.bottomNav.setupWithNavController(it) }
            binding.toolbar.setTitleTextColor(resources.getColor(R.color.white))

            // The empty reselect listener makes a tap on the bottom tab already shown do nothing,
            // instead of navigating to it again.
            binding.bottomNav.setOnNavigationItemReselectedListener { }
            // Sets bar visibility on each destination change. For example, historyFragment hides
            // both the bottom bar and the app bar, while a destination not listed here shows both.
            // A call to hideBottomNav or showBottomNav only holds until the next change.
            navController?.addOnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    R.id.homeFragment -> {
                        binding.bottomNav.visibility = View.VISIBLE
                        binding.appBarLayout.visibility = View.GONE
                    }

                    R.id.dictionaryFragment2 -> {
                        binding.bottomNav.visibility = View.VISIBLE
                        binding.appBarLayout.visibility = View.GONE
                    }

                    R.id.gamesFragment2 -> {
                        binding.bottomNav.visibility = View.VISIBLE
                        binding.appBarLayout.visibility = View.GONE
                        // The title is set while the app bar is hidden, so it shows only once a
                        // later destination makes the app bar visible.
                        binding.toolbar.setTitle(R.string.game)
                    }
                    R.id.dictionaryDownloadFragment2 -> {
                        binding.bottomNav.visibility = View.VISIBLE
                        binding.appBarLayout.visibility = View.GONE
                    }

                    R.id.historyFragment -> {
                        binding.bottomNav.visibility = View.GONE
                        binding.appBarLayout.visibility = View.GONE
                    }

                    else -> {
                        binding.bottomNav.visibility = View.VISIBLE
                        binding.appBarLayout.visibility = View.VISIBLE
                    }
                }
            }


            // nav_id is read only here, inside the delayed block posted from onCreate. -1 is the
            // sentinel for no destination. Any other value is passed to navigate, so it must be a
            // destination or action id in the nav graph; the destination already shown is not
            // pushed a second time.
            if (intent != null) {
                if (intent.getIntExtra("nav_id", -1) != -1) {
                    Log.d(TAG, "onCreate: nav_id " + intent.getIntExtra("nav_id", -1))
                    val fragId = intent.getIntExtra("nav_id", -1)
                    if (fragId != -1 && navController?.currentDestination?.id != fragId) {
                        // navigate runs in a coroutine on the lifecycle scope, one dispatch after
                        // the listener above is attached. This activity cancels that scope when it
                        // is destroyed.
                        lifecycleScope.launch {
                            navController?.navigate(fragId)
                        }

                    }
                }
            }

        }, 1500)


        // Drawer setup also waits 1500 ms. Until then no drawer item has a click listener, the
        // toggle is not created and tvCourse has no text set here.
        handler.postDelayed({
            initDrawerMenu()

        }, 1500)
    }

    /** A start onto the running screen (SINGLE_TOP) goes to its nav_id destination as well. */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val fragId = intent?.getIntExtra("nav_id", -1) ?: -1
        // If this arrives within 1500 ms of onCreate, navController is still null and the nav_id
        // is dropped.
        if (fragId != -1 && navController?.currentDestination?.id != fragId) {
            navController?.navigate(fragId)
        }
    }

    override fun onStop() {
        super.onStop()
        binding.shimmerFrameLayout.stopShimmer()
    }


    /**
     * Each item follows one pattern: check allowDrawerNavigation, close it, act, then call
     * unblockNav. unblockNav runs even when the gate was already closed, so every tap schedules
     * another reopen 500 ms later.
     */
    private fun initDrawerMenu() {
        val drawerLayout: DrawerLayout = binding.drawerLayout

        val pref = prefs


        // The "ENG_HI" preference picks which marker inside the course label gets italics and
        // colour. It falls back to "en", which gives the English "(Coming Soon)" marker.
        val ENG_HI = pref.getString("ENG_HI", "en")

        if (ENG_HI == "en") {
            val spanner = Spanner(getString(R.string.course_coming_soon))
                .span("(Coming Soon)", Spans.italic(), Spans.foreground(Color.parseColor("#E703BA")))
            binding.tvCourse.text = spanner
        } else {
            val spanner = Spanner(getString(R.string.course_coming_soon))
                .span(
                    "(जल्द ही आ रहा है)",
                    Spans.italic(),
                    Spans.foreground(Color.parseColor("#E703BA"))
                )
            binding.tvCourse.text = spanner
        }


        // The toggle links the toolbar icon to the drawer. Every drawer state change, including
        // the start of a drag, hides the keyboard first.
        toggle = object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerStateChanged(newState: Int) {
                hideKeyboard(this@MainWrapperActivity)
                super.onDrawerStateChanged(newState)
            }
        }
        drawerLayout.addDrawerListener(toggle)
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState()

        binding.tvFavorite.setOnClickListener {
            // Favorite and Word Set call setShowAddBack before the gate check, so it runs even
            // when the tap is ignored. Most other items call it only after passing the gate, and
            // About Us does not call it.
            Common.setShowAddBack(true)
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false
                selectDrawerMenuSelected(binding.tvFavorite)

                SavedContainerActivity.start(this)
                drawerLayout.closeDrawers()
            }
            unblockNav()

        }

        binding.tvWordSet.setOnClickListener {
            Common.setShowAddBack(true)
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false
                val intent = Intent(applicationContext, LearnCategoryActivity::class.java)
                // Word Set passes POSITION 2 with a CAT_NAME taken from the vocabulary string.
                // Listen/Read below passes POSITION 4 with no name.
                intent.putExtra("POSITION", 2)
                intent.putExtra("CAT_NAME", getString(R.string.vocabulary))
                startActivity(intent)
            }
            unblockNav()
        }

        binding.tvListenRead.setOnClickListener {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false
                Common.setShowAddBack(true)
                val intent = Intent(applicationContext, LearnCategoryActivity::class.java)
                intent.putExtra("POSITION", 4)
                startActivity(intent)
            }
            unblockNav()
        }

        binding.tvTests.setOnClickListener {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false
                Common.setShowAddBack(true)
                startActivity(TestDetailActivity.intentFor(applicationContext, 901))
            }
            unblockNav()
        }

        binding.tvCourse.setOnClickListener {
            if (allowDrawerNavigation) {
                // Unlike the other items, this one leaves the gate open, so quick repeated taps
                // each show the toast.
                allowDrawerNavigation = true
                Common.setShowAddBack(true)


                Toast.makeText(applicationContext, getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()

            }
            unblockNav()
        }

        binding.tvChooseLang.setOnClickListener {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false
                selectDrawerMenuSelected(binding.tvChooseLang)
                // If startActivity throws, the stack trace is printed and the drawer stays open.
                // unblockNav still reopens the gate.
                try {
                    startActivity(
                        Intent(
                            this@MainWrapperActivity,
                            SecondSelectLanguageActivity::class.java
                        )
                    )
                    drawerLayout.closeDrawers()
                } catch (ee: Exception) {
                    ee.printStackTrace()
                }
            }
            unblockNav()
        }

        binding.tvOfflineTranslation.setOnClickListener {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false
                Common.setShowAddBack(true)
                selectDrawerMenuSelected(binding.tvOfflineTranslation)
                // With no connection, the no-connection dialog opens and the drawer stays open.
                // Otherwise the graph moves to dictionaryFragment2 and the drawer closes 100 ms
                // later.
                val mNoInternetConnection: Boolean =
                    !InternetConnection.checkConnection(applicationContext)


                if (mNoInternetConnection) {
                    showNoInternetConnection()
                } else {
                    navController?.navigate(R.id.dictionaryFragment2)
                    lifecycleScope.launch {
                        delay(100)
                        drawerLayout.closeDrawer(GravityCompat.START)
                    }


                }
            }
            unblockNav()
        }

        binding.tvShareApp.setOnClickListener {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false
                Common.setShowAddBack(true)
                selectDrawerMenuSelected(binding.tvShareApp)
                shareApp()
            }
            unblockNav()
        }

        // These two items also use DebouncingOnClickListener, the gate and a per-dialog flag. The
        // dialog helpers also reopen the gate 500 ms after showing a dialog, alongside unblockNav.
        binding.tvFeedback.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (allowDrawerNavigation) {
                    allowDrawerNavigation = false
                    Common.setShowAddBack(true)
                    if (!InternetConnection.checkConnection(v.context)) {
                        showNoInternetConnection()
                    } else {
                        showFeedbackDialog()
                    }
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
                unblockNav()
            }
        })

        binding.tvContactUs.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (allowDrawerNavigation) {
                    allowDrawerNavigation = false
                    Common.setShowAddBack(true)
                    // The connection check uses the view's context. Feedback above uses the
                    // clicked view's context.
                    if (!InternetConnection.checkConnection(binding.tvContactUs.context)) {
                        showNoInternetConnection()
                    } else {
                        showContactUsDialog()
                    }
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
                unblockNav()
            }
        })

        binding.tvFAQ.setOnClickListener {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false
                Common.setShowAddBack(true)
                startActivity(
                    Intent(
                        this@MainWrapperActivity,
                        FAQsActivity::class.java
                    )
                )
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            unblockNav()
        }

        binding.tvHowToUseApp.setOnClickListener {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false
                Common.setShowAddBack(true)
                startActivity(
                    Intent(
                        this@MainWrapperActivity,
                        HowToUseAppActivity::class.java
                    )
                )
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            unblockNav()
        }

        binding.tvAboutUs.setOnClickListener {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false
                startActivity(
                    Intent(
                        this@MainWrapperActivity,
                        AboutUsActivity::class.java
                    )
                )
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            unblockNav()
        }
    }

    // Re-enables drawer navigation after a short delay so repeated taps are ignored.
    private fun unblockNav() {
        lifecycleScope.launch {
            delay(500)
            allowDrawerNavigation = true
        }
    }

    /**
     * Does nothing if the activity is finishing or destroyed, or if the dialog it last created is
     * still visible. Otherwise it creates a new dialog and replaces the old reference.
     */
    private fun showNoInternetConnection() {

        if (isFinishing || isDestroyed) return

        if (dialog != null && dialog!!.isVisible) {
            return
        }

        dialog = NoConnectionDialog.newInstance()
        dialog?.setCallback(object : NoConnectionDialog.NoConnectionDialogCallback {
            // Retry checks the connection again. The dialog closes only if a connection is found;
            // otherwise it stays open and a toast reports the failure.
            override fun onConnectionRetry() {
                if (InternetConnection.checkConnection(this@MainWrapperActivity)) {
                    Toast.makeText(
                        this@MainWrapperActivity,
                        R.string.connected_to_the_internet,
                        Toast.LENGTH_SHORT
                    ).show()
                    // dismissAllowingStateLoss lets the dismissal go ahead even after the
                    // activity's state has been saved.
                    dialog?.dismissAllowingStateLoss();
                } else {
                    Toast.makeText(
                        this@MainWrapperActivity,
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Closes the dialog and moves to dictionaryFragment2, the same destination the offline
            // item uses when it is online.
            override fun onGoToOffline() {
                dialog?.dismissAllowingStateLoss();
                navController?.navigate(R.id.dictionaryFragment2)
            }

            override fun onAccept() {

            }
        })
        // The try/catch covers a show call that throws, for example when fragment transactions are
        // refused after state is saved. The exception is printed and no dialog appears.
        try {
            dialog?.show(supportFragmentManager, "no_connection_dialog")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun showContactUsDialog() {
        // Blocks a second Contact Us dialog for 500 ms. The delayed reset also reopens the drawer
        // gate.
        if (showContactClicked) return
        showContactClicked = true

        ContactUsDialog
            .newInstance()
            .show(supportFragmentManager, "contact_us_dialog")

        handler.postDelayed({
            showContactClicked = false
            allowDrawerNavigation = true
        }, 500)

    }

    /**
     * Shares plain text made of the app name, the info string and a store link built from
     * packageName. trimIndent removes the shared leading spaces so each part starts its own line.
     */
    private fun shareApp() {
        val appName = getString(R.string.app_name)
        val appInfo = getString(R.string.String)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            """
     $appName
     $appInfo
     https://play.google.com/store/apps/details?id=$packageName
     """.trimIndent()
        )
        sendIntent.type = "text/plain"
        // The intent goes straight to startActivity with no chooser wrapper.
        startActivity(sendIntent)
    }

    /**
     * Set while a Feedback dialog was shown less than 500 ms ago. It is cleared by the delayed
     * block in showFeedbackDialog.
     */
    private var showFeedbackClicked: Boolean = false

    private fun showFeedbackDialog() {
        if (showFeedbackClicked) return
        showFeedbackClicked = true

        FeedbackDialog
            .newInstance()
            .show(supportFragmentManager, "feedback")

        handler.postDelayed({
            showFeedbackClicked = false
            allowDrawerNavigation = true
        }, 500)

    }

    /**
     * Returning false tells NavigationView not to mark the tapped item as selected. The drawer
     * items work through their own click listeners.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return false
    }

    /**
     * Hides the keyboard before opening the drawer from the start edge, in the same way the toggle
     * does on each drawer state change.
     */
    fun openDrawer() {
        hideKeyboard(this)
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Inverts the item's colours, blueish text on a white background, then resets every item after
     * 1000 ms. So the highlight only flashes and never marks the current screen.
     */
    private fun selectDrawerMenuSelected(view: TextView) {
        unSelectAll()
        view.setTextColor(ContextCompat.getColor(view.context, R.color.blueish))
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.white))
        lifecycleScope.launch {
            delay(1000)
            unSelectAll()
        }
    }

    /**
     * Normal state: white text on a blueish background, the reverse of the highlight.
     */
    private fun selectDrawerMenuNormal(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.blueish))
    }

    /**
     * Resets all thirteen drawer items, including those that never call selectDrawerMenuSelected.
     */
    private fun unSelectAll() {
        selectDrawerMenuNormal(binding.tvFavorite)
        selectDrawerMenuNormal(binding.tvWordSet)
        selectDrawerMenuNormal(binding.tvListenRead)
        selectDrawerMenuNormal(binding.tvTests)
        selectDrawerMenuNormal(binding.tvCourse)
        selectDrawerMenuNormal(binding.tvChooseLang)
        selectDrawerMenuNormal(binding.tvOfflineTranslation)
        selectDrawerMenuNormal(binding.tvShareApp)
        selectDrawerMenuNormal(binding.tvFeedback)
        selectDrawerMenuNormal(binding.tvContactUs)
        selectDrawerMenuNormal(binding.tvFAQ)
        selectDrawerMenuNormal(binding.tvHowToUseApp)
        selectDrawerMenuNormal(binding.tvAboutUs)
    }

    /**
     * Only lasts until the next destination change, when the listener set in onCreate sets
     * bottom-bar visibility again.
     */
    fun hideBottomNav(){
        binding.bottomNav.visibility = View.GONE
    }
    fun showBottomNav(){
        binding.bottomNav.visibility = View.VISIBLE
    }

    /**
     * Reads binding, so it must not be called before onCreate has set binding.
     */
    fun getMainDrawer(): DrawerLayout {
        return binding.drawerLayout
    }

    /**
     * Keeps the last no-connection dialog so showNoInternetConnection can tell whether one is
     * already visible.
     */
    private var dialog: NoConnectionDialog? = null
    /**
     * Gate shared by all drawer items. It is closed by a tap and reopened by unblockNav or the
     * dialog helpers' delayed blocks.
     */
    private var allowDrawerNavigation: Boolean = true
    private var showContactClicked: Boolean = false

    override fun onResume() {
        super.onResume()
    }
}
