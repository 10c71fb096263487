/*
 * Hosts the learning screen: a two-column Epoxy grid driven by LearningController, which calls
 * back into this fragment when a section or category is tapped. onViewCreated wires the toolbar,
 * ad view, ViewModels and grid, then makeList observes the vocabulary and listen LiveData and
 * hands the controller a rotated list of at most ten categories for each. Section and category
 * taps open a screen only when online and when LoadAd is set or Common.isShowAdd() is false;
 * otherwise they call Common.setShowAdd(false) and set the section code i. After a category opens,
 * it moves to the end of its in-memory list and of a comma-separated order string in
 * SharedPreferences. A connectivity receiver, registered in onResume and unregistered in onPause,
 * shows or dismisses a no-internet dialog, and onStop logs the time spent on screen.
 */
package com.ralrelix.translator.learning;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrelix.translator.Dialogs.AdLoadingDialogFullScreen;
import com.ralrelix.translator.Dialogs.LanguageDialogFragment;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.MySingleton;
import com.ralrelix.translator.R;
import com.ralrelix.translator.StateData;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.learning.details.ListenDetailActivity;
import com.ralrelix.translator.learning.view_models.ListenViewModel;
import com.ralrelix.translator.learning.view_models.VocabularyViewModel;
import com.ralrelix.translator.ui.BaseFragment;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;
import com.ralrelix.translator.util.SharedPrefs;
import com.ralrelix.translator.vocabulary.VocabularyDetailActivity;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;
import com.skydoves.elasticviews.ElasticButton;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Class which displays GridLayout with the Learning Sections
 */
