/*
 * Builds the Epoxy model list for the learning screen. Each build adds four carousels in order,
 * with a full-width header before the third and the fourth: two short tiles for the test and
 * course headers, two static test and course tiles, a vocabulary carousel built from
 * vocabularyCategories, and a listen carousel built from listenCategories. Every tile and header
 * forwards a tap to the LearningNavigationCallback. While that callback is set, a tap disables the
 * tapped view and its parent, and a Handler turns both back on 500 ms later. The two setters swap
 * in new lists and request a rebuild.
 */
package com.ralrelix.translator.learning;

import android.content.Context;
import android.os.Handler;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.R;
import com.ralrelix.translator.ui.views.LearningCategoryHeaderViewModel_;
import com.ralrelix.translator.ui.views.LearningCategoryViewModel_;
import com.ralrelix.translator.util.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class LearningController extends EpoxyController {

    /**
     * Time in milliseconds that a tapped view and its parent stay disabled. For example, a tap at
     * t=0 blocks further taps on that tile until the posted runnable runs at about t=500.
     */
    public static final int DEBOUNCE_DELAY_MILLIS = 500;
    private static final String TAG = "LearningController";
    /**
     * Read inside each click lambda at tap time, not when the models are built. It may therefore
     * be set before or after the first build. While it is null, taps navigate nowhere and disable
     * nothing.
     */
    private LearningNavigationCallback callback;

    /**
     * Stored by reference through the setters, so buildModels reads whatever list was last handed
     * in. Both lists start empty, and an empty list still yields its carousel with no tiles.
     */
    private ArrayList<DataModel> vocabularyCategories = new ArrayList<>();
    private ArrayList<DataModel> listenCategories = new ArrayList<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this controller.
     * Construction must therefore happen on a thread with a Looper, and the re-enable runnables
     * run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Shared by every carousel. The arguments are the left, top, right and bottom padding, then
     * the spacing between items, all as dimension resources.
     */
    private Carousel.Padding padding = Carousel.Padding.resource(
            R.dimen.dp16, R.dimen.zero_margin, R.dimen.dp16,
            R.dimen.zero_margin, R.dimen.dp16
    );

    public LearningController(Context context) {
    }

    /**
     * Epoxy calls this after requestModelBuild. The order of addTo and CarouselModel_.addTo calls
     * fixes the order of rows on screen.
     */
    @Override
    protected void buildModels() {

        //region models carousel
        List<EpoxyModel<?>> carouselModels = new ArrayList<>();
        // The header models are collected into a list rather than added to the controller, so they
        // render inside the headers_carousel instead of as rows of their own.
        carouselModels.add(
                new LearningCategoryHeaderViewModel_()
                        .id("test_header")
                        .text(R.string.test)
                        .showSeeMode(false)
                        .callback((model, parentView, view, position) -> {
                            // Disabling both the tile and the carousel around it blocks a second
                            // tap on either. Without this, a double tap could open the section
                            // twice.
                            if (callback != null) {
                                view.setEnabled(false);
                                parentView.setEnabled(false);
                                callback.openTestSection();
                            }

                            // Posted even when callback is null. In that case the views were never
                            // disabled, so the runnable only re-enables views that are already
                            // enabled.
                            handler.postDelayed(() -> {
                                view.setEnabled(true);
                                parentView.setEnabled(true);
                            }, DEBOUNCE_DELAY_MILLIS);
                        })
                        .spanSizeOverride((totalSpanCount, position, itemCount) -> 1)
                        .withShortStyle()
        );

        carouselModels.add(
                new LearningCategoryHeaderViewModel_()
                        .id("course_header")
                        .text(R.string.course)
                        .showSeeMode(false)
                        .callback((model, parentView, view, position) -> {
                            if (callback != null) {
                                view.setEnabled(false);
                                parentView.setEnabled(false);
                                callback.openCourseSection();
                            }

                            handler.postDelayed(() -> {
                                view.setEnabled(true);
                                parentView.setEnabled(true);
                            }, DEBOUNCE_DELAY_MILLIS);
                        })
                        .spanSizeOverride((totalSpanCount, position, itemCount) -> 1)
                        .withShortStyle()
        );

        // The carousel row takes a span size of 2, while each tile inside it overrides its own
        // span to 1.
        new CarouselModel_()
                .id("headers_carousel")
                .models(carouselModels)
                .padding(padding)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                .addTo(this);
        //endregion


        List<EpoxyModel<?>> carouselModels2 = new ArrayList<>();
        // Uses the fixed image string "default", and calls the same openTestSection and
        // openCourseSection as the header tiles above.
        carouselModels2.add(
                new LearningCategoryViewModel_()
                        .id("test-category")
                        .spanSizeOverride((totalSpanCount, position, itemCount) -> 1)
                        .icon(R.drawable.ic_test)
                        .withShortStyle()
                        .image("default")
                        .callback((model, parentView, view, position) -> {
                            if (callback != null) {
                                view.setEnabled(false);
                                parentView.setEnabled(false);
                                callback.openTestSection();
                            }

                            handler.postDelayed(() -> {
                                view.setEnabled(true);
                                parentView.setEnabled(true);
                            }, DEBOUNCE_DELAY_MILLIS);
                        })
        );

        carouselModels2.add(new LearningCategoryViewModel_()
                        .id("courses-category")
                        .spanSizeOverride((totalSpanCount, position, itemCount) -> 1)
                        .icon(R.drawable.ic_coming_soon)
                        .withShortStyle()
                        .image("default")
                        .callback((model, parentView, view, position) -> {
                            if (callback != null) {
                                view.setEnabled(false);
                                parentView.setEnabled(false);
                                callback.openCourseSection();
                            }

                            handler.postDelayed(() -> {
                                view.setEnabled(true);
                                parentView.setEnabled(true);
                            }, DEBOUNCE_DELAY_MILLIS);
                        })
        );

        new CarouselModel_()
                .id("static_carousel")
                .models(carouselModels2)
                .padding(padding)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                .addTo(this);


        //region vocabulary section
        new LearningCategoryHeaderViewModel_()
                .id("vocabulary_header")
                .text(R.string.word_set)
                .callback((model, parentView, view, position) -> {
                    // Tapping the vocabulary header opens the whole vocabulary section, whereas
                    // tapping a tile opens one position.
                    if (callback != null) {
                        view.setEnabled(false);
                        parentView.setEnabled(false);
                        callback.openVocabulary();
                    }

                    handler.postDelayed(() -> {
                        view.setEnabled(true);
                        parentView.setEnabled(true);
                    }, DEBOUNCE_DELAY_MILLIS);
                })
                .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                .withDefaultStyle()
                .addTo(this);

        List<EpoxyModel<?>> carouselModels3 = new ArrayList<>();

        // Model ids are built from the prefix and the loop index, so ids follow list position. For
        // example, the third category gets "voc_" with 2. If the list is reordered, ids stay the
        // same while the content changes.
        for (int i = 0; i < vocabularyCategories.size(); i++) {

            DataModel dataModel = vocabularyCategories.get(i);

            // The loop index is copied into an effectively final local so the lambda can capture
            // it. The vocabulary tap reports this list index, not the lambda's own position
            // argument.
            int position1 = i;
            // The label joins two fields with a slash. For example, a category name "A" and a
            // meaning "B" give "A/B".
            carouselModels3.add(new LearningCategoryViewModel_()
                            .id("voc_", i)
                            .text(dataModel.getCatName() + "/" + dataModel.getVoc_meaning())
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> 1)
                            .image(dataModel.getImagePath())
                            .callback((model, parentView, view, position) -> {
                                if (callback != null) {
                                    view.setEnabled(false);
                                    parentView.setEnabled(false);
                                    callback.openVocabularyInPosition(position1);
                                    // Read-then-write increment of the stored vocabulary index,
                                    // done only when a callback is set. For example, a stored
                                    // value of 4 becomes 5 after one tap. Both calls fetch the
                                    // SharedPrefs instance from the tile's context.
                                    int getIndex = SharedPrefs.Companion.getInstance(view.getContext()).getLastSavedIndexVocabulary();
                                    SharedPrefs.Companion.getInstance(view.getContext()).setLastSavedIndexVocabulary(++getIndex);
                                }

                                handler.postDelayed(() -> {
                                    view.setEnabled(true);
                                    parentView.setEnabled(true);
                                }, DEBOUNCE_DELAY_MILLIS);
                            }).withDefaultStyle()

            );
        }

        // Added after the vocabulary header, so the header row always sits directly above this
        // carousel.
        new CarouselModel_()
                .id("vocabulary_carousel")
                .models(carouselModels3)
                .padding(padding)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                .addTo(this);
        //endregion

        //region listen section
        new LearningCategoryHeaderViewModel_()
                .id("listen_header")
                .text(R.string.listen_amp_read)
                .callback((model, parentView, view, position) -> {
                    // Navigates to the full listen section, mirroring the vocabulary header.
                    if (callback != null) {
                        view.setEnabled(false);
                        parentView.setEnabled(false);
                        callback.openListenSection();
                    }

                    handler.postDelayed(() -> {
                        view.setEnabled(true);
                        parentView.setEnabled(true);
                    }, DEBOUNCE_DELAY_MILLIS);
                })
                .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                .withDefaultStyle()
                .addTo(this);

        List<EpoxyModel<?>> carouselModels4 = new ArrayList<>();
        // Same id scheme as the vocabulary loop with the prefix "listen_". Each tile shows the
        // English title with the Hindi title as its translation and uses the longer style.
        for (int i = 0; i < listenCategories.size(); i++) {

            DataModel dataModel = listenCategories.get(i);

            carouselModels4.add(new LearningCategoryViewModel_()
                            .id("listen_", i)
                            .text(dataModel.getEn_Title())
                            .translation(dataModel.getHi_Title())
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> 1)
                            .image(dataModel.getImagePath())
                            .callback((model, parentView, view, position) -> {
                                if (callback != null) {
                                    view.setEnabled(false);
                                    parentView.setEnabled(false);
                                    // Passes the position argument that Epoxy hands to the click
                                    // listener, rather than a captured loop index as the
                                    // vocabulary tiles do.
                                    callback.openListenInPosition(position);
                                }

                                // Unlike the vocabulary branch, this increment sits outside the
                                // null check, so the listen index advances on every tap even when
                                // no callback is set.
                                int getIndex = SharedPrefs.Companion.getInstance(view.getContext()).getLastSavedIndexListen();
                                SharedPrefs.Companion.getInstance(view.getContext()).setLastSavedIndexListen(++getIndex);

                                handler.postDelayed(() -> {
                                    view.setEnabled(true);
                                    parentView.setEnabled(true);
                                }, DEBOUNCE_DELAY_MILLIS);
                            }).withLongerStyle()

            );
        }

        // Last row of the build. The listen tiles appear below the vocabulary carousel.
        new CarouselModel_()
                .id("listen_carousel")
                .models(carouselModels4)
                .padding(padding)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                .addTo(this);

    }

    /**
     * Replaces the list reference without copying it. Changes the caller later makes to the same
     * list show up only on the next build.
     */
    public void setVocabularyCategories(ArrayList<DataModel> vocabularyCategories) {
        this.vocabularyCategories = vocabularyCategories;
        requestModelBuild();
    }

    public void setListenCategories(ArrayList<DataModel> listenCategories) {
        this.listenCategories = listenCategories;
        requestModelBuild();
    }

    /**
     * Does not request a rebuild, because the click lambdas look up the field each time they run.
     */
    public void setCallback(LearningNavigationCallback callback) {
        this.callback = callback;
    }

    /**
     * Navigation targets that the click lambdas in buildModels call. The two InPosition methods
     * receive the position taken by the vocabulary and listen tile callbacks.
     */
    public interface LearningNavigationCallback {
        void openTestSection();

        void openCourseSection();

        void openVocabulary();

        void openVocabularyInPosition(int position);

        void openListenSection();

        void openListenInPosition(int position);
    }
}
