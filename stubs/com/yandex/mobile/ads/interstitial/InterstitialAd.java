// Stand-in for the Yandex Mobile Ads SDK, an ad service that is not rebuilt here: no network,
// every load answers at once and is logged.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAd {

    private final String mAdUnitId;

    InterstitialAd(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "interstitial shown: unit " + mAdUnitId + ", on "
                + activity.getClass().getSimpleName());
    }
}
