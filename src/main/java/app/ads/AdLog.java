/*
 * Writes debug and error messages to the Android log under one shared, changeable tag.
 */
package app.ads;

import android.util.Log;

public class AdLog {

    public static String TAG = "AD SDK";

    public static void  logDebug(String msg){
        Log.d(TAG,msg);
    }

    public static void  logError(String msg){
        Log.e(TAG,msg);
    }

}
