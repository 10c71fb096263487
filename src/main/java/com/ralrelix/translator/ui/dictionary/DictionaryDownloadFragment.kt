/*
 * Shows the dictionary download screen: it starts a download through HostViewModel and redraws
 * itself from the state that view model publishes. The observer switches between a progress view
 * while the state is 2 and a ready view when it is 1. Both buttons read the latest state when
 * clicked. bt1 starts a load when no state exists yet and opens the dictionary in state 1; bt2
 * mostly leaves the screen. Leaving either finishes the host activity or navigates to
 * homeFragment, depending on whether the host is a DictionaryActivity. Each button click and each
 * onResume checks connectivity first, and the no-connection dialog is shown when the device is
 * offline.
 */
package com.ralrelix.translator.ui.dictionary

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.ralrelix.translator.Activity.BaseActivity
import com.ralrelix.translator.Model.InternetConnection
import com.ralrelix.translator.R
import com.ralrelix.translator.ui.BaseFragment
import com.ralrelix.translator.ui.dialogs.NoConnectionDialog

class DictionaryDownloadFragment : BaseFragment() {

    companion object {
        fun newInstance(index: Int) = DictionaryDownloadFragment().apply { arguments = Bundle() }
    }

    /**
     * Scoped to this fragment by viewModels(), so the download state survives configuration
     * changes but is not shared with other fragments.
     */
    val viewModel by viewModels<HostViewModel>()

    private var dialog: NoConnectionDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it only intercepts back while the
        // fragment is started and is removed when the fragment is destroyed; passing true replaces
        // the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }

