/*
 * Receives, after each network list delivery, whether a configured network is connected.
 */
package app.wifi.core.manager;

public interface ConnectionCallback {
    void onConnectionChanged(boolean connected);
}
