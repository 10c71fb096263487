/*
 * Binds the views of a DictionaryFragment to the fragment's fields and clears them again,
 * following ButterKnife's Unbinder contract. The single constructor takes the fragment and the
 * root view to search, so it can run only once that root has been inflated, and every lookup must
 * succeed. unbind nulls the same sixteen fields and the held fragment reference, and it accepts
 * only one call.
 */
package com.ralrelix.translator.ui.dictionary;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;
import com.nex3z.flowlayout.FlowLayout;

public class DictionaryFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets it to null, marking the binding as spent.
     */
    private DictionaryFragment target;

    /**
     * There is no window to fall back on here, so the caller passes the fragment's own inflated
     * root view as source.
     */
    public DictionaryFragment_ViewBinding(DictionaryFragment target, View source) {
        this.target = target;

        // Several resource ids differ from their field names (the toolbar, list, word-detail and
        // card entries), so a layout rename must change the id here and not the field; each lookup
        // throws when the id is absent or the view has another class.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main_activity, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_List_view, "field 'recyclerView'", RecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord_dict, "field 'tvWord'", TextView.class);
        target.tvDefinition = Utils.findRequiredViewAsType(source, R.id.tvDefination_dict, "field 'tvDefinition'", TextView.class);
        target.tvExample = Utils.findRequiredViewAsType(source, R.id.tvExample_dict, "field 'tvExample'", TextView.class);
        target.tvSynonyms = Utils.findRequiredViewAsType(source, R.id.tvSynonyms_dict, "field 'tvSynonyms'", TextView.class);
        target.ivSpeak = Utils.findRequiredViewAsType(source, R.id.ivSpeek_dict, "field 'ivSpeak'", ImageView.class);
        target.ivAddToFavorite = Utils.findRequiredViewAsType(source, R.id.addToFavourites_dictionary, "field 'ivAddToFavorite'", ImageView.class);
        // The layout field is checked as a ScrollView and linearLayout as a CardView; the lookup
        // fails if the layout uses a different view type for either id.
        target.layout = Utils.findRequiredViewAsType(source, R.id.cl_word_detail, "field 'layout'", ScrollView.class);
        target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
        target.flowSynonyms = Utils.findRequiredViewAsType(source, R.id.flowSynonyms, "field 'flowSynonyms'", FlowLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'linearLayout'", CardView.class);
        target.pasteicon = Utils.findRequiredViewAsType(source, R.id.icpaste, "field 'pasteicon'", ImageView.class);
    }

    @Override
    public void unbind() {
        DictionaryFragment target = this.target;
        // A repeated unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the old views be released while the fragment instance itself
        // survives.
        target.etSearch = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.ivClose = null;
        target.tvWord = null;
        target.tvDefinition = null;
        target.tvExample = null;
        target.tvSynonyms = null;
        target.ivSpeak = null;
        target.ivAddToFavorite = null;
        target.layout = null;
        target.tvOffline = null;
        target.flowSynonyms = null;
        target.progressBar = null;
        target.linearLayout = null;
        target.pasteicon = null;
    }
}
