package com.allelia.imtcdoha.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: sets the subclass's layout as the content view before the subclass binds
 * its views, and shows or hides one progress dialog while a request runs.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutResource());
    }

    protected abstract int getLayoutResource();

    public void ShowDialog(boolean show) {
        if (show) {
            progressDialog = ProgressDialog.show(this, null, "Please wait...");
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
