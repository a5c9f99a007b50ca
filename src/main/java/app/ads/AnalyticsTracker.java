/*
 * Sends ad events and errors to Firebase Analytics through one shared instance; init must run with
 * a Context before either log method, as both use the analytics object it sets.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class AnalyticsTracker {
    public static volatile AnalyticsTracker instance;
    public FirebaseAnalytics analytics;

    public static AnalyticsTracker getInstance() {
        if(instance == null){
            synchronized (AnalyticsTracker.class) {
                if(instance == null){
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    public void init(Context context){
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public void logError(String adType,String adName,String error){
        Bundle bundle = new Bundle();
        bundle.putString("error",error);
        // Network first, then format, then "error": network "net" and format "full" give
        // "net_full_error", with the message in the error parameter.
        String eventName = String.format(Locale.getDefault(),"%s_%s_error",adName,adType);
        analytics.logEvent(eventName, bundle);
    }

    public void logEvent(String event,String adType,String adName){
        Bundle bundle = new Bundle();
        bundle.putString("ad_format",adType);
        bundle.putString("ad_platform",adName);

        // For example network "net", format "native" and event "click" give "net_native_click".
        String eventName = String.format(Locale.getDefault(),"%s_%s_%s",adName,adType,event);
        analytics.logEvent(eventName,bundle);
    }
}
