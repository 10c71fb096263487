/*
 * An Epoxy model that builds a LearningCategoryHeaderView in code and pushes a text, a showSeeMode
 * flag, a click callback and a Paris style onto it. Each builder method calls onMutation and marks
 * its attribute in a bit set, and addTo rejects the model unless text was set. Binding applies the
 * style only when it differs from the one already on the view, or on the previous model, and then
 * sets the three attributes. The overload that takes a previous model updates only what changed.
 * equals and hashCode look at listeners and the callback only for presence, so replacing one
 * non-null listener with another does not count as a change.
 */
package com.ralrelix.translator.ui.views;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.ralrelix.translator.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

/**
 * A custom {@link com.airbnb.epoxy.EpoxyModel} for building programmatic views.
 */
public class LearningCategoryHeaderViewModel_ extends EpoxyModel<LearningCategoryHeaderView>
    implements GeneratedModel<LearningCategoryHeaderView>, LearningCategoryHeaderViewModelBuilder {
  private OnModelBoundListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is showSeeMode, 1 is text, 2 is callback and 3 is style; only bit 1 is ever read, in
   * addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  /**
   * Stays null until showSeeMode is called, and bind passes that null straight to the view.
   */
  private Boolean showSeeMode = null;

  /**
   * May hold a plain CharSequence, a string resource, a formatted resource or a plural resource;
   * it is resolved to a string only at bind time, using the view's Context.
   */
  private StringAttributeData text = new StringAttributeData();

  /**
   * Only null versus non-null matters for equals, hashCode and the diffing bind.
   */
  private View.OnClickListener callback = null;

  /**
   * Starts as the default style, so a model with no style call still gets
   * LearningCategoryHeaderLongStyle applied on its first bind.
   */
  private Style style = DEFAULT_PARIS_STYLE;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Text is the one required attribute, so a model built without any text call throws here while
    // the controller is adding models.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }


  @Override
  public LearningCategoryHeaderView buildView(ViewGroup parent) {
    // No layout resource is used, so the view is created from the parent's context and given
    // wrap_content margin layout params.
    LearningCategoryHeaderView v = new LearningCategoryHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LearningCategoryHeaderView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The saved-style tag tells whether bind will apply a new style; only then does a background
    // check confirm that the chosen style sets the same attributes as the default style.
    if (!Objects.equals(style,object.getTag(com.ralrelix.translator.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new LearningCategoryHeaderViewStyleApplier(object), style, LearningCategoryHeaderViewModel_.DEFAULT_PARIS_STYLE);
          } catch (AssertionError e) {
            // The AssertionError is rethrown with the adapter position so the failing model can be
            // found.
            throw new IllegalStateException("LearningCategoryHeaderViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(final LearningCategoryHeaderView object) {
    // The tag caches the last Style applied to this view, so a recycled view that already carries
    // an equal style skips reapplying it.
    if (!Objects.equals(style,object.getTag(com.ralrelix.translator.R.id.epoxy_saved_view_style))) {
      LearningCategoryHeaderViewStyleApplier styleApplier = new LearningCategoryHeaderViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(com.ralrelix.translator.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setCallback(callback);
    object.setShowSeeMode(showSeeMode);
    // Resource-backed text is resolved here with the view's context; for example, a plural
    // resource with quantity 3 is formatted at this point.
    object.setText(text.toString(object.getContext()));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void bind(final LearningCategoryHeaderView object, EpoxyModel previousModel) {
    // With no earlier model of this type there is nothing to compare against, so a full bind is
    // done.
    if (!(previousModel instanceof LearningCategoryHeaderViewModel_)) {
      bind(object);
      return;
    }
    LearningCategoryHeaderViewModel_ that = (LearningCategoryHeaderViewModel_) previousModel;
    // This compares against the previous model's style rather than the view tag, but it still
    // writes the tag so the single-argument bind stays consistent.
    if (!Objects.equals(style,that.style)) {
      LearningCategoryHeaderViewStyleApplier styleApplier = new LearningCategoryHeaderViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(com.ralrelix.translator.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // The callback is replaced only when it switches between null and non-null, which matches how
    // equals treats it.
    if ((callback == null) != (that.callback == null)) {
      object.setCallback(callback);
    }
    // A null-safe inequality: for example, true against null counts as changed, but null against
    // null does not.
    if (showSeeMode != null ? !showSeeMode.equals(that.showSeeMode) : that.showSeeMode != null) {
      object.setShowSeeMode(showSeeMode);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final LearningCategoryHeaderView object, int position) {
    // The bound listener runs before the state check, so a listener that changes the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LearningCategoryHeaderViewModel_ onBind(OnModelBoundListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> listener) {
    // Like every setter, this calls onMutation before it stores the new value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LearningCategoryHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click handler so a recycled view does not keep this model's callback.
    object.setCallback(null);
  }

  @Override
  public LearningCategoryHeaderViewModel_ onUnbind(OnModelUnboundListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LearningCategoryHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LearningCategoryHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final LearningCategoryHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LearningCategoryHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ style(Style style) {
    // Marks style as assigned, although addTo never checks this bit.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ styleBuilder(StyleBuilderCallback<LearningCategoryHeaderViewStyleApplier.StyleBuilder> builderCallbackCallback) {
    // The builder already holds the default style, so the callback's additions are layered on top
    // of LearningCategoryHeaderLongStyle.
    LearningCategoryHeaderViewStyleApplier.StyleBuilder builder_epoxyGeneratedModel = new LearningCategoryHeaderViewStyleApplier.StyleBuilder();
    builderCallbackCallback.buildStyle(builder_epoxyGeneratedModel.addDefault());
    return style(builder_epoxyGeneratedModel.build());
  }

  /**
   * A static cache shared by every instance; the default Style is rebuilt only after the garbage
   * collector has cleared the reference.
   */
  private static WeakReference<Style> parisStyleReferenceDefault;

  @Override
  public LearningCategoryHeaderViewModel_ withDefaultStyle() {
    // If the reference is null or was cleared, a new Style is built and cached; otherwise the
    // cached instance is reused.
    Style style = parisStyleReferenceDefault != null ? parisStyleReferenceDefault.get() : null;
    if (style == null) {
      style = new LearningCategoryHeaderViewStyleApplier.StyleBuilder().addDefault().build();
      parisStyleReferenceDefault = new WeakReference<Style>(style);
    }
    return style(style);
  }

  private static WeakReference<Style> parisStyleReferenceShort;

  @Override
  public LearningCategoryHeaderViewModel_ withShortStyle() {
    Style style = parisStyleReferenceShort != null ? parisStyleReferenceShort.get() : null;
    if (style == null) {
      style = new LearningCategoryHeaderViewStyleApplier.StyleBuilder().addShort().build();
      parisStyleReferenceShort = new WeakReference<Style>(style);
    }
    return style(style);
  }

  /**
   * Static fields are initialized before any instance exists, so the style field's initializer and
   * reset can both rely on this value.
   */
  private static final Style DEFAULT_PARIS_STYLE = new LearningCategoryHeaderViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  @Override
  public LearningCategoryHeaderViewModel_ showSeeMode(Boolean showSeeMode) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.showSeeMode = showSeeMode;
    return this;
  }

  public Boolean showSeeMode() {
    return showSeeMode;
  }

  @Override
  public LearningCategoryHeaderViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // bind calls toString on the stored value, so a null CharSequence is refused here.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  /**
   * Resolves the stored text with the given context, which may differ from the context of the
   * bound view.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public LearningCategoryHeaderViewModel_ text(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The resource id is stored as given and is checked only when the text is resolved at bind
    // time.
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ callback(
      OnModelClickListener<LearningCategoryHeaderViewModel_, LearningCategoryHeaderView> callback) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    if (callback == null) {
      this.callback = null;
    } else {
      // Wraps the model-aware listener as a plain View.OnClickListener for the view; passing null
      // clears the callback.
      this.callback = new WrappedEpoxyModelClickListener<>(callback);
    }
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ callback(
      View.OnClickListener callback) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.callback = callback;
    return this;
  }

  public View.OnClickListener callback() {
    return callback;
  }

  @Override
  public LearningCategoryHeaderViewModel_ id(long id) {
    // Each id overload calls the base method and returns this, so chained calls keep this model's
    // type.
    super.id(id);
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ layout(int layoutRes) {
    // Views are always built in buildView, so a layout resource can never be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LearningCategoryHeaderViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LearningCategoryHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LearningCategoryHeaderViewModel_ reset() {
    // Restores every field to its initial value, creating a fresh StringAttributeData instead of
    // clearing the old one, and then resets the base model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    showSeeMode = null;
    text = new StringAttributeData();
    callback = null;
    style = DEFAULT_PARIS_STYLE;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LearningCategoryHeaderViewModel_)) return false;
    // The base model's own state has to match before this model's fields are compared.
    if (!super.equals(o)) return false;
    LearningCategoryHeaderViewModel_ that = (LearningCategoryHeaderViewModel_) o;
    // Listeners count only by whether they are present, so two models with different non-null
    // listeners can still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (showSeeMode != null ? !showSeeMode.equals(that.showSeeMode) : that.showSeeMode != null) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the callback add 1 if present and 0 if not, and the value
    // fields add their own hash codes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showSeeMode != null ? showSeeMode.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (callback == null ? 0 : 1);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LearningCategoryHeaderViewModel_{"
        + "showSeeMode_Boolean=" + showSeeMode
        + ", text_StringAttributeData=" + text
        + ", callback_OnClickListener=" + callback
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the header take a full row in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
