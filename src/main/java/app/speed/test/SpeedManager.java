/*
 * Measures link speed against one URL. Builder fills the fields, and start runs the whole test as
 * one task on an executor. The task runs count rounds in turn. Each round makes a download and
 * then an upload, each over a new connection, and posts both speeds. It then averages the rounds
 * and posts onFinish and onResult. All listener calls are posted to the main looper, and both
 * listeners are called without a null check, so both must be set before start.
 */
package app.speed.test;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ThreadPoolExecutor;

import app.ads.AdLog;
import app.reminder.ExecutorUtil;
import app.speed.test.listener.ResultListener;
import app.speed.test.listener.SpeedListener;
import app.speed.test.util.SpeedUtils;

/**
 * Downloads the URL and uploads a body to it count times, measuring bytes per second for each.
 */
public class SpeedManager {

    /**
     * 256 KiB, 262144 bytes. The upload loop writes an 8192-byte buffer 32 times to reach exactly
     * this length.
     */
    public static final int UPLOAD_SIZE = 256 * 1024;

    public String url;
    public int count;
    /**
     * Milliseconds, cast to int and used for both connect and read timeouts. In HttpURLConnection,
     * 0 means wait without limit.
     */
    public long timeout;
    public ResultListener resultListener;
    public SpeedListener speedListener;
    /**
     * Posting through this handler keeps every listener callback on the main thread, though
     * measuring runs off it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public void start() {
        ThreadPoolExecutor executor = ExecutorUtil.createExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        speedListener.onStart();
                    }
                });
                long totalDown = 0;
                long totalUp = 0;
                // When count is zero or negative, no round runs and both averages come out as 0.
                for (int i = 0; i < count; i++) {
                    // Download and upload run one after the other, never at the same time, so
                    // neither measurement shares the link with the other.
                    final long down = download();
                    final long up = upload();
                    totalDown += down;
                    totalUp += up;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            speedListener.onSpeeding(down, up);
                        }
                    });
                }
                // A failed round adds 0, which lowers the average. For example, rounds of 300000,
                // 0 and 300000 B/s average to 200000.
                final long finalDown = count > 0 ? totalDown / count : 0;
                final long finalUp = count > 0 ? totalUp / count : 0;
                // For 200000 B/s the value is 195.3125 KB/s, so the text reads "down 195.31 KB/s".
                String[] downText = SpeedUtils.formatSpeed(finalDown);
                String[] upText = SpeedUtils.formatSpeed(finalUp);
                final String result = "down " + downText[0] + " " + downText[1]
                        + ", up " + upText[0] + " " + upText[1];
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // onFinish runs before onResult in the same main-thread task.
                        speedListener.onFinish(finalDown, finalUp);
                        resultListener.onResult(result);
                    }
                });
            }
        });
        // the running task still completes; the pool's thread ends after it
        executor.shutdown();
    }

    /**
     * Each call opens a new connection to the same URL. No connection is made until the stream is
     * first requested.
     */
    public HttpURLConnection open() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout((int) timeout);
        connection.setReadTimeout((int) timeout);
        return connection;
    }

    /**
     * Bytes per second of one GET of the URL, or 0 when it fails.
     */
    public long download() {
        HttpURLConnection connection = null;
        try {
            // The clock starts before open, so the time covers connection setup as well as reading
            // the whole body.
            long begin = System.nanoTime();
            connection = open();
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            long bytes = 0;
            int read;
            // The body is read to end of stream and only its length is kept.
            while ((read = in.read(buffer)) != -1) {
                bytes += read;
            }
            in.close();
            // For example, 1048576 bytes in 0.5 s give 2097152 B/s.
            return perSecond(bytes, System.nanoTime() - begin);
        } catch (Exception e) {
            AdLog.logError("SpeedManager download failed: " + e);
            return 0;
        } finally {
            // The connection is null only when open itself threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Bytes per second of one POST of UPLOAD_SIZE bytes to the URL, or 0 when it fails or the
     * server answers with an error status.
     */
    public long upload() {
        HttpURLConnection connection = null;
        try {
            long begin = System.nanoTime();
            connection = open();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // The body streams with a declared length and no buffering, so the bytes written must
            // match UPLOAD_SIZE exactly.
            connection.setFixedLengthStreamingMode(UPLOAD_SIZE);
            OutputStream out = connection.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int sent = 0; sent < UPLOAD_SIZE; sent += buffer.length) {
                out.write(buffer);
            }
            out.close();
            // Waiting for the status makes the elapsed time include the server's reply, not just
            // the write.
            int code = connection.getResponseCode();
            // Any status below 400 is taken as success, including redirects.
            if (code >= 400) {
                AdLog.logError("SpeedManager upload status " + code);
                return 0;
            }
            return perSecond(UPLOAD_SIZE, System.nanoTime() - begin);
        } catch (Exception e) {
            AdLog.logError("SpeedManager upload failed: " + e);
            return 0;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Nanoseconds are scaled to seconds by multiplying first, which keeps precision. Math.max
     * guards against a zero interval. The product fits in a long only while bytes stays below
     * about 9.2 billion.
     */
    public static long perSecond(long bytes, long nanos) {
        return bytes * 1000000000L / Math.max(nanos, 1);
    }

    public static class Builder {

        /**
         * One manager per Builder: build returns this same instance, and setters called after
         * build still change it.
         */
        public SpeedManager manager = new SpeedManager();

        public Builder setUrl(String url) {
            manager.url = url;
            return this;
        }

        public Builder setCount(int count) {
            manager.count = count;
            return this;
        }

        public Builder setTimeout(long timeout) {
            manager.timeout = timeout;
            return this;
        }

        public Builder setResultListener(ResultListener listener) {
            manager.resultListener = listener;
            return this;
        }

        public Builder setSpeedListener(SpeedListener listener) {
            manager.speedListener = listener;
            return this;
        }

        /**
         * No field is checked here, so an unset URL or listener only shows once start runs.
         */
        public SpeedManager build() {
            return manager;
        }
    }

}
