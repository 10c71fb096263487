/*
 * Binds the views of a DictionaryActivity layout to the activity's fields and later clears them,
 * following ButterKnife's Unbinder contract. A constructor looks up each view by resource id under
 * a root view, checks its type and stores it in the matching field. unbind nulls the same fourteen
 * fields and drops the held activity reference. The binding holds the activity between the two
 * calls, so unbind may run only once.
 */
package com.ralrelix.translator.ui.dictionary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class DictionaryActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private DictionaryActivity target;

    public DictionaryActivity_ViewBinding(DictionaryActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public DictionaryActivity_ViewBinding(DictionaryActivity target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife's Utils throws when the id is absent under the
        // source view or the view is not of the given class, and the error names the quoted field.
        target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottomNav, "field 'bottomNav'", BottomNavigationView.class);
        target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tvFavorite, "field 'tvFavorite'", TextView.class);
        target.tvWordSet = Utils.findRequiredViewAsType(source, R.id.tvWordSet, "field 'tvWordSet'", TextView.class);
        target.tvListenRead = Utils.findRequiredViewAsType(source, R.id.tvListenRead, "field 'tvListenRead'", TextView.class);
        target.tvTests = Utils.findRequiredViewAsType(source, R.id.tvTests, "field 'tvTests'", TextView.class);
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
        target.tvChooseLang = Utils.findRequiredViewAsType(source, R.id.tvChooseLang, "field 'tvChooseLang'", TextView.class);
        target.tvOfflineTranslation = Utils.findRequiredViewAsType(source, R.id.tvOfflineTranslation, "field 'tvOfflineTranslation'", TextView.class);
        target.tvShareApp = Utils.findRequiredViewAsType(source, R.id.tvShareApp, "field 'tvShareApp'", TextView.class);
        target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
        target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tvContactUs, "field 'tvContactUs'", TextView.class);
        target.tvFAQ = Utils.findRequiredViewAsType(source, R.id.tvFAQ, "field 'tvFAQ'", TextView.class);
        target.tvHowToUseApp = Utils.findRequiredViewAsType(source, R.id.tvHowToUseApp, "field 'tvHowToUseApp'", TextView.class);
        target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tvAboutUs, "field 'tvAboutUs'", TextView.class);
    }

    @Override
    public void unbind() {
        DictionaryActivity target = this.target;
        // A repeated unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer keeps
        // the activity reachable.
        this.target = null;

        // Nulling the fields lets the views be released while the activity object itself may still
        // be referenced elsewhere.
        target.bottomNav = null;
        target.tvFavorite = null;
        target.tvWordSet = null;
        target.tvListenRead = null;
        target.tvTests = null;
        target.tvCourse = null;
        target.tvChooseLang = null;
        target.tvOfflineTranslation = null;
        target.tvShareApp = null;
        target.tvFeedback = null;
        target.tvContactUs = null;
        target.tvFAQ = null;
        target.tvHowToUseApp = null;
        target.tvAboutUs = null;
    }
}
