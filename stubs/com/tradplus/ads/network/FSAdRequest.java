// Stand-in for the TradPlus SDK's FSAdRequest.
package com.tradplus.ads.network;

public class FSAdRequest {
    public boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }
}
