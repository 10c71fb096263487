/*
 * Fills one history row from a Word and wires its speaker, favorite and delete icons to the
 * callbacks passed in by the adapter. bind sets the texts and the favorite icon, then reattaches
 * all three click listeners. Each listener captures the Word being bound, so a recycled row
 * reports its current item rather than an earlier one.
 */
package com.ralrelix.translator.ui.history.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrelix.translator.Model.Word
import com.ralrelix.translator.R
import com.ralrelix.translator.util.ImageUtils

class HistoryViewHolder(
    val view: View,
    private val onPlayClickListener: (Word) -> Unit,
    private val onFavoriteClickListener: (word: Word) -> Unit,
    private val onDeleteClickListener: (word: Word) -> Unit
    ) : RecyclerView.ViewHolder(view) {

    fun bind(obj: Word) {
        itemView.findViewById<TextView>(R.id.tvWord).text = obj.word
        itemView.findViewById<TextView>(R.id.tvTranslation).text = obj.translation
        handleState(obj)
        itemView.findViewById<ImageView>(R.id.speaker).setOnClickListener {
            onPlayClickListener.invoke(obj)
        }
        itemView.findViewById<ImageView>(R.id.ivFavorite).setOnClickListener {
            // Flips the flag on the Word itself and redraws the icon before the callback runs. The
            // callback therefore receives the toggled value; for example, false becomes true and
            // ic_save is shown.
            obj.isFavorite = !obj.isFavorite
            handleState(obj)
            onFavoriteClickListener.invoke(obj)
        }

        itemView.findViewById<ImageView>(R.id.delete).setOnClickListener {
            onDeleteClickListener.invoke(obj)
        }
    }

    private fun handleState(obj: Word) {
        if (obj.isFavorite) {
            ImageUtils.setVectorDrawable(itemView.findViewById<ImageView>(R.id.ivFavorite), R.drawable.ic_save)
        } else {
            ImageUtils.setVectorDrawable(itemView.findViewById<ImageView>(R.id.ivFavorite), R.drawable.ic_save_outline)
        }
    }

}
