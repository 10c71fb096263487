/*
 * Ad manager whose banner and show calls do nothing and which always reports no interstitial
 * loaded; its load call only checks the isAdLoading flag and connectivity, reports a failure where
 * one applies, and returns without loading anything.
 */
package com.ralrelix.translator

import android.content.Context
import android.view.View

class FacebookAdManager(private val context: Context,
    private var counter:Int) :
    AdManager() {
    var isAdLoading: Boolean = false
    private val mInternetConnectionManager = InternetConnectionManager(context)

    override fun  <T: View> loadAdView(adView:T) {
    }
    override fun loadInterstitialAd(
        adListener: AdLoadedListener?,
        adUnitId: Int,
        showWhenLoaded: Boolean
    ) {
    // A raised flag is cleared and reported as a failure with an empty message, so the next call
    // moves on to the connectivity check.
    if (isAdLoading) {
    isAdLoading = false
    adListener?.onAdFailedToLoad("")
            return
        }

        // Check internet connection
        if (!mInternetConnectionManager.checkInternetConnection() && showWhenLoaded
        ) {
            adListener?.onAdFailedToLoad("facebook ad error: no internet connection")
            return
        }
    if (!showAds) {
        adListener?.onAdFailedToLoad("")
    return
    }
    }

    override fun showInterstitialAd(adUnitId: Int) {

    }

    override fun isInterstitialAdLoaded(adUnitId: Int): Boolean {
       return false
        }

    override fun onDestroy() {
        super.onDestroy()
    }
}
