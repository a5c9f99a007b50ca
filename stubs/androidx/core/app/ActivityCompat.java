// Stand-in for androidx.core.app.ActivityCompat (androidx.core is not served here). It asks the
// framework, which offers runtime permissions from API 23.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
