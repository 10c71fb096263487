/*
 * Feeds a RecyclerView with history rows: each row is inflated from item_saved and given to a
 * HistoryViewHolder along with the play, favorite and delete callbacks. setList swaps in a whole
 * new backing list and redraws every row.
 */
package com.ralrelix.translator.ui.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrelix.translator.Model.Word
import com.ralrelix.translator.R

class HistoryAdapter(
    private val context: Context,
    private val onPlayClickListener: (Word) -> Unit,
    private val onFavoriteClickListener: (word: Word) -> Unit,
    private val onDeleteClickListener: (word: Word) -> Unit
) : RecyclerView.Adapter<HistoryViewHolder>() {

    /**
     * Starts empty, so the view shows no rows until setList is first called.
     */
    private var list: List<Word> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(LayoutInflater.from(context).inflate(
            R.layout.item_saved,
            parent,
            false
        ), onPlayClickListener, onFavoriteClickListener, onDeleteClickListener)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun setList(list: List<Word>) {
        this.list = list
        // Rebinds every visible row, because no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
