// Stand-in for the TradPlus SDK's LoadNetworkRequest.
package com.tradplus.ads.pushcenter.reqeust;

import android.content.Context;

public class LoadNetworkRequest extends BaseRequest {
    public LoadNetworkRequest(Context context, String event) {
        super(context, event);
    }
}
