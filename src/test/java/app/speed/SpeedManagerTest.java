/*
 * Tests SpeedManager against a local HTTP server on a loopback port chosen by the system. Every
 * request is held for 100 ms. GET returns BODY zero bytes; any other method has its body counted
 * into posted and gets postStatus with no body. run() builds a manager for that server and records
 * each round's speeds, the final speeds and the result string. It then polls until the result
 * arrives. The tests check averaging, unit formatting, failed uploads and the speed screen's end
 * state when its own URL is unreachable.
 */
package app.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.free.wifimaster.acts.SpeedTestAty;
import com.sun.net.httpserver.HttpServer;
import com.wifimaster.wifi.free.booster.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.speed.test.SpeedManager;
import app.speed.test.listener.SpeedListener;
import app.speed.test.util.SpeedUtils;

@RunWith(RobolectricTestRunner.class)
public class SpeedManagerTest {

    /**
     * Download body size: 64 KiB.
     */
    static final int BODY = 64 * 1024;
    HttpServer server;
    /**
     * Status returned for uploads; a test sets 500 to make them fail.
     */
    int postStatus = 200;
    long posted;
    /**
     * One {down, up} pair per round, as reported by onSpeeding.
     */
    List<long[]> rounds = new ArrayList<>();
    long[] finish;
    String result;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and backlog 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            try {
                // The delay puts a floor of 0.1 s on every exchange, which caps the speed: at most
                // 65536 × 10 = 655360 for a download.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            if (ex.getRequestMethod().equals("GET")) {
                ex.sendResponseHeaders(200, BODY);
                ex.getResponseBody().write(new byte[BODY]);
            } else {
                posted += ex.getRequestBody().readAllBytes().length;
                // Length -1 sends the headers with no response body.
                ex.sendResponseHeaders(postStatus, -1);
            }
            ex.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Tries up to 1500 times with 20 ms sleeps, idling the main looper each time so results posted
     * there get delivered. It fails if done never turns true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    void run(int count) throws InterruptedException {
        new SpeedManager.Builder()
                .setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .setCount(count)
                .setTimeout(5000)
                .setResultListener(r -> result = r)
                .setSpeedListener(new SpeedListener() {
                    public void onStart() {
                    }

                    public void onSpeeding(long down, long up) {
                        rounds.add(new long[]{down, up});
                    }

                    public void onFinish(long down, long up) {
                        finish = new long[]{down, up};
                    }
                }).build().start();
        // The result listener is awaited because it is the last callback of a run.
        waitFor(() -> result != null);
    }

    @Test
    public void measuresRoundsAndScreenShowsFinalFigures() throws Exception {
        run(2);
        assertEquals(2, rounds.size());
        // Each round uploads UPLOAD_SIZE bytes, so two rounds post twice that.
        assertEquals(2L * SpeedManager.UPLOAD_SIZE, posted);
        for (long[] r : rounds) {
            // each exchange waits 100 ms on the server, which caps the measured speed
            assertTrue(r[0] > 0 && r[0] <= BODY * 10);
            assertTrue(r[1] > 0 && r[1] <= SpeedManager.UPLOAD_SIZE * 10);
        }
        // The final figure is the integer mean of the rounds, e.g. 300000 and 300001 give 300000.
        assertEquals((rounds.get(0)[0] + rounds.get(1)[0]) / 2, finish[0]);
        assertEquals((rounds.get(0)[1] + rounds.get(1)[1]) / 2, finish[1]);
        String[] d = SpeedUtils.formatSpeed(finish[0]);
        String[] u = SpeedUtils.formatSpeed(finish[1]);
        assertEquals("down " + d[0] + " " + d[1] + ", up " + u[0] + " " + u[1], result);

        // The screen's own URL goes through a proxy setting that points at a closed port on this
        // machine, so its rounds fail at once, count 0, and the screen still finishes.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Binding and then closing leaves a port number with nothing listening on it.
        closed.close();
        // These JVM properties send HTTPS connections through the proxy, so every connection is
        // refused.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        try {
            SpeedTestAty aty = Robolectric.buildActivity(SpeedTestAty.class).setup().get();
            waitFor(() -> aty.findViewById(R.id.done).getVisibility() == View.VISIBLE);
            assertEquals("800.00", aty.valueText2.getText().toString());
            assertEquals("200.00", aty.valueText1.getText().toString());
            assertEquals("B/s", aty.unitText2.getText().toString());
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    @Test
    public void formatsAtUnitBoundariesAndFailedRoundCountsZero() throws Exception {
        Locale locale = Locale.getDefault();
        // The German locale uses a decimal comma, so the dotted results below show that
        // formatSpeed ignores the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("[0.00, B/s]", Arrays.toString(SpeedUtils.formatSpeed(0)));
            assertEquals("[1023.00, B/s]", Arrays.toString(SpeedUtils.formatSpeed(1023)));
            assertEquals("[1.00, KB/s]", Arrays.toString(SpeedUtils.formatSpeed(1024)));
            // 1535 / 1024 = 1.499…, which rounds to 1.50.
            assertEquals("[1.50, KB/s]", Arrays.toString(SpeedUtils.formatSpeed(1535)));
            // 1048575 is one byte short of 1024², so it stays in KB/s and rounds up to 1024.00.
            assertEquals("[1024.00, KB/s]", Arrays.toString(SpeedUtils.formatSpeed(1048575)));
            assertEquals("[1.00, MB/s]", Arrays.toString(SpeedUtils.formatSpeed(1048576)));
        } finally {
            Locale.setDefault(locale);
        }

        // Uploads now fail while downloads still succeed.
        postStatus = 500;
        run(2);
        assertEquals(2, rounds.size());
        assertTrue(rounds.get(1)[0] > 0);
        // A failed upload round reports 0, and with both rounds at 0 the final upload figure is 0
        // as well.
        assertEquals(0, rounds.get(0)[1]);
        assertEquals(0, finish[1]);
    }
}
