/*
 * Stores a context, counter, prefix, a string and a DataModel list; its load call reports failures
 * for a flagged load or a missing connection, its show and banner calls do nothing, and it reports
 * no interstitial as loaded for any unit id.
 */
package com.ralrelix.translator

import android.content.Context
import android.view.View

import com.ralrelix.translator.Model.DataModel

import java.util.ArrayList

class FacebookAdManagerVocabulary(private val context: Context,
  private val counter:Int,
  private val prefix:Int,
  private val myData:String,
  private val data: ArrayList<DataModel>):
    AdManager() {
    var isAdLoading: Boolean = false
    private val mInternetConnectionManager = InternetConnectionManager(context)

    override fun  <T: View> loadAdView(adView:T) {
    }
    /**
     * Called with the base defaults, the listener is null, so every failure reported below is
     * silent.
     */
    override fun loadInterstitialAd(
        adListener: AdLoadedListener?,
        adUnitId: Int,
        showWhenLoaded: Boolean
    ) {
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
