// Stand-in for the TradPlus SDK's LoadRequest.
package com.tradplus.ads.pushcenter.reqeust;

import android.content.Context;

public class LoadRequest extends BaseRequest {
    public LoadRequest(Context context, String event) {
        super(context, event);
    }
}
