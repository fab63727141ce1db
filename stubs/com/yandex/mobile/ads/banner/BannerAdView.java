// Stand-in for the Yandex Mobile Ads SDK, an ad service that is not rebuilt here: no network,
// every load answers at once and is logged.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {

    private BannerAdSize mAdSize;
    private String mAdUnitId;
    private BannerAdEventListener mListener;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The banner takes the size's height, as a loaded banner would. */
    public void setAdSize(BannerAdSize adSize) {
        mAdSize = adSize;
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("BannerAdView", "banner loaded: unit " + mAdUnitId + ", size " + mAdSize);
        if (mListener != null) {
            mListener.onAdLoaded();
        }
    }

    public void destroy() {
        mListener = null;
    }
}
