/*
 * Holds the data for one learning-category row and pushes it onto a LearningCategoryView that it
 * builds in code. The data is an image, an icon, a text, a translation, a click callback and a
 * Paris style. Each setter records its attribute in a bitset, calls onMutation so Epoxy can catch
 * edits made after the model was added, and returns this so calls can be chained. Binding applies
 * the style only when it differs from the one already tagged on the view, and the diffing bind
 * touches only properties that changed since the previous model. equals and hashCode compare
 * content, but listeners and the callback count only by whether they are present.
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
 * Generated file. Do not modify! 
 */
public class LearningCategoryViewModel_ extends EpoxyModel<LearningCategoryView> implements GeneratedModel<LearningCategoryView>, LearningCategoryViewModelBuilder {
  /**
   * Built once for the class from addDefault. The constructor and reset start from it, and
   * handlePreBind checks other styles against it.
   */
  private static final Style DEFAULT_PARIS_STYLE = new LearningCategoryViewStyleApplier.StyleBuilder().addDefault().build();

  private OnModelBoundListener<LearningCategoryViewModel_, LearningCategoryView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LearningCategoryViewModel_, LearningCategoryView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LearningCategoryViewModel_, LearningCategoryView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LearningCategoryViewModel_, LearningCategoryView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit indexes as set below: 0 image, 1 icon, 2 text, 3 translation, 4 callback, 5 style. reset
   * clears all six.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  public LearningCategoryViewModel_() {
    // A new model always starts with a non-null style, so bind has one to compare and apply unless
    // style(null) is called.
    this.style = DEFAULT_PARIS_STYLE;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model, and addWithDebugValidation records its state so
    // validateStateHasNotChangedSinceAdded can later detect edits.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public LearningCategoryView buildView(ViewGroup parent) {
    // The view is created directly from the parent's context instead of being inflated, which is
    // why layout() and getDefaultLayout() throw.
    LearningCategoryView v =  new LearningCategoryView(parent.getContext());
    // MarginLayoutParams, not plain LayoutParams, so margin values can be set on the view later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LearningCategoryView object,
      final int position) {
    // Throws if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check runs only when the view does not already carry this exact style, for example on a
    // recycled view last styled by a model with another style.
    if(!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Runs on the shared background pool so bind is not slowed. A failure is thrown on that pool
      // thread, not on the caller's thread.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Requires style to set the same attributes as DEFAULT_PARIS_STYLE, so a recycled view
            // has every styled attribute overwritten. An AssertionError is rethrown with the row
            // position added.
            StyleApplierUtils.Companion.assertSameAttributes(new LearningCategoryViewStyleApplier(object), style, DEFAULT_PARIS_STYLE);
          } catch (AssertionError e) {
            throw new IllegalStateException("LearningCategoryViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(final LearningCategoryView object) {
    // The view tag caches the last style applied. Two default-style rows sharing a recycled view
    // skip apply on the second bind.
    if(!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new LearningCategoryViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The base bind runs after styling and before the row's own properties are pushed.
    super.bind(object);
    object.setIcon(icon);
    object.setCallback(callback);
    // text and translation may hold a literal, a string resource or a plural resource, so they are
    // resolved with the view's context at bind time.
    object.setTranslation(translation.toString(object.getContext()));
    object.setImage(image);
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void bind(final LearningCategoryView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so everything is
    // pushed through the full bind.
    if (!(previousModel instanceof LearningCategoryViewModel_)) {
      bind(object);
      return;
    }
    LearningCategoryViewModel_ that = (LearningCategoryViewModel_) previousModel;
    // Compares against the previous model's style instead of the view tag, but still updates the
    // tag so a later full bind sees the right value.
    if(!Objects.equals(style, that.style)) {
      new LearningCategoryViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      object.setIcon(icon);
    }
    // Only a switch between null and non-null re-sets the callback, which matches equals and
    // hashCode checking only its presence.
    if ((callback == null) != (that.callback == null)) {
      object.setCallback(callback);
    }
    if ((translation != null ? !translation.equals(that.translation) : that.translation != null)) {
      object.setTranslation(translation.toString(object.getContext()));
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      object.setImage(image);
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final LearningCategoryView object, int position) {
    // The bound listener runs after every property is set, and the validation after it also
    // catches edits the listener makes to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LearningCategoryViewModel_ onBind(
      OnModelBoundListener<LearningCategoryViewModel_, LearningCategoryView> listener) {
    // onMutation is called before the field changes, as in every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LearningCategoryView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click listener so the recycled view no longer calls into this model's callback.
    object.setCallback(null);
  }

  @Override
  public LearningCategoryViewModel_ onUnbind(
      OnModelUnboundListener<LearningCategoryViewModel_, LearningCategoryView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LearningCategoryView object) {
    // The user listener is notified before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LearningCategoryViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LearningCategoryViewModel_, LearningCategoryView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LearningCategoryView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LearningCategoryViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LearningCategoryViewModel_, LearningCategoryView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LearningCategoryViewModel_ style(Style style) {
    // Stores null as given. Only the constructor and reset fall back to DEFAULT_PARIS_STYLE.
    assignedAttributes.set(5);
    onMutation();
      this.style = style;
    return this;
  }

  @Override
  public LearningCategoryViewModel_ styleBuilder(
      StyleBuilderCallback<LearningCategoryViewStyleApplier.StyleBuilder> builderCallback) {
    LearningCategoryViewStyleApplier.StyleBuilder styleBuilder = new LearningCategoryViewStyleApplier.StyleBuilder();
    // The builder starts from the default style and the callback adds overrides on top, so
    // attributes the callback leaves alone keep their default values.
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }


  /**
   * The default style.
   */
  @Override
  public LearningCategoryViewModel_ withDefaultStyle() {
    // The cache is static, so all models reuse one Style instance while anything holds it. A
    // cleared or never-set reference causes a rebuild.
    Style style = parisStyleReferenceDefault == null ? null : parisStyleReferenceDefault.get();
    if (style == null) {
      style = new LearningCategoryViewStyleApplier.StyleBuilder().addDefault().build();
    parisStyleReferenceDefault = new WeakReference<>(style);
    }
    return style(style);
  }
  /**
   * Held weakly so the cached style can be collected once no model uses it.
   */
  private static WeakReference<Style> parisStyleReferenceDefault;

  /**
   * Another style.
   */
  @Override
  public LearningCategoryViewModel_ withLongerStyle() {
    Style style = parisStyleReferenceLonger == null ? null : parisStyleReferenceLonger.get();
    if (style == null) {
      // Same caching as withDefaultStyle, built from addLonger with its own reference.
      style = new LearningCategoryViewStyleApplier.StyleBuilder().addLonger().build();
    parisStyleReferenceLonger = new WeakReference<>(style);
    }
    return style(style);
  }
  private static WeakReference<Style> parisStyleReferenceLonger;

  /**
   * Another style.
   */
  @Override
  public LearningCategoryViewModel_ withShortStyle() {
    Style style = parisStyleReferenceShort == null ? null : parisStyleReferenceShort.get();
    if (style == null) {
      // Same caching as withDefaultStyle, built from addShort with its own reference.
      style = new LearningCategoryViewStyleApplier.StyleBuilder().addShort().build();
    parisStyleReferenceShort = new WeakReference<>(style);
    }
    return style(style);
  }
  private static WeakReference<Style> parisStyleReferenceShort;

  @Override
  public LearningCategoryViewModel_ image(String image) {
    assignedAttributes.set(0);
    onMutation();
    // null is accepted, and bind then passes null to setImage.
    this.image = image;
    return this;
  }

  public String image() {
    return image;
  }

  private String image;
  @Override
  public LearningCategoryViewModel_ icon(Integer icon) {
    assignedAttributes.set(1);
    onMutation();
    // Nullable Integer, compared with equals in the diffing bind, so a change from null to a value
    // is pushed.
    this.icon = icon;
    return this;
  }

  public Integer icon() {
    return icon;
  }

  private Integer icon;

  public CharSequence getText(Context context) {
     // Resolves whichever form of value was last set, using the given context.
     return text.toString(context);
  }

  @Override
  public LearningCategoryViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes.set(2);
    // Replaces any earlier value, whether it was a literal, a resource or a plural.
    this.text.setValue(text);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ text(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    // quantity selects the plural form of pluralRes, and formatArgs fill its placeholders.
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Starts with no value. reset replaces the object instead of clearing it.
   */
  private StringAttributeData text = new StringAttributeData(null);

  public CharSequence getTranslation(Context context) {
     // Resolves the translation the same way getText resolves the text.
     return translation.toString(context);
  }

  @Override
  public LearningCategoryViewModel_ translation(CharSequence translation) {
    onMutation();
    assignedAttributes.set(3);
    this.translation.setValue(translation);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ translation(int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    this.translation.setValue(stringRes);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ translation(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.translation.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ translationQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.translation.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  private StringAttributeData translation = new StringAttributeData(null);

  @Override
  public LearningCategoryViewModel_ callback(
      OnModelClickListener<LearningCategoryViewModel_, LearningCategoryView> callback) {
    assignedAttributes.set(4);
    onMutation();
    // null clears the callback. A non-null model listener is wrapped so a click reports this model
    // and its view, not just the View.
    if (callback == null) {
      this.callback = null;
    } else {
      this.callback = new WrappedEpoxyModelClickListener<>(callback);
    }
    return this;
  }

  @Override
  public LearningCategoryViewModel_ callback(View.OnClickListener callback) {
    assignedAttributes.set(4);
    onMutation();
    // A plain click listener is stored unwrapped.
    this.callback = callback;
    return this;
  }

  public View.OnClickListener callback() {
    return callback;
  }

  private View.OnClickListener callback;
  private Style style;

  @Override
  public LearningCategoryViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this typed as this model so chaining
    // keeps working.
    super.id(id);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ layout(int layoutRes) {
    // Rows are always built by buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LearningCategoryViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates to the base class and returns this typed for chaining, like show and hide below.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LearningCategoryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LearningCategoryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LearningCategoryViewModel_ reset() {
    // Returns every field to its constructor state so the model can be refilled.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.image = null;
    this.icon = null;
    this.text = new StringAttributeData(null);
    this.translation = new StringAttributeData(null);
    this.callback = null;
    // Restores the default style before super.reset clears the base class state.
    this.style = DEFAULT_PARIS_STYLE;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LearningCategoryViewModel_)) return false;
    // The base class compares its own fields, such as id and shown state, before the fields below
    // are checked.
    if (!super.equals(o)) return false;

    LearningCategoryViewModel_ that = (LearningCategoryViewModel_) o;
    // Listeners count only as present or absent, so a listener recreated on each build does not
    // make an otherwise equal model look changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((image != null ? !image.equals(that.image) : that.image != null)) return false;
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) return false;
    if ((text != null ? !text.equals(that.text) : that.text != null)) return false;
    if ((translation != null ? !translation.equals(that.translation) : that.translation != null)) return false;
    if ((callback == null) != (that.callback == null)) return false;
    // The style is part of equality, so switching styles makes Epoxy rebind the row.
    if ((style != null ? !style.equals(that.style) : that.style != null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field: listeners and the callback add 1 when present and 0 when
    // absent.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (translation != null ? translation.hashCode() : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and callback and style print through their own toString.
    return "LearningCategoryViewModel_{" +
        "image_String=" + image +
        ", icon_Integer=" + icon +
        ", text_StringAttributeData=" + text +
        ", translation_StringAttributeData=" + translation +
        ", callback_OnClickListener=" + callback +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills the whole width. In a 3-column grid it takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