    /**
     * Inside DictionaryActivity this screen is the activity's content, so back closes the
     * activity; in any other host the nav graph returns to homeFragment.
     */
    private fun handleBackPress() {
        if (activity is DictionaryActivity) {
            activity?.finish()
        } else {
            findNavController().navigate(R.id.homeFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fr_dictionary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Download state codes: 0 and others close the screen, 1 = ready, 2 = downloading
        requireView().findViewById<TextView>(R.id.bt1).setOnClickListener {
            // Connectivity is checked before any state is read, so an offline click only opens the
            // dialog and never changes the download.
            if (InternetConnection.checkConnection(requireContext())) {
                // A null value means DbLoader has not emitted anything yet, so the click starts
                // the import instead of acting on a state.
                if (viewModel.contentLiveData.value == null) {
                    viewModel.load()
                } else {
                    when (viewModel.contentLiveData.value!!.state) {
                        0 -> {
                            activity?.finish()
                        }

                        // The two hosts use different nav graphs, and each graph has its own id
                        // for the dictionary destination.
                        1 -> {
                            if (activity is DictionaryActivity) {
                                NavHostFragment.findNavController(this).navigate(R.id.dictionaryFragment)
                            } else {
                                NavHostFragment.findNavController(this).navigate(R.id.dictionaryFragment2)
                            }
                        }

                        2 -> {
                            activity?.finish()
                        }

                        else -> {
                            activity?.finish()
                        }
                    }
                }
            } else {
                showNoInternetConnection()
            }
        }
        // bt2 acts as a dismiss button: with no state yet it leaves the same way a back press
        // does, and in state 2 it does nothing, so the user stays on the progress screen.
        requireView().findViewById<TextView>(R.id.bt2).setOnClickListener {
            if (InternetConnection.checkConnection(requireContext())) {
                if (viewModel.contentLiveData.value == null) {
                    if (activity is DictionaryActivity) {
                        activity?.finish()
                    } else {
                        findNavController().navigate(R.id.homeFragment)
                    }
                } else {
                    when (viewModel.contentLiveData.value!!.state) {
                        0 -> {
                            activity?.finish()
                        }

                        1 -> {
                            activity?.finish()
                        }

                        2 -> {}

                        else -> {
                            activity?.finish()
                        }
                    }
                }
            } else {
                showNoInternetConnection()
            }
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the latest
        // state is delivered again to a recreated view; null emissions are skipped.
        viewModel.contentLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it.state) {
                // Downloading: the image and both buttons are hidden and the progress ring is
                // shown. For example, a loadingPercent of 42 sets the ring to 42 and the label to
                // "42%". This branch expects data to be non-null.
                2 -> {
                    (requireView().findViewById<TextView>(R.id.tv_toolbar)).setText(R.string.dictionary_downloading)
                    (requireView().findViewById<ImageView>(R.id.iv)).visibility = View.GONE
                    (requireView().findViewById<RelativeLayout>(R.id.relativeLayout)).visibility = View.VISIBLE
                    (requireView().findViewById<ProgressBar>(R.id.circularProgressbar_downloadDialog)).setProgress(it.data!!.loadingPercent)

                    (requireView().findViewById<TextView>(R.id.tv_TextDownloadDialog)).text = "${it.data.loadingPercent}%"
                    (requireView().findViewById<TextView>(R.id.bt1)).visibility = View.GONE
                    (requireView().findViewById<TextView>(R.id.bt2)).visibility = View.GONE
                    (requireView().findViewById<TextView>(R.id.tvMessageDialog_adLoad)).setText(R.string.download_dictionary_loading)

                }

                // Ready: bt2 is made visible and labelled, then hidden again a few lines later, so
                // only bt1 ("open dictionary") ends up visible, next to the ready image.
                1 -> {
                    (requireView().findViewById<TextView>(R.id.tv_toolbar)).setText(R.string.dictionary_downloaded2)
                    (requireView().findViewById<TextView>(R.id.bt1)).visibility = View.VISIBLE
                    (requireView().findViewById<TextView>(R.id.bt2)).visibility = View.VISIBLE
                    (requireView().findViewById<TextView>(R.id.bt1)).setText(R.string.open_dictionary)
                    (requireView().findViewById<TextView>(R.id.bt2)).setText(R.string.not_now)
                    (requireView().findViewById<TextView>(R.id.bt2)).visibility = View.GONE
                    (requireView().findViewById<TextView>(R.id.tvMessageDialog_adLoad)).setText(R.string.do_you_want_to_proceed)
                    (requireView().findViewById<ImageView>(R.id.iv)).visibility = View.VISIBLE
                    (requireView().findViewById<RelativeLayout>(R.id.relativeLayout)).visibility = View.GONE
                    (requireView().findViewById<ImageView>(R.id.iv)).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.resize_readyscreen))
                }

                else -> {

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Connectivity is checked again on every resume, so returning to the screen while offline
        // brings up the dialog.
        BaseActivity.hideKeyboard(activity as Activity?)
        if (!InternetConnection.checkConnection(requireContext())) {
            showNoInternetConnection()
        }
    }

    /**
     * A DialogFragment cannot be shown through a detached fragment or a finishing activity, so
     * those cases return early. A new dialog is created only when none exists or the current one
     * is not visible, which keeps dialogs from stacking.
     */
    private fun showNoInternetConnection() {
        if (activity == null) return
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            if (dialog == null || dialog?.isVisible == false) {
                dialog = NoConnectionDialog.newInstance()
                dialog?.setCallback(object : NoConnectionDialog.NoConnectionDialogCallback {
                    // Retry closes the dialog only once the connection is back; otherwise a toast
                    // is shown and the dialog stays open.
                    override fun onConnectionRetry() {
                        if (InternetConnection.checkConnection(requireContext())) {
                            Toast.makeText(requireContext(), R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show()
                            dialog?.dismissAllowingStateLoss()
                        } else {
                            Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onGoToOffline() {
                        if (dialog != null) {
                            dialog?.dismissAllowingStateLoss()
                        }
                    }

                    override fun onAccept() {
                    }


                })
                dialog?.setOnBackPressedCallback(object : NoConnectionDialog.NoConnectionDialogBackPressedCallback {
                    // Back inside the dialog finishes the host activity whatever the host is,
                    // unlike the fragment's own back handling.
                    override fun onDialogBackpressed() {
                      activity?.finish()
                    }
                })
                // show() commits a fragment transaction and can throw once the host's state has
                // been saved; the exception is printed and no dialog appears.
                try {
                    dialog?.show(childFragmentManager, "no_connection_dialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
