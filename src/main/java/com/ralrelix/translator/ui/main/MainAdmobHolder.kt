/*
 * Loads a GreedyGame native ad into a given GGAdview for MainFragment, showing an optional loading
 * container while the request runs. The callback hides that container on either outcome. Only on
 * success does it clear the fragment's isAdPending flag and make the ad card visible. When context
 * is null, no request is made and nothing changes.
 */
package com.ralrelix.translator.ui.main

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors

class MainAdmobHolder {

     fun initAdMobNativeFeedAds(context: Context?, adView: GGAdview, ad_unit: CardView, adLoadingContainer: LinearLayout?, fragment: MainFragment) {
        context?.let {
            adLoadingContainer?.apply {
                adLoadingContainer.visibility = View.VISIBLE
            }

            adView.loadAd(object : AdLoadCallback {
                override fun onAdLoadFailed(adErrors: AdErrors) {
                    adLoadingContainer?.apply {
                        adLoadingContainer.visibility = View.GONE
                    }
                }

                override fun onAdLoaded() {
                    adLoadingContainer?.apply {
                        adLoadingContainer.visibility = View.GONE
                    }
                    // This is the only place the flag is cleared, so a failed load leaves the
                    // fragment still marked as pending.
                    fragment.isAdPending = false
                    ad_unit.visibility = View.VISIBLE
                }

                override fun onReadyForRefresh() {
                }

                override fun onUiiClosed() {

                }

                override fun onUiiOpened() {

                }
            })
        }
    }
}
