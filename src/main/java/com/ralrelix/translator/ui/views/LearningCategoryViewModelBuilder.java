/*
 * A fluent builder contract for a list model that shows a LearningCategoryView, where every method
 * returns the builder so calls can be chained. The text, translation, image, icon and callback
 * props mirror the view's setters. The other methods cover the model's id, bind and visibility
 * listeners, span size and Paris styling. The model type that the listeners receive is
 * LearningCategoryViewModel_.
 */
package com.ralrelix.translator.ui.views;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

public interface LearningCategoryViewModelBuilder
{
    /**
     * Takes a callback that receives the Paris style builder for LearningCategoryView, so a style
     * can be built in code instead of picked from the three presets.
     */
    LearningCategoryViewModelBuilder styleBuilder(StyleBuilderCallback<LearningCategoryViewStyleApplier.StyleBuilder> styleBuilderCallback);

    LearningCategoryViewModelBuilder text(CharSequence text);
    LearningCategoryViewModelBuilder id(long id);
    LearningCategoryViewModelBuilder callback(View.OnClickListener onClickListener);
    LearningCategoryViewModelBuilder translation(CharSequence translation);
    LearningCategoryViewModelBuilder image(String imagePath);
    LearningCategoryViewModelBuilder icon(Integer res);

    /**
     * Unlike the View.OnClickListener overload, this listener receives the model and the bound
     * view along with the click.
     */
    LearningCategoryViewModelBuilder callback(final OnModelClickListener<LearningCategoryViewModel_, LearningCategoryView> onModelClickListener);
    /**
     * These id overloads let the model identity come from several longs, a string key, a key plus
     * a number, several keys or several numbers.
     */
    LearningCategoryViewModelBuilder id(long id1, long id2);
    LearningCategoryViewModelBuilder id(CharSequence key);
    LearningCategoryViewModelBuilder id(CharSequence key, long id);
    LearningCategoryViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
    LearningCategoryViewModelBuilder id(Number... ids);
    LearningCategoryViewModelBuilder onBind(OnModelBoundListener<LearningCategoryViewModel_, LearningCategoryView> listener);
    LearningCategoryViewModelBuilder onUnbind(OnModelUnboundListener<LearningCategoryViewModel_, LearningCategoryView> listener);
    LearningCategoryViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LearningCategoryViewModel_, LearningCategoryView> listener);
    LearningCategoryViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LearningCategoryViewModel_, LearningCategoryView> listener);
    LearningCategoryViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    LearningCategoryViewModelBuilder style(Style style);
    /**
     * Resource variants of text: a string id, a format string with its arguments, or a plurals id
     * chosen by quantity.
     */
    LearningCategoryViewModelBuilder text(int stringRes);
    LearningCategoryViewModelBuilder text(int stringRes, Object... formatArgs);
    LearningCategoryViewModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);
    LearningCategoryViewModelBuilder translation(int stringRes);
    LearningCategoryViewModelBuilder translation(int stringRes, Object... formatArgs);
    LearningCategoryViewModelBuilder translationQuantityRes(int pluralRes, int quantity, Object... formatArgs);
    LearningCategoryViewModelBuilder withDefaultStyle();
    LearningCategoryViewModelBuilder withLongerStyle();
    LearningCategoryViewModelBuilder withShortStyle();
}
