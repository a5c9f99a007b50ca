package com.tradplus.ads.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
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
    public void loadsWaterfallHeadThenNextSourcesUntilCappedOrDestroyed() {
        Context context = RuntimeEnvironment.getApplication();
        TestNetworkAdapter.reset(true);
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
        FrequencyUtils.getInstance().saveFrequency(context, 3, "unit", TradPlusDataConstants.CACHETRADPLUSTYPE);

        view.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", TestNetworkAdapter.serverExtras.get("adsource_Id"));
        assertEquals(1, view.getChildCount());
        assertSame(TestNetworkAdapter.view, view.getChildAt(0));

        assertTrue(loader.loadNextWaterfall());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6", TestNetworkAdapter.serverExtras.get("adsource_Id"));
        assertEquals(1, view.getChildCount());
        assertSame(TestNetworkAdapter.view, view.getChildAt(0));
        assertFalse(loader.loadNextWaterfall());
        assertEquals(2, TestNetworkAdapter.loads);

        // The cap of 3 shows: the third load is the last.
        view.loadAd();
        view.loadAd();
        assertEquals(3, TestNetworkAdapter.loads);

        FrequencyUtils.getInstance().saveFrequency(context, 0, "unit", TradPlusDataConstants.CACHETRADPLUSTYPE);
        loader.destroy();
        view.loadAd();
        assertEquals(3, TestNetworkAdapter.loads);
    }
}
