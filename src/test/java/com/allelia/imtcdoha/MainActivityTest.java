/*
 * Starts the app from its launcher intent and checks that MainActivity opens with FragmentContact
 * in its container, then selects each options-menu item in turn and builds the activity it starts,
 * so every screen the menu offers must be created and shown without failing.
 */
package com.allelia.imtcdoha;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import com.allelia.imtcdoha.activities.AboutDeveloper;
import com.allelia.imtcdoha.activities.AchanMessage;
import com.allelia.imtcdoha.activities.ChangePassword;
import com.allelia.imtcdoha.activities.ContactUs;
import com.allelia.imtcdoha.activities.MainActivity;
import com.allelia.imtcdoha.fragment.FragmentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTheContactPageAndItsMenuOpensEveryScreen() {
        // The intent comes from the package manager, so the test follows the manifest's launcher
        // entry rather than naming the class itself.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.allelia.imtcdoha");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentContact);
        // No parish row yet: the page keeps the layout's own text.
        TextView address = main.findViewById(R.id.church_address);
        assertTrue(address.isShown());
        assertEquals("", address.getText().toString());

        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        List<Class<?>> opened = new ArrayList<>();
        for (int item = 0; item < menu.size(); item++) {
            main.onOptionsItemSelected(menu.getItem(item));
            Intent intent = shadowOf(main).getNextStartedActivity();
            // Building the started activity from its own intent gives it whatever extras the menu
            // handler put there.
            Activity screen = (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
            assertTrue(screen.getWindow().getDecorView().isShown());
            opened.add(screen.getClass());
        }
        // The list also fixes the menu's item order.
        assertEquals(asList(AchanMessage.class, ContactUs.class, ChangePassword.class, AboutDeveloper.class), opened);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class named by the intent that cannot be loaded fails the test rather than being
            // passed on as a checked exception.
            throw new AssertionError(e);
        }
    }
}
