package com.allelia.imtcdoha.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.allelia.imtcdoha.R;
import com.allelia.imtcdoha.fragment.FragmentContact;
import com.allelia.imtcdoha.util.BaseActivity;

/**
 * The launcher: shows the contact page, and its options menu opens the other screens.
 */
public class MainActivity extends BaseActivity {
    /** In the order of the R.array.screens titles; a menu item's id is its index here. */
    private static final Class<?>[] SCREENS = {AchanMessage.class, ContactUs.class, ChangePassword.class, AboutDeveloper.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentContact.newInstance(0)).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] titles = getResources().getStringArray(R.array.screens);
        for (int i = 0; i < titles.length; i++) {
            menu.add(Menu.NONE, i, i, titles[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, SCREENS[item.getItemId()]));
        return true;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.main;
    }
}
