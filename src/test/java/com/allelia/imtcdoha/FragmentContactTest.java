/*
 * Drives the contact page MainActivity shows, filled from rows written before the activity is
 * built: Rows.parish's parish and bishop details and two members whose ids, "1" and "2", the
 * parish row names as vicar and assistant. One test reads the text views the page fills; the other
 * clicks each call, mail, map and website button and reads the intent the activity started,
 * recording chooser items on the way.
 */
package com.allelia.imtcdoha;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.allelia.imtcdoha.activities.MainActivity;
import com.allelia.imtcdoha.database.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentContactTest {
    private MainActivity main;

    @Before
    public void openTheContactPage() {
        // The rows are written and the connection closed before the activity is built, so the page
        // finds them when it is created.
        Database db = new Database(RuntimeEnvironment.getApplication()).openToRead();
        Rows.parish(db);
        Rows.member(db, "1", "Fr. Vic", Database.MEMBER_PHONE1, "111", Database.MEMBER_PHONE2, "222",
                Database.MEMBER_EMAIL1, "vicar@parish.test");
        Rows.member(db, "2", "Fr. Asst", Database.MEMBER_PHONE1, "333", Database.MEMBER_EMAIL1, "a1@parish.test",
                Database.MEMBER_EMAIL2, "a2@parish.test");
        db.close();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void fillsFromTheParishAndClergyRows() {
        // Two values are joined with a comma, as Rows.parish's separate phone numbers "111" and
        // "222" show.
        assertEquals(asList("Church Road", "111,222", "333,444", "office@parish.test", "www.parish.test"),
                asList(text(R.id.church_address), text(R.id.parish_phone_no), text(R.id.parish_land_no),
                        text(R.id.parish_email), text(R.id.website_parish)));
        assertEquals(asList("Metropolitan Ann", "555,666", "metro@parish.test", "Bishop Ben", "777", "bishop@parish.test"),
                asList(text(R.id.bishop1_name), text(R.id.bishop1_phone), text(R.id.bishop1_email),
                        text(R.id.bishop2_name), text(R.id.bishop2_phone), text(R.id.bishop2_email)));
        // The assistant has no second phone, so only "333" shows, with no trailing comma.
        assertEquals(asList("Fr. Vic", "111,222", "vicar@parish.test", "Fr. Asst", "333", "a1@parish.test,a2@parish.test"),
                asList(text(R.id.vicar_name), text(R.id.vicar_phone), text(R.id.vicar_email),
                        text(R.id.asst_vicar_name), text(R.id.asst_vicar_phone), text(R.id.asst_vicar_email)));
    }

    /** Clicks the button; with a chooser, records its items and picks the last. Returns the started intent's data. */
    private String click(int id, List<String> choices) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (choices != null) {
            ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            for (int i = 0; i < list.getCount(); i++) {
                choices.add(list.getItemAtPosition(i).toString());
            }
            // Picking the last item is why each chooser case below expects the last value of its
            // list.
            shadowOf(list).performItemClick(list.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent started = shadowOf(main).getNextStartedActivity();
        // A chooser intent carries the real one in EXTRA_INTENT; unwrapping it lets both kinds be
        // compared alike.
        if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
            started = started.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        // For example "android.intent.action.DIAL" with data tel:222 becomes "DIAL tel:222".
        return started.getAction().replace("android.intent.action.", "") + " " + started.getData();
    }

    @Test
    public void eachButtonOpensTheMatchingApp() {
        List<String> choices = new ArrayList<>();
        assertEquals("DIAL tel:222", click(R.id.vicar_phone_bt, choices));
        assertEquals("SENDTO mailto:vicar@parish.test", click(R.id.vicar_email_bt, choices));
        assertEquals("DIAL tel:333", click(R.id.asst_vicar_phone_bt, choices));
        assertEquals("SENDTO mailto:a2@parish.test", click(R.id.asst_vicar_email_bt, choices));
        // Bishop 1's phone is stored as one string, "555,666"; split at the comma, its last part
        // is 666.
        assertEquals("DIAL tel:666", click(R.id.bishop1_phone_bt, choices));
        assertEquals("DIAL tel:777", click(R.id.bishop2_phone_bt, choices));
        assertEquals("DIAL tel:222", click(R.id.parish_phone, choices));
        assertEquals("DIAL tel:444", click(R.id.parish_land_bt, choices));
        // Empty values are left out of the choosers; the bishops' numbers are split at commas.
        assertEquals(asList("111", "222", "vicar@parish.test", "333", "a1@parish.test", "a2@parish.test",
                "555", "666", "777", "111", "222", "333", "444"), choices);

        assertEquals("SENDTO mailto:metro@parish.test", click(R.id.bishop1_email_bt, null));
        assertEquals("SENDTO mailto:bishop@parish.test", click(R.id.bishop2_email_bt, null));
        assertEquals("SENDTO mailto:office@parish.test", click(R.id.parish_email_bt, null));
        // The map link takes the parish latitude, longitude and name from Rows.parish.
        assertEquals("VIEW http://maps.google.com/maps?q=loc:25.28,51.52 (St Mary)", click(R.id.parish_map, null));
        assertEquals("VIEW http://www.parish.test", click(R.id.parish_website, null));
        ((TextView) main.findViewById(R.id.website_parish)).setText("https://www.parish.test");
        assertEquals("VIEW https://www.parish.test", click(R.id.parish_website, null));
    }
}
