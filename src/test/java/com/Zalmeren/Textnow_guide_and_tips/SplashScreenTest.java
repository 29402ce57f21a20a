/*
 * Checks how splachScreen routes after fetching its config JSON from LocalServer, and the redirect
 * back to it from screens started without that config. A pull_statut of 1 with all pull keys leads
 * to pull_activity and fills config.myjson. A status of 0, an HTTP 500 or a missing key leads to
 * MainActivity, and in the two error cases config.myjson stays empty.
 */
package com.Zalmeren.Textnow_guide_and_tips;

import static com.Zalmeren.Textnow_guide_and_tips.LocalServer.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.Zalmeren.Textnow_guide_and_tips.activities.MainActivity;
import com.Zalmeren.Textnow_guide_and_tips.activities.pull_activity;
import com.Zalmeren.Textnow_guide_and_tips.activities.splachScreen;
import com.Zalmeren.Textnow_guide_and_tips.services.config;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Ends with the closing brace, so each test writes the opening brace and pull_statut before it
     * to form one object.
     */
    private static final String PULL_KEYS =
            "\"pull_icon\":\"i\",\"pull_content\":\"c\",\"pull_btn_text\":\"b\",\"pull_link\":\"l\"}";

    @Test
    public void statutOneOpensPullScreen() throws Exception {
        try (LocalServer server = new LocalServer(200, "f/app.json", "{\"pull_statut\":\"1\"," + PULL_KEYS)) {
            assertEquals(pull_activity.class.getName(), launch(server.url + "f/app.json").getComponent().getClassName());
            assertEquals("c", config.myjson.get(0).getPull_content());
            assertEquals("l", config.myjson.get(0).getPull_link());
        }
    }

    @Test
    public void otherStatutOpensMainScreenWithTheConfigAddress() throws Exception {
        try (LocalServer server = new LocalServer(200, "f/app.json", "{\"pull_statut\":\"0\"," + PULL_KEYS)) {
            assertEquals(MainActivity.class.getName(), launch(server.url + "f/app.json").getComponent().getClassName());
            // MainActivity derives its request folder from config.url, so the splash has to store
            // the full address it was given.
            assertEquals(server.url + "f/app.json", config.url);
        }
    }

    @Test
    public void httpErrorOpensMainScreen() throws Exception {
        // The server answers 500 with an empty body, so no config can be read.
        try (LocalServer server = new LocalServer(500, "f/app.json", "")) {
            assertEquals(MainActivity.class.getName(), launch(server.url + "f/app.json").getComponent().getClassName());
            assertTrue(config.myjson.isEmpty());
        }
    }

    @Test
    public void missingKeyOpensMainScreen() throws Exception {
        // Only pull_statut is present, so even a status of 1 does not open the pull screen.
        try (LocalServer server = new LocalServer(200, "f/app.json", "{\"pull_statut\":\"1\"}")) {
            assertEquals(MainActivity.class.getName(), launch(server.url + "f/app.json").getComponent().getClassName());
            assertTrue(config.myjson.isEmpty());
        }
    }

    @Test
    public void screensRestoredWithoutTheConfigReopenTheSplashScreen() {
        // Both static values are reset so each screen starts as if restored without the splash
        // screen; each must then start splachScreen and finish itself.
        config.myjson.clear();
        config.url = null;
        for (Class<? extends Activity> screen : List.of(pull_activity.class, MainActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(splachScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
