// Stand-in for the TradPlus SDK's TradPlus.
package com.tradplus.ads.mobileads;

import android.content.Context;
import android.util.LruCache;

/**
 * Privacy settings: -1 means not set, 1 yes, 0 no.
 */
public class TradPlus {
    public static int ccpaDoNotSell = -1;
    public static int coppaAgeRestrictedUser = -1;
    public static boolean euTraffic;
    public static int gdprDataCollection = -1;
    public static boolean gdprChild;
    public static final LruCache<String, String> frequencyCache = new LruCache<>(64);

    public static int isCCPADoNotSell(Context context) {
        return ccpaDoNotSell;
    }

    public static int isCOPPAAgeRestrictedUser(Context context) {
        return coppaAgeRestrictedUser;
    }

    public static boolean isEUTraffic(Context context) {
        return euTraffic;
    }

    public static int getGDPRDataCollection(Context context) {
        return gdprDataCollection;
    }

    public static boolean getGDPRChild(Context context) {
        return gdprChild;
    }

    public static LruCache<String, String> getFrequencyCache() {
        return frequencyCache;
    }
}
