// Stand-in for the common base of the TradPlus SDK's event requests.
package com.tradplus.ads.pushcenter.reqeust;

import android.content.Context;

public class BaseRequest {
    public final String event;
    public final long createTime = System.currentTimeMillis();
    public String luid;
    public String requestId;
    public String ec;
    public String as;
    public String asu;
    public int apid;
    public String lt;
    public String fill;

    public BaseRequest(Context context, String event) {
        this.event = event;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setLuid(String luid) {
        this.luid = luid;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public void setAs(String as) {
        this.as = as;
    }

    public void setAsu(String asu) {
        this.asu = asu;
    }

    public void setApid(int apid) {
        this.apid = apid;
    }

    public void setLt(String lt) {
        this.lt = lt;
    }

    public void setFill(String fill) {
        this.fill = fill;
    }
}
