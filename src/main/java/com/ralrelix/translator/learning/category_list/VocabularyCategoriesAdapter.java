/*
 * Adapts a list of DataModel categories to RecyclerView rows that show name and meaning with an
 * image, and opens VocabularyDetailActivity for a tapped row. Each click logs an analytics event
 * first, then passes the row position, a locale-dependent name and the whole list to the detail
 * screen. The list is held by reference, so the activity and this adapter share the same object.
 */
package com.ralrelix.translator.learning.category_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.R;
import com.ralrelix.translator.util.PathUtil;
import com.ralrelix.translator.vocabulary.VocabularyDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;

@Deprecated
public class VocabularyCategoriesAdapter extends RecyclerView.Adapter<VocabularyCategoriesAdapter.View_Holder> {

    private ArrayList<DataModel> dataSet;
    private Activity context;
    private FirebaseAnalytics mFirebaseAnalytics;

    public VocabularyCategoriesAdapter(ArrayList<DataModel> data, Activity Context) {
        this.dataSet = data;
        // One analytics instance per adapter, used only in row click handlers.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(Context);
        this.context = Context;

    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int listPosition) {

        // The title joins name and meaning with a slash: name "Animals" and meaning "Pashu" show
        // as "Animals / Pashu".
        holder.tvTitle.setText(dataSet.get(holder.getAdapterPosition()).getCatName() + " / " + dataSet.get(holder.getAdapterPosition()).getVoc_meaning());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle Bundle = new Bundle();
                Bundle.putString("act_vocab_detail", "act_vocab_detail");
                mFirebaseAnalytics.logEvent("act_vocab_detail", Bundle);

                Intent intent = new Intent(context, VocabularyDetailActivity.class);
                // The position is read from the holder at click time, not from the bound
                // listPosition, so it follows rows that moved after binding.
                intent.putExtra("CAT_POST", holder.getAdapterPosition());
                // On devices whose default language is Hindi ("hi") the meaning is sent as the
                // name; on all others the category name is sent.
                if (Locale.getDefault().getLanguage().equals("hi")) {
                    intent.putExtra("CAT_NAME", String.valueOf(dataSet.get(holder.getAdapterPosition()).getVoc_meaning()));
                } else
                    intent.putExtra("CAT_NAME", String.valueOf(dataSet.get(holder.getAdapterPosition()).getCatName()));
                // The whole list goes into the intent, which needs DataModel to be serializable at
                // runtime.
                intent.putExtra("CAT_LIST", dataSet);
                context.startActivity(intent);
            }
        });

        String imagePath = dataSet.get(listPosition).getImagePath();
        // An empty or null path shows the launcher icon. A path that fails to load is logged and
        // also shows the launcher icon.
        if (!TextUtils.isEmpty(imagePath)) {
            try {
                holder.ivCategory.setImageDrawable(PathUtil.getDrawablePath(holder.ivCategory.getContext(), imagePath));
            } catch (Exception e) {
                e.printStackTrace();
                holder.ivCategory.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_launcher));
            }
        } else {
            holder.ivCategory.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_launcher));
        }
    }


    @Override
    public int getItemCount() {
        // Size comes from the shared list, so changes the activity makes to it show up only after
        // the adapter is notified or rebuilt.
        return dataSet.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class View_Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCatName)
        TextView tvTitle;
        @BindView(R.id.ivCategory)
        ImageView ivCategory;

        public View_Holder(View itemView) {
            super(itemView);
            // Fills tvTitle and ivCategory through the ButterKnife binding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
