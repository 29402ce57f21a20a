/*
 * Runs the whole app once against a live config address and prints what it shows, asserting
 * nothing. launch drives splachScreen until it starts a screen; the test then builds that screen
 * from the same Intent, waits for it to settle and prints every text plus any toast. The address
 * comes from the config_url system property.
 */
package com.Zalmeren.Textnow_guide_and_tips;

import static com.Zalmeren.Textnow_guide_and_tips.LocalServer.launch;
import static com.Zalmeren.Textnow_guide_and_tips.LocalServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: launches splachScreen on the local server, then opens and prints the next screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent next = launch(System.getProperty("config_url", "http://127.0.0.1:8000/app.json"));
        if (next == null) {
            System.out.println("No screen opened");
            return;
        }
        // The Intent names the screen by class name, so whichever Activity the splash chooses can
        // be built.
        Class<? extends Activity> screenClass =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        TextView title = screen.findViewById(R.id.txt_post_title);
        // A null title means the screen has no post title view, so nothing is awaited; otherwise
        // the wait ends on a shown post, an error toast or the waitFor timeout.
        waitFor(() -> title == null || title.length() > 0 || ShadowToast.getLatestToast() != null);

        System.out.println("Screen: " + screenClass.getSimpleName());
        print(screen.findViewById(android.R.id.content));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view) {
        // Buttons are TextViews too, so their labels print; a view that is neither kind prints
        // nothing.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
