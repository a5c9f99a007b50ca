package app.speed.test.listener;

/**
 * Speeds are in bytes per second; all calls come on the main thread.
 */
public interface SpeedListener {
    void onStart();

    void onSpeeding(long downSpeed, long upSpeed);

    void onFinish(long finalDownSpeed, long finalUpSpeed);
}
