// Stand-in for the TradPlus SDK's AdKeyUtil.
package com.tradplus.ads.mobileads;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's caller registers its adapters' class names under "network name/ad type".
 */
public class AdKeyUtil {
    public static final Map<String, String> classNames = new HashMap<>();

    public static String getClassName(String networkName, String adType) {
        return classNames.get(networkName + "/" + adType);
    }
}
