// Stand-in for the TradPlus ad SDK's TPBaseAd (no reachable registry serves the SDK): the loaded
// ad object, which the project only hands back to the SDK's listener.
package com.tradplus.ads.base.bean;

public class TPBaseAd {
}
