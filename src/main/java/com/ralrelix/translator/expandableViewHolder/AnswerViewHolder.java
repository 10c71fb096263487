package com.ralrelix.translator.expandableViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrelix.translator.Model.FaqAnswer;
import com.ralrelix.translator.R;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

/**
 * Header row of one FAQ group: its title, and an arrow that turns down while the group is open.
 */
public class AnswerViewHolder extends GroupViewHolder {
    private TextView tvAnswer;
    private ImageView arrow;

    public AnswerViewHolder(View itemView) {
        super(itemView);
        tvAnswer = itemView.findViewById(R.id.tvAnswer);
        arrow = itemView.findViewById(R.id.parent_list_item_expand_arrow);
    }

    public void setGenreTitle(FaqAnswer faqAnswer) {
        tvAnswer.setText(faqAnswer.getTitle());
    }

    @Override
    public void expand() {
        arrow.setRotation(-90);
    }

    @Override
    public void collapse() {
        arrow.setRotation(0);
    }
}
