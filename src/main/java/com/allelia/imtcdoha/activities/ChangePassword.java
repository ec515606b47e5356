/*
 * Sends a new password for the user id stored in SharedPrefsUtils. The submit button runs
 * Authentication, which checks the two fields and, when the device is online, sends a
 * ChangePassRequest through RestManager. The activity is itself the Retrofit callback, so
 * onResponse and onFailure close the progress dialog that Authentication opened. A reply with
 * status "1" shows a Success dialog and any other status a Failure dialog. Both show the server's
 * response text and close the screen on OK.
 */
package com.allelia.imtcdoha.activities;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.allelia.imtcdoha.R;
import com.allelia.imtcdoha.custom.CustomEditText;
import com.allelia.imtcdoha.model.ChangePassRequest;
import com.allelia.imtcdoha.util.BaseActivity;
import com.allelia.imtcdoha.util.CommonUtil;
import com.allelia.imtcdoha.util.RestManager;
import com.allelia.imtcdoha.util.SharedPrefsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends BaseActivity implements Callback<JsonObject> {
    @BindView(R.id.newpass)
    CustomEditText newpass;
    @BindView(R.id.confirmpass)
    CustomEditText confirmpass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Drawable back = getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp);
        back.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops. For
     * example, new "abc" with an empty confirm field gives "Confirm password should not be empty".
     * The comparison is exact, so "abc" and "abc " do not match.
     */
    private void Authentication() {
        if (newpass.getText().toString().equals("")) {
            Toast.makeText(this, "Password should not be empty", Toast.LENGTH_SHORT).show();
        } else if (confirmpass.getText().toString().equals("")) {
            Toast.makeText(this, "Confirm password should not be empty", Toast.LENGTH_SHORT).show();
        } else if (!newpass.getText().toString().equals(confirmpass.getText().toString())) {
            Toast.makeText(this, "Passwords does not match", Toast.LENGTH_SHORT).show();
        } else if (CommonUtil.isNetworkAvailable(this)) {
            // The request carries the platform "android", the device's ANDROID_ID, a key from
            // CommonUtil.generateKey, the password and the stored user id. Both fields are equal
            // here, so the confirm field's text is the new password.
            ChangePassRequest changePassRequest = new ChangePassRequest("android",
                    Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), CommonUtil.generateKey(this), confirmpass.getText().toString(), SharedPrefsUtils.getUser_id(context));
            Call<JsonObject> call = RestManager.ChangePass(context, changePassRequest);
            // enqueue returns at once. Retrofit on Android delivers the callback on the main
            // thread, so it cannot run before ShowDialog(true) below.
            call.enqueue(this);
            ShowDialog(true);
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.submit_pass)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_pass:
                Authentication();
                break;
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ShowDialog(false);
        try {
            // An unsuccessful HTTP reply has a null body, and a body without "status" or
            // "response" throws. The catch turns either case into a toast and keeps the screen
            // open.
            if (response.body().get("status").getAsString().equals("1")) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("Success")
                        .setMessage(response.body().get("response").getAsString())
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .create().show();

            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("Failure")
                        .setMessage(response.body().get("response").getAsString())
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A failure reply closes the screen too, so trying again means
                                // opening it anew.
                                finish();
                            }
                        })
                        .create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Exception" + e, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // On a network failure the screen stays open with its input, so the user can submit again.
        ShowDialog(false);
        Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.changepassword;
    }
}
