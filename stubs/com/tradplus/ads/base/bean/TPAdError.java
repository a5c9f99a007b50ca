// Stand-in for the TradPlus ad SDK's TPAdError (no reachable registry serves the SDK).
package com.tradplus.ads.base.bean;

public class TPAdError {
    public String errorMsg;

    public TPAdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
