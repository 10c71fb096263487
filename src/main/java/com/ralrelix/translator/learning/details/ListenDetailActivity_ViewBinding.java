/*
 * Binds the views of a ListenDetailActivity window to fields on that activity, and later clears
 * those fields again. The binder's only state is the activity it holds. Binding happens once, in
 * the constructor, and unbind may be called once. Each lookup goes through a required-view helper
 * that fails with the given field description when an id is missing. For typed lookups it also
 * fails when the view has the wrong class.
 */
package com.ralrelix.translator.learning.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;
import com.ralrelix.translator.ui.LollipopFixedWebView;

public class ListenDetailActivity_ViewBinding implements Unbinder {

    private ListenDetailActivity target;
    /**
     * Uses the activity's decor view as the search root, so every id must exist somewhere in that
     * window's view tree.
     */
    public ListenDetailActivity_ViewBinding(ListenDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in this order and each must succeed. If one throws partway through, the fields
     * assigned before it stay set.
     */
    public ListenDetailActivity_ViewBinding(ListenDetailActivity target, View source) {
        this.target = target;

        // v1, v2 and v3 are bound as plain View, with no type check.
        target.v1 = Utils.findRequiredView(source, R.id.v1 , "field 'v1'");
        target.v2 = Utils.findRequiredView(source, R.id.v2 , "field 'v2'");
        target.v3 = Utils.findRequiredView(source, R.id.v3 , "field 'v3'");
        target.tvEnglish = Utils.findRequiredViewAsType(source,R.id.tvEnglish,"field 'tvEnglish'",TextView.class);
        target.tvBoth = Utils.findRequiredViewAsType(source,R.id.tvBoth,"field 'tvBoth'",TextView.class);
        target.tvHindi = Utils.findRequiredViewAsType(source,R.id.tvHindi,"field 'tvHindi'",TextView.class);
        target.en_Detail = Utils.findRequiredViewAsType(source,R.id.en_Detail,"field 'en_Detail'",LollipopFixedWebView.class);
        target.hi_Detail = Utils.findRequiredViewAsType(source,R.id.hi_Detail,"field 'hi_Detail'",LollipopFixedWebView.class);
        target.en_card = Utils.findRequiredViewAsType(source , R.id.en_card , "field 'en_card'", CardView.class);
        target.hi_card = Utils.findRequiredViewAsType(source , R.id.hi_card , "field 'hi_card'", CardView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source,R.id.toolbar,"field 'mToolbar'",Toolbar.class);
        target.btnPrev = Utils.findRequiredViewAsType(source,R.id.btnPrev,"field 'btnPrev'",Button.class);
        target.btnNext = Utils.findRequiredViewAsType(source,R.id.btnNext,"field 'btnNext'",Button.class);
        // The two speak icons come from the ids ibSpeek and ibSpeek1, which do not follow the
        // field names.
        target.ibSpeek_english = Utils.findRequiredViewAsType(source,R.id.ibSpeek,"field 'ibSpeek_english'",ImageView.class);
        target.ibSpeek_hindi = Utils.findRequiredViewAsType(source,R.id.ibSpeek1,"field 'ibSpeek_hindi'",ImageView.class);

    }

    @Override
    public void unbind() {
        ListenDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v1 = null;
        target.v2 = null;
        target.v3 = null;
        target.tvEnglish = null;
        target.tvBoth = null;
        target.tvHindi = null;
        target.en_Detail = null;
        target.hi_Detail = null;
        target.en_card = null;
        target.hi_card = null;
        target.mToolbar = null;
        target.btnPrev = null;
        target.btnNext = null;
        target.ibSpeek_english = null;
        target.ibSpeek_hindi = null;


    }
}
