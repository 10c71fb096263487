package com.ralrelix.translator.learning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.views.LearningCategoryViewModel_;
import com.ralrelix.translator.util.SharedPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The learn tab as the user reaches it: main screen, then the bottom bar's learn item. */
public final class LearnTab {
    private LearnTab() {
    }

    /** A returning English user with nothing opened yet. */
    public static void returningUser() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit().putBoolean("LANGUAGE_CHOSEN", true)
                .putInt("LANGUAGE", 0).putString("ENG_HI", "en").apply();
        SharedPrefs prefs = SharedPrefs.Companion.getInstance(app);
        prefs.setLastSavedIndexVocabulary(-1);
        prefs.setLastSavedIndexListen(-1);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the main screen, selects the learn tab and waits until both lists are shown. */
    public static ActivityController<MainWrapperActivity> open() {
        ActivityController<MainWrapperActivity> controller = Robolectric.buildActivity(MainWrapperActivity.class).setup();
        idle(1600);
        BottomNavigationView bottomNav = controller.get().findViewById(R.id.bottomNav);
        bottomNav.setSelectedItemId(R.id.learn3Fragment);
        idle(100);
        Wait.until(() -> !cards(controller.get(), "vocabulary_carousel").isEmpty()
                && !cards(controller.get(), "listen_carousel").isEmpty());
        idle(300);
        return controller;
    }

    private static EpoxyRecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rvLearning);
    }

    /** The texts of the cards in one carousel of the hub: "name/meaning" or "title translation". */
    public static List<String> cards(Activity activity, String carouselId) {
        List<String> texts = new ArrayList<>();
        long id = new CarouselModel_().id(carouselId).id();
        for (EpoxyModel<?> model : ((EpoxyControllerAdapter) list(activity).getAdapter()).getCopyOfModels()) {
            if (model.id() == id) {
                for (EpoxyModel<?> card : ((CarouselModel_) model).models()) {
                    LearningCategoryViewModel_ item = (LearningCategoryViewModel_) card;
                    CharSequence translation = item.getTranslation(activity);
                    texts.add(item.getText(activity) + (translation == null ? "" : " " + translation));
                }
            }
        }
        return texts;
    }

    /** The view of row {@code row} of the hub, scrolled into sight. */
    public static View row(Activity activity, int row) {
        EpoxyRecyclerView list = list(activity);
        list.scrollToPosition(row);
        idle(100);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Taps card {@code index} of the carousel in hub row {@code row}; returns the started screen. */
    public static Intent tapCard(Activity activity, int row, int index) {
        RecyclerView carousel = (RecyclerView) row(activity, row);
        carousel.scrollToPosition(index);
        idle(100);
        carousel.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.container).performClick();
        idle(600);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps "show more" of the header in hub row {@code row}; returns the started screen. */
    public static Intent tapShowMore(Activity activity, int row) {
        row(activity, row).findViewById(R.id.tvShowMore).performClick();
        idle(600);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the rows of a plain list and taps row {@code index}, scrolled into sight. */
    public static void tapRow(RecyclerView list, int count, int index) {
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.scrollToPosition(index);
        idle(100);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle(100);
    }

    /** The text of view {@code textId} in each row of a plain list, scrolling each row into sight. */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(50);
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        list.scrollToPosition(0);
        idle(50);
        return texts;
    }
}
