/*
 * Shows the learning home screen: a two-column grid drawn by LearningController from vocabulary
 * and listen categories loaded by two view models, plus a banner ad and a toolbar that opens the
 * drawer. onViewCreated wires the controller and view models, starts both fetches and registers
 * observers, and makeList's observers cut each category list down to at most ten items. The
 * controller calls back into the navigation methods, which check connectivity before starting an
 * activity. Opening a vocabulary or listen item moves it to the end of its shown list and rewrites
 * an order string in the "MY_PREFS" preferences. onStop reports seconds spent to Firebase
 * Analytics.
 */
package com.ralrelix.translator.learning

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.Carousel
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
import com.ralrelix.translator.ui.test_details.TestDetailActivity
import com.ralrelix.translator.util.SharedPrefs
import com.ralrelix.translator.vocabulary.VocabularyDetailActivity
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.models.general.AdErrors
import java.util.ArrayList
import java.util.Locale

class LearningFragment : BaseFragment(), LearningController.LearningNavigationCallback {
    /**
     * Set in onCreateView; the binding getter throws if read while this is still null.
     */
    private var _binding: FrLearningBinding? = null
    private val binding: FrLearningBinding
        get() = _binding!!

    /**
     * Taken when the fragment object is built, so each onStop reports time measured from
     * construction, not from the last time the screen was shown.
     */
    private val timeInLearning = System.currentTimeMillis()

    private lateinit var vocabularyViewModel: VocabularyViewModel
    private lateinit var listenViewModel: ListenViewModel
    private lateinit var learningController: LearningController
    /**
     * Replaced by the vocabulary view model's full list in getVocResult, where only its size is
     * read.
     */
    private var dataVOC = ArrayList<DataModel>()
    /**
     * Up to ten vocabulary items shown by the controller; sent as the CAT_LIST extra and reordered
     * in place when an item is opened.
     */
    private val datacopy = ArrayList<DataModel>()
    private val datacopyListen = ArrayList<DataModel>()
    /**
     * Index of the last opened item, written by openVocabularyInPosition or openListenInPosition
     * and read by getVocResult or getListenResult.
     */
    private var position = 0
    private var i: Int = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start; registering it with this fragment as owner ties it to the
        // fragment's lifecycle, so back pops the navigation stack only while this fragment is
        // active.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrLearningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On success the loading spinner and text are hidden; a failure is only logged, so both
        // stay visible.
        binding.adView.loadAd(object: AdLoadCallback{
            override fun onAdLoaded() {
                binding.progressBarAd.visibility = View.GONE
                binding.adLoadText.visibility = View.GONE
            }

            override fun onAdLoadFailed(error: AdErrors) {
                Log.w(
                    TAG, String.format(
                        "Could not load AD for the screen. Error: %s", error
                    )
                )
            }

            override fun onReadyForRefresh() {

            }

            override fun onUiiClosed() {

            }

            override fun onUiiOpened() {

            }

        })

