/*
 * Callback for code that hands over a single Intent.
 */
package app.listener;

import android.content.Intent;

public interface IntentListener {
    void onIntent(Intent intent);
}
