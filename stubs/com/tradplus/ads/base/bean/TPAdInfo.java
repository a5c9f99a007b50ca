// Stand-in for the TradPlus ad SDK's TPAdInfo (no reachable registry serves the SDK).
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String adSourceName;
    public String adNetworkId;

    // What the stand-in fills every request with.
    public static TPAdInfo blank() {
        TPAdInfo info = new TPAdInfo();
        info.adSourceName = "blank";
        info.adNetworkId = "0";
        return info;
    }
}