public class LearningGridFragment extends BaseFragment implements LearningController.LearningNavigationCallback, LanguageDialogFragment.LanguageDialogListener {
    private static final String TAG = "LearningGridFragment";
    /**
     * Built in onViewCreated; it owns the grid's adapter and span lookup, receives category lists
     * from makeList and the get*Result methods, and routes taps back through
     * LearningNavigationCallback.
     */
    private LearningController learningController;
    @BindView(R.id.rvLearning)
    EpoxyRecyclerView rvLearning;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llAdsMain)
    LinearLayout Ads;
    /**
     * Created in onViewCreated; onResume calls destroyProgressBar on it, so onResume relies on
     * onViewCreated having run first.
     */
    AdLoadingDialogFullScreen adLoadingDialogFullScreen;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.myview)
    View line;
    /**
     * Rebuilt by each showNoInternetConnection call and null until the first one, so the receiver
     * and onResume check it for null before dismissing.
     */
    AlertDialog noInternetDialog;
    View noInternetView;
    GGAdview mAdView;
    ProgressBar progress_bar_ad;
    TextView Ad_Load_Text;
    private Unbinder unbinder;
    /**
     * The private MY_PREFS store, which holds DB_VERSION and the ListListen and listOrder
     * category-order strings.
     */
    private SharedPreferences sharedPref;
    Animation clicked;
    /**
     * datacopy and datacopyListen are the lists of at most ten vocabulary and listen items shown
     * in the grid, built by makeList and reordered on each open; dataVOC holds the full vocabulary
     * list once getVocResult runs.
     */
    ArrayList<DataModel> datacopy, datacopyListen, dataVOC;

    private VocabularyViewModel vocabularyViewModel;
    private ListenViewModel listenViewModel;
    /**
     * Hidden once the listen LiveData delivers non-null data; vocabulary data does not affect it.
     */
    private ProgressBar progress_bar_learning;

    /**
     * Registers a back handler tied to this fragment's lifecycle that navigates to the home
     * destination. blockNav is reset through handler 100 ms later, so a second press inside that
     * window is swallowed, e.g. presses at 0 ms and 60 ms navigate once.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                Log.d(TAG, "goBackPressed: ");
                // Ignore repeated back presses for a short moment
                if (blockNav) {
                    return;
                }
                blockNav = true;
                handler.postDelayed(() -> blockNav = false, 100);
                if (getActivity() != null) {
                    Log.d(TAG, "goBackPressed: last");
                    NavHostFragment.findNavController(LearningGridFragment.this).navigate(R.id.homeFragment);
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_learning, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens the listen detail screen for index with the current listen list, then moves the item
     * at the position field to the end of datacopyListen and refreshes the grid. The reorder reads
     * position, not index; openListenInPosition sets both to the same value before calling.
     */
    void getListenResult(int index) {
        rvLearning.setEnabled(true);
        Intent intent = new Intent(requireContext(), ListenDetailActivity.class);
        intent.putExtra("POST", index);
        intent.putExtra("CAT_LIST",datacopyListen);
        startActivity(intent);
        DataModel dataModel=datacopyListen.get(position);
        datacopyListen.remove(position);
        datacopyListen.add(dataModel);
        // The stored value is a comma-terminated title list, with the default used until the first
        // write. Removing "Title," and appending it moves that title to the end, e.g. "A,B,C,"
        // with B opened becomes "A,C,B,".
        String listValue = sharedPref.getString("ListListen", "Disaster and its management,A visit to Taj Mahal,Education,Human needs vs. wants,News and Newspaper,Sports,Social media,Profession,Pollution,Relationship,");
        listValue = listValue.replace(dataModel.getEn_Title() + ",", "");
        listValue = listValue + dataModel.getEn_Title() + ",";
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("ListListen", listValue);
        // commit writes synchronously, so the new order is stored before the controller is handed
        // the reordered list.
        editor.commit();
        learningController.setListenCategories(datacopyListen);
    }

    /**
     * When true, taps open screens directly; the ad-dialog cleanup in onResume, onStop and onPause
     * sets it back to false.
     */
    Boolean LoadAd = false;
    /**
     * Index of the last tapped category, written by openVocabularyInPosition and
     * openListenInPosition and read by getVocResult and getListenResult.
     */
    int position;
    int code;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads DB_VERSION with a default of 0; the offline button in the no-internet dialog
        // branches on this value.
        sharedPref = requireActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        db_version = sharedPref.getInt("DB_VERSION", 0);

        progress_bar_ad = view.findViewById(R.id.progress_bar_ad);
        Ad_Load_Text = view.findViewById(R.id.ad_load_text);

        mAdView = view.findViewById(R.id.ad_view);
        clicked = AnimationUtils.loadAnimation(requireContext(), R.anim.click);
        // On success the callback hides the ad spinner and loading text; a failure is only logged
        // and leaves both visible.
        mAdView.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
                progress_bar_ad.setVisibility(View.GONE);
                Ad_Load_Text.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoadFailed(AdErrors adErrors) {
                Log.w(TAG, String.format("Could not load AD for the screen. Error: %s", adErrors));
            }

            @Override
            public void onReadyForRefresh() {
            }

            @Override
            public void onUiiOpened() {
            }

            @Override
            public void onUiiClosed() {
            }
        });
        Ads.setVisibility(View.GONE);

        progress_bar_learning = view.findViewById(R.id.progress_bar_learning);

        if (code == 1) {
            wordsVacabolry();
        }

        // Resets the singleton's test and exit-ad values each time the view is created.
        MySingleton.getInstance().setMyTest("GO");
        MySingleton.getInstance().setIsShowingAdsExit(null);
        MySingleton.getInstance().setExitAdsIsShowing(null);

        final GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.CENTER);
        snapHelper.setMaxFlingSizeFraction(1f);
        // Passing null clears Epoxy's global default snap helper factory, so carousels get no
        // default snapping.
        Carousel.setDefaultGlobalSnapHelperFactory(null);

        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setTitle(getString(R.string.text2));


        adLoadingDialogFullScreen = new AdLoadingDialogFullScreen(requireContext());

        // onStart runs after onViewCreated and sets this again, so the onStart value is what
        // onStop measures from.
        timeInLearning = System.currentTimeMillis();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());

        // These calls replace the title set above; the navigation click casts the host to
        // MainWrapperActivity to open its drawer.
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.ic_menu_black_24dp);
        toolbar.setTitle(getString(R.string.text3));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view1 -> ((MainWrapperActivity) getActivity()).openDrawer());

        sharedPref = getActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        db_version = sharedPref.getInt("DB_VERSION", 0);

        // Two columns; the controller's span lookup decides which rows take both.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);

        learningController = new LearningController(requireContext());
        learningController.setCallback(this);

        manager.setSpanSizeLookup(learningController.getSpanSizeLookup());

        // Both ViewModels are scoped to this fragment, so makeList gets the same instances back.
        vocabularyViewModel = ViewModelProviders.of(this).get(VocabularyViewModel.class);
        listenViewModel = ViewModelProviders.of(this).get(ListenViewModel.class);

        rvLearning.setAdapter(learningController.getAdapter());
        rvLearning.setLayoutManager(manager);

        // This observer only logs the size; the grid is filled by the separate observer that
        // makeList adds.
        vocabularyViewModel.getLiveData().observe(getViewLifecycleOwner(), pictureListArrayList -> {
            if (pictureListArrayList != null){
                if (pictureListArrayList.getData() != null) {
                    Log.d("MYTAG_SET_FIX_BUGS", String.valueOf(pictureListArrayList.getData().size()));
                }
            }
        });

        listenViewModel.getLiveData().observe(getViewLifecycleOwner(), pictureListArrayList -> {
            if (pictureListArrayList != null){
                if (pictureListArrayList.getData() != null) {
                    Log.d("MYTAG_SET_FIX_BUGS", "listenViewModel");
                    progress_bar_learning.setVisibility(View.GONE);
                }
            }
        });

        // Both fetches pass 10 and start before makeList attaches its observers; LiveData hands
        // its latest value to a newly active observer, so an early result still reaches them.
        vocabularyViewModel.fetchCategories(10, requireContext());
        listenViewModel.fetchCategories(10, requireContext());
        makeList();

    }

    /**
     * Undoes what a tap or ad dialog changed: re-enables and shows the grid, app bar, ad view and
     * line, and dismisses alertDialog1. It registers networkChangeReceiver, which onPause
     * unregisters; CONNECTIVITY_ACTION is sticky, so the receiver runs soon after registration
     * with the current state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null)
            ((MainWrapperActivity) getActivity()).showBottomNav();


        isclick = true;
        Ads.setVisibility(View.GONE);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(networkChangeReceiver, filter);

        rvLearning.setEnabled(true);
        rvLearning.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.VISIBLE);
        Ads.setVisibility(View.GONE);
        mAdView.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        if (alertDialog1 != null)
            alertDialog1.dismiss();


        // A no-internet dialog left from before the pause is dismissed 300 ms later once the
        // device is online.
        if (InternetConnection.checkConnection(requireContext())) {
            if (noInternetDialog != null)
                new Handler().postDelayed(() -> {
                    noInternetDialog.dismiss();
                }, 300);
        }
        adLoadingDialogFullScreen.destroyProgressBar();

        mAdView.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        // While the ad dialog shows, it is dismissed, every pending message on handler is dropped,
        // and Common.setShowAdd(true) with LoadAd false sends the next tap down the deferred path;
        // onStop and onPause repeat this block.
        try {
            if (null != alertDialog1 && alertDialog1.isShowing()) {
                alertDialog1.dismiss();
                handler.removeCallbacksAndMessages(null);
                Common.setShowAdd(true);
                LoadAd = false;
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        timeInLearning = System.currentTimeMillis();
    }

    /**
     * Logs the time_learning event, then restores the grid and app bar visibility and clears the
     * ad dialog as onResume does.
     */
    @Override
    public void onStop() {
        super.onStop();
        Bundle params = new Bundle();
        // timeInLearning holds the start time set in onStart. The event logs the elapsed whole
        // seconds, e.g. 90500 ms logs 90.
        long elapsed = System.currentTimeMillis() - timeInLearning;
        params.putLong("time_learning", elapsed / 1000);
        mFirebaseAnalytics.logEvent("time_learning", params);

        rvLearning.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.VISIBLE);

        try {
            if (null != alertDialog1 && alertDialog1.isShowing()) {
                alertDialog1.dismiss();
                handler.removeCallbacksAndMessages(null);
                Common.setShowAdd(true);
                LoadAd = false;
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Disables the grid to block repeat taps. Offline, nothing else happens and the grid stays
     * disabled until onResume. Online, the category list opens at POSITION 2 when LoadAd is set or
     * ads are off; otherwise i becomes 0 and the ad flag is cleared, so the next tap opens
     * directly.
     */
    @Override
    public void openVocabulary() {
        rvLearning.setEnabled(false);
        if (InternetConnection.checkConnection(requireContext())) {
            if (LoadAd || !Common.isShowAdd()) {

                rvLearning.setEnabled(true);
                newIntent = new Intent(requireContext(), LearnCategoryActivity.class);
                newIntent.putExtra("POSITION", 2);
                newIntent.putExtra("CAT_NAME", getString(R.string.vocabulary));
                startActivity(newIntent);
            } else {
                Common.setShowAdd(false);
                i = 0;
            }
        }

    }

    /**
     * Same gate as openVocabulary, but it opens the category list at POSITION 4 with no CAT_NAME
     * extra and sets i to 1 on the deferred path.
     */
    @Override
    public void openListenSection() {
        rvLearning.setEnabled(false);
        if (InternetConnection.checkConnection(requireContext())) {
            if (LoadAd || !Common.isShowAdd()) {

                rvLearning.setEnabled(true);
                newIntent = new Intent(requireContext(), LearnCategoryActivity.class);
                newIntent.putExtra("POSITION", 4);
                startActivity(newIntent);
            } else {
                i = 1;
                Common.setShowAdd(false);
            }

        }

    }

    /**
     * i is set to 2 before the gate, so it holds 2 whether or not the test screen opens; the
     * screen receives back="2".
     */
    @Override
    public void openTestSection() {
        rvLearning.setEnabled(false);

        if (InternetConnection.checkConnection(requireContext())) {
            i = 2;
            if (LoadAd || !Common.isShowAdd()) {

                rvLearning.setEnabled(true);
                newIntent = new Intent(requireContext(), TestDetailActivity.class);
                newIntent.putExtra("back", "2");
                startActivity(newIntent);
            } else {
                Common.setShowAdd(false);
            }
        }

    }

    /**
     * Only shows a toast; the grid's enabled state is left unchanged.
     */
    @Override
    public void openCourseSection() {
        Toast.makeText(requireContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores position for getVocResult and, online, either opens the category detail or takes the
     * deferred path with i 3, which re-enables the grid at once. The ViewModel's current value
     * must hold data with an entry at position, since that list is read before the gate.
     */
    @Override
    public void openVocabularyInPosition(int position) {
        rvLearning.setEnabled(false);
        this.position = position;
        if (InternetConnection.checkConnection(requireContext())) {
            Bundle params = new Bundle();
            params.putString("act_vocab_detail", "act_vocab_detail");
            StateData<ArrayList<DataModel>> pictureList = vocabularyViewModel.getLiveData().getValue();
            String.valueOf(pictureList.getData().get(position).getCatName());

            Log.e("CAT_NAME_SIZE", String.valueOf(pictureList.getData().size()));
            if (LoadAd || !Common.isShowAdd()) {

                rvLearning.setEnabled(true);
                // The first open goes through getVocabularyCategoriesBack4app, which sets dataVOC;
                // both routes end in getVocResult.
                if (dataVOC == null)
                    getVocabularyCategoriesBack4app();
                else
                    getVocResult();

            } else {
                i = 3;
                Common.setShowAdd(false);
                rvLearning.setEnabled(true);
            }
        }
    }

    /**
     * Saves position before getListenResult, which reads the field; the deferred path sets i to 4
     * and leaves the grid disabled.
     */
    @Override
    public void openListenInPosition(int position) {
        rvLearning.setEnabled(false);
        if (InternetConnection.checkConnection(requireContext())) {
            this.position = position;
            if (LoadAd || !Common.isShowAdd()) {

                getListenResult(position);
            } else {
                i = 4;
                Common.setShowAdd(false);
            }

        }
    }

    /**
     * The last intent built by the open* methods or wordsVacabolry; reassigned on each use.
     */
    Intent newIntent;

    private FirebaseAnalytics mFirebaseAnalytics;
    private int db_version;

    /**
     * Section code from the last tap that took the deferred path: 0 vocabulary, 1 listen, 3
     * vocabulary item, 4 listen item, and 2 on every online test tap; it starts at 8.
     */
    int i = 8;

    /**
     * Online only, builds the same vocabulary category intent as openVocabulary and leaves it in
     * newIntent.
     */
    public void wordsVacabolry() {
        if (InternetConnection.checkConnection(requireContext())) {

            newIntent = new Intent(requireContext(), LearnCategoryActivity.class);
            newIntent.putExtra("POSITION", 2);
            newIntent.putExtra("CAT_NAME", getString(R.string.vocabulary));
        }

    }

    /**
     * Set true in onResume and when the language dialog is cancelled.
     */
    boolean isclick = true;

    /**
     * Unregisters the receiver added in onResume; unregistering a receiver that is not registered
     * throws, so the two calls must stay paired.
     */
    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(networkChangeReceiver);
        try {
            if (null != alertDialog1 && alertDialog1.isShowing()) {
                alertDialog1.dismiss();
                handler.removeCallbacksAndMessages(null);
                Common.setShowAdd(true);
                LoadAd = false;
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }
    /**
     * Built by dialogBeforeFacebookAds and dismissed by the lifecycle cleanup blocks.
     */
    AlertDialog alertDialog1;
    View dialogView;
    /**
     * Created with the looper of the thread that constructs the fragment; it runs the blockNav
     * reset, and the ad-dialog cleanup drops all of its pending messages.
     */
    private Handler handler = new Handler();
    private boolean blockNav = false;

    /**
     * Builds a new no-internet dialog on each call, 90% of the visible window width (a 1080 px
     * frame gives 972 px), centred, with a 0.6 dim and a transparent background. The width,
     * gravity and dim are applied to the window after show().
     */
    public void showNoInternetConnection() {
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog);
        final ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(android.R.id.content);
        noInternetView = LayoutInflater.from(requireContext()).inflate(R.layout.no_internent_conneection, viewGroup, false);
        builder.setView(noInternetView);
        noInternetDialog = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(noInternetDialog.getWindow().getAttributes());
        int dialogWindowWidth = (int) (displayRectangle.width() * 0.9f);
        lp.width = dialogWindowWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount=0.6f;
        ImageView refresh = noInternetView.findViewById(R.id.retrynetwork);
        // Retry re-checks the connection: online, a toast confirms it and the dialog closes after
        // 300 ms; offline, a toast reports no connection and the dialog stays.
        refresh.setOnClickListener(view1 -> {
            refresh.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.rotate));
            if (InternetConnection.checkConnection(requireContext())) {
                Toast.makeText(requireContext(), R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(() -> {
                    noInternetDialog.dismiss();
                }, 300);

            } else {
                Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
        ElasticButton btnsetting = noInternetView.findViewById(R.id.internetok);
        // Starts the wireless settings screen and dismisses the dialog 300 ms later.
        btnsetting.setOnClickListener(view12 -> {
            new Handler().postDelayed(() -> {
                noInternetDialog.dismiss();
            }, 300);
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        });
        ElasticButton btnOffline = noInternetView.findViewById(R.id.internetretry);
        // Branches on the DB_VERSION read in onViewCreated: 0 opens the dictionary through
        // DictionaryActivity.start and hides the dialog view, 3 starts DictionaryActivity
        // directly, and any other value does nothing.
        btnOffline.setOnClickListener(view13 -> {
            if (db_version == 0) {
                new Handler().postDelayed(() -> {
                    noInternetDialog.dismiss();
                }, 300);
                DictionaryActivity.start(requireContext());
                noInternetView.setVisibility(View.GONE);
            } else if (db_version == 3)
                startActivity(new Intent(requireContext(), DictionaryActivity.class));
        });
        noInternetDialog.show();
        noInternetDialog.getWindow().setAttributes(lp);
        noInternetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches cannot close it. The key listener consumes the back key, calling
        // finishAffinity while offline or dismissing once online, and lets other keys through.
        noInternetDialog.setCanceledOnTouchOutside(false);
        noInternetDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                if (!InternetConnection.checkConnection(requireContext())) {
                    getActivity().finishAffinity();
                } else {
                    noInternetDialog.dismiss();
                }
            }
            return i == KeyEvent.KEYCODE_BACK;
        });
    }

    /**
     * Gives dataVOC a non-null value so later taps skip this path, then delegates to getVocResult,
     * which replaces it with the ViewModel's list.
     */
    private void getVocabularyCategoriesBack4app() {
        dataVOC = new ArrayList<>();
        getVocResult();
    }

    /**
     * Opens the vocabulary detail for the position field with datacopy as the list, naming the
     * category by getVoc_meaning when the default locale language is "hi" and by getCatName
     * otherwise. The opened item then moves to the end of datacopy and of listOrder, and the grid
     * is refreshed.
     */
    void getVocResult() {
        StateData<ArrayList<DataModel>> pictureList = vocabularyViewModel.getLiveData().getValue();
        dataVOC = pictureList.getData();
        Bundle params = new Bundle();
        params.putString("act_vocab_detail", "act_vocab_detail");
        Intent intent = new Intent(requireContext(), VocabularyDetailActivity.class);
        intent.putExtra("CAT_POST", position);
        if (Locale.getDefault().getLanguage().equals("hi")) {
            // CAT_NAME is added only when the full list has more than position entries; the name
            // itself is read from datacopy.
            if (dataVOC.size() > position)
                intent.putExtra("CAT_NAME", String.valueOf(datacopy.get(position).getVoc_meaning()));

        } else {
            if (dataVOC.size() > position)
                intent.putExtra("CAT_NAME", String.valueOf(datacopy.get(position).getCatName()));

        }
        intent.putExtra("CAT_LIST",datacopy);
        startActivity(intent);
        DataModel dataModel=datacopy.get(position);
        datacopy.remove(position);
        datacopy.add(dataModel);
        // Same move-to-end rule as ListListen, keyed by category name, e.g.
        // "Fruit,Vegetable,Months," with Fruit opened becomes "Vegetable,Months,Fruit,".
        String listValue = sharedPref.getString("listOrder", "Fruit,Vegetable,Restaurant,Transportation,Months,Days,Numbers,Weather,Body parts,Professions,");
        listValue = listValue.replace(dataModel.getCatName() + ",", "");
        listValue = listValue + dataModel.getCatName() + ",";
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("listOrder", listValue);
        editor.commit();
        learningController.setVocabularyCategories(datacopy);

    }

    @Override
    public void onLanguageDialogCanceled() {
        isclick = true;
    }


    /**
     * Shows a non-cancelable dialog sized like the no-internet one; within this class it is
     * dismissed only by the cleanup in onResume, onStop or onPause.
     */
    public void dialogBeforeFacebookAds() {
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog);
        final ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(android.R.id.content);
        dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.alert_dialog_before_facebook_ads, viewGroup, false);
        builder.setView(dialogView);
        alertDialog1 = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog1.getWindow().getAttributes());
        int dialogWindowWidth = (int) (displayRectangle.width() * 0.9f);
        lp.width = dialogWindowWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount=0.6f;
        alertDialog1.show();
        alertDialog1.getWindow().setAttributes(lp);
        alertDialog1.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog1.setCancelable(false);
    }

    private long timeInLearning;
    /**
     * Registered between onResume and onPause; it checks the connection through requireContext,
     * which needs the fragment to be attached.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Offline builds and shows a dialog unless one is already showing; online dismisses
            // it.
            if (!InternetConnection.checkConnection(requireContext())) {
                if (noInternetDialog == null || !noInternetDialog.isShowing())
                    showNoInternetConnection();
            } else {
                if (noInternetDialog != null)
                    noInternetDialog.dismiss();
            }
        }
    };

    /**
     * Adds observers that rebuild each list with at most ten items, starting at the last saved
     * index and wrapping to the front, then pass it to the controller. With 15 items and saved
     * index 12, the first loop adds 12 to 14 and the second adds 0 to 6. A saved index of -1
     * counts as 0, and an index past the end yields only front items. Each delivery replaces the
     * list, dropping any in-memory reorder.
     */
    void makeList() {
        // Returns the same fragment-scoped instance fetched in onViewCreated.
        vocabularyViewModel = ViewModelProviders.of(this).get(VocabularyViewModel.class);
        vocabularyViewModel.getLiveData().observe(getViewLifecycleOwner(), pictureListArrayList -> {
            if (pictureListArrayList != null){
                if (pictureListArrayList.getData() != null) {
                    ArrayList<DataModel> dataVOC = pictureListArrayList.getData();
                    datacopy = new ArrayList<>();
                    int index = SharedPrefs.Companion.getInstance(requireContext()).getLastSavedIndexVocabulary();
                    if (index == -1)
                        index = 0;
                    // Up to 10 items starting from the last saved index, then wrap around to the start
                    for (int i = 0; i < dataVOC.size(); i++) {
                        if (i >= index) {
                            DataModel dataModel = dataVOC.get(i);
                            if (datacopy.size() < 10) {
                                datacopy.add(dataModel);
                            }
                        }
                    }
                    if (index > 0)
                        for (int i = 0; i < index; i++) {
                            if (dataVOC.size() > i) {
                                DataModel dataModel = dataVOC.get(i);
                                if (datacopy.size() < 10) {
                                    datacopy.add(dataModel);
                                }
                            }

                        }
                    learningController.setVocabularyCategories(datacopy);
                }
            }


        });

        // Same rotation for listen items, using the listen saved index and datacopyListen.
        listenViewModel.getLiveData().observe(getViewLifecycleOwner(), pictureListArrayList -> {
            if (pictureListArrayList != null){
                if (pictureListArrayList.getData() != null) {
                    ArrayList<DataModel> dataVOC = pictureListArrayList.getData();
                    datacopyListen = new ArrayList<>();
                    int index = SharedPrefs.Companion.getInstance(requireContext()).getLastSavedIndexListen();
                    if (index == -1)
                        index = 0;
                    for (int i = 0; i < dataVOC.size(); i++) {
                        if (i >= index) {
                            DataModel dataModel = dataVOC.get(i);
                            if (datacopyListen.size() < 10) {
                                datacopyListen.add(dataModel);
                            }
                        }
                    }
                    if (index > 0)
                        for (int i = 0; i < index; i++) {
                            if (dataVOC.size() > i) {
                                DataModel dataModel = dataVOC.get(i);
                                if (datacopyListen.size() < 10) {
                                    datacopyListen.add(dataModel);
                                }
                            }

                        }
                    learningController.setListenCategories(datacopyListen);
                }
            }
        });
    }

}
