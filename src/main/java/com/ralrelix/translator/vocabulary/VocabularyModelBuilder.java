package com.ralrelix.translator.vocabulary;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ralrelix.translator.HelperUtils.SpeakTTSCallback;
import com.ralrelix.translator.Model.DataModel;

/**
 * A builder interface to ease constructing instances of {@link VocabularyModel}.
 */
public interface VocabularyModelBuilder {
    /**
     * Add a listener to be called when the model is fully bound, and all fields set.
     *
     * @param listener The callback that will be called.
     */
    VocabularyModelBuilder onBind(
        OnModelBoundListener<VocabularyModel_, VocabularyViewHolder> listener);

    /**
     * Add a listener to be called when the model is unbound.
     *
     * @param listener The callback that will be called.
     */
    VocabularyModelBuilder onUnbind(
        OnModelUnboundListener<VocabularyModel_, VocabularyViewHolder> listener);

    /**
     * Add a listener to be called when the visibility state of this model changes.
     *
     * @param listener The callback that will be called.
     */
    VocabularyModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<VocabularyModel_, VocabularyViewHolder> listener);

    /**
     * Add a listener to be called when the view attached to this model becomes visible on screen. This visibility is also affected by scrolling,
     * not just if the view is attached. Note that this callback is only sent when the model is actually bounded to a view, not just added to the controller.
     *
     * @param listener The callback that will be called.
     */
    VocabularyModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<VocabularyModel_, VocabularyViewHolder> listener);

    /**
     * Calling this after the model is added to a controller throws. Set it while building.
     */
    VocabularyModelBuilder model(DataModel model);

    /**
     * equals only looks at whether a callback is set, so swapping one callback for another does
     * not cause a rebind.
     */
    VocabularyModelBuilder speakTTSCallback(SpeakTTSCallback speakTTSCallback);

    /**
     * Every id overload yields a single long id. Ids must be distinct within one controller.
     */
    VocabularyModelBuilder id(long id);

    VocabularyModelBuilder id(long id1, long id2);

    VocabularyModelBuilder id(CharSequence key);

    VocabularyModelBuilder id(CharSequence key, long id);

    /**
     * The numbers are hashed together into one id.
     */
    VocabularyModelBuilder id(Number... ids);

    /**
     * The keys are hashed together into one id. VocabularyController passes a single key built
     * from title plus meaning.
     */
    VocabularyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Override the layout used for this model. This defaults to the model's default layout.
     */
    VocabularyModelBuilder layout(int layoutRes);

    /**
     * Override the span size used for this model in a
     * {@link com.airbnb.epoxy.EpoxyModelGroup}. This defaults to the full span of the EpoxyModelGroup
     */
    VocabularyModelBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
