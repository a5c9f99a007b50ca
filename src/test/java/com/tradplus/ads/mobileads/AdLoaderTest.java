/*
 * Tests AdLoader's waterfall through TradPlusView, with TestNetworkAdapter as the class for every
 * source. The source helper maps each network name to that class in AdKeyUtil.classNames, and the
 * adapter's static sets decide by adsource_Id whether a source fails, throws, stays silent or
 * answers with a view. A config reaches the loader either as JSON cached in the flute preferences
 * or through AdLoader.setConfig. The adapter's counters are static, so each test resets them
 * first.
 */
package com.tradplus.ads.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.tradplus.ads.common.util.FrequencyUtils;
import com.tradplus.ads.mobileads.util.TradPlusDataConstants;
import com.tradplus.ads.network.response.ConfigResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * The id serves as both source id and placement id, and both banner and interstitial keys are
     * mapped, so one helper serves either type.
     */
    private static ConfigResponse.WaterfallBean source(String id, String name) {
        ConfigResponse.WaterfallBean bean = new ConfigResponse.WaterfallBean();
        bean.id = id;
        bean.name = name;
        bean.adsource_placement_id = id;
        bean.config = new ConfigResponse.WaterfallBean.ConfigBean();
        AdKeyUtil.classNames.put(name + "/banner", TestNetworkAdapter.class.getName());
        AdKeyUtil.classNames.put(name + "/interstitial", TestNetworkAdapter.class.getName());
        return bean;
    }

    private static ConfigResponse config(String adType, ConfigResponse.WaterfallBean... sources) {
        ConfigResponse config = new ConfigResponse();
        config.adType = adType;
        config.rewardedInfo = new ConfigResponse.RewardedInfoBean();
        config.waterfall.addAll(Arrays.asList(sources));
        return config;
    }

    // No config server: a load goes on from the config cached for the ad unit.
    private static void cache(Context context, ConfigResponse config) {
        // Only loaders whose adUnitId is unit read this; apply updates the in-memory value at
        // once.
        context.getSharedPreferences("flute", Context.MODE_PRIVATE).edit()
                .putString("unit", new Gson().toJson(config)).apply();
    }

    @Test
    public void failingSourceHandsOnToNextUntilWaterfallEndsAndBannerReloads() {
        Context context = RuntimeEnvironment.getApplication();
        TestNetworkAdapter.reset(true);
        TestNetworkAdapter.failing.add("5");
        TradPlusView view = new TradPlusView(context);
        AdLoader loader = view.getAdViewController();
        loader.adUnitId = "unit";
        ConfigResponse config = config("banner", source("5", "netA"), source("6", "netB"));
        cache(context, config);
        FrequencyUtils.getInstance().saveFrequency(context, 2, "unit", TradPlusDataConstants.CACHETRADPLUSTYPE);

        view.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // Source 5 fails and hands on to 6, which answers: two adapter loads, 6's extras last, its
        // view the only child.
        assertEquals(2, TestNetworkAdapter.loads);
        assertEquals("6", TestNetworkAdapter.serverExtras.get("adsource_Id"));
        assertEquals(1, view.getChildCount());
        assertSame(TestNetworkAdapter.view, view.getChildAt(0));

        // The cap of 2 shows: the third load is refused.
        view.loadAd();
        view.loadAd();
        // The second loadAd adds 5 and 6 again, 2 to 4; the third is refused and adds none.
        assertEquals(4, TestNetworkAdapter.loads);

        // Every source fails: the waterfall ends and the banner reloads after refreshTime.
        FrequencyUtils.getInstance().saveFrequency(context, 0, "unit", TradPlusDataConstants.CACHETRADPLUSTYPE);
        // Once the frequency is saved as 0, loads are not refused, and now both sources fail.
        TestNetworkAdapter.failing.add("6");
        // 30000 matches the 30-second idle below, after which the reload is expected.
        config.refreshTime = 30000;
        cache(context, config);
        view.loadAd();
        assertEquals(6, TestNetworkAdapter.loads);
        assertEquals("6", loader.getFirstWaterfallId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The reload after 30 s runs the waterfall again, 6 to 8.
        assertEquals(8, TestNetworkAdapter.loads);

        // After destroy, neither a new loadAd nor a pending reload reaches the adapter: the count
        // stays 8 over another 30 s.
        loader.destroy();
        view.loadAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(8, TestNetworkAdapter.loads);
    }

    @Test
    public void throwingOrUnansweredSourceHandsOnToNext() {
        Context context = RuntimeEnvironment.getApplication();
        TestNetworkAdapter.reset(true);
        TestNetworkAdapter.throwing.add("5");
        TestNetworkAdapter.silent.add("6");
        TradPlusView view = new TradPlusView(context);
        view.getAdViewController().adUnitId = "unit";
        cache(context, config("banner", source("5", "netA"), source("6", "netB"), source("7", "netC")));

        view.loadAd();
        // 5 throws and the loader goes on to 6 at once, which never answers: 2 loads before any
        // time passes.
        assertEquals(2, TestNetworkAdapter.loads);
        // Source "6" never answers: after the 10 s timeout the waterfall goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The third load, of 7, answers and its view is attached.
        assertEquals(3, TestNetworkAdapter.loads);
        assertSame(TestNetworkAdapter.view, view.getChildAt(0));

        // The loader is destroyed while its last source is loading: that source's timeout ends
        // the waterfall quietly.
        TestNetworkAdapter.silent.add("7");
        view.loadAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Second run: 5 throws (4), 6 times out after 10 s (5), 7 is now silent too (6).
        assertEquals(6, TestNetworkAdapter.loads);
        view.getAdViewController().destroy();
        // No assertion follows: this idle only has to run 7's pending timeout after destroy
        // without throwing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void interstitialLoadEndsOnFailedStatusAndUnmatchedPlacementReachesAdapterLookup() {
        TestNetworkAdapter.reset(true);
        TradPlusView view = new TradPlusView(RuntimeEnvironment.getApplication());
        AdLoader loader = view.getAdViewController();
        loader.adUnitId = "inter";
        loader.placementId = "p1";
        ConfigResponse config = config("interstitial", source("5", "netA"));
        config.waterfall.get(0).config.placementId = "p1";
        config.createTime = System.currentTimeMillis();
        config.expires = 3600;
        config.status = 1;
        AdLoader.setConfig(loader, config);

        // A status other than 0 ends the load, so the next one is not refused as overlapping.
        view.loadAd();
        // Status 1: the load ends with no adapter load.
        assertEquals(0, TestNetworkAdapter.loads);
        config.status = 0;
        view.loadAd();
        assertEquals(1, TestNetworkAdapter.loads);

        // An unmatched placement yields an empty entry, for which no adapter is found.
        loader.placementId = "p2";
        view.loadAd();
        // p2 matches no source, so no adapter is created and the count stays 1; the TradPlus log
        // must hold exactly this lookup message.
        assertEquals(1, TestNetworkAdapter.loads);
        boolean lookedUp = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TradPlus")) {
            lookedUp |= item.msg.equals("NOTFOUNT_ADAPTER: null");
        }
        assertTrue(lookedUp);
    }
}
