/*
 * Shows the developer's contact screen and turns a tap on any of five views into an Intent that
 * hands a phone number, email address or web link to whatever app handles it.
 * BaseActivity.onCreate sets the layout from getLayoutResource before ButterKnife.bind runs here,
 * so the @OnClick views already exist when they are bound. The home arrow is tinted and closes the
 * screen.
 */
package com.allelia.imtcdoha.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelia.imtcdoha.R;
import com.allelia.imtcdoha.util.BaseActivity;

/**
 * About the app's developer: call, email, the developer's store pages and website, each opened in
 * the app that handles it.
 */
public class AboutDeveloper extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which set the content view; binding before it would find
        // none of the clicked views.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // SRC_ATOP keeps the arrow icon's shape and paints it in the accent colour.
        Drawable back = getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp);
        back.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow acts as the back key; the item still goes on to the superclass, whose
            // result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.call, R.id.email, R.id.playstore_bt, R.id.appstore_id, R.id.open_website})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call:
                // ACTION_DIAL only fills in the dialer and places no call, e.g. a developer_phone
                // of 123 becomes the URI tel:123.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.developer_phone))));
                break;
            case R.id.email:
                // A mailto URI with ACTION_SENDTO is offered only to apps that send email.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.developer_email))));
                break;
            case R.id.playstore_bt:
                // These three strings are parsed as whole URIs, so each resource must hold a full
                // link, scheme included.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_play_store))));
                break;
            case R.id.appstore_id:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_app_store))));
                break;
            case R.id.open_website:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_website))));
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.about_developer;
    }
}
