/*
 * Lists history words from HistoryListViewModel in a RecyclerView and can read a word aloud. The
 * adapter receives play, toggleFavorite and deleteWord as function references, so row actions go
 * through the fragment to the view model, whose contentLiveData then refreshes the list. The
 * text-to-speech engine is built 400 ms after the view is created, stopped in onStop and shut down
 * in onDestroyView. Back, from the system or the toolbar, pops the navigation stack only while
 * history is the current destination.
 */
package com.ralrelix.translator.ui.history

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrelix.translator.Model.Word
import com.ralrelix.translator.R
import com.ralrelix.translator.StateData
import com.ralrelix.translator.databinding.FrHistoryListBinding
import com.ralrelix.translator.ui.BaseFragment
import com.ralrelix.translator.ui.history.adapter.HistoryAdapter

import java.util.Locale

class HistoryFragment : BaseFragment() {

	companion object {

		const val TAG = "HistoryFragment"

		fun newInstance() = HistoryFragment().apply {
			arguments = Bundle()
		}
	}

	private var _binding: FrHistoryListBinding? = null

	private val binding
		get() = _binding!!

	/**
	 * Lazy so the controller is looked up on first use and then cached for the fragment's
	 * lifetime.
	 */
	private val controller: NavController by lazy { findNavController() }

	private val viewModel: HistoryListViewModel by viewModels()

	private var tts: TextToSpeech? = null
	private var blockNavigation: Boolean = false

	fun deleteWord(word: Word) {
		viewModel.deleteWord(word)
	}

	fun toggleFavorite(word: Word) {
		viewModel.toggleFavorite(word)
	}

	fun play(word: Word) {

		// tts stays null until the delayed setup runs, so taps in the first 400 ms are silent;
		// QUEUE_FLUSH drops any pending speech and the word text doubles as the utterance id.
		tts?.stop()
		tts?.speak(word.word, TextToSpeech.QUEUE_FLUSH, null, word.word)
	}

	override fun onStop() {
		super.onStop()
		tts?.stop()

	}

	override fun onDestroyView() {
		super.onDestroyView()
		tts?.shutdown()
		// Nulling after shutdown turns play and onStop into no-ops until the next view builds a
		// new engine.
		tts = null
		_binding = null
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				onBackPressed()
			}
		}
		requireActivity().onBackPressedDispatcher.addCallback(this, callback)
	}


	/**
	 * Created once per fragment instance and reused if the view is recreated; requireContext needs
	 * the fragment to be attached on first access.
	 */
	val adapter: HistoryAdapter by lazy {
		HistoryAdapter(
			requireContext(),
			::play,
			::toggleFavorite,
			::deleteWord
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		_binding = FrHistoryListBinding.inflate(inflater, container, false)
		return binding.root

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.toolbar.setTitle(R.string.history)
		binding.toolbar.setTitleTextColor(ContextCompat.getColor(view.context, R.color.white))
		binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
		binding.toolbar.setNavigationOnClickListener {
			onBackPressed()
		}

		binding.rvSaved.setAdapter(adapter)
		binding.rvSaved.setLayoutManager(LinearLayoutManager(context))

		viewModel.contentLiveData.observe(viewLifecycleOwner) { data: StateData<*> ->
			// State 1 means the data was loaded successfully
			if (data.state == 1) {
				// Type erasure means this cast only checks that data is a List, not its element
				// type; an empty list shows tvEmptyList and a non-empty one hides it.
				if (data.data as? List<Word> != null) {
					adapter.setList(data.data as List<Word>)
					if ((data.data as List<Word>).isEmpty()) {
						binding.tvEmptyList.visibility = View.VISIBLE
					} else {
						binding.tvEmptyList.visibility = View.GONE
					}
				}
			}
		}


		// Called after the observer is registered, so the first emitted state reaches the adapter.
		viewModel.setupData()

		initTTSLazy()
	}

	private fun initTTSLazy() {
		binding.rvSaved.postDelayed({
			// The delayed block can run after the view is destroyed; this check skips engine
			// creation in that case.
			if (_binding == null) return@postDelayed
			// Language comes from the ENG_HI preference, falling back to "en"; it is applied only
			// once the engine reports SUCCESS, and speech runs at 0.9 of normal rate.
			val lang = context?.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE)
				?.getString("ENG_HI", "en") ?: "en"
			tts =
				TextToSpeech(context, { if (it == TextToSpeech.SUCCESS) tts?.setLanguage(Locale(lang)) }, "com.google.android.tts")
					.also { it.setSpeechRate(0.9f) }
		}, 400L)
	}

	override fun onResume() {
		super.onResume()

		blockNavigation = false
		updateCurrentFragment(activity, TAG)

	}


	private fun onBackPressed() {
		val dest = controller.currentDestination
		// Ignores back unless history is the current destination, so a second quick press does not
		// pop a screen that has already replaced it.
		if (dest == null || dest.id != R.id.historyFragment)
			return
		controller.popBackStack()
	}

}
