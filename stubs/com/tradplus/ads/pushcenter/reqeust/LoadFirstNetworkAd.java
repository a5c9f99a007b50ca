// Stand-in for the TradPlus SDK's LoadFirstNetworkAd.
package com.tradplus.ads.pushcenter.reqeust;

import android.content.Context;

public class LoadFirstNetworkAd extends BaseRequest {
    public LoadFirstNetworkAd(Context context, String event) {
        super(context, event);
    }
}
