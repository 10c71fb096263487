/*
 * Builds Facebook native ad containers: one method returns an empty NativeAdLayout, the other
 * walks a view's direct children and places a MediaView inside each child whose tag equals the
 * media placeholder value.
 */
package com.greedygame.sdkx.mystique2

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.greedygame.mystique2.models.FacebookAdViewTypes
import com.greedygame.mystique2.models.NativeAdViewTypes
import com.greedygame.mystique2.models.Template

class FacebookNativeAdBuilder(private val template: Template? = null):
        NativeAdLayoutCreator,
        MediaViewInjector{

    /**
     * Only the given view's context is used, and the returned layout starts with no children.
     */
    override fun createNativeAdLayout(view: ViewGroup): ViewGroup {
        return NativeAdLayout(view.context)
    }

    // Puts a centered Facebook MediaView into every child tagged as a media view placeholder.
    override fun addMediaViews(view: ViewGroup): ViewGroup {
        val fb = NativeAdLayout(view.context)
        // Only direct children are scanned, and takeIf skips the loop when the view has none.
        view.childCount.takeIf { it > 0 }?.let { childCount ->
            (0 until childCount).forEach {
                val viewChild = view.getChildAt(it)
                when (viewChild.tag) {
                    NativeAdViewTypes.MEDIA_VIEW.value -> {
                        val mv = MediaView(view.context)
                        mv.tag = FacebookAdViewTypes.MEDIA_VIEW.string
                        val mediaViewParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        // Copying the match-parent size into FrameLayout params lets the MediaView
                        // carry a centered gravity.
                        val anchorViewParams = FrameLayout.LayoutParams(mediaViewParams).apply {
                            gravity = Gravity.CENTER
                        }

                        (viewChild as ViewGroup).addView(mv, anchorViewParams)
                    }
                }
            }
        }
        // This is the layout created at the start, with no children added, while the MediaViews
        // end up inside the input view's placeholders.
        return fb
    }
}
