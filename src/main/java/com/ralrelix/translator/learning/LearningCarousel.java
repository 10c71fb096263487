/*
 * A Carousel that only passes its context to the parent constructor, adding no behaviour of its
 * own.
 */
package com.ralrelix.translator.learning;

import android.content.Context;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;

public class LearningCarousel extends Carousel {

    public LearningCarousel(@NonNull Context context) {
        super(context);
    }
}
