/*
 * Defines the ad contract: banner views and interstitials keyed by an integer unit id, with
 * results reported through an overridable listener.
 */
package com.ralrelix.translator

import android.util.Log
import android.view.View

abstract class AdManager() {
    val showAds: Boolean = true
    abstract fun <T: View> loadAdView(adView:T)
    /**
     * Overrides cannot redeclare these defaults, so any subclass called without them gets a null
     * listener and true.
     */
    abstract fun loadInterstitialAd(
        adListener: AdLoadedListener? = null,
        adUnitId: Int,
        showWhenLoaded: Boolean = true
    )
    abstract fun isInterstitialAdLoaded(adUnitId:Int):Boolean
    abstract fun showInterstitialAd(adUnitId:Int)
    open fun onDestroy() {}
    open class AdLoadedListener {
        open fun onAdLoaded() {}
        /**
         * Default failure handling only logs the error under the AdManager tag.
         */
        open fun onAdFailedToLoad(error: String){
            Log.e("AdManager",error)
        }
        open fun onAdDisplayed(){}
    }
}
