package com.ralrelix.translator.vocabulary;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrelix.translator.HelperUtils.SpeakTTSCallback;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.R;

/**
 * Generated file. Do not modify! Use {@link VocabularyModel} as a class to
 * group and overload models in this group.
 */
public class VocabularyModel_ extends VocabularyModel
    implements GeneratedModel<VocabularyViewHolder>, VocabularyModelBuilder {
    /**
     * equals and hashCode only check whether each listener is null. Replacing one listener with
     * another is therefore not seen as a change.
     */
    private OnModelBoundListener<VocabularyModel_, VocabularyViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<VocabularyModel_, VocabularyViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<VocabularyModel_, VocabularyViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<VocabularyModel_, VocabularyViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public VocabularyModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at this point. validateStateHasNotChangedSinceAdded compares
        // against it later.
        addWithDebugValidation(controller);
    }

    /**
     * This is called by Epoxy internally. Normally you do not use this
     * method yourself.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final VocabularyViewHolder object,
        final int position) {
        // Throws if any setter ran after addTo, for example model(...) called on a model already
        // in the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    /**
     * This is called by Epoxy internally. Normally you do not use this
     * method yourself.
     */
    @Override
    public void handlePostBind(final VocabularyViewHolder object, int position) {
        // The bound listener runs after bind, so it sees the views already filled in.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked again after the listener runs, to catch changes made during bind or inside the
        // listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     * <p>
     * Note that this will NOT get called every time a view is bound. Epoxy only calls bind if the model
     * data changed since the last bind. If you're using this for event handling there are better
     * alternatives, such as creating
     * {@link EpoxyModelWithHolder} and adding listeners to the view holder.
     *
     * @param listener The callback that will be called.
     */@Override
    public VocabularyModel_ onBind(
        OnModelBoundListener<VocabularyModel_, VocabularyViewHolder> listener) {
        // onMutation throws once the model has been added to a controller. Every setter calls it
        // first, so a model must be fully set up before addTo.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * This is called by Epoxy internally. Normally you do not use this
     * method yourself.
     */
    @Override
    public void unbind(VocabularyViewHolder object) {
        // The superclass unbinds before the listener is told.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Register a listener that will be called when this model is unbound from a view.
     *
     * @param listener The callback that will be called.
     */
    @Override
    public VocabularyModel_ onUnbind(
        OnModelUnboundListener<VocabularyModel_, VocabularyViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * This is called by Epoxy internally. Normally you do not use this
     * method yourself.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final VocabularyViewHolder object) {
        // The listener is told before the superclass handles the new state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Register a listener that will be called when the visibility of this model, associated with a
     * bound view, changes.
     * <p>
     * Note that this is only called when the view is bound, not just if the model is added to the
     * controller.
     *
     * @param listener The callback that will be called.
     */
    @Override
    public VocabularyModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<VocabularyModel_, VocabularyViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * This is called by Epoxy internally. Normally you do not use this
     * method yourself.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, final VocabularyViewHolder object) {
        // As with the state change, the listener runs before the superclass.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Register a listener that will be called when the visibility of this model, associated with a
     * bound view, changes.
     * <p>
     * Note that this is only called when the view is bound, not just if the model is added to the
     * controller.
     *
     * @param listener The callback that will be called.
     */
    @Override
    public VocabularyModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<VocabularyModel_, VocabularyViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public VocabularyModel_ model(DataModel model) {
        onMutation();
        this.model = model;
        return this;
    }

    /**
     * Getters skip onMutation, so reading stays allowed after the model is added.
     */
    public DataModel model() {
        return model;
    }

    @Override
    public VocabularyModel_ speakTTSCallback(SpeakTTSCallback speakTTSCallback) {
        onMutation();
        this.speakTTSCallback = speakTTSCallback;
        return this;
    }

    public SpeakTTSCallback speakTTSCallback() {
        return speakTTSCallback;
    }

    @Override
    public VocabularyModel_ id(long id) {
        // The id, layout, span and show/hide overrides only narrow the return type so chaining
        // keeps VocabularyModel_.
        super.id(id);
        return this;
    }

    /**
     * Default id is based on the position of the model within the list of models. This can be problematic when items are inserted or removed from the list. While still being
     * diffed, items no longer line up with their id's and evicted from the view pool even though they could be reused.
     * <p>
     * To avoid this, you can explicitly set the id for a model, in which case the id will remain the same for that model regardless of its position in the list.
     * <p>
     * If using the id for RecyclerView stable id's (which requires having no duplicate id's within your app) every model in your app must be given an explictly set
     * unique id.
     *
     * @param ids An array of ids that will be hashed together. This is useful if the id must be unique across multiple sets of items of the same class.
     */
    @Override
    public VocabularyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VocabularyModel_ id(
        long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VocabularyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VocabularyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public VocabularyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public VocabularyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public VocabularyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public VocabularyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public VocabularyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VocabularyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * A new holder is made for each created view, from item_vocabulary_row unless layout(...)
     * overrides it.
     */
    @Override
    protected VocabularyViewHolder createNewHolder(ViewParent parent) {
        return new VocabularyViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_vocabulary_row;
    }

    @Override
    public VocabularyModel_ reset() {
        // Clears every field this class adds before the superclass reset, returning the model to
        // its constructed state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.model = null;
        this.speakTTSCallback = null;
        super.reset();
        return this;
    }

    /**
     * Epoxy's diffing uses equals: a model equal to the previous one at the same id is not
     * rebound.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VocabularyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VocabularyModel_ that = (VocabularyModel_) o;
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
        // DataModel's own equals decides whether a row rebinds when the list is reloaded with new
        // objects.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        // The callback is compared only by whether it is set, like the listeners.
        if ((speakTTSCallback == null) != (that.speakTTSCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: presence flags count 1 or 0, and model adds its own hash; int overflow
        // wraps. For example, with only model (hash h) and the callback set: 31^6·super + 31·h +
        // 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (speakTTSCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only model and callback are printed.
        return "VocabularyModel_{" +
            "model=" + model +
            ", speakTTSCallback=" + speakTTSCallback +
            "}" + super.toString();
    }
}
