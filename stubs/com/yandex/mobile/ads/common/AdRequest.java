// Stand-in for the Yandex Mobile Ads SDK, an ad service that is not rebuilt here: no network,
// every load answers at once and is logged.
package com.yandex.mobile.ads.common;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
