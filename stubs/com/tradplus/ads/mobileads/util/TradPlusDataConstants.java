// Stand-in for the TradPlus SDK's TradPlusDataConstants.
package com.tradplus.ads.mobileads.util;

public class TradPlusDataConstants {
    public static final String CACHETRADPLUSTYPE = "tradplus";
}
