// Stand-in for the Yandex Mobile Ads SDK, an ad service that is not rebuilt here: no network,
// every load answers at once and is logged.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {

    private static final int HEIGHT_DP = 50;

    private final int mWidthDp;

    private BannerAdSize(int widthDp) {
        mWidthDp = widthDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public String toString() {
        return mWidthDp + "x" + HEIGHT_DP + " dp";
    }
}
