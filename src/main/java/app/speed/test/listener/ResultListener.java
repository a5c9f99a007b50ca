package app.speed.test.listener;

/**
 * Receives a short text of the final figures, on the main thread.
 */
public interface ResultListener {
    void onResult(String result);
}
