package com.tradplus.ads.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tradplus.ads.common.util.FrequencyUtils;
import com.tradplus.ads.mobileads.util.TradPlusDataConstants;
import com.tradplus.ads.network.response.ConfigResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private static ConfigResponse.WaterfallBean source(String id, String name) {
        ConfigResponse.WaterfallBean bean = new ConfigResponse.WaterfallBean();
        bean.id = id;
        bean.name = name;
        bean.adsource_placement_id = id;
        bean.config = new ConfigResponse.WaterfallBean.ConfigBean();
        AdKeyUtil.classNames.put(name + "/banner", TestNetworkAdapter.class.getName());
        return bean;
    }

    @Test
    public void failingSourceHandsOnToNextUntilWaterfallEndsAndBannerReloads() {
        Context context = RuntimeEnvironment.getApplication();
        TestNetworkAdapter.reset(true);
        TestNetworkAdapter.failing.add("5");
        TradPlusView view = new TradPlusView(context);
        AdLoader loader = view.getAdViewController();
        loader.adUnitId = "unit";
        ConfigResponse config = new ConfigResponse();
        config.adType = "banner";
        config.rewardedInfo = new ConfigResponse.RewardedInfoBean();
        config.waterfall.add(source("5", "netA"));
        config.waterfall.add(source("6", "netB"));
        AdLoader.setConfig(loader, config);
        // No config server: the load goes on from a cached config.
        context.getSharedPreferences("flute", Context.MODE_PRIVATE).edit().putString("unit", "{}").apply();
        FrequencyUtils.getInstance().saveFrequency(context, 2, "unit", TradPlusDataConstants.CACHETRADPLUSTYPE);

        view.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, TestNetworkAdapter.loads);
        assertEquals("6", TestNetworkAdapter.serverExtras.get("adsource_Id"));
        assertEquals(1, view.getChildCount());
        assertSame(TestNetworkAdapter.view, view.getChildAt(0));

        // The cap of 2 shows: the third load is refused.
        view.loadAd();
        view.loadAd();
        assertEquals(4, TestNetworkAdapter.loads);

        // Every source fails: the waterfall ends and the banner reloads after refreshTime.
        FrequencyUtils.getInstance().saveFrequency(context, 0, "unit", TradPlusDataConstants.CACHETRADPLUSTYPE);
        TestNetworkAdapter.failing.add("6");
        config.refreshTime = 30000;
        view.loadAd();
        assertEquals(6, TestNetworkAdapter.loads);
        assertEquals("6", loader.getFirstWaterfallId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(8, TestNetworkAdapter.loads);

        loader.destroy();
        view.loadAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(8, TestNetworkAdapter.loads);
    }
}
