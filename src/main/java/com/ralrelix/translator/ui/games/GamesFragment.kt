/*
 * Shows a games menu whose three tiles launch ScrabbleActivity or TestDetailActivity with 0 or 1,
 * and watches connectivity while the fragment is resumed. onResume registers networkChangeReceiver
 * and onPause unregisters it, so the two calls must stay paired. An offline broadcast shows a
 * NoConnectionDialog kept in the dialog field, and a later online broadcast dismisses it. The back
 * callback closes the host's open drawer first, otherwise it navigates to the home destination.
 */
package com.ralrelix.translator.ui.games

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.findNavController

import com.ralrelix.translator.Model.InternetConnection
import com.ralrelix.translator.R
import com.ralrelix.translator.databinding.FrGamesBinding
import com.ralrelix.translator.ui.BaseFragment
import com.ralrelix.translator.ui.MainWrapperActivity
import com.ralrelix.translator.ui.dialogs.NoConnectionDialog
import com.ralrelix.translator.ui.games.scrabble.ScrabbleActivity
import com.ralrelix.translator.ui.test_details.TestDetailActivity

class GamesFragment : BaseFragment() {

	private var _binding: FrGamesBinding? = null

	/**
	 * Throws if read before onCreateView or after onDestroyView has cleared _binding.
	 */
	private val binding
		get() = _binding!!

	private var allowDrawerNavigation: Boolean = true

	private var isShareClicked = true
	private var clicked: Animation? = null


	private var isClicke = true

	companion object {
		const val TAG = "GamesFragment"
	}

	private lateinit var intentFilter: IntentFilter

	override fun onAttach(context: Context) {
		super.onAttach(context)
		val callback: OnBackPressedCallback = object :
			OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {

				// Starts as a new, unattached DrawerLayout that is never open, so with any other
				// host activity the else branch runs and navigates home.
				var drawer: DrawerLayout? = DrawerLayout(requireContext())

				if (activity is MainWrapperActivity) {
					drawer =
						((requireActivity() as MainWrapperActivity).getMainDrawer())
				} else if (activity is GamesActivity) {
					drawer = (requireActivity() as GamesActivity).drawer
				}

				// Close an open drawer first, otherwise go back to the home screen
				if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {

					drawer.closeDrawer(GravityCompat.START)
				} else {

					onBackPressed()
				}
			}
		}
		// Tied to this fragment's lifecycle, so the callback only intercepts back while the
		// fragment is started and is removed when it is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(this, callback)
	}

	private fun onBackPressed() {
		// navigate pushes homeFragment onto the back stack rather than popping this screen.
		findNavController().navigate(R.id.homeFragment)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setHasOptionsMenu(true)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		_binding = FrGamesBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the view hierarchy; any binding access after this throws.
		_binding = null
	}

	private var dialog: NoConnectionDialog? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Built here because onViewCreated always runs before onResume, so the lateinit filter is
		// set by the time the receiver is registered.
		intentFilter = IntentFilter().apply {
			addAction(ConnectivityManager.CONNECTIVITY_ACTION)
		}
		binding.toolbar.setTitleTextColor(resources.getColor(R.color.white))
		binding.toolbar.setNavigationIcon(R.drawable.ic_menu_black_24dp)
		binding.toolbar.title = getString(R.string.gamezop)
		binding.toolbar.setNavigationOnClickListener {
			(activity as MainWrapperActivity?)?.openDrawer()
		}

		clicked = AnimationUtils.loadAnimation(
			requireContext(),
			R.anim.click
		)

		binding.container1.setOnClickListener {
			ScrabbleActivity.start(requireContext())
		}
		binding.container2.setOnClickListener {
			// The second and third tiles open the same activity and differ only in the int passed,
			// 0 or 1.
			TestDetailActivity.start(requireContext(), 0)
		}
		binding.container3.setOnClickListener {
			TestDetailActivity.start(requireContext(), 1)
		}
	}

	override fun onResume() {
		super.onResume()

		// CONNECTIVITY_ACTION is a sticky broadcast, so the receiver fires at once with the
		// current state on every resume and shows the dialog if already offline.
		requireContext().registerReceiver(networkChangeReceiver, intentFilter)

		allowDrawerNavigation = true
		isShareClicked = true
		isClicke = true


	}


	override fun onPause() {
		super.onPause()


		// Must mirror the registration in onResume; unregistering a receiver that is not
		// registered throws IllegalArgumentException.
		requireContext().unregisterReceiver(networkChangeReceiver)

	}

	private val networkChangeReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			if (!InternetConnection.checkConnection(requireContext())) {
				showNoInternetConnection()
			} else {
				// Safe-call makes this a no-op when no dialog was ever created.
				dialog?.dismiss()

			}
		}
	}


	private fun showNoInternetConnection() {
		// These guards skip showing when detached, when the host is finishing or destroyed, or
		// when a dialog is already visible, so repeated offline broadcasts do not stack dialogs.
		if (activity == null)
			return
		if (requireActivity().isFinishing || requireActivity().isDestroyed)
			return
		if (dialog?.isVisible == true)
			return
		// Each call that passes the guards replaces the field with a fresh dialog instance.
		dialog = NoConnectionDialog.newInstance()
		dialog?.setCallback(object : NoConnectionDialog.NoConnectionDialogCallback {

			override fun onAccept() {
				// nothing
			}

			override fun onGoToOffline() {
				dialog?.dismissAllowingStateLoss()
			}

			override fun onConnectionRetry() {
				// Retry dismisses only after the check succeeds; otherwise the dialog stays open
				// and a toast reports the failure.
				if (InternetConnection.checkConnection(requireActivity())) {
					Toast.makeText(
						requireActivity(),
						R.string.connected_to_the_internet,
						Toast.LENGTH_SHORT
					).show()
					dialog?.dismissAllowingStateLoss()
				} else {
					Toast.makeText(
						requireActivity(),
						R.string.no_internet_connection,
						Toast.LENGTH_SHORT
					).show()
				}
			}
		})
		// show can throw after the fragment's state is saved; the exception is caught and printed
		// so a late broadcast does not crash the app.
		try {
			dialog?.show(childFragmentManager, "no_connection_dialog")
		} catch (e: java.lang.Exception) {
			e.printStackTrace()
		}
	}


}
