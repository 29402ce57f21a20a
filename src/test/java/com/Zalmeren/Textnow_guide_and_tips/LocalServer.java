/*
 * Runs a JDK HttpServer on a free local port for tests, and helps drive Robolectric until
 * asynchronous work finishes. The constructor maps each name to its body and answers every request
 * from that map; url is the root to append names to. launch and waitFor are static and need no
 * server: launch starts the splash screen and uses waitFor, which idles the main looper so
 * callbacks posted there can run.
 */
package com.Zalmeren.Textnow_guide_and_tips;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.Zalmeren.Textnow_guide_and_tips.activities.splachScreen;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Serves the named files on 127.0.0.1 with the status given; other paths get 404. */
public class LocalServer implements AutoCloseable {
    private final HttpServer server;
    public final String url;

    public LocalServer(int status, String... namesAndBodies) throws IOException {
        Map<String, String> files = new HashMap<>();
        // Arguments come in name/body pairs; e.g. ("f/app.json", "{}") serves {} at /f/app.json.
        // An odd count makes the last name read past the array and throw.
        for (int i = 0; i < namesAndBodies.length; i += 2) {
            files.put("/" + namesAndBodies[i], namesAndBodies[i + 1]);
        }
        // Port 0 lets the system pick a free port, which is read back below to build url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = files.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, so an empty or missing file sends
            // headers only; the given status applies to every listed file, even an empty one.
            exchange.sendResponseHeaders(body == null ? 404 : status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the main looper, where answers arrive, until the condition holds or 5 s pass. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** Launches splachScreen with this config address and returns the screen it opens, if any. */
    public static Intent launch(String configUrl) throws InterruptedException {
        Intent start = new Intent().putExtra("config_url", configUrl);
        splachScreen splash = Robolectric.buildActivity(splachScreen.class, start).setup().get();
        // Peeking leaves the Intent in place for getNextStartedActivity below to take; if nothing
        // starts in time, that call returns null.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }
}
