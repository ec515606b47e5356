/*
 * Shows the parish's vicar, assistant vicar and secretary, each with a name and a photo, from the
 * local Database. It opens MsgDetail with the matching message when one of three buttons is
 * tapped. onCreate reads the parish row and passes three of its columns to getMember, then reads
 * the message row and keeps its three texts in fields for onClick. If the parish query returns no
 * row, nothing is filled in and every button sends an empty message.
 */
package com.allelia.imtcdoha.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelia.imtcdoha.R;
import com.allelia.imtcdoha.custom.CustomButton;
import com.allelia.imtcdoha.custom.CustomTextView;
import com.allelia.imtcdoha.database.Database;
import com.allelia.imtcdoha.util.BaseActivity;
import com.squareup.picasso.Picasso;

public class AchanMessage extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.achans_photo)
    ImageView achansPhoto;
    @BindView(R.id.achans_name)
    CustomTextView achans_name;
    @BindView(R.id.achans_parish)
    CustomTextView achans_parish;
    @BindView(R.id.view_message_bt)
    CustomButton viewMessageBt;
    @BindView(R.id.asst_achans_photo)
    ImageView asstAchansPhoto;
    @BindView(R.id.asst_achans_name)
    CustomTextView asstAchansName;
    @BindView(R.id.asst_achans_parish)
    CustomTextView asstAchansParish;
    @BindView(R.id.asst_view_message_bt)
    CustomButton asstViewMessageBt;
    @BindView(R.id.secretary_photo)
    ImageView secretaryPhoto;
    @BindView(R.id.secretary_name)
    CustomTextView secretaryName;
    @BindView(R.id.secretary_message_bt)
    CustomButton secretaryMessageBt;
    /**
     * These start empty, so they stay empty when no parish or message row is found, and MsgDetail
     * then gets an empty text.
     */
    private String vicar_msg = "", asst_vicar_msg = "", secretary_msg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The back arrow is tinted with the accent colour; SRC_ATOP keeps the arrow's shape and
        // replaces its colour.
        Drawable back = getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp);
        back.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(back);

        // All three buttons share onClick, which chooses the message by the tapped view's id.
        viewMessageBt.setOnClickListener(this);
        asstViewMessageBt.setOnClickListener(this);
        secretaryMessageBt.setOnClickListener(this);

        Database database = new Database(this);
        database.openToRead();
        Cursor parishCursor = database.get_Parish();
        if (parishCursor.moveToFirst()) {
            // A second Database instance runs the member and message queries while the first still
            // holds parishCursor open. It is closed before the first one.
            Database database1 = new Database(this);
            database1.openToRead();
            // Column 2 of the parish row picks the member shown as vicar. In a member row, column
            // 1 is the name and column 4 the photo address.
            Cursor achenCursor = database1.getMember(parishCursor.getString(2));
            if (achenCursor.moveToFirst()) {
                achans_name.setText(achenCursor.getString(1));
                // Only the vicar's photo is skipped when column 4 is an empty string. The other
                // two load it without this check.
                if (!achenCursor.getString(4).equals("")) {
                    try {
                        Picasso.get().load(achenCursor.getString(4)).fit().centerCrop()
                                .placeholder(R.drawable.ic_priest).into(achansPhoto);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Each member cursor is closed before the variable is reused for the next query.
            achenCursor.close();
            achenCursor = database1.getMember(parishCursor.getString(3));
            if (achenCursor.moveToFirst()) {
                asstAchansName.setText(achenCursor.getString(1));
                // The catch only logs a load that Picasso rejects, such as an empty path. The view
                // then keeps the image its layout gave it.
                try {
                    Picasso.get().load(achenCursor.getString(4)).fit().centerCrop()
                            .placeholder(R.drawable.ic_priest).into(asstAchansPhoto);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            achenCursor.close();
            // The secretary's key is read by column name, not by position like the two vicar keys.
            achenCursor = database1.getMember(parishCursor.getString(parishCursor.getColumnIndex("parish_secretary_id")));
            if (achenCursor.moveToFirst()) {
                secretaryName.setText(achenCursor.getString(1));
                try {
                    Picasso.get().load(achenCursor.getString(4)).fit().centerCrop().placeholder(R.drawable.no_person).into(secretaryPhoto);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            achenCursor.close();
            // In the message row, column 1 is the vicar's text and column 2 the assistant's; the
            // secretary's text is read by column name.
            achenCursor = database1.getachenMessage();
            if (achenCursor.moveToFirst()) {
                vicar_msg = achenCursor.getString(1);
                asst_vicar_msg = achenCursor.getString(2);
                secretary_msg = achenCursor.getString(achenCursor.getColumnIndex("secretary_message"));
            }
            achenCursor.close();
            database1.close();
        }
        parishCursor.close();
        database.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow does the same as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The intent is built before the switch; an id not listed starts nothing.
        Intent intent = new Intent(this, MsgDetail.class);
        switch (id) {
            case R.id.view_message_bt:
                intent.putExtra("msg_content", vicar_msg);
                intent.putExtra("title", "Vicar Message");
                startActivity(intent);
                break;
            case R.id.asst_view_message_bt:
                intent.putExtra("msg_content", asst_vicar_msg);
                intent.putExtra("title", "Asst. Vicar Message");
                startActivity(intent);
                break;
            case R.id.secretary_message_bt:
                intent.putExtra("msg_content", secretary_msg);
                intent.putExtra("title", "Secretary Message");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.achan_message;
    }
}
