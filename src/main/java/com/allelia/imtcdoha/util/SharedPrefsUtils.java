package com.allelia.imtcdoha.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads what sign-in stored in the app's shared preferences. Sign-in itself is not part of this
 * app; an empty string means nobody is signed in.
 */
public class SharedPrefsUtils {
    public static final String PREFS_NAME = "user";
    public static final String USER_ID = "user_id";
    public static final String USERNAME = "username";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getUser_id(Context context) {
        return prefs(context).getString(USER_ID, "");
    }

    public static String getUsername(Context context) {
        return prefs(context).getString(USERNAME, "");
    }
}
