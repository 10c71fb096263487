/*
 * Fills a RecyclerView with Word entries, choosing one of two row layouts from the activityName
 * given at construction and binding each row's word, translation, save icon and click handlers.
 * Once a row of the non-favorite layout is created, the savedholder flag switches binding to a
 * mode that collapses rows whose word is not saved. Taps on the row, its texts, the save icon and
 * the delete icon go to a SavedAdapterCallback set through setCallback. The speaker and linear
 * views send the texts to TranslatorActivityHelpingUtils.ttsSpeak using the TextToSpeech given to
 * setTts. setList or setFAVList replaces the whole list and refreshes every row.
 */
package com.ralrelix.translator.saved;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.HelperUtils.TranslatorActivityHelpingUtils;
import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.R;
import com.ralrelix.translator.translator.TranslatorViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setList or setFAVList supplies data.
     */
    private List<Word> list = new ArrayList<>();
    private SavedAdapterCallback callback;
    private TranslatorActivityHelpingUtils helpingUtils ;
    String activityName;
    private Context context;
   TextToSpeech tts =null;
    /**
     * Starts false and becomes true in onCreateViewHolder the first time item_saved is inflated.
     * Nothing here sets it back, so from then on it governs every later bind by this adapter.
     */
    boolean savedholder = false;

    public SavedAdapter(String activityName, Context context) {
        this.activityName = activityName;
        this.context = context;
        // The helper is built from the same context and is used for speaking and for stopping
        // speech.
        helpingUtils = new TranslatorActivityHelpingUtils(context);

    }

    /**
     * Until this runs, tts is null and both speech handlers ignore taps. The handlers read the
     * field when clicked, so a later call also takes effect for rows already bound.
     */
    public void setTts(TextToSpeech tts) {
        this.tts = tts;
    }

    @Override
    public SavedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        ViewHolder holder;
        // Only the exact string FavoriteFragment selects fragment_item_saved. Any other name falls
        // through to item_saved and switches on savedholder, and a null activityName throws a
        // NullPointerException here.
        if(activityName.equals("FavoriteFragment")){
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.fragment_item_saved, parent, false);
            holder = new ViewHolder(view);
        } else {
            savedholder = true;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved, parent, false);
            holder = new ViewHolder(view);
        }

        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Word current = list.get(position);
        // In saved mode each row is either collapsed or fully bound, depending on isSaved.
        if (savedholder) {
            if (!current.isSaved()) {
                // Collapse items that are not saved
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                // A zero height hides the row while it still counts in getItemCount, so adapter
                // positions keep matching list indices.
                layoutParams.height = 0;
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                // Holders are recycled, so the height must be restored here. Otherwise a row
                // collapsed for an unsaved word would stay at zero height when reused for a saved
                // one.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(layoutParams);

                // Bind data to views
                String origWord = current.getWord();
                String origTrans = current.getTranslation();

                // The pattern tries CRLF before the single CR or LF, so "a\r\nb" becomes "a b"
                // with one space rather than two.
                String cleanedWord = origWord.replaceAll("\\r\\n|\\r|\\n", " ");
                String cleanedTrans = origTrans.replaceAll("\\r\\n|\\r|\\n", " ");
                holder.tvWord.setText(cleanedWord);
                holder.tvTranslation.setText(cleanedTrans);
                if (current.isSaved()) {
                    holder.ivFavorite.setImageResource(R.drawable.ic_save);
                } else {
                    holder.ivFavorite.setImageResource(R.drawable.ic_save_outline);
                }

                holder.Speaker.setOnClickListener(v -> {
                    if (tts != null) {
                        // The language depends on the text shown in tvWord when the tap happens.
                        // If containsEnglishLetters returns true, the engine is set to US English
                        // and ttsSpeak receives Hindi; otherwise the engine is set to Hindi
                        // (India) and ttsSpeak receives English.
                        if (TranslatorViewModel.containsEnglishLetters(holder.tvWord.getText().toString())) {
                            tts.setLanguage(Locale.US);
                            helpingUtils.ttsSpeak(holder.tvWord, "Hindi", holder.tvTranslation, tts);
                        } else {
                            tts.setLanguage(new Locale("hi", "IN"));
                            helpingUtils.ttsSpeak(holder.tvWord, "English", holder.tvTranslation, tts);
                        }
                    }
                });
                // The linear container repeats the speaker handler, so tapping either view runs
                // the same speech path.
                holder.Linear.setOnClickListener(v -> {
                    if (tts != null) {
                        if (TranslatorViewModel.containsEnglishLetters(holder.tvWord.getText().toString())) {
                            tts.setLanguage(Locale.US);
                            helpingUtils.ttsSpeak(holder.tvWord, "Hindi", holder.tvTranslation, tts);
                        } else {
                            tts.setLanguage(new Locale("hi", "IN"));
                            helpingUtils.ttsSpeak(holder.tvWord, "English", holder.tvTranslation, tts);
                        }
                    }
                });
                // Set click listener for item
                holder.itemView.setOnClickListener(v -> {
                    // current is captured at bind time, so the callback receives the Word that
                    // occupied this position when the row was bound.
                    if (callback != null) {
                        callback.onItemClick(current);
                    }
                });

                holder.tvTranslation.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onItemClick(current);
                    }
                });

                holder.tvWord.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onItemClick(current);
                    }
                });

                // Set click listener for favorite icon
                holder.ivFavorite.setOnClickListener(v -> {
                    if (callback != null) {
                        // Toggle the favorite status

                        callback.toggleFavorite(current);

                        // This method does not change the icon after calling toggleFavorite, so
                        // the drawable compared here is the one set at bind time. The toast shows
                        // when the row was showing the outline icon, and comparing constant states
                        // by reference identifies which resource that icon came from.
                        if (holder.ivFavorite.getDrawable().getConstantState()
                                == context.getResources().getDrawable(R.drawable.ic_save_outline).getConstantState()) {
                            Toast.makeText(context, R.string.saved, Toast.LENGTH_LONG).show();
                        }
                    }
                });

                holder.delete.setOnClickListener(v -> {
                    if (callback != null) {

                        // position is the index passed to this bind; it is not read again when the
                        // delete icon is tapped.
                        callback.toggleDelete(current, position);

                    }
                });

            }
        } else {
            // Bind data to views
            String origWord = current.getWord();
            String origTrans = current.getTranslation();

            // Same binding as the saved-mode branch, but the height is never touched, so every
            // entry is shown whatever its isSaved value.
            String cleanedWord = origWord.replaceAll("\\r\\n|\\r|\\n", " ");
            String cleanedTrans = origTrans.replaceAll("\\r\\n|\\r|\\n", " ");
            holder.tvWord.setText(cleanedWord);
            holder.tvTranslation.setText(cleanedTrans);
            if (current.isSaved()) {
                holder.ivFavorite.setImageResource(R.drawable.ic_save);
            } else {
                holder.ivFavorite.setImageResource(R.drawable.ic_save_outline);
            }

            holder.Speaker.setOnClickListener(v -> {
                if (tts != null) {
                    if (TranslatorViewModel.containsEnglishLetters(holder.tvWord.getText().toString())) {
                        tts.setLanguage(Locale.US);
                        helpingUtils.ttsSpeak(holder.tvWord, "Hindi", holder.tvTranslation, tts);
                    } else {
                        tts.setLanguage(new Locale("hi", "IN"));
                        helpingUtils.ttsSpeak(holder.tvWord, "English", holder.tvTranslation, tts);
                    }
                }
            });
            holder.Linear.setOnClickListener(v -> {
                if (tts != null) {
                    if (TranslatorViewModel.containsEnglishLetters(holder.tvWord.getText().toString())) {
                        tts.setLanguage(Locale.US);
                        helpingUtils.ttsSpeak(holder.tvWord, "Hindi", holder.tvTranslation, tts);
                    } else {
                        tts.setLanguage(new Locale("hi", "IN"));
                        helpingUtils.ttsSpeak(holder.tvWord, "English", holder.tvTranslation, tts);
                    }
                }
            });
            // Set click listener for item
            holder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(current);
                }
            });

            holder.tvTranslation.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(current);
                }
            });

            holder.tvWord.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(current);
                }
            });
            // Set click listener for favorite icon
            holder.ivFavorite.setOnClickListener(v -> {
                if (callback != null) {
                    // Toggle the favorite status
                    callback.toggleFavorite(current);

                    if (holder.ivFavorite.getDrawable().getConstantState()
                            == context.getResources().getDrawable(R.drawable.ic_save_outline).getConstantState()) {
                        Toast.makeText(context, R.string.saved, Toast.LENGTH_LONG).show();
                    }

                }
            });

            holder.delete.setOnClickListener(v -> {
                if (callback != null) {

                    callback.toggleDelete(current, position);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Rows collapsed in saved mode are still counted here.
        return list.size();
    }


    public void setList(List<Word> list, Context context) {
        // Stepping i back after a removal rechecks the element that slid into that index. For
        // example, with ["a", "", "", "b"], i=1 removes one empty word, returns to 1, and removes
        // the next, leaving ["a", "b"].
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getWord().equals("")) {
                list.remove(i);
                i--;
            }
        }
        // The same list object the caller passed is kept here, already edited in place by the loop
        // above.
        this.list = list;

        // A full refresh rebinds every visible row against the new list.
        notifyDataSetChanged();
    }


    public void setFAVList(List<Word> list, Context context) {
        // Unlike setList, entries are kept exactly as given, including empty words.
        this.list = list;

        notifyDataSetChanged();
    }


    public List<Word> getList() {
        return list;
    }

    public void setCallback(SavedAdapterCallback callback) {
        this.callback = callback;
        // Setting a callback also halts speech: helpingUtils.stopspeak runs first, then
        // tts.stop(). Nothing happens when setTts has not been called.
        if (tts != null) {
            helpingUtils.stopspeak(tts);
            tts.stop();
        }
    }

    /**
     * Implemented by the screen hosting the list. Each call from this adapter is skipped while
     * callback is null, and toggleDelete receives both the Word and the position it was bound at.
     */
    public interface SavedAdapterCallback {
        void onItemClick(Word word);

        void toggleFavorite(Word word);

        void toggleDelete(Word word, int position);

        void closetts();
    }

    /**
     * The fields are package-private so the generated binding class in the same package can assign
     * and clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.savedItemContainer)
        LinearLayout savedItemContainer;
        @BindView(R.id.ivFavorite)
        ImageView ivFavorite;
        @BindView(R.id.tvWord)
        TextView tvWord;
        @BindView(R.id.tvTranslation)
        TextView tvTranslation;
        @BindView(R.id.speaker)
        ImageView Speaker;
        @BindView(R.id.linear)
        LinearLayout Linear;
        @BindView(R.id.delete)
        ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor ensures every @BindView field is set before
            // onBindViewHolder uses it, through SavedAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
