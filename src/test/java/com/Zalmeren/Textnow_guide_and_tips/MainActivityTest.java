/*
 * Tests MainActivity against LocalServer: open points config.url at folder f/ on the server and
 * builds the activity, which then fetches f/app.json and f/Content.json. One test serves two posts
 * and a banner id, then checks the texts, the banner and the button states while stepping right
 * and back. The other serves nothing, so both requests get 404 and the error toast appears.
 */
package com.Zalmeren.Textnow_guide_and_tips;

import static com.Zalmeren.Textnow_guide_and_tips.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.Zalmeren.Textnow_guide_and_tips.activities.MainActivity;
import com.Zalmeren.Textnow_guide_and_tips.services.config;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    private void open(LocalServer server) {
        // config.url must be set before building, or onCreate would redirect to splachScreen and
        // finish before any view exists.
        config.url = server.url + "f/app.json";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Posts here use T, S and B plus one shared suffix for title, subtitle and body, so one suffix
     * checks all three fields.
     */
    private void assertShows(String post, boolean left, boolean right) {
        assertEquals("T" + post, text(R.id.txt_post_title));
        assertEquals("S" + post, text(R.id.txt_post_subtitle));
        assertEquals("B" + post, text(R.id.txt_post_body));
        assertEquals(left, activity.findViewById(R.id.goLeft).isEnabled());
        assertEquals(right, activity.findViewById(R.id.goRight).isEnabled());
    }

    @Test
    public void showsThePostsStepByStepAndTheBanner() throws Exception {
        String posts = "[{\"title\":\"T1\",\"subtitle\":\"S1\",\"body\":\"B1\"},"
                + "{\"title\":\"T2\",\"subtitle\":\"S2\",\"body\":\"B2\"}]";
        try (LocalServer server = new LocalServer(200, "f/app.json", "{\"AdmobBanner\":\"id\"}", "f/Content.json", posts)) {
            open(server);
            LinearLayout holder = activity.findViewById(R.id.holderad);
            TextView title = activity.findViewById(R.id.txt_post_title);
            // Waits for both requests, since they may finish in either order: the banner adds
            // exactly one child to the holder, and the first post fills the title.
            assertTrue(waitFor(() -> holder.getChildCount() == 1 && title.length() > 0));
            assertTrue(holder.getChildAt(0) instanceof AdView);
            assertNull(ShadowToast.getLatestToast()); // a banner without an id shows "Admob Id Error"
            assertShows("1", false, true);

            // From post 1 of 2, goRight reaches the last post, so goLeft turns on and goRight off;
            // goLeft then restores the first state.
            activity.findViewById(R.id.goRight).performClick();
            assertShows("2", true, false);
            activity.findViewById(R.id.goLeft).performClick();
            assertShows("1", false, true);
        }
    }

    @Test
    public void failedRequestShowsToast() throws Exception {
        try (LocalServer server = new LocalServer(200)) {
            open(server);
            assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals("Connection Error", ShadowToast.getTextOfLatestToast());
        }
    }
}
