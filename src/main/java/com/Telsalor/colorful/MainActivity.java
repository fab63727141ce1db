package com.Telsalor.colorful;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Holds the interstitial state that every screen shares: the tap counter, the loaded ad and the
 * loader that last asked for one. Its own screen is not part of this app.
 */
public class MainActivity {

    public static int clickCounterAd = 0;

    public static InterstitialAd mInterstitialAd = null;

    public static InterstitialAdLoader mInterstitialAdLoader = null;
}
