/*
 * Binds a list of categories to item_category rows and shows each category name in tvCatName. A
 * tap stores that category's id in SharedPrefs as the selected test category, then starts
 * TestDetailActivity. The intent itself carries no extras, so the stored id is the only category
 * data this adapter passes on.
 */
package com.ralrelix.translator.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.R;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;
import com.ralrelix.translator.util.SharedPrefs;

import java.util.ArrayList;

/**
 * Lists test categories by name; tapping one stores it as the test category and opens the test.
 */
public class Recycler_Test_Cat extends RecyclerView.Adapter<Recycler_Test_Cat.View_Holder> {

    /**
     * The caller's list is held by reference, not copied. Changes the caller makes to it show up
     * only after a notify call on this adapter.
     */
    private ArrayList<DataModel> dataSet;
    private Activity context;

    public Recycler_Test_Cat(ArrayList<DataModel> data, Activity context) {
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
        holder.tvTitle.setText(dataSet.get(listPosition).getCatName());
        holder.itemView.setOnClickListener(view -> {
            // The id is written before startActivity, so it is already stored when the next screen
            // starts.
            SharedPrefs.Companion.getInstance(context).setSelectedTestCategory(dataSet.get(listPosition).getCatId());
            context.startActivity(new Intent(context, TestDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Static, so it holds no reference to the adapter. tvCatName is looked up once per inflated
     * row, not on every bind.
     */
    public static class View_Holder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public View_Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvCatName);
        }
    }
}
