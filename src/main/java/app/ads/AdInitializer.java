package app.ads;

import android.content.Context;

/**
 * Prepares the app's ad side when the application is created. AnalyticsTracker is initialised
 * here, before any ad can load, because every ad event is logged through it.
 */
public class AdInitializer {
    public static volatile AdInitializer instance;

    public static AdInitializer getInstance() {
        if(instance == null){
            synchronized (AdInitializer.class) {
                if(instance == null){
                    instance = new AdInitializer();
                }
            }
        }
        return instance;
    }

    public void init(Context context){
        AnalyticsTracker.getInstance().init(context);
        AdLog.logDebug("AdInitializer init");
    }
}
