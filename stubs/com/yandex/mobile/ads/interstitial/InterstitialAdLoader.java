// Stand-in for the Yandex Mobile Ads SDK, an ad service that is not rebuilt here: no network,
// every load answers at once and is logged.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public final class InterstitialAdLoader {

    private final Context mContext;
    private InterstitialAdLoadListener mListener;

    public InterstitialAdLoader(Context context) {
        mContext = context;
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequestConfiguration adRequestConfiguration) {
        String adUnitId = adRequestConfiguration.getAdUnitId();
        Log.i("InterstitialAdLoader", "interstitial loaded: unit " + adUnitId + ", for "
                + mContext.getClass().getSimpleName());
        if (mListener != null) {
            mListener.onAdLoaded(new InterstitialAd(adUnitId));
        }
    }
}
