/*
 * Binds SavedContainerActivity's toolbar, container and app bar fields to views found by id, and
 * nulls them again in unbind. The constructor must run after the content view is set, and unbind
 * may run only once per binding.
 */
package com.ralrelix.translator.saved;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;
import com.google.android.material.appbar.AppBarLayout;

public class SavedContainerActivity_ViewBinding implements Unbinder {
    private SavedContainerActivity target;

    /**
     * Searches the whole window, so every id below must exist once the content view is set.
     */
    public SavedContainerActivity_ViewBinding(SavedContainerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SavedContainerActivity_ViewBinding(SavedContainerActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the quoted
        // field in the error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        SavedContainerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a second unbind fails the check above.
        this.target = null;

        target.toolbar = null;
        target.container = null;
        target.appBarLayout = null;
    }
}
