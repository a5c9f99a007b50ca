/*
 * Returns a new WifiPresenter on every call. No instance is shared between calls.
 */
package app.wifi.core.manager;

import android.content.Context;

public class WifiPresenterFactory {

    public static WifiPresenter create(Context context) {
        return new WifiPresenter(context);
    }
}
