/*
 * Sets a drawable resource on an ImageView. Before Lollipop, where the platform cannot inflate
 * vector resources, it uses VectorDrawableCompat; from Lollipop on, it uses
 * ContextCompat.getDrawable.
 */
package com.ralrelix.translator.util

import android.os.Build
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

object ImageUtils {

    fun setVectorDrawable(iv: ImageView, resourceId: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            iv.setImageDrawable(
                VectorDrawableCompat.create(
                    iv.context.resources,
                    resourceId,
                    null
                )
            )
        } else {
            iv.setImageDrawable(ContextCompat.getDrawable(iv.context, resourceId))
        }
    }
}
