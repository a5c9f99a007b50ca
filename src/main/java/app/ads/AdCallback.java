/*
 * Callback a loader reports to: load finished, load failed, impression.
 */
package app.ads;

public interface AdCallback {
    void onLoaded();
    void onFailed(String error);
    void onShown();
}
