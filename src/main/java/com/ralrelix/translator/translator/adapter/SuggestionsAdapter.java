/*
 * Links suggestion rows, held in SuggestionViewHolder, to a RecyclerView; it keeps no data list of
 * its own.
 */
package com.ralrelix.translator.translator.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionViewHolder> {
    @NonNull
    @Override
    public SuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView creates and binds no holders, so the two methods
        // above are not reached.
        return 0;
    }
}
