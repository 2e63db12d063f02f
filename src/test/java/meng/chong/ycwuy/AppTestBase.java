package meng.chong.ycwuy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: servers on 127.0.0.1, the main thread's clock, and opening started activities. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stop actions for every server the test started; they run after each test so no server
     * outlives it.
     */
    private final List<Runnable> stops = new ArrayList<>();
    /** Requests the last server of serveStatus has had. */
    protected final AtomicInteger hits = new AtomicInteger();

    @After
    public void stopServers() {
        stops.forEach(Runnable::run);
    }

    /** The config server stand-in with these answers ('…' for "…"), as the app's api.baseUrl. */
    protected void serveConfig(String data) throws IOException {
        ConfigServer server = ConfigServer.start(data.replace('\'', '"'));
        stops.add(server::stop);
        // A system property lasts for the whole JVM, so later requests go to this server until
        // another serve call replaces it.
        System.setProperty("api.baseUrl", server.baseUrl());
    }

    /** A server answering every request with the status and body; its base URL is returned and set as api.baseUrl. */
    protected String serveStatus(int status, byte[] body) throws IOException {
        // Port 0 lets the system choose a free port, and backlog 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            // For an empty body the length is 0, which HttpServer treats as chunked; the stream
            // closes at once, so the client still reads an empty body.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        stops.add(() -> server.stop(0));
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
        System.setProperty("api.baseUrl", base);
        return base;
    }

    /** Runs the main thread for up to ms of the app's time, with real time for requests, until it starts an activity. */
    protected Intent runUntilStarted(long ms) throws InterruptedException {
        Intent next = null;
        // Each round advances the looper 50 ms and sleeps 20 ms of real time so request threads
        // can finish; ms 0 still runs one round.
        for (long t = 0; t <= ms && next == null; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        // Null if nothing was started within ms.
        return next;
    }

    /** Opens the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class named in the intent's component is built directly, so the intent must be
        // explicit.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during setup before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The views under root with this id, in layout order. */
    protected static List<View> viewsWithId(View root, int id) {
        List<View> found = new ArrayList<>();
        // Depth-first with the parent before its children, so index 0 is the outermost match.
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(viewsWithId(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }
}
