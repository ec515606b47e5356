/*
 * Shows one message handed in by the Intent that started this screen: the "title" extra becomes
 * the action bar title and "msg_content" fills the text view. Nothing else is loaded, so the
 * caller must put both extras; a missing one is passed on as null. The home arrow is tinted and
 * goes back.
 */
package com.allelia.imtcdoha.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.allelia.imtcdoha.R;
import com.allelia.imtcdoha.util.BaseActivity;

/**
 * Shows one clergy message: the "title" extra as the screen's title and "msg_content" below it.
 */
public class MsgDetail extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Drawable back = getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp);
        back.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(back);

        // Read after super.onCreate has set the layout, so msg_content can be found.
        setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.msg_content)).setText(getIntent().getStringExtra("msg_content"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes this screen just as the back key would.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.msg_detail;
    }
}
