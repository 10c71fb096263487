/*
 * Shows the user's favourite words in a list fed by a SavedViewModel and lets the user unsave a
 * word through a confirmation dialog. It also hands a text-to-speech engine to the adapter so
 * entries can be spoken. onCreateView inflates and binds the layout, and onViewCreated wires the
 * clear-search button, the adapter and the LiveData observer, then starts the delayed TTS setup.
 * The adapter calls toggleFavorite, which opens the dialog. The fragment re-registers itself as
 * the adapter's callback on pause and whenever the host calls callback2 or someEvent.
 */
package com.ralrelix.translator.saved;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.HistoryActivity;
import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.R;
import com.skydoves.elasticviews.ElasticButton;

public class FavoriteFragment extends Fragment implements SavedAdapter.SavedAdapterCallback, HistoryActivity.BackCallBack, SavedContainerActivity.OnSomeEventListener {
    @BindView(R.id.rvSaved)
    RecyclerView rvSaved;
    @BindView(R.id.tvEmptyList)
    TextView tvEmptyList;
    @BindView(R.id.fragment_history)
    ConstraintLayout fragmentHistory;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.search)
    EditText search;
    /**
     * Kept in fields so the button listeners can dismiss the most recently created dialog.
     */
    View feedbackDialogView;
    AlertDialog feedbackDialog;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    /**
     * Root view from onCreateView. The dialog inflation searches it for android.R.id.content to
     * use as the parent.
     */
    View view;
    private TextToSpeech tts;
    private SavedViewModel savedViewModel;
    private SavedAdapter savedAdapter;
    boolean btnActive = false;
    /**
     * Stops showToggleWordDialog from opening a second dialog within its 500 ms window.
     */
    private boolean showToggle = false;

    /**
     * The bundle is empty; setting it only ensures the fragment has non-null arguments.
     */
    public static FavoriteFragment newInstance() {
        Bundle bundle = new Bundle();
        FavoriteFragment historyFragment = new FavoriteFragment();
        historyFragment.setArguments(bundle);
        return historyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_saved, container, false);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a SavedContainerActivity host gets this fragment as its listener; other hosts are
        // left alone.
        if (getActivity() instanceof SavedContainerActivity) {
            ((SavedContainerActivity) getActivity()).setCallback(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Made focusable in touch mode so the root view can take focus right away.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Scoped to this fragment, so the view model lives as long as the fragment and is not
        // shared with other fragments.
        savedViewModel = ViewModelProviders.of(this).get(SavedViewModel.class);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.getText().clear();
            }
        });


        savedAdapter = new SavedAdapter("FavoriteFragment", getContext());
        savedAdapter.setCallback(this);
        rvSaved.setAdapter(savedAdapter);
        rvSaved.setLayoutManager(new LinearLayoutManager(getContext()));
        // Observed with the view's lifecycle, so updates stop once the view is destroyed. A null
        // list changes nothing, and an empty list shows the empty-list text.
        savedViewModel.getSavedLiveData().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                if ((list.size() == 0)) {
                    tvEmptyList.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyList.setVisibility(View.GONE);
                }
                savedAdapter.setFAVList(list, getActivity());
            }
        });


        initTTSLazy();

    }

    // Creates the text-to-speech engine shortly after the list is shown
    private void initTTSLazy() {
        // Runs 600 ms later. If the view is gone by then, no engine is created. Any exception
        // during setup is only printed, which leaves tts null and the adapter without an engine.
        rvSaved.postDelayed(() -> {
            if (getView() == null) return;
            try {
                requireContext().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getString("ENG_HI", "en");
                // Requests a specific engine package. The init status callback does nothing, so
                // the adapter can receive the engine before initialisation has finished.
                tts = new TextToSpeech(requireContext(), status -> {
                }, "com.google.android.tts");
                // 0.9 makes speech slightly slower than the normal rate of 1.0.
                tts.setSpeechRate(0.9f);
                savedAdapter.setTts(tts);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 600);
    }

    @Override
    public void toggleDelete(Word word, int position) {
    }

    @Override
    public void toggleFavorite(Word word) {
        showToggleWordDialog(word);
    }

    @Override
    public void onItemClick(Word word) {

    }

    /**
     * Opens at most one dialog per 500 ms: the flag is set here and cleared by a delayed task at
     * the end.
     */
    public void showToggleWordDialog(Word word) {
        if (showToggle) return;
        showToggle = true;
        Rect displayRectangle = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialog);
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        feedbackDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.unsave_dialog, viewGroup, false);
        builder.setView(feedbackDialogView);
        feedbackDialog = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(feedbackDialog.getWindow().getAttributes());
        // The dialog takes 90% of the visible frame's width and wraps its content in height. For
        // example, a 1080 px frame gives a width of 972 px.
        lp.width = (int) (displayRectangle.width() * 0.9f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = 0.6f;

        ElasticButton yesbtn = feedbackDialogView.findViewById(R.id.yesDialog);
        ElasticButton cancelbtn = feedbackDialogView.findViewById(R.id.canceldialog);

        // Acts only while the fragment is attached to an activity. It toggles the saved state,
        // removes the favourite, closes the dialog and shows a toast.
        yesbtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                savedViewModel.toggleSaved(word);
                savedViewModel.unFavoriteWord(word);
                feedbackDialog.dismiss();
                Toast.makeText(getContext(), "" + getResources().getString(R.string.removed_from_saved), Toast.LENGTH_LONG).show();
            }

        });
        cancelbtn.setOnClickListener(v -> feedbackDialog.dismiss());

        // The layout params are applied after show(), once the dialog window exists. Making it
        // non-cancelable means only the two buttons close it.
        feedbackDialog.show();
        feedbackDialog.getWindow().setAttributes(lp);
        feedbackDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        feedbackDialog.setCancelable(false);

        // Debounce repeated taps that would open a second dialog
        rvSaved.postDelayed(() -> {
            showToggle = false;
        }, 500);
    }

    @Override
    public void closetts() {

    }

    @Override
    public void onDestroyView() {
        // Stops and shuts down the engine before the view goes away, then clears the field so it
        // is not used again.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Re-registers this fragment as the adapter callback, as callback2 and someEvent also do.
        savedAdapter.setCallback(this);
        super.onPause();
    }

    @Override
    public void callback2() {
        savedAdapter.setCallback(this);
    }

    @Override
    public void someEvent() {
        savedAdapter.setCallback(this);
    }

}
