/*
 * A Paris style applier for LearningCategoryHeaderView that first passes ViewGroup-level
 * attributes to ViewGroupStyleApplier. It offers two named styles: the default, which maps to the
 * long style resource, and the short one. StyleBuilder collects style resources into a Style, and
 * BaseStyleBuilder can build and apply in one step.
 */
package com.ralrelix.translator.ui.views;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.ralrelix.translator.R;

public final class LearningCategoryHeaderViewStyleApplier extends StyleApplier<LearningCategoryHeaderView, LearningCategoryHeaderView> {
  public LearningCategoryHeaderViewStyleApplier(LearningCategoryHeaderView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Passing the debug listener on means parent-level attributes are reported the same way as
    // this view's own attributes.
    ViewGroupStyleApplier parentApplier = new ViewGroupStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(style);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public void applyDefault() {
    apply(R.style.LearningCategoryHeaderLongStyle);
  }

  public void applyShort() {
    apply(R.style.LearningCategoryHeaderShortStyle);
  }

  public static void assertStylesContainSameAttributes(Context context) {
        // Uses a throwaway view to check that the default and short styles set the same
        // attributes, which lets either style replace the other cleanly.
        LearningCategoryHeaderView mockView = new LearningCategoryHeaderView(context);
        StyleApplierUtils.Companion.assertSameAttributes(new LearningCategoryHeaderViewStyleApplier(mockView),
        new LearningCategoryHeaderViewStyleApplier.StyleBuilder()
        .addDefault()
        .build(),
        new LearningCategoryHeaderViewStyleApplier.StyleBuilder()
        .addShort()
        .build());
  }

  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, LearningCategoryHeaderViewStyleApplier> {
    public StyleBuilder(LearningCategoryHeaderViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    /**
     * Builds Style objects with no applier attached, which is how the model creates the default
     * and short styles.
     */
    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(R.style.LearningCategoryHeaderLongStyle);
      return this;
    }

    public StyleBuilder addShort() {
      add(R.style.LearningCategoryHeaderShortStyle);
      return this;
    }

  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(LearningCategoryHeaderView view) {
      LearningCategoryHeaderViewStyleApplier styleApplier = new LearningCategoryHeaderViewStyleApplier(view);
      styleApplier.apply(build());
      // The unchecked cast relies on B being the builder's own subtype, as the self-referencing
      // type bound requires.
      return (B) this;
    }
  }
}
