/*
 * Sends a message from the stored username to a recipient picked from the contact_user string
 * array. onCreate fills the spinner. A submit click checks the choice and the text, shows a
 * progress dialog and posts a ContactRequest through RestManager with an anonymous callback. That
 * callback either confirms with a toast and closes the screen, or only closes the dialog.
 */
package com.allelia.imtcdoha.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.allelia.imtcdoha.R;
import com.allelia.imtcdoha.model.ContactRequest;
import com.allelia.imtcdoha.util.BaseActivity;
import com.allelia.imtcdoha.util.CommonUtil;
import com.allelia.imtcdoha.util.RestManager;
import com.allelia.imtcdoha.util.SharedPrefsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUs extends BaseActivity {
    @BindView(R.id.select_user)
    AppCompatSpinner selectUser;
    @BindView(R.id.message)
    EditText message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable back = getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp);
        back.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(back);
        // Each recipient name from the string array is shown with the contact_spinner row layout.
        // The selected item's text is what gets sent.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.contact_spinner, getResources().getStringArray(R.array.contact_user));
        selectUser.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.submit_bt)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_bt:
                // A spinner with items selects position 0 by default, so -1 only comes up when
                // nothing can be selected, such as with an empty array.
                if (selectUser.getSelectedItemPosition() < 0) {
                    Toast.makeText(context, "Select the Recipient", Toast.LENGTH_SHORT).show();
                } else if (message.getText().toString().equals("")) {
                    Toast.makeText(context, "Enter Message", Toast.LENGTH_SHORT).show();
                } else {
                    ShowDialog(true);
                    // The arguments are the sender's username, the recipient's text, the message
                    // and a key from CommonUtil.generateKey.
                    RestManager.Contact(context, new ContactRequest(SharedPrefsUtils.getUsername(context),
                            selectUser.getSelectedItem().toString(), message.getText().toString(),
                            CommonUtil.generateKey(context))).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            ShowDialog(false);
                            // Only status "1" gets a response: a toast, then finish. Any other
                            // status, an error answer or a body without a status just closes the
                            // dialog and leaves the form as it is.
                            if (response.body() != null && response.body().has("status")
                                    && response.body().get("status").getAsString().equals("1")) {
                                Toast.makeText(context, "Message Sent Successfully", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // A network failure only closes the dialog and logs the error; no
                            // toast is shown and the form keeps its input.
                            ShowDialog(false);
                            t.printStackTrace();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.contact;
    }
}
