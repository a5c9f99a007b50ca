// Stand-in for the TradPlus SDK's ReflectionTarget annotation.
package com.tradplus.ads.common.util;

public @interface ReflectionTarget {
}
