// Stand-in for the TradPlus SDK's AdapterFactory.
package com.tradplus.ads.mobileads.factories;

import com.tradplus.ads.mobileads.CustomEventAdView;

import java.lang.reflect.Constructor;

public class AdapterFactory {
    public static CustomEventAdView createAdapter(String className) throws Exception {
        Constructor<? extends CustomEventAdView> constructor = Class.forName(className)
                .asSubclass(CustomEventAdView.class).getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
