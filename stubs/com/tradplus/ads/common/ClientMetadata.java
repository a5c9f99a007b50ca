// Stand-in for the TradPlus SDK's ClientMetadata.
package com.tradplus.ads.common;

import android.content.Context;

import java.util.UUID;

public class ClientMetadata {
    private static ClientMetadata instance;
    // No advertising-id service here: the id of a user who limits ad tracking.
    public String advertisingId = "00000000-0000-0000-0000-000000000000";
    public String uuId = UUID.randomUUID().toString();

    public static synchronized ClientMetadata getInstance(Context context) {
        if (instance == null) {
            instance = new ClientMetadata();
        }
        return instance;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public String getUuId() {
        return uuId;
    }
}
