package com.allelia.imtcdoha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.allelia.imtcdoha.util.SharedPrefsUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import parishserver.ParishServer;

/** The parish server's stand-in at the app's own server_url setting, sign-in, and waiting for answers. */
final class Server {
    static ParishServer start() throws IOException {
        return new ParishServer(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    /** Stores what sign-in would: SharedPrefsUtils.USER_ID or USERNAME. */
    static void signIn(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPrefsUtils.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    /** Runs the main looper, where the app gets its answers, until done or ten seconds pass. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void awaitToast() throws InterruptedException {
        await(() -> ShadowToast.getLatestToast() != null);
    }

    static Dialog awaitDialog(Class<? extends Dialog> type) throws InterruptedException {
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()));
        return ShadowDialog.getLatestDialog();
    }
}
