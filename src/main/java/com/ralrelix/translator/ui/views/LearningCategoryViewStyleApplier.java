package com.ralrelix.translator.ui.views;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.ralrelix.translator.R;

/**
 * Applies Paris styles to a LearningCategoryView. Both type arguments are the same class, so the
 * styled view and the proxy are one object.
 */
public final class LearningCategoryViewStyleApplier extends StyleApplier<LearningCategoryView, LearningCategoryView> {
    public LearningCategoryViewStyleApplier(LearningCategoryView view) {
        super(view);
    }

    /**
     * Apply style attributes for the parent class.
     */
    @Override
    protected void applyParent(Style style) {
        // Attributes that belong to the parent are handed to a ViewGroupStyleApplier on the same
        // view. It shares this applier's debug listener, so its reports go to the same place.
        ViewGroupStyleApplier applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    /**
     * Apply the default style to this view.
     */
    public void applyDefault() {
        apply(R.style.LearningCategoryViewStyle);
    }

    /**
     * Apply the Longer style to this view.
     */
    public void applyLonger() {
        apply(R.style.LearningCategoryViewLongerStyle);
    }

    /**
     * Apply the Short style to this view.
     */
    public void applyShort() {
        apply(R.style.LearningCategoryViewShortStyle);
    }

    /**
     * Will throw an exception if any of the styles in StyleBuilder have attributes which this StyleApplier can't apply.
     *
     * @param context will only be used to construct dummy views for asserting. It won't be applied to any views.
     */
    public static void assertStylesContainSameAttributes(Context context) {
        // This view only serves to build an applier. It is never attached or shown.
        LearningCategoryView view = new LearningCategoryView(context);
        // Fails if the default, Longer and Short styles do not declare the same attributes.
        // Without that, switching between them could leave an attribute from the previous style in
        // place.
        StyleApplierUtils.Companion.assertSameAttributes(new LearningCategoryViewStyleApplier(view),
            new LearningCategoryViewStyleApplier.StyleBuilder().addDefault().build(),
            new LearningCategoryViewStyleApplier.StyleBuilder().addLonger().build(),
            new LearningCategoryViewStyleApplier.StyleBuilder().addShort().build());
    }

    /**
     * B is the concrete builder type, so chained calls keep returning the subclass.
     */
    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Apply the style attributes to a view.
         */
        public B applyTo(LearningCategoryView view) {
            // Builds the styles added so far and applies them through a new applier for the given
            // view.
            new LearningCategoryViewStyleApplier(view).apply(build());
            // This unchecked cast holds as long as every subclass passes itself as B, as
            // StyleBuilder does.
            return (B) this;
        }
    }

    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, LearningCategoryViewStyleApplier> {
        public StyleBuilder(LearningCategoryViewStyleApplier applier) {
            super(applier);
        }

        /**
         * A builder with no applier, as used by assertStylesContainSameAttributes to make
         * standalone styles.
         */
        public StyleBuilder() {
        }

        /**
         * Add the default style to this builder.
         */
        public StyleBuilder addDefault() {
            add(R.style.LearningCategoryViewStyle);
            return this;
        }

        /**
         * Add the Longer style to this builder.
         */
        public StyleBuilder addLonger() {
            add(R.style.LearningCategoryViewLongerStyle);
            return this;
        }

        /**
         * Add the Short style to this builder.
         */
        public StyleBuilder addShort() {
            add(R.style.LearningCategoryViewShortStyle);
            return this;
        }
    }
}
