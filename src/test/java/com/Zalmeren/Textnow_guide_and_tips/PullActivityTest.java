/*
 * Checks that pull_activity shows an entry taken from the static config.myjson list and that its
 * button opens the entry's link. The list is cleared first so only the entry built here is
 * present; per the assertions, the constructor's third argument is the shown content, the fourth
 * the button label and the fifth the link.
 */
package com.Zalmeren.Textnow_guide_and_tips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.Zalmeren.Textnow_guide_and_tips.activities.pull_activity;
import com.Zalmeren.Textnow_guide_and_tips.classes.pull;
import com.Zalmeren.Textnow_guide_and_tips.services.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullActivityTest {

    @Test
    public void showsTheEntryAndItsButtonOpensTheLink() {
        config.myjson.clear();
        config.myjson.add(new pull("1", null, "New version", "Install", "market://details?id=x"));
        pull_activity activity = Robolectric.buildActivity(pull_activity.class).setup().get();

        assertEquals("New version", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        Button btn = activity.findViewById(R.id.btn);
        assertEquals("Install", btn.getText().toString());

        btn.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("market://details?id=x"), opened.getData());
        // The flags are compared for equality, so adding or dropping any flag on the opening
        // Intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, opened.getFlags());
    }
}
