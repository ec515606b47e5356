/*
 * Runs ChangePassword against a local ParishServer that starts before each test and stops after
 * it, filling the two password fields and tapping submit. The tests check three things. A
 * successful change reaches the server and closes the screen. Each local check stops the request
 * with its own toast, in order. A server refusal shows its reason in a dialog, while an
 * unreachable server leaves the screen open with a toast.
 */
package com.allelia.imtcdoha;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.allelia.imtcdoha.activities.ChangePassword;
import com.allelia.imtcdoha.util.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import parishserver.ParishServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /**
     * passwords maps each user id to the last password the server received.
     */
    private ParishServer server;
    private ChangePassword screen;

    @Before
    public void open() throws Exception {
        // Started before the activity so requests sent to server_url have something to reach.
        server = Server.start();
        screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Sets both fields, taps submit, and drains the main looper; a server reply comes later and is
     * awaited separately.
     */
    private void submit(String password, String confirmation) {
        ((EditText) screen.findViewById(R.id.newpass)).setText(password);
        ((EditText) screen.findViewById(R.id.confirmpass)).setText(confirmation);
        screen.findViewById(R.id.submit_pass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's answer as its dialog shows it, after OK is pressed. */
    private String answer() throws Exception {
        // Waits for the dialog built from the server's answer, since that answer arrives after the
        // click has returned.
        AlertDialog dialog = (AlertDialog) Server.awaitDialog(AlertDialog.class);
        String shown = ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText() + ": "
                + ((TextView) dialog.findViewById(android.R.id.message)).getText();
        // Presses OK and drains the looper so the button's effects have run before the caller
        // checks the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void newPasswordReachesTheServer() throws Exception {
        // The stored user id goes into the request, and the server quotes it back, as user 42.
        Server.signIn(SharedPrefsUtils.USER_ID, "42");
        submit("s3cret", "s3cret");
        assertEquals("Success: Password changed for user 42", answer());
        assertEquals("s3cret", server.passwords.get("42"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void checksInOrderSendNothing() {
        List<String> toasts = new ArrayList<>();
        // Each pair trips one check in turn: empty password, empty confirmation, then a mismatch.
        // Only the latest toast is read after each.
        for (String[] typed : new String[][] {{"", ""}, {"a", ""}, {"a", "b"}}) {
            submit(typed[0], typed[1]);
            toasts.add(ShadowToast.getTextOfLatestToast());
        }
        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, isNetworkAvailable returns false, so this fourth attempt,
        // whose passwords match, stops before sending.
        shadowOf(network).setActiveNetworkInfo(null);
        submit("a", "a");
        toasts.add(ShadowToast.getTextOfLatestToast());
        assertEquals(asList("Password should not be empty", "Confirm password should not be empty",
                "Passwords does not match", "No internet connection"), toasts);
        // None of the four attempts may reach the server.
        assertTrue(server.passwords.isEmpty());
    }

    @Test
    public void refusalShowsTheReasonAndADownServerLeavesTheScreenOpen() throws Exception {
        // No user id is stored in this test, so the request carries the empty default and the
        // server refuses it.
        submit("s3cret", "s3cret");
        assertEquals("Failure: Password not changed: no user_id given", answer());
        assertTrue(screen.isFinishing());

        // With the server stopped, the next request cannot connect; a fresh screen is built
        // because the first one is already finishing.
        server.stop();
        screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
        Server.signIn(SharedPrefsUtils.USER_ID, "42");
        submit("s3cret", "s3cret");
        // Waits for the failure toast, which follows the failed call rather than the click.
        Server.awaitToast();
        assertEquals("No Response,Check internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
