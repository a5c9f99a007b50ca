// Stand-in for the TradPlus SDK's Dips.
package com.tradplus.ads.common.util;

import android.content.Context;

public class Dips {
    public static int pixelsToIntDips(float pixels, Context context) {
        return (int) (pixels / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
