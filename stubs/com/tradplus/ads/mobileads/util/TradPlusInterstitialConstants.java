// Stand-in for the TradPlus SDK's TradPlusInterstitialConstants.
package com.tradplus.ads.mobileads.util;

public class TradPlusInterstitialConstants {
    public static final int HEADER_BIDDING = 1;

    // Full-screen types load the one source that their placement names.
    public static boolean isInterstitialExt(String adType) {
        return "interstitial".equals(adType) || "interstitial-video".equals(adType) || "offerwall".equals(adType);
    }

    public static boolean isNativeType(String adType) {
        return "native".equals(adType);
    }

    public static boolean isSplashType(String adType) {
        return "splash".equals(adType);
    }

    public static boolean isHeaderBiddingType(int newSortType) {
        return newSortType == HEADER_BIDDING;
    }
}
