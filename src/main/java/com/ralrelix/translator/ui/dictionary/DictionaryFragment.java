/*
 * Shows a word-search dictionary screen that lists matching words, opens a detail panel for a
 * picked word and can read the word, its example and its definition aloud. onViewCreated either
 * sends the user to a download screen, when the stored current version is newer than the stored
 * database version, or wires up everything else: the adapter, the search watcher, three speech
 * engines, favorites observers and the toolbar. Typing runs a DataHelper query whose result is
 * reordered by sortListOfWord. Picking a row calls back into openWordDetails, which fills the
 * panel. Speech runs as a chain: the headword on tts, then the example on hindiTts, then the
 * definition on englishTts, each step started from the previous engine's completion callback. The
 * back button, the close icon and the lifecycle methods stop all three engines and return the
 * screen to the search list.
 */
package com.ralrelix.translator.ui.dictionary;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Database.DataHelper;
import com.ralrelix.translator.Dialogs.LanguageDialogFragment;
import com.ralrelix.translator.HelperUtils.DictionaryCallback;
import com.ralrelix.translator.Model.ComparatorDataModelByWord;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.MySingleton;
import com.ralrelix.translator.R;
import com.ralrelix.translator.dictionary.adapter.DictionaryAdapter;
import com.ralrelix.translator.saved.SavedViewModel;
import com.ralrelix.translator.ui.BaseFragment;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.util.DebouncingOnClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DictionaryFragment extends BaseFragment
        implements DictionaryCallback,
                LanguageDialogFragment.LanguageDialogListener {
    /**
     * Created only in the non-download branch of onViewCreated; afterTextChanged keeps this
     * instance and feeds it new data, while ivClose and onBackPressed swap in a fresh one.
     */
    DictionaryAdapter adapter;
    DataHelper dataHelper;
    /**
     * Speaks the headword and starts the speech chain. englishTts is a separate English engine for
     * the definition, so a definition can be queued without touching this engine's listener.
     */
    TextToSpeech tts;
    /**
     * Speaks the example text as the middle step of the chain started by the speak icon.
     */
    TextToSpeech hindiTts;
    @BindView(R.id.my_List_view)
    RecyclerView recyclerView;

    @BindView(R.id.cl_word_detail)
    ScrollView layout;

    /**
     * Used only by pasteText; synonym chips copy through cpm instead.
     */
    ClipboardManager myClipboard;

    @BindView(R.id.addToFavourites_dictionary)
    ImageView ivAddToFavorite;

    @BindView(R.id.tvWord_dict)
    TextView tvWord;
    @BindView(R.id.tvDefination_dict)
    TextView tvDefinition;
    @BindView(R.id.tvExample_dict)
    TextView tvExample;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.tvSynonyms_dict)
    TextView tvSynonyms;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.layout)
    CardView linearLayout;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivSpeek_dict)
    ImageView ivSpeak;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.toolbar_main_activity)
    Toolbar toolbar;

    @BindView(R.id.flowSynonyms)
    FlowLayout flowSynonyms;

    @BindView(R.id.icpaste)
    ImageView pasteicon;

    private ClipboardManager cpm;
    /**
     * Current list of rows. It is reassigned, not refilled, by the observer, the search watcher,
     * the close icon and onBackPressed, so each of them clears the old object before replacing it.
     */
    List<DataModel> mList = new ArrayList<>();
    private DictionaryViewModel viewModel;
    private SavedViewModel savedViewModel;
    /**
     * Word shown in the detail panel, kept so onResume can refresh its favorite icon; stays null
     * until a row is opened.
     */
    private String lastWord = null;
    /**
     * Debounce flag for the share menu item, cleared on a click and set again a second later or on
     * resume.
     */
    private boolean isShareClicked = true;
    /**
     * Runs the delayed keyboard request on the main thread.
     */
    private Handler handler = new Handler();

    TextToSpeech englishTts;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the start time in milliseconds between onStart and onStop, then briefly the elapsed
     * time.
     */
    private long timeInDictionary;
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dictionary, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * The search field's original key listener, restored whenever the panel is closed so the field
     * accepts typing again.
     */
    private KeyListener originalKeyListener;

    @Override
    public void onViewCreated(
            View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the version check so onStop can log even when the fragment goes straight to
        // the download screen.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        SharedPreferences prefs =
                requireContext().getSharedPreferences("MY_PREFS", 0);

        int currentVersion = prefs.getInt("CURRENT_VERSION",0);
        int dbVersion = prefs.getInt("DB_VERSION",0);
        // When the app expects a newer word database than the one recorded, none of the setup
        // below runs; the download destination differs by host activity.
        if (currentVersion > dbVersion) {
            if (getActivity() instanceof DictionaryActivity) {
                NavHostFragment.findNavController(DictionaryFragment.this)
                        .navigate(R.id.dictionaryDownloadFragment);
            }
            else {
                NavHostFragment.findNavController(DictionaryFragment.this)
                        .navigate(R.id.dictionaryDownloadFragment2);
            }

        } else {
            myClipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            String languageCode = prefs.getString("DATABASE", null);
            viewModel = ViewModelProviders.of(this).get(DictionaryViewModel.class);
            dataHelper = new DataHelper(requireContext(), languageCode);
            adapter = new DictionaryAdapter(mList, requireContext());
            adapter.setCallback(this);
            recyclerView.setAdapter(adapter);
            // Each emission clears the previous list, then makes the delivered list both mList and
            // the adapter's data.
            viewModel.getObserveContentLive().observe(getViewLifecycleOwner(), list -> {
                mList.clear();
                mList = list;
                adapter.update(list);
            });
            viewModel.fetchAllList();
            // Saved before anything can replace it, so the close and back paths can restore it
            // later.
            originalKeyListener = etSearch.getKeyListener();
            MySingleton.getInstance().setExitAdsIsShowing(null);
            MySingleton.getInstance().setIsShowingAdsExit(null);
            etSearch.setKeyListener(originalKeyListener);

            // Waits 100 ms for the field to be laid out, then focuses it and forces the keyboard.
            // The check skips this once the fragment has paused or lost its context, and any
            // exception is only printed.
            handler.postDelayed(() -> {
                try {
                    if (getContext() != null && !paused) {
                        etSearch.requestFocus();
                        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);
                        }
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }, 100);
            pasteicon.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Stops any speech before pasting. The tts engine stops at once, while the
                    // other two are stopped 100 and 200 ms later.
                    if (tts != null && englishTts != null && hindiTts != null && (tts.isSpeaking()
                            || hindiTts.isSpeaking() || englishTts.isSpeaking())) {
                        tts.stop();
                        tts.stop();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hindiTts.stop();
                            }
                        }, 100);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                englishTts.stop();
                            }
                        }, 200);
                    }
                    pasteText();
                }
            });

            layout.setVisibility(View.INVISIBLE);
            // Non-null only when the view is being rebuilt on the same fragment instance; the old
            // engines are released before three new ones replace them.
            if (tts != null) {
                tts.shutdown();
                hindiTts.shutdown();
                englishTts.shutdown();
            }
            // Each engine asks for the Google speech engine package by name and sets its language
            // once initialised. A failed start or a missing language is only logged, so speaking
            // later may produce no sound.
            tts = new TextToSpeech(requireContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                   int result = tts.setLanguage(new Locale("en"));
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "This Language is not supported");
                    }
                } else {
                    Log.e("TTS", "Initilization Failed!");
                }

            }, "com.google.android.tts");
            hindiTts = new TextToSpeech(requireContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    int result = hindiTts.setLanguage(new Locale("hi"));
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "This Language is not supported");
                    }
                } else {
                    Log.e("TTS", "Initilization Failed!");
                }

            }, "com.google.android.tts");
            englishTts = new TextToSpeech(requireContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    int result = englishTts.setLanguage(new Locale("en"));
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "This Language is not supported");
                    }
                } else {
                    Log.e("TTS", "Initilization Failed!");
                }

            }, "com.google.android.tts");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            toolbar.setTitle(getString(R.string.text2));
            Drawable d = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_menu_24);

            toolbar.setNavigationIcon(d);
            // Making the toolbar the action bar routes its menu items, such as share, to
            // onOptionsItemSelected.
            if(getActivity()!=null) {
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            }

            // The menu icon opens whichever drawer the host activity provides; under any other
            // host the click does nothing.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() instanceof MainWrapperActivity) {
                        ((MainWrapperActivity) getActivity()).openDrawer();
                    } else if (getActivity() instanceof DictionaryActivity) {
                        ((DictionaryActivity) getActivity()).openDrawer();
                    }
                }
            });

            // Clipboard used by the synonym chips.
            cpm = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            savedViewModel = ViewModelProviders.of(this).get(SavedViewModel.class);
            Animation slide_down = AnimationUtils.loadAnimation(requireContext(),
                    R.anim.fade_in_out);
            linearLayout.setAnimation(slide_down);
            // Reset here as well as in onStart, which runs later in the lifecycle and overwrites
            // it.
            timeInDictionary = System.currentTimeMillis();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(view.getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                    etSearch.setText(" ");
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });

            // Clearing the field fires the watcher, which already loads favorites; the list is
            // then loaded again into a brand-new adapter. Any speech is stopped with the same
            // staggered delays, and typing and the keyboard are restored.
            ivClose.setOnClickListener(v -> {
                etSearch.getText().clear();
                mList.clear();
                mList = dataHelper.getAll_FavData();
                adapter = new DictionaryAdapter(mList, getActivity());
                adapter.setCallback(DictionaryFragment.this);
                recyclerView.setAdapter(adapter);
                if (tts.isSpeaking() || hindiTts.isSpeaking() || englishTts.isSpeaking()) {
                    tts.stop();
                    tts.stop();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hindiTts.stop();
                        }
                    }, 100);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            englishTts.stop();
                        }
                    }, 200);
                }
                etSearch.setKeyListener(originalKeyListener);
                etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
            });


            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every edit, including the setText calls made by openWordDetails and
                    // pasteText.
                    mList.clear();
                    if (etSearch.getText().toString().length() > 0) {
                        // Non-empty text is lowercased before the query. An empty field instead
                        // shows the data from getAll_FavData and hides the clear icon.
                        mList = dataHelper.getSearchWord(etSearch.getText().toString().toLowerCase());
                        ivClose.setVisibility(View.VISIBLE);
                    } else {
                        ivClose.setVisibility(View.GONE);
                        mList = dataHelper.getAll_FavData();
                    }
                    // sortListOfWord reorders mList in place and returns the same object. Hiding
                    // the panel here means any text change closes an open word.
                    adapter.update(sortListOfWord(mList, etSearch));
                    layout.setVisibility(View.INVISIBLE);
                    recyclerView.setAdapter(adapter);

                }
            });

            // Receives a Word: its favorite flag picks the filled or outline icon and shows the
            // saved or removed toast, while null only resets the icon.
            savedViewModel.getFavoritesLivedata().observe(getViewLifecycleOwner(), word -> {
                if (word != null) {
                    if (word.isFavorite()) {
                        ivAddToFavorite.setImageResource(R.drawable.ic_save);
                        Toast.makeText(requireContext(), R.string.saved, Toast.LENGTH_SHORT).show();
                    } else {
                        ivAddToFavorite.setImageResource(R.drawable.ic_save_outline);
                        Toast.makeText(requireContext(), R.string.removed_from_saved, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ivAddToFavorite.setImageResource(R.drawable.ic_save_outline);
                }
            });

            // Receives a Boolean and only sets the icon, with no toast; null counts as not saved.
            savedViewModel.getFavoriteLiveData().observe(getViewLifecycleOwner(), aBoolean -> {
                if (aBoolean != null) {
                    if (aBoolean) {
                        ivAddToFavorite.setImageResource(R.drawable.ic_save);
                    } else {
                        ivAddToFavorite.setImageResource(R.drawable.ic_save_outline);
                    }
                } else {
                    ivAddToFavorite.setImageResource(R.drawable.ic_save_outline);
                }
            });

        }
    }

    // Words starting with the typed text come first, each group sorted by word.
    private List<DataModel> sortListOfWord(List<DataModel> list, EditText etSearch) {
        // Group 1 holds rows whose English word begins with the typed text, and group 2 holds
        // every other row.
        List<DataModel> dataModelList1 = new ArrayList<>();
        List<DataModel> dataModelList2 = new ArrayList<>();


        for (int i = 0; i < list.size(); i++) {
            // Takes as many leading characters of the word as were typed and compares them with
            // the lowercased input. With "ca" typed, "cat" gives "ca" and goes to group 1, while
            // "scar" gives "sc" and goes to group 2. A null row gives "", which matches only an
            // empty input.
            String text = list.get(i) != null ? list.get(i).getEnWord().substring(0, etSearch.getText().toString().length()) : "";
            if (text.equals(etSearch.getText().toString().toLowerCase()))
                dataModelList1.add(list.get(i));
            else
                dataModelList2.add(list.get(i));
        }

        Collections.sort(dataModelList1, new ComparatorDataModelByWord());
        Collections.sort(dataModelList2, new ComparatorDataModelByWord());
        // The caller's list is emptied and refilled, so the result is the same object that was
        // passed in.
        list.clear();
        list.addAll(dataModelList1);
        list.addAll(dataModelList2);

        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables sharing in case the one-second reset did not run while away.
        isShareClicked = true;
        // Refreshes the favorite icon for the open word, since it may have been saved or removed
        // on another screen.
        if (lastWord != null)
            savedViewModel.checkFavoriteByText(lastWord);
    }

    /**
     * Set in onPause and checked by the delayed keyboard request so it does not pop up after
     * leaving.
     */
    private boolean paused = false;

    @Override
    public void onPause() {
        super.onPause();
        // Stops all engines so nothing keeps speaking after leaving, and resets the speak icon to
        // its idle image.
        this.paused = true;
        if (null != tts) {
            ivSpeak.setImageResource(R.drawable.ic_volume_up_black_24dp);
            tts.stop();
            tts.stop();
        }
        if (null != hindiTts) {
            hindiTts.stop();
        }
        if (null != englishTts) {
            englishTts.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the visit timer each time the screen becomes visible.
        timeInDictionary = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        Bundle bundle = new Bundle();
        // Turns the start time into the elapsed time and logs it in whole seconds: a start at
        // 10,000 ms and a stop at 75,500 ms gives 65,500 ms, logged as 65.
        timeInDictionary = System.currentTimeMillis() - timeInDictionary;
        bundle.putLong("time_dict", timeInDictionary / 1000);
        mFirebaseAnalytics.logEvent("time_dict", bundle);
    }

    @Override
    public void onDestroy() {
        // The three engines are created together in onViewCreated, so checking tts stands for all
        // of them. They are null when the download branch ran instead.
        if (null != tts) {
            tts.stop();
            englishTts.stop();
            hindiTts.stop();
            englishTts.shutdown();
            hindiTts.shutdown();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Tied to this fragment's lifecycle through addCallback(this, ...), so it handles back
        // only while the fragment is active.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A new, closed DrawerLayout is the fallback for other hosts, so the check below
                // falls through to onBackPressed; a getter returning null is also handled.
                DrawerLayout drawer = new DrawerLayout(requireContext());
                if (getActivity() instanceof MainWrapperActivity) {
                    drawer = ((MainWrapperActivity) requireActivity()).getMainDrawer();
                } else if (getActivity() instanceof DictionaryActivity) {
                    drawer = ((DictionaryActivity) requireActivity()).getDrawer();
                }
                if (drawer != null && drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    onBackPressed();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }


    /**
     * Stops all speech. Offline it also finishes the task's activities, but execution goes on.
     * With the word panel open, it closes the panel and goes back to the list; with the list
     * showing, it ends DictionaryActivity or navigates home.
     */
    public void onBackPressed() {
        if (getActivity() == null) return;
        if (null != tts) {
            tts.stop();
        }
        if (null != hindiTts) {
            hindiTts.stop();
        }
        if (null != englishTts) {
            englishTts.stop();
        }
        if (null != tts && null != hindiTts && null != englishTts) {
            if (tts.isSpeaking() || hindiTts.isSpeaking() || englishTts.isSpeaking()) {
                tts.stop();
                tts.stop();
                hindiTts.stop();
                englishTts.stop();
            }
        }
        // finishAffinity does not return early, so the panel-or-exit logic below still runs
        // afterwards.
        if (!InternetConnection.checkConnection(requireContext())) {
            if (getActivity() != null)
                getActivity().finishAffinity();
        }

        // Mirrors the close-icon path: the field is cleared, favorites go into a fresh adapter,
        // speech stops, and the field gets typing and the keyboard back.
        if (layout != null && layout.getVisibility() == View.VISIBLE) {

            layout.setVisibility(View.GONE);
            etSearch.getText().clear();
            mList.clear();
            mList = dataHelper.getAll_FavData();
            adapter = new DictionaryAdapter(mList, requireContext());
            adapter.setCallback(DictionaryFragment.this);
            recyclerView.setAdapter(adapter);
            tts.stop();
            hindiTts.stop();
            englishTts.stop();
            etSearch.setKeyListener(originalKeyListener);
            etSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
        } else {
            if (getActivity() != null) {
                if (getActivity() instanceof DictionaryActivity)
                    getActivity().finish();
                else
                    NavHostFragment.findNavController(DictionaryFragment.this).navigate(R.id.homeFragment);
            }
        }

    }

    @Override
    public void openWordDetails(ArrayList<DataModel> wordDetail, String enWord) {
        // Setting the text fires the search watcher, which hides the panel, so the panel is made
        // visible only after this call.
        etSearch.setText(enWord);
        lastWord = enWord;
        layout.setVisibility(View.VISIBLE);
        if (wordDetail.size() > 0) {
            String enpronounce = wordDetail.get(0).getEnpronounce();
            // The heading reads "word (pronunciation)"; tapping it, the definition or the example
            // copies that text and shows a toast.
            String word = enWord + " (" + enpronounce + ")";
            tvWord.setText(word);
            tvWord.setOnClickListener((view) -> {
                final ClipboardManager clipboardManager =
                        (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null)
                    clipboardManager.setText(tvWord.getText());

                Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
            });

            // The category is shown in brackets ahead of the definition; trimText later strips
            // that prefix before the definition is spoken.
            String description = "[" + wordDetail.get(0).getCategory() + "]  " + wordDetail.get(0).getDefination();
            tvDefinition.setText(description);

            tvDefinition.setOnClickListener((view) -> {
                final ClipboardManager clipboardManager =
                        (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null)
                    clipboardManager.setText(tvDefinition.getText());

                Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
            });

            tvExample.setText(wordDetail.get(0).getExamples());
            tvExample.setOnClickListener((view) -> {
                final ClipboardManager clipboardManager =
                        (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null)
                    clipboardManager.setText(tvExample.getText());

                Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
            });


            setSynonymsDetails(wordDetail);
            ivSpeak.setImageResource(R.drawable.ic_volume_up_black_24dp);
            ivSpeak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while any engine is speaking acts as stop: tts stops now, the other
                    // two after 50 and 150 ms, and the icon goes back to idle.
                    if (tts.isSpeaking() || hindiTts.isSpeaking() || englishTts.isSpeaking()) {
                        tts.stop();
                        new Handler().postDelayed(() -> hindiTts.stop(), 50);
                        new Handler().postDelayed(() -> englishTts.stop(), 150);
                        ivSpeak.setImageResource(R.drawable.ic_volume_up_black_24dp);
                    } else {
                        ivSpeak.setImageResource(R.drawable.ic_audio_stop);

                        // hashCode() here belongs to the anonymous click listener, not the
                        // fragment, because it is called inside that class.
                        String utteranceId = hashCode() + "";
                        String speechText = enWord + " ";
                        tts.setLanguage(new Locale("en"));
                        // QUEUE_ADD appends the word after anything already queued on this engine.
                        tts.speak(speechText, TextToSpeech.QUEUE_ADD, null, utteranceId);

                        // After the word, speak the example and then the definition.
                        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                ivSpeak.post(() -> ivSpeak.setImageResource(R.drawable.ic_audio_stop));
                            }

                            @Override
                            public void onDone(String utteranceId) {
                                // Moves on to the example only while the panel is still open, so
                                // closing the panel ends the chain.
                                if (layout.getVisibility() == View.VISIBLE) {
                                    Log.e("setOnUtteranceCompleted", "");
                                    speakExample();
                                }
                            }

                            @Override
                            public void onError(String utteranceId) {
                                ivSpeak.post(() -> ivSpeak.setImageResource(R.drawable.ic_volume_up_black_24dp));
                            }
                        });
                    }
                }
            });

            // Always sends a Word marked favorite with English and Hindi as its languages; the
            // view model's toggleFavorite receives it, and the Word observer then updates the
            // icon.
            ivAddToFavorite.setOnClickListener(v -> {
                String pronounciation = wordDetail.get(0).getEnpronounce();

                Word wordModel = new Word(enWord, pronounciation, "en", "hi");
                wordModel.setFavorite(true);
                savedViewModel.toggleFavorite(wordModel);
            });

            // Loads the saved state of the newly opened word into the Boolean observer's icon.
            savedViewModel.checkFavoriteByText(enWord);
        }
    }

    private void setSynonymsDetails(ArrayList<DataModel> wordDetail) {
        // Synonyms are stored as one newline-separated string, so "big\nlarge" becomes two chips.
        // Old chips are removed first, and an empty value leaves the row blank.
        String synonyms = wordDetail.get(0).getSynonyms();
        if (!TextUtils.isEmpty(synonyms)) {
            String[] listSynonyms = synonyms.split("\n");

            flowSynonyms.removeAllViews();
            for (String synonym : listSynonyms) {
                View view = getLayoutInflater().inflate(R.layout.item_synonym_view, null);
                TextView tvSynonyms = view.findViewById(R.id.tvSynonym);
                tvSynonyms.setText(synonym);
                // Both the chip and its inner text view copy the synonym, so a tap anywhere on the
                // chip works; nothing is copied if cpm is null.
                tvSynonyms.setOnClickListener((v) -> {
                    if (cpm != null) {
                        cpm.setText(synonym);
                        Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
                    }
                });
                view.setOnClickListener((v) -> {
                    if (cpm != null) {
                        cpm.setText(synonym);
                        Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
                    }
                });
                flowSynonyms.addView(view);
            }
        } else {
            flowSynonyms.removeAllViews();
        }
    }

    /**
     * Drops everything up to and including the first "]": "[noun]  a fruit" becomes "  a fruit".
     * Without a "]", indexOf gives -1 and the whole string is returned.
     */
    private String trimText(String description) {
        return description.substring(description.indexOf("]") + 1);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Shares at most once a second: the flag is cleared at once and set again by a task posted
        // on ivSpeak after 1000 ms.
        if (item.getItemId() == R.id.action_share) {
            if (isShareClicked) {
                isShareClicked = false;
                ivSpeak.setVisibility(View.GONE);
                requestStoragePermission();
                ivSpeak.setVisibility(View.VISIBLE);
                ivSpeak.postDelayed(() -> {
                    isShareClicked = true;
                }, 1000);
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds share text from the app name, a string resource and a store listing address made from
     * this package name, then opens the system send chooser with it as plain text.
     */
    private void requestStoragePermission() {
        final String text1 = getString(R.string.app_name);
        final String text2 = getString(R.string.String);
        String link = "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName();
        String text = text1 + "\n" + text2 + "\n" + link;
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, text);
        i.setType("text/plain");
        startActivity(i);
    }

    private void pasteText() {
        try {
            // A missing clip or empty text changes nothing. Any exception, including null
            // clipboard text, is caught and printed. Setting the text starts a search through the
            // watcher, and the cursor is moved to the end.
            String pasteData = myClipboard.getText().toString();
            if (myClipboard.getPrimaryClip() != null && !TextUtils.isEmpty(pasteData)) {
                ivClose.setVisibility(View.VISIBLE);
                etSearch.setText(pasteData);
                etSearch.setSelection(etSearch.getText().length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLanguageDialogCanceled() {

    }

    /**
     * Last step of the speech chain: speaks the definition without its category prefix.
     * QUEUE_FLUSH drops anything still queued on englishTts, and onDone puts the speak icon back
     * to idle.
     */
    public void speakDefinition() {
        String definitionText = trimText(tvDefinition.getText().toString());

        // Here hashCode() is the fragment's own, since this method is not inside an anonymous
        // class.
        String utteranceId = hashCode() + "";
        englishTts.setLanguage(new Locale("en"));
        englishTts.speak(definitionText, TextToSpeech.QUEUE_FLUSH, null, utteranceId);

        englishTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                ivSpeak.post(() -> ivSpeak.setImageResource(R.drawable.ic_volume_up_black_24dp));
            }

            @Override
            public void onError(String utteranceId) {

            }
        });
    }

    /**
     * Middle step of the chain: speaks the example text in Hindi, appended to anything already
     * queued on hindiTts.
     */
    public void speakExample() {
        String exampleText = trimText(tvExample.getText().toString());

        String utteranceId = hashCode() + "";
        hindiTts.setLanguage(new Locale("hi"));
        hindiTts.speak(exampleText, TextToSpeech.QUEUE_ADD, null, utteranceId);

        hindiTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
            }

            @Override
            public void onError(String utteranceId) {

            }
        });

        // This call replaces the progress listener set just above, so this callback is the one
        // that gets the completion. It starts the definition only while the panel is open and the
        // fragment is resumed.
        hindiTts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {
            @Override
            public void onUtteranceCompleted(String s) {
                if (layout.getVisibility() == View.VISIBLE && isResumed())
                    speakDefinition();
            }
        });
    }
}
