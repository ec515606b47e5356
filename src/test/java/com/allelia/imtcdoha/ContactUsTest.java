/*
 * Runs ContactUs against a local ParishServer, with the username mary stored before the screen
 * opens. It checks that a message reaches the chosen recipient with that username and closes the
 * form. It also checks that an empty message stays local with a toast, and that an HTTP 500 from
 * the contact path hides the progress dialog but keeps the form open.
 */
package com.allelia.imtcdoha;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.allelia.imtcdoha.activities.ContactUs;
import com.allelia.imtcdoha.util.SharedPrefsUtils;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import parishserver.ParishServer;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    /**
     * messages holds each JSON body the server received, in arrival order.
     */
    private ParishServer server;
    private ContactUs screen;

    @Before
    public void open() throws Exception {
        server = Server.start();
        // Stored before the activity is built so the sent request carries mary as its username.
        Server.signIn(SharedPrefsUtils.USERNAME, "mary");
        screen = Robolectric.buildActivity(ContactUs.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Types the message, taps send and drains the main looper; the server's reply is awaited
     * separately.
     */
    private void send(String message) {
        ((EditText) screen.findViewById(R.id.message)).setText(message);
        screen.findViewById(R.id.submit_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageReachesTheChosenRecipient() throws Exception {
        ((Spinner) screen.findViewById(R.id.select_user)).setSelection(2);
        // Spinner position 2 is selected just above, and the server records the recipient as
        // Secretary.
        send("Please pray for us");
        Server.awaitToast();
        assertEquals("Message Sent Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Exactly one stored body means the tap sent a single request.
        assertEquals(1, server.messages.size());
        JsonObject sent = server.messages.get(0);
        // The three fields read are those of ContactRequest: username, recipient and message.
        assertEquals(asList("mary", "Secretary", "Please pray for us"), asList(sent.get("username").getAsString(),
                sent.get("recipient").getAsString(), sent.get("message").getAsString()));
    }

    @Test
    public void emptyMessageIsNotSent() {
        // The empty check runs before any request, so its toast can be read right after the click.
        send("");
        assertEquals("Enter Message", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(server.messages.isEmpty());
    }

    @Test
    public void serverErrorLeavesTheFormOpen() throws Exception {
        server.stop();
        // The regular server is stopped so this bare HttpServer can take the port named in
        // server_url.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Uri.parse(screen.getString(R.string.server_url)).getPort()), 0);
        failing.createContext("/contact", exchange -> {
            // A length of -1 sends status 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            send("Please pray for us");
            // The progress dialog closing marks the failed call as handled.
            Server.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(screen.isFinishing());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            failing.stop(0);
        }
    }
}
