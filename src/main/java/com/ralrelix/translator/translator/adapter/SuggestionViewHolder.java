/*
 * Holds one suggestion row's view for RecyclerView reuse, adding no fields or binding logic of its
 * own.
 */
package com.ralrelix.translator.translator.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public SuggestionViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
