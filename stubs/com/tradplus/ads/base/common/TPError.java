// Stand-in for the TradPlus SDK's TPError.
package com.tradplus.ads.base.common;

public class TPError {
    public String errorMessage;

    public TPError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
