/*
 * Two static helpers: one builds a small thread pool, the other logs brand, model and SDK level at
 * debug level.
 */
package app.reminder;

import android.os.Build;
import android.util.Log;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorUtil {

    /**
     * A SynchronousQueue holds no waiting tasks, so each task needs a free thread. At most two
     * tasks run at once, and AbortPolicy throws RejectedExecutionException for a third. The extra
     * thread ends after one idle second.
     */
    public static ThreadPoolExecutor createExecutor() {
        return new ThreadPoolExecutor(
                1,
                2,
                1000,
                TimeUnit.MILLISECONDS,
                new SynchronousQueue<Runnable>(),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy()
        );
    }

    public static void logDeviceInfo() {
        // Text is uppercased and spaces are stripped, so a model such as "ab c" is logged as
        // "ABC".
        String info = Arrays.toString(new String[]{
                "Type", "Notification",
                "OS", String.valueOf(Build.VERSION.SDK_INT),
                "Brand", Build.BRAND.toUpperCase().replace(" ", ""),
                "Model", Build.MODEL.toUpperCase().replace(" ", "")
        });
        Log.d("LockScreenTried", info);
    }

}
