// Stand-in for the TradPlus SDK's Views.
package com.tradplus.ads.common.util;

import android.content.Context;
import android.view.View;

public class Views {
    public static View getTopmostView(Context context, View view) {
        return view == null ? null : view.getRootView();
    }
}
