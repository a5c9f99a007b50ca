// Stand-in for the TradPlus SDK's Utils.
package com.tradplus.ads.common.util;

import java.util.concurrent.atomic.AtomicLong;

public class Utils {
    private static final AtomicLong lastId = new AtomicLong();

    public static long generateUniqueId() {
        return lastId.incrementAndGet();
    }
}
