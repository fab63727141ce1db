// Stand-in for the Yandex Mobile Ads SDK, an ad service that is not rebuilt here: no network,
// every load answers at once and is logged.
package com.yandex.mobile.ads.common;

public final class AdRequestConfiguration {

    private final String mAdUnitId;

    private AdRequestConfiguration(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public static final class Builder {

        private final String mAdUnitId;

        public Builder(String adUnitId) {
            mAdUnitId = adUnitId;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(mAdUnitId);
        }
    }
}
