// Stand-in for the TradPlus SDK's PushMessageUtils.
package com.tradplus.ads.pushcenter.utils;

public class PushMessageUtils {
    public enum PushStatus {
        EV_LOAD_AD("ev_load_ad"),
        EV_LOAD_NETWORK_AD("ev_load_network_ad"),
        EV_LOAD_FIRST_NETWORK_AD("ev_load_first_network_ad");

        private final String value;

        PushStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
