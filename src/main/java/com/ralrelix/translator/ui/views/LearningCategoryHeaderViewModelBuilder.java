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

/**
 * A builder interface to be implemented by the generated Model for {@link LearningCategoryHeaderView}.
 *
 * <p>
 * This can also be used to refer to the generated Model in a collection.
 */
public interface LearningCategoryHeaderViewModelBuilder {
  /**
   * Set the ID for this model
   *
   * @param id The model ID. Default ids are assigned based on the position of the model within the
   * group.
   */
  LearningCategoryHeaderViewModelBuilder id(long id);

  /**
   * Set the ID for this model
   *
   * @param id The model ID. Default ids are assigned based on the position of the model within the
   * group.
   */
  LearningCategoryHeaderViewModelBuilder id(long id, long idSuffix);

  /**
   * Set the ID for this model
   *
   * @param id The model ID as a CharSequence. Default ids are assigned based on the position of the
   * model within the group.
   */
  LearningCategoryHeaderViewModelBuilder id(CharSequence id);

  /**
   * Set the ID for this model
   *
   * @param id The model ID as a CharSequence. Default ids are assigned based on the position of the
   * model within the group.
   */
  LearningCategoryHeaderViewModelBuilder id(CharSequence id, long idSuffix);

  /**
   * Set the ID for this model
   *
   * @param key The key used to generate the model ID. Default ids are assigned based on the
   * position of the model within the group.
   */
  LearningCategoryHeaderViewModelBuilder id(CharSequence key, CharSequence... others);

  /**
   * Set the ID for this model
   *
   * @param ids The numbers used to generate the model ID. Default ids are assigned based on the
   * position of the model within the group. Each number adds information to the ID.
   */
  LearningCategoryHeaderViewModelBuilder id(Number... ids);

  /**
   * Controls the "show more" link. true shows it, false removes it from the layout, and null
   * leaves it as it is.
   */
  LearningCategoryHeaderViewModelBuilder showSeeMode(Boolean showSeeMode);

  LearningCategoryHeaderViewModelBuilder text(int textRes);

  /**
   * Formats the string resource with formatArgs before setting it as the header text.
   */
  LearningCategoryHeaderViewModelBuilder text(int textRes, Object... formatArgs);

  LearningCategoryHeaderViewModelBuilder text(CharSequence text);

  /**
   * quantity selects the plural form of textRes, and formatArgs then fill that form.
   */
  LearningCategoryHeaderViewModelBuilder textQuantityRes(int textRes, int quantity,
      Object... formatArgs);

  /**
   * This listener also receives the bound model and view. It is attached only to the "show more"
   * link, not to the whole header.
   */
  LearningCategoryHeaderViewModelBuilder callback(
      OnModelClickListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> clickListener);

  LearningCategoryHeaderViewModelBuilder callback(View.OnClickListener clickListener);

  /**
   * Applies DEFAULT_STYLE, the long header style, from LearningCategoryHeaderView.
   */
  LearningCategoryHeaderViewModelBuilder withDefaultStyle();

  /**
   * Applies SHORT_STYLE, the short header style, from LearningCategoryHeaderView.
   */
  LearningCategoryHeaderViewModelBuilder withShortStyle();

  /**
   * Specifies a style to use for the view.
   */
  LearningCategoryHeaderViewModelBuilder style(Style style);

  /**
   * Builds a style in place through the callback instead of passing a finished Style.
   */
  LearningCategoryHeaderViewModelBuilder styleBuilder(
      StyleBuilderCallback<LearningCategoryHeaderViewStyleApplier.StyleBuilder> callback);

  /**
   * Lets a grid layout give this header its own span size, for example the full row width.
   */
  LearningCategoryHeaderViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LearningCategoryHeaderViewModelBuilder onBind(
      OnModelBoundListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> listener);

  LearningCategoryHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> listener);

  LearningCategoryHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> listener);

  LearningCategoryHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> listener);
}
