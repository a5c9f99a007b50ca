// Stand-in for the TradPlus SDK's AdFormat.
package com.tradplus.ads.common;

public enum AdFormat {
    BANNER,
    NATIVE
}
