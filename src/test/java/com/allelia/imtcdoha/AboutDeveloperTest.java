/*
 * Taps each of AboutDeveloper's five views in turn and records the action and data URI of the
 * Intent each one starts. It then compares that list, in tap order, with strings built from the
 * same resources the screen reads.
 */
package com.allelia.imtcdoha;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.allelia.imtcdoha.activities.AboutDeveloper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutDeveloperTest {

    @Test
    public void eachViewOpensItsApp() {
        // setup() takes the activity through create, start and resume, so the click bindings are
        // in place.
        AboutDeveloper screen = Robolectric.buildActivity(AboutDeveloper.class).setup().get();
        List<String> opened = new ArrayList<>();
        for (int id : new int[] {R.id.call, R.id.email, R.id.playstore_bt, R.id.appstore_id, R.id.open_website}) {
            screen.findViewById(id).performClick();
            // Runs tasks posted to the main looper, including the debouncing listener's reset, so
            // the next click is not dropped as a repeat.
            shadowOf(Looper.getMainLooper()).idle();
            // Pops the oldest recorded Intent, so each pass reads the one its own click started.
            Intent intent = shadowOf(screen).getNextStartedActivity();
            opened.add(intent.getAction() + " " + intent.getData());
        }
        // Action and data are joined with a space, e.g. a dial ends up as the dial action, a
        // space, then tel: and the number.
        assertEquals(asList(
                Intent.ACTION_DIAL + " tel:" + screen.getString(R.string.developer_phone),
                Intent.ACTION_SENDTO + " mailto:" + screen.getString(R.string.developer_email),
                Intent.ACTION_VIEW + " " + screen.getString(R.string.developer_play_store),
                Intent.ACTION_VIEW + " " + screen.getString(R.string.developer_app_store),
                Intent.ACTION_VIEW + " " + screen.getString(R.string.developer_website)), opened);
    }
}
