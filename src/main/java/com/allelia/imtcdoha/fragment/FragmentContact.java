/*
 * Shows a parish contact screen built from a local Database. onViewCreated reads the first row of
 * get_Parish into the address, phone, landline, email, website and two bishop views. It then looks
 * up the vicar and assistant vicar member rows by the ids stored in that parish row. It keeps
 * those ids in fields, because onViewClicked queries the member rows again when a vicar button is
 * tapped. That makes the vicar buttons depend on onViewCreated having found a parish row first.
 * Each click either offers a dialog of the non-empty numbers or addresses and starts a dial or
 * email intent, or uses text already shown in the views (bishops, parish email, website).
 */
package com.allelia.imtcdoha.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelia.imtcdoha.R;
import com.allelia.imtcdoha.custom.CustomTextView;
import com.allelia.imtcdoha.database.Database;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FragmentContact extends Fragment {


    /**
     * Ids of the vicar and assistant vicar, copied from the parish row in onViewCreated.
     * onViewClicked passes them to getMember, so they stay null when no parish row was read.
     */
    private String vicar_id,asst_vicar_id;
    /**
     * Bundle key under which newInstance stores the page position; nothing in this class reads it
     * back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";




    /**
     * Fields bound by ButterKnife in onCreateView. onViewCreated fills them, and the bishop,
     * parish email and website views are read again by onViewClicked as the source for their
     * intents.
     */
    @BindView(R.id.vicar_photo)
    AppCompatImageView vicarPhoto;
    @BindView(R.id.vicar_name)
    CustomTextView vicarName;
    @BindView(R.id.vicar_phone)
    CustomTextView vicarPhone;
    @BindView(R.id.vicar_email)
    CustomTextView vicarEmail;
    @BindView(R.id.asst_vicar_photo)
    AppCompatImageView asstVicarPhoto;
    @BindView(R.id.asst_vicar_name)
    CustomTextView asstVicarName;
    @BindView(R.id.asst_vicar_phone)
    CustomTextView asstVicarPhone;
    @BindView(R.id.asst_vicar_email)
    CustomTextView asstVicarEmail;
    @BindView(R.id.bishop1_name)
    CustomTextView bishop1_name;
    @BindView(R.id.bishop1_photo)
    AppCompatImageView bishop1_photo;
    @BindView(R.id.bishop1_phone)
    CustomTextView bishop1Phone;
    @BindView(R.id.bishop1_email)
    CustomTextView bishop1Email;
    @BindView(R.id.bishop2_name)
    CustomTextView bishop2_name;
    @BindView(R.id.bishop2_photo)
    AppCompatImageView bishop2_photo;
    @BindView(R.id.bishop2_phone)
    CustomTextView bishop2Phone;
    @BindView(R.id.bishop2_email)
    CustomTextView bishop2Email;

    @BindView(R.id.church_address)
    CustomTextView churchAddress;
    @BindView(R.id.parish_phone_no)
    CustomTextView parishPhoneNo;
    @BindView(R.id.parish_land_no)
    CustomTextView parishLandNo;
    @BindView(R.id.parish_email)
    CustomTextView parishEmail;
    @BindView(R.id.website_parish)
    CustomTextView websiteParish;


    /**
     * The framework recreates fragments through a public no-argument constructor, so values are
     * passed through newInstance and the argument bundle instead.
     */
    public FragmentContact() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // Binding to rootView here makes the @BindView fields and the @OnClick handler usable
        // before onViewCreated runs.
        View rootView = inflater.inflate(R.layout.contact_us, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(getActivity());
        // Opened for reading; both this db and the parish cursor are closed at the end of the
        // method, whether or not a row was found.
        Database db = new Database(getContext());
        db.openToRead();

        Cursor cur = db.get_Parish();
        // Only the first parish row is used. When the query returns none, every view keeps its
        // layout text and vicar_id and asst_vicar_id stay unset.
        if (cur.moveToFirst()) {
            churchAddress.setText(cur.getString(cur.getColumnIndex("parish_address")));

            // An empty string means "no value": a number is written only when non-empty, so with
            // both parish numbers empty the view keeps its layout text.
            if (!cur.getString(cur.getColumnIndex("parish_phone")).equals(""))
                parishPhoneNo.setText(cur.getString(cur.getColumnIndex("parish_phone")));
            // The second number is appended after a comma when the first is set. With "111" and
            // "222" the text becomes "111,222"; with only "222" set, it is "222".
            if (!cur.getString(cur.getColumnIndex("parish_phone1")).equals(""))
                parishPhoneNo.setText((cur.getString(cur.getColumnIndex("parish_phone")).equals("") ? "" : parishPhoneNo.getText() + ",") + cur.getString(cur.getColumnIndex("parish_phone1")));
            // Landlines are joined like the phone numbers: "333" and "444" give "333,444", and
            // only "444" gives "444".
            if (!cur.getString(cur.getColumnIndex("parish_landline1")).equals(""))
                parishLandNo.setText(cur.getString(cur.getColumnIndex("parish_landline1")));
            if (!cur.getString(cur.getColumnIndex("parish_landline2")).equals(""))
                parishLandNo.setText((cur.getString(cur.getColumnIndex("parish_landline1")).equals("") ? "" : parishLandNo.getText() + ",") + cur.getString(cur.getColumnIndex("parish_landline2")));
            // Website and email are set as stored, even when empty; onViewClicked checks these
            // view texts for emptiness before starting an intent.
            websiteParish.setText(cur.getString(cur.getColumnIndex("parish_website")));
            parishEmail.setText(cur.getString(cur.getColumnIndex("parish_email")));
            // Saved for onViewClicked, which queries the member rows again instead of parsing the
            // vicar views.
            vicar_id = cur.getString(cur.getColumnIndex("parish_vicar_id"));
            asst_vicar_id = cur.getString(cur.getColumnIndex("parish_assist_id"));
            // Bishop phone text is later split on commas in onViewClicked, so a stored "555,666"
            // becomes two entries in the number dialog there.
            bishop1_name.setText(cur.getString(cur.getColumnIndex("metropolitan")));
            bishop1Phone.setText(cur.getString(cur.getColumnIndex("metropolitan_mobile")));
            bishop1Email.setText(cur.getString(cur.getColumnIndex("metropolitan_email")));
            bishop2_name.setText(cur.getString(cur.getColumnIndex("diocesan")));
            bishop2Phone.setText(cur.getString(cur.getColumnIndex("diocesan_mobile")));
            bishop2Email.setText(cur.getString(cur.getColumnIndex("diocesan_email")));
            // An empty image column skips loading and leaves the layout's drawable. Otherwise
            // Picasso fits and centre-crops the image at that URL into the view, showing ic_priest
            // until it arrives.
            if (!cur.getString(cur.getColumnIndex("metropolitan_img")).equals("")) {
                Picasso.get().load(cur.getString(cur.getColumnIndex("metropolitan_img"))).fit().centerCrop().placeholder(R.drawable.ic_priest).into(bishop1_photo);
            }
            if (!cur.getString(cur.getColumnIndex("diocesan_img")).equals("")) {
                Picasso.get().load(cur.getString(cur.getColumnIndex("diocesan_img"))).fit().centerCrop().placeholder(R.drawable.ic_priest).into(bishop2_photo);
            }

            // A second Database instance for the member lookups. It is closed after both member
            // cursors and before the parish cursor and the first db.
            Database db2 = new Database(getContext());
            db2.openToRead();
            // Queried with the same column value that was just stored in vicar_id. If no member
            // matches, the vicar views keep their layout text.
            Cursor vicar = db2.getMember(cur.getString(cur.getColumnIndex("parish_vicar_id")));
            if (vicar.moveToFirst()) {
                if (!vicar.getString(vicar.getColumnIndex("member_photo")).equals("")) {
                    Picasso.get().load(vicar.getString(vicar.getColumnIndex("member_photo"))).fit().centerCrop().placeholder(R.drawable.ic_priest).into(vicarPhoto);
                }
                vicarName.setText(vicar.getString(vicar.getColumnIndex("member_name")));
                // The vicar's phones and emails are joined with a comma, like the parish numbers.
                // With only member_email2 set, the email view shows that one address.
                if (!vicar.getString(vicar.getColumnIndex("member_phone1")).equals(""))
                    vicarPhone.setText(vicar.getString(vicar.getColumnIndex("member_phone1")));
                if (!vicar.getString(vicar.getColumnIndex("member_phone2")).equals(""))
                    vicarPhone.setText((vicar.getString(vicar.getColumnIndex("member_phone1")).equals("") ? "" : vicarPhone.getText() + ",") + vicar.getString(vicar.getColumnIndex("member_phone2")));
                if (!vicar.getString(vicar.getColumnIndex("member_email1")).equals(""))
                    vicarEmail.setText(vicar.getString(vicar.getColumnIndex("member_email1")));
                if (!vicar.getString(vicar.getColumnIndex("member_email2")).equals(""))
                    vicarEmail.setText((vicar.getString(vicar.getColumnIndex("member_email1")).equals("") ? "" : vicarEmail.getText() + ",") + vicar.getString(vicar.getColumnIndex("member_email2")));

            }
            // Closed before the assistant lookup runs on the same db2.
            vicar.close();
            Cursor asstVicar = db2.getMember(cur.getString(cur.getColumnIndex("parish_assist_id")));
            if (asstVicar.moveToFirst()) {
                // Only the photo load is inside the try. An exception there is printed, and the
                // name, phone and email views are still filled below.
                try {
                    if (!asstVicar.getString(asstVicar.getColumnIndex("member_photo")).equals("")) {
                        Picasso.get().load(asstVicar.getString(asstVicar.getColumnIndex("member_photo"))).fit().centerCrop().placeholder(R.drawable.ic_priest).into(asstVicarPhoto);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same comma-joining of the two phones and two emails as for the vicar, read from
                // the assistant's member row.
                asstVicarName.setText(asstVicar.getString(asstVicar.getColumnIndex("member_name")));
                if (!asstVicar.getString(asstVicar.getColumnIndex("member_phone1")).equals(""))
                    asstVicarPhone.setText(asstVicar.getString(asstVicar.getColumnIndex("member_phone1")));
                if (!asstVicar.getString(asstVicar.getColumnIndex("member_phone2")).equals(""))
                    asstVicarPhone.setText((asstVicar.getString(asstVicar.getColumnIndex("member_phone1")).equals("") ? "" : asstVicarPhone.getText() + ",") + asstVicar.getString(asstVicar.getColumnIndex("member_phone2")));
                if (!asstVicar.getString(asstVicar.getColumnIndex("member_email1")).equals(""))
                    asstVicarEmail.setText(asstVicar.getString(asstVicar.getColumnIndex("member_email1")));
                if (!asstVicar.getString(asstVicar.getColumnIndex("member_email2")).equals(""))
                    asstVicarEmail.setText((asstVicar.getString(asstVicar.getColumnIndex("member_email1")).equals("") ? "" : asstVicarEmail.getText() + ",") + asstVicar.getString(asstVicar.getColumnIndex("member_email2")));

            }
            asstVicar.close();
            db2.close();
        }
        cur.close();
        db.close();

    }

    /**
     * Stores position under ARG_PAGE in the argument bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static FragmentContact newInstance(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_PAGE, position);
        FragmentContact fragment = new FragmentContact();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }





    /**
     * One handler for thirteen view ids, dispatched on view.getId(). A Database is opened per
     * click and closed after the switch, whichever case ran.
     */
    @OnClick({R.id.vicar_phone_bt, R.id.vicar_email_bt, R.id.asst_vicar_phone_bt, R.id.asst_vicar_email_bt, R.id.bishop1_email_bt, R.id.bishop1_phone_bt, R.id.bishop2_email_bt, R.id.bishop2_phone_bt, R.id.parish_phone, R.id.parish_land_bt, R.id.parish_map, R.id.parish_email_bt, R.id.parish_website})
    public void onViewClicked(View view) {
        Database db = new Database(getContext());
        db.openToRead();
        // Scratch list filled only by the case that runs. It is created anew on each click, so
        // entries never carry over between taps.
        ArrayList<String> arlist = new ArrayList<String>();
        switch (view.getId()) {
            // Queries the vicar row again by vicar_id. If no row matches, no dialog appears; if
            // both phones are empty, the dialog opens with no items.
            case R.id.vicar_phone_bt:
                Cursor vicar = db.getMember(vicar_id);
                if (vicar.moveToFirst()) {
                    if (!vicar.getString(vicar.getColumnIndex("member_phone1")).equals(""))
                        arlist.add(vicar.getString(vicar.getColumnIndex("member_phone1")));
                    if (!vicar.getString(vicar.getColumnIndex("member_phone2")).equals(""))
                        arlist.add(vicar.getString(vicar.getColumnIndex("member_phone2")));

                    // The array is final so the anonymous listener can read it. item is the tapped
                    // position: with ["111","222"], tapping the second entry dials "tel:222".
                    final CharSequence[] phone = arlist.toArray(new CharSequence[arlist.size()]);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                    builder1.setTitle("Select Phone number");
                    builder1.setItems(phone, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            String txt = String.valueOf(phone[item]);
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call, so no call permission is involved.
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + txt));
                            startActivity(callIntent);
                        }
                    });
                    builder1.show();

                }
                vicar.close();
                break;
            // Same flow as the phone case, using the email columns. The chosen address goes into
            // an ACTION_SENDTO mailto: URI, which email apps handle.
            case R.id.vicar_email_bt:
                Cursor vicar1 = db.getMember(vicar_id);
                if (vicar1.moveToFirst()) {
                    if (!vicar1.getString(vicar1.getColumnIndex("member_email1")).equals(""))
                        arlist.add(vicar1.getString(vicar1.getColumnIndex("member_email1")));
                    if (!vicar1.getString(vicar1.getColumnIndex("member_email2")).equals(""))
                        arlist.add(vicar1.getString(vicar1.getColumnIndex("member_email2")));

                    final CharSequence[] email = arlist.toArray(new CharSequence[arlist.size()]);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                    builder1.setTitle("Select Email");
                    builder1.setItems(email, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            String txt = String.valueOf(email[item]);
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + txt));
                            startActivity(emailIntent);
                        }
                    });
                    builder1.show();
                }
                vicar1.close();
                break;
            // Same dialog flow as the vicar phones, keyed by asst_vicar_id.
            case R.id.asst_vicar_phone_bt:
                Cursor asstVicar = db.getMember(asst_vicar_id);
                if (asstVicar.moveToFirst()) {
                    if (!asstVicar.getString(asstVicar.getColumnIndex("member_phone1")).equals(""))
                        arlist.add(asstVicar.getString(asstVicar.getColumnIndex("member_phone1")));
                    if (!asstVicar.getString(asstVicar.getColumnIndex("member_phone2")).equals(""))
                        arlist.add(asstVicar.getString(asstVicar.getColumnIndex("member_phone2")));

                    final CharSequence[] phone = arlist.toArray(new CharSequence[arlist.size()]);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                    builder1.setTitle("Select Phone number");
                    builder1.setItems(phone, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            String txt = String.valueOf(phone[item]);
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + txt));
                            startActivity(callIntent);
                        }
                    });
                    builder1.show();
                }
                asstVicar.close();
                break;
            // Same email flow as the vicar, keyed by asst_vicar_id.
            case R.id.asst_vicar_email_bt:
                Cursor asstVicar1 = db.getMember(asst_vicar_id);
                if (asstVicar1.moveToFirst()) {
                    if (!asstVicar1.getString(asstVicar1.getColumnIndex("member_email1")).equals(""))
                        arlist.add(asstVicar1.getString(asstVicar1.getColumnIndex("member_email1")));
                    if (!asstVicar1.getString(asstVicar1.getColumnIndex("member_email2")).equals(""))
                        arlist.add(asstVicar1.getString(asstVicar1.getColumnIndex("member_email2")));

                    final CharSequence[] email = arlist.toArray(new CharSequence[arlist.size()]);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                    builder1.setTitle("Select Email");
                    builder1.setItems(email, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            String txt = String.valueOf(email[item]);
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + txt));
                            startActivity(emailIntent);
                        }
                    });
                    builder1.show();
                }
                asstVicar1.close();
                break;
            // Bishop emails come from the view text set in onViewCreated, not from the database,
            // and are used without an empty check.
            case R.id.bishop1_email_bt:
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + bishop1Email.getText().toString()));
                startActivity(emailIntent);
                break;
            case R.id.bishop1_phone_bt:
                // Splitting the shown text on commas gives the dialog entries: "555,666" yields
                // two items, and text without a comma yields one.
                final CharSequence[] phone1 = bishop1Phone.getText().toString().split(",");
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                builder1.setTitle("Select Phone number");
                builder1.setItems(phone1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        String txt = String.valueOf(phone1[item]);
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + txt));
                        startActivity(callIntent);
                    }
                });
                builder1.show();
                break;
            case R.id.bishop2_email_bt:
                Intent emailIntent1 = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + bishop2Email.getText().toString()));
                startActivity(emailIntent1);
                break;
            case R.id.bishop2_phone_bt:
                final CharSequence[] ph2 = bishop2Phone.getText().toString().split(",");
                AlertDialog.Builder bu = new AlertDialog.Builder(getContext());
                bu.setTitle("Select Phone number");
                bu.setItems(ph2, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        String txt = String.valueOf(ph2[item]);
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + txt));
                        startActivity(callIntent);
                    }
                });
                bu.show();
                break;
            // The parish numbers are read from the database again rather than from parishPhoneNo,
            // with the same rule of skipping empty values.
            case R.id.parish_phone:
                Cursor cur1 = db.get_Parish();
                if (cur1.moveToFirst()) {
                    if (!cur1.getString(cur1.getColumnIndex("parish_phone")).equals(""))
                        arlist.add(cur1.getString(cur1.getColumnIndex("parish_phone")));

                    if (!cur1.getString(cur1.getColumnIndex("parish_phone1")).equals(""))
                        arlist.add(cur1.getString(cur1.getColumnIndex("parish_phone1")));

                    final CharSequence[] phone = arlist.toArray(new CharSequence[arlist.size()]);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Select Phone number");
                    builder.setItems(phone, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            String txt = String.valueOf(phone[item]);
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + txt));
                            startActivity(callIntent);

                        }
                    });
                    builder.show();
                }
                cur1.close();
                break;


            // Same flow for the two landline columns.
            case R.id.parish_land_bt:
                Cursor cur5 = db.get_Parish();
                if (cur5.moveToFirst()) {
                    if (!cur5.getString(cur5.getColumnIndex("parish_landline1")).equals(""))
                        arlist.add(cur5.getString(cur5.getColumnIndex("parish_landline1")));
                    if (!cur5.getString(cur5.getColumnIndex("parish_landline2")).equals(""))
                        arlist.add(cur5.getString(cur5.getColumnIndex("parish_landline2")));

                    final CharSequence[] phone = arlist.toArray(new CharSequence[arlist.size()]);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Select Phone number");
                    builder.setItems(phone, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            String txt = String.valueOf(phone[item]);
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + txt));
                            startActivity(callIntent);

                        }
                    });
                    builder.show();
                }
                cur5.close();
                break;
            // Builds a maps query of the form loc:latitude,longitude followed by the parish name
            // in parentheses; for example 25.2, 51.5 and name "St X" give "q=loc:25.2,51.5 (St
            // X)". ACTION_VIEW lets an app that handles that URL open it.
            case R.id.parish_map:
                Cursor cur2 = db.get_Parish();
                if (cur2.moveToFirst()) {
                    String uriBegin = "http://maps.google.com/maps?q=loc:" + cur2.getString(cur2.getColumnIndex("parish_latitude")) + "," + cur2.getString(cur2.getColumnIndex("parish_longitude")) + " (" + cur2.getString(cur2.getColumnIndex("parish_name")) + ")";
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin));
                    startActivity(intent2);

                }
                cur2.close();
                break;
            case R.id.parish_email_bt:
                // Uses the displayed address. When it is empty nothing starts; otherwise
                // createChooser with a null title asks the user to pick an email app.
                String email1 = parishEmail.getText().toString();

                if (!email1.equals("")) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO,
                                    Uri.parse("mailto:" + email1)),
                            null));
                }
                break;
            case R.id.parish_website:
                String website = "";
                String lowerWebsite = websiteParish.getText().toString().toLowerCase();
                // Prefix a scheme only when the stored address has none
                if (!lowerWebsite.contains("http://") && !lowerWebsite.contains("https://")) {
                    website = "http://" + websiteParish.getText().toString();

                } else
                    website = websiteParish.getText().toString();
                if (!websiteParish.getText().toString().equals("")){
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(website));
                    startActivity(browserIntent);
                }
                break;
        }
        // Closed after every case, including the bishop, email and website cases that never
        // queried it.
        db.close();
    }
}
