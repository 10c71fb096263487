/*
 * Called with the fragment's view, the constructor writes six view references into the fragment's
 * fields. unbind clears its own target first, then nulls the same six fields in the same order.
 */
package com.ralrelix.translator.saved;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;

/**
 * Binds this fragment's view fields from its inflated layout. Each lookup throws if the id is
 * absent or the view has another type.
 */
public class FavoriteFragment_ViewBinding implements Unbinder {
    private FavoriteFragment target;

    /**
     * source is the fragment's inflated root, so all six ids must be inside that layout, not
     * elsewhere in the activity.
     */
    public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
        this.target = target;

        target.rvSaved = Utils.findRequiredViewAsType(source, R.id.rvSaved, "field 'rvSaved'", RecyclerView.class);
        target.tvEmptyList = Utils.findRequiredViewAsType(source, R.id.tvEmptyList, "field 'tvEmptyList'", TextView.class);
        // The field fragmentHistory is bound from id fragment_history. Renaming the id in the
        // layout makes this lookup throw.
        target.fragmentHistory = Utils.findRequiredViewAsType(source, R.id.fragment_history, "field 'fragmentHistory'", ConstraintLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        FavoriteFragment target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here. A field added to the constructor
        // must also be added here, or its view stays referenced.
        target.rvSaved = null;
        target.tvEmptyList = null;
        target.fragmentHistory = null;
        target.layout = null;
        target.search = null;
        target.ivClose = null;
    }
}
