/*
 * Shows a list of dictionary words in a RecyclerView, one row per DataModel, with its English word
 * as the text. Tapping a row fetches that word's details through DataHelper and passes them with
 * the word to the callback. If there are no details, it shows a not-found toast instead. Tapping
 * the star icon adds the word's id to favourites. The DataHelper is opened on the database name
 * stored in shared preferences, and update swaps in a new list and redraws every row.
 */
package com.ralrelix.translator.dictionary.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Database.DataHelper;
import com.ralrelix.translator.HelperUtils.DictionaryCallback;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.R;

import java.util.List;

public class DictionaryAdapter extends RecyclerView.Adapter<DictionaryAdapter.ViewHolder> {
    private List<DataModel> data;
    private DataHelper dataHelper;
    private DictionaryCallback callback;
    private Context context;

    public DictionaryAdapter(List<DataModel> data, Context context) {
        this.data = data;
        this.context = context;

        // The callback comes from the context only when it implements DictionaryCallback;
        // otherwise it stays null until setCallback is called.
        if (context instanceof DictionaryCallback) {
            callback = (DictionaryCallback) context;
        }

        // Mode 0 is private mode; if no DATABASE entry was ever stored, sName is null and
        // DataHelper receives null as the name.
        SharedPreferences prefs = context.getSharedPreferences("MY_PREFS", 0);
        String sName = prefs.getString("DATABASE", null);
        dataHelper = new DataHelper(context, sName);


    }

    public void setCallback(DictionaryCallback callback) {
        this.callback = callback;
    }

    @Override
    public DictionaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_word, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DictionaryAdapter.ViewHolder holder, int position) {
        holder.tvMeaning.setText(data.get(position).getEnWord());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details are looked up once to test for any results and again to pass them
                // on, so getWordDetail runs twice per successful tap.
                if (data.size() > 0
                        && dataHelper.getWordDetail(data.get(position).getEnWordId()).size() > 0) {


                    // The callback is called without a null check, so it must be set whenever a
                    // word with details can be tapped.
                    callback.openWordDetails(dataHelper.getWordDetail(data.get(position).getEnWordId()), data.get(position).getEnWord());

                } else {
                    Toast.makeText(context, context.getString(R.string.word_not_found), Toast.LENGTH_SHORT).show();

                }

            }
        });
        holder.ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataHelper.Add_fav(data.get(position).getEnWordId());
            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list reference rather than copying, so later changes to the caller's list show
     * in the adapter.
     */
    public void update(List<DataModel> sortListOfWord) {
        data = sortListOfWord;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMeaning)
        TextView tvMeaning;
        @BindView(R.id.ivFavorite)
        ImageView ivFavorite;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvMeaning and ivFavorite from the row through
            // DictionaryAdapter$ViewHolder_ViewBinding; a missing view throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
