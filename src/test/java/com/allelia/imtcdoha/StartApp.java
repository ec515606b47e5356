/*
 * Builds the activity the manifest names as launcher, the way Android starts the app, and prints
 * the action bar title, each visible text view with text under its resource name, and each
 * options-menu title. It asserts nothing.
 */
package com.allelia.imtcdoha;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Starts the app in Robolectric as Android would, and prints what the launcher screen shows. Not
 * part of the test run: `mvn -q test -Dtest=StartApp` (README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Android creates the manifest's providers when the process starts; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass fails unless the launcher activity is an AppCompatActivity, which
        // getSupportActionBar below requires.
        AppCompatActivity screen = (AppCompatActivity) Robolectric
                .buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class), launch)
                .setup().get();
        System.out.println("Title: " + screen.getSupportActionBar().getTitle());
        // Starting at android.R.id.content keeps the window's own decor out of the listing.
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
    }

    private static void print(View view) {
        // Returning here skips the whole subtree, since children of a hidden view are not shown
        // either.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        }
        // Children are visited depth first in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
