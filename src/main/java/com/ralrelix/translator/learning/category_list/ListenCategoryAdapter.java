/*
 * Binds DataModel topics to item_category rows. Each row shows a combined English / Hindi title
 * and an image loaded through PathUtil, falling back to the launcher icon. A tap starts
 * ListenDetailActivity with the tapped position under the key POST and the whole dataSet under
 * CAT_LIST.
 */
package com.ralrelix.translator.learning.category_list;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.R;
import com.ralrelix.translator.learning.details.ListenDetailActivity;
import com.ralrelix.translator.util.PathUtil;

import java.util.ArrayList;

/**
 * Shows each listen & read topic as its English and Hindi title with an image. Tapping a row opens
 * the topic with the whole list, so Prev/Next can page through it.
 */
public class ListenCategoryAdapter extends RecyclerView.Adapter<ListenCategoryAdapter.View_Holder> {

    private ArrayList<DataModel> dataSet;
    private Activity context;

    public ListenCategoryAdapter(ArrayList<DataModel> data, Activity context) {
        this.dataSet = data;
        this.context = context;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int listPosition) {
        DataModel item = dataSet.get(listPosition);
        // With an English title A and a Hindi title B, the row reads "A / B".
        holder.tvTitle.setText(item.getEn_Title() + " / " + item.getHi_Title());

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ListenDetailActivity.class);
            // getAdapterPosition is read at tap time rather than at bind time, so it reflects the
            // row's current place. It is -1 (NO_POSITION) if the row is no longer bound.
            intent.putExtra("POST", holder.getAdapterPosition());
            // The whole list travels in the intent as a Serializable ArrayList, so every DataModel
            // in it must be serializable for the extra to be written.
            intent.putExtra("CAT_LIST", dataSet);
            context.startActivity(intent);
        });

        // TextUtils.isEmpty treats a null path and an empty one alike, so both show the launcher
        // icon without calling PathUtil.
        if (!TextUtils.isEmpty(item.getImagePath())) {
            try {
                holder.ivCategory.setImageDrawable(PathUtil.getDrawablePath(context, item.getImagePath()));
            } catch (Exception e) {
                e.printStackTrace();
                holder.ivCategory.setImageResource(R.mipmap.ic_launcher);
            }
        } else {
            holder.ivCategory.setImageResource(R.mipmap.ic_launcher);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Both views are found once
     * per inflated row.
     */
    public class View_Holder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivCategory;

        public View_Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvCatName);
            ivCategory = itemView.findViewById(R.id.ivCategory);
        }
    }
}
