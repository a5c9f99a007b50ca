// Stand-in for the TradPlus SDK's Preconditions.
package com.tradplus.ads.common;

public class Preconditions {
    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("Object can not be null.");
        }
    }
}