        binding.llAdsMain.visibility = View.GONE
        // Resets shared ad and exit state held by the app-wide singleton each time this view is
        // created.
        MySingleton.getInstance().myTest = "GO"
        MySingleton.getInstance().setIsShowingAdsExit(null)
        MySingleton.getInstance().exitAdsIsShowing = null
        GravitySnapHelper(Gravity.CENTER).apply {
            maxFlingSizeFraction = 1f
        }
        // A global setting, so it applies to every Epoxy carousel built after this call, not only
        // those on this screen.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        binding.toolbar.setTitleTextColor(resources.getColor(R.color.white))
        binding.toolbar.setTitleTextColor(resources.getColor(R.color.white))
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_menu_black_24dp)
            title = getString(R.string.text3)
            setNavigationOnClickListener {
                (activity as MainWrapperActivity?)?.openDrawer()
            }
        }
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        // The controller's span size lookup decides how many of the two columns each model takes.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        learningController = LearningController(requireContext())
        learningController.setCallback(this)
        gridLayoutManager.spanSizeLookup = learningController.spanSizeLookup
        // Both view models are scoped to this fragment, so they survive view recreation while the
        // fragment lives.
        vocabularyViewModel = ViewModelProviders.of(this).get(VocabularyViewModel::class.java)
        listenViewModel = ViewModelProviders.of(this).get(ListenViewModel::class.java)
        binding.rvLearning.setAdapter(learningController.adapter)
        binding.rvLearning.setLayoutManager(gridLayoutManager)

        // Only logs the count; makeList registers a second observer on the same LiveData, and both
        // receive every update.
        vocabularyViewModel.liveData.observe(viewLifecycleOwner) {
            if (it?.data != null) {
                Log.d("MYTAG_SET_FIX_BUGS", it.data!!.size.toString())
            }
        }

        // Only the arrival of listen data hides the progress bar; vocabulary data alone leaves it
        // showing.
        listenViewModel.liveData.observe(viewLifecycleOwner) {
            if (it?.data != null) {
                binding.progressBarLearning.visibility = View.GONE
            }
        }

        // Results come back only through the observers registered here and in makeList.
        vocabularyViewModel.fetchCategories(10, requireContext())
        listenViewModel.fetchCategories(10, requireContext())
        // Must run after both view models are assigned, since it observes their liveData.
        makeList()
    }

    override fun onStop() {
        super.onStop()
        // Integer division drops the remainder: 95,400 ms is logged as 95.
        val timeInLearningSection = System.currentTimeMillis() - timeInLearning
        val firebaseBundle = Bundle()
        firebaseBundle.putLong("time_learning", timeInLearningSection / 1000)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("time_learning", firebaseBundle)
    }

    /**
     * Builds a rotated window of at most ten items, starting at the saved index and wrapping to
     * the front. Example: 15 items, saved index 12 gives items 12, 13 and 14, then 0 to 6. A saved
     * value of -1 means nothing is saved and counts as 0. With fewer than ten items, each appears
     * once. If the saved index is at or past the end, the first loop adds nothing and the wrap
     * loop fills from 0.
     */
    private fun makeList() {
        vocabularyViewModel.liveData.observe(viewLifecycleOwner) {
            if (it?.data != null) {
                datacopy.clear()
                val data = it.data
                var start = SharedPrefs.getInstance(requireContext()).lastSavedIndexVocabulary
                if (start == -1) {
                    start = 0
                }
                val size = data!!.size
                for (i in start until size) {
                    val item = data[i]
                    if (datacopy.size < 10) {
                        datacopy.add(item)
                    }
                }
                if (start > 0) {
                    if (start > 0) {
                        // Wraps around; the size check guards a saved index larger than the list.
                        for (i in 0 until start) {
                            if (data.size > i) {
                                val item = data[i]
                                if (datacopy.size < 10) {
                                    datacopy.add(item)
                                }
                            }
                        }
                    }
                }
                learningController.setVocabularyCategories(datacopy)
            }
        }
        listenViewModel.liveData.observe(viewLifecycleOwner) {
            if (it?.data != null) {
                val data = it.data
                datacopyListen.clear()
                var start = SharedPrefs.getInstance(requireContext()).lastSavedIndexListen
                if (start == -1) {
                    start = 0
                }
                val size = data!!.size
                for (i in start until size) {
                    val item = data[i]
                    // Null entries in the listen data are skipped and do not count toward the ten.
                    if (item != null) {
                        if (datacopyListen.size < 10) {
                            datacopyListen.add(item)
                        }
                    }
                }
                if (start > 0) {
                    if (start > 0) {
                        for (i in 0 until start) {
                            if (data.size > i) {
                                val item = data[i]
                                if (item != null) {
                                    if (datacopyListen.size < 10) {
                                        datacopyListen.add(item)
                                    }
                                }
                            }
                        }
                    }
                }
                learningController.setListenCategories(datacopyListen)
            }
        }
    }


    /**
     * The list is disabled first and enabled again only when online, so offline it stays disabled
     * and nothing opens.
     */
    override fun openVocabulary() {
        binding.rvLearning.isEnabled = false
        if (InternetConnection.checkConnection(requireContext())) {
            binding.rvLearning.isEnabled = true
            val intent = Intent(requireContext(), LearnCategoryActivity::class.java)
            // LearnCategoryActivity receives POSITION 2 here and 4 from openListenSection.
            intent.putExtra("POSITION", 2)
            intent.putExtra("CAT_NAME", getString(R.string.vocabulary))
            startActivity(intent)
        }
    }

    override fun openCourseSection() {
        Toast.makeText(requireContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
    }

    /**
     * Assumes the vocabulary view model already holds a value; the !! throws if it does not.
     */
    override fun openVocabularyInPosition(index: Int) {
        binding.rvLearning.isEnabled = false
        position = index
        if (InternetConnection.checkConnection(requireContext())) {
            val firebaseBundle = Bundle()
            firebaseBundle.putString("act_vocab_detail", "act_vocab_detail")
            val dataModel: StateData<ArrayList<DataModel>> =
                vocabularyViewModel.liveData.value!!
            val data = dataModel.data
            val catName = data[index].catName.toString()

            Log.e("CAT_NAME_SIZE", data.size.toString())
            binding.rvLearning.isEnabled = true
            // Both branches end in getVocResult.
            if (dataVOC == null) {
                getVocabularyCategoriesBack4app()
            } else {
                getVocResult()
            }
        }
    }

    /**
     * Starts from an empty list, then carries on exactly as getVocResult.
     */
    private fun getVocabularyCategoriesBack4app() {
        dataVOC = ArrayList()
        getVocResult()
    }

    /**
     * The shared preference file is opened in mode 0, private to the app.
     */
    private fun getVocResult() {
        val pref: SharedPreferences = requireActivity().getSharedPreferences("MY_PREFS", 0)
        dataVOC = vocabularyViewModel.liveData.value!!.data
        val firebaseBundle = Bundle()
        firebaseBundle.putString("act_vocab_detail", "act_vocab_detail")
        val intent = Intent(requireContext(), VocabularyDetailActivity::class.java)
        intent.apply {
            putExtra("CAT_POST", position)
            // Under a Hindi default locale the title comes from voc_meaning, otherwise from
            // catName. The extra is added only when the full list is longer than position.
            if (Locale.getDefault().language == "hi") {
                if (dataVOC.size > position) {
                    putExtra("CAT_NAME", datacopy[position].voc_meaning.toString())
                }
            } else {
                if (dataVOC.size > position) {
                    putExtra("CAT_NAME", datacopy[position].catName.toString())
                }
            }
            putExtra("CAT_LIST", datacopy)
        }
        // The reorder below runs after startActivity, so CAT_POST matches the list order that was
        // sent.
        startActivity(intent)

        // Moves the opened item to the end of the shown list. Example: [A,B,C] with position 0
        // becomes [B,C,A].
        val dataModel = datacopy[position]
        val model = dataModel
        datacopy.removeAt(position)
        datacopy.add(model)
        // Comma-terminated names: removing "name," and appending it moves that name to the end,
        // e.g. "Fruit,Vegetable,Months," opening Vegetable gives "Fruit,Months,Vegetable,".
        var lis =
            pref.getString("listOrder", "Fruit,Vegetable,Restaurant,Transportation,Months,Days,Numbers,Weather,Body parts,Professions,") ?: ""
        lis = lis.replace(dataModel.catName + ",", "")
        lis += model.catName + ","
        val editor = pref.edit()
        editor.putString("listOrder", lis)
        // commit writes synchronously, unlike the apply used in getListenResult.
        editor.commit()
        // Republishes the reordered list so the grid shows the new order at once.
        learningController.setVocabularyCategories(datacopy)
    }

    /**
     * Unlike openVocabularyInPosition, the list is re-enabled inside getListenResult, and only
     * when online.
     */
    override fun openListenInPosition(index: Int) {
        position = index
        binding.rvLearning.isEnabled = false
        if (InternetConnection.checkConnection(requireContext())) {
            getListenResult(index)
        }
    }

    /**
     * The index is sent as POST together with the listen list as it stands before the reorder
     * below.
     */
    private fun getListenResult(index: Int) {
        val pref: SharedPreferences = requireActivity().getSharedPreferences("MY_PREFS", 0)
        binding.rvLearning.isEnabled = true
        val intent = Intent(requireContext(), ListenDetailActivity::class.java)
        intent.putExtra("POST", index)
        intent.putExtra("CAT_LIST", datacopyListen)
        startActivity(intent)

        // Same move-to-end reorder as getVocResult, with the order string keyed by en_Title under
        // "ListListen" and saved asynchronously with apply.
        val model = datacopyListen[position]
        datacopyListen.removeAt(position)
        datacopyListen.add(model)
        var lis =
            pref.getString("ListListen", "Disaster and its management,A visit to Taj Mahal,Education,Human needs vs. wants,News and Newspaper,Sports,Social media,Profession,Pollution,Relationship,") ?: ""
        lis = lis.replace(model.en_Title + ",", "")
        lis += model.en_Title + ","
        val editor = pref.edit()
        editor.putString("ListListen", lis)
        editor.apply()
        learningController.setListenCategories(datacopyListen)
    }

    /**
     * Same connectivity gate as openVocabulary: offline, the list is left disabled.
     */
    override fun openListenSection() {
        binding.rvLearning.isEnabled = false
        if (InternetConnection.checkConnection(requireContext())) {
            binding.rvLearning.isEnabled = true
            val intent = Intent(requireContext(), LearnCategoryActivity::class.java)
            intent.putExtra("POSITION", 4)
            startActivity(intent)
        }
    }

    override fun openTestSection() {
        binding.rvLearning.isEnabled = false
        if (InternetConnection.checkConnection(requireContext())) {
            binding.rvLearning.isEnabled = true
            val intent = Intent(requireContext(), TestDetailActivity::class.java)
            // Sends "back" as the string "2", not an integer.
            intent.putExtra("back", "2")
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Tag for the ad-load failure warning.
         */
        const val TAG = "LearningFragment"
    }
}
