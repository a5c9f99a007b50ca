// Stand-in for the TradPlus SDK's VisibleForTesting annotation.
package com.tradplus.ads.common;

public @interface VisibleForTesting {
}
