/*
 * Binds a two-level expandable FAQ list on top of the thoughtbot ExpandableRecyclerViewAdapter.
 * Each group is inflated from item_faq_answer into an AnswerViewHolder and bound as a FaqAnswer.
 * Each child row is inflated from item_faq_questions into a QuestionsViewHolder and bound to the
 * FaqQuestions at its child index. The base class maps flat positions to group and child, so this
 * class only creates and fills holders, and it passes the stored Context only to child holders.
 */
package com.ralrelix.translator.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrelix.translator.Model.FaqAnswer;
import com.ralrelix.translator.Model.FaqQuestions;
import com.ralrelix.translator.R;
import com.ralrelix.translator.expandableViewHolder.AnswerViewHolder;
import com.ralrelix.translator.expandableViewHolder.QuestionsViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ExpanebleRecyclerAdapterFAQ extends ExpandableRecyclerViewAdapter<AnswerViewHolder, QuestionsViewHolder> {
    Context context;
    public ExpanebleRecyclerAdapterFAQ(List<? extends ExpandableGroup> groups,Context context) {
        super(groups);
        this.context=context;
        Log.e("groupcount", String.valueOf(groups.size()));
    }

    @Override
    public AnswerViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faq_answer, parent, false);
        return new AnswerViewHolder(view);

    }

    @Override
    public QuestionsViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faq_questions, parent, false);
        return new QuestionsViewHolder(view,context);
    }

    @Override
    public void onBindChildViewHolder(QuestionsViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // The cast holds only if every item in every group is a FaqQuestions; any other item type
        // fails here with a ClassCastException.
        final FaqQuestions dataModelsQuestion = ((FaqQuestions)group.getItems().get(childIndex));

        Log.e("groupcountqes", String.valueOf(group.getItems().get(childIndex)));
        holder.onBind(dataModelsQuestion);
    }

    @Override
    public void onBindGroupViewHolder(AnswerViewHolder holder, int flatPosition, ExpandableGroup group) {
        // Holders are recycled, so visibility is reset first; otherwise a holder hidden for one
        // group would stay hidden when it is reused for another.
        holder.itemView.setVisibility(View.VISIBLE);
        final FaqAnswer genre = ((FaqAnswer) group);
        // String.valueOf yields "null" both for a null group and for a group whose toString
        // returns "null"; in either case the row is hidden instead of bound.
        if (!String.valueOf(group).equals("null")) {
            Log.e("groupcountans", String.valueOf(group));
        holder.setGenreTitle(genre);
        }else {
            holder.itemView.setVisibility(View.GONE);
        }
}
}
