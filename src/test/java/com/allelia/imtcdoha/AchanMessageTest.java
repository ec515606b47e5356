/*
 * Seeds the app's Database with a parish row, clergy members and one message row, opens
 * AchanMessage, and checks that the vicar, assistant and secretary names appear. It then checks
 * that each message button opens MsgDetail with the matching title and text. The second test
 * stores only a secretary with no image value and checks that the name still shows.
 */
package com.allelia.imtcdoha;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.allelia.imtcdoha.activities.AchanMessage;
import com.allelia.imtcdoha.activities.MsgDetail;
import com.allelia.imtcdoha.database.Database;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AchanMessageTest {

    @Test
    public void showsTheClergyAndOpensEachMessage() {
        // Registers Picasso's content provider, which Robolectric does not start on its own, so
        // the screen's image loading has a context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Rows are written before the activity is built, because the screen reads them during
        // setup.
        Database db = new Database(RuntimeEnvironment.getApplication()).openToRead();
        Rows.parish(db);
        Rows.member(db, "1", "Fr. Vic");
        Rows.member(db, "2", "Fr. Asst");
        // Only this member gets an image value; the other two have none.
        Rows.member(db, "3", "Mr. Sec", Database.MEMBER_IMAGE, "file:///secretary.png");
        // Three message texts are stored here; the assertions below show which button displays
        // each one.
        db.insert_message("m1", "Vicar says", "Assistant says", "2026", "Secretary says");
        db.close();
        // The members with ids 1, 2 and 3 are expected as vicar, assistant and secretary, in that
        // order.
        AchanMessage page = Robolectric.buildActivity(AchanMessage.class).setup().get();
        assertEquals(asList("Fr. Vic", "Fr. Asst", "Mr. Sec"), asList(
                ((TextView) page.findViewById(R.id.achans_name)).getText().toString(),
                ((TextView) page.findViewById(R.id.asst_achans_name)).getText().toString(),
                ((TextView) page.findViewById(R.id.secretary_name)).getText().toString()));

        List<String> shown = new ArrayList<>();
        for (int button : new int[] {R.id.view_message_bt, R.id.asst_view_message_bt, R.id.secretary_message_bt}) {
            page.findViewById(button).performClick();
            // The started Intent is fed straight into a new MsgDetail, so the test checks the
            // extras AchanMessage put in, not just that some screen started.
            Intent intent = shadowOf(page).getNextStartedActivity();
            MsgDetail detail = Robolectric.buildActivity(MsgDetail.class, intent).setup().get();
            // The action bar title comes from the "title" extra through setTitle.
            shown.add(detail.getSupportActionBar().getTitle() + ": "
                    + ((TextView) detail.findViewById(R.id.msg_content)).getText());
        }
        // The titles are labels supplied by AchanMessage; the bodies are the texts inserted above.
        assertEquals(asList("Vicar Message: Vicar says", "Asst. Vicar Message: Assistant says",
                "Secretary Message: Secretary says"), shown);
    }

    @Test
    public void secretaryWithoutAPhotoStillShows() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Database db = new Database(RuntimeEnvironment.getApplication()).openToRead();
        Rows.parish(db);
        // Neither vicar nor assistant is stored, and the secretary has no image value.
        Rows.member(db, "3", "Mr. Sec");
        db.close();
        AchanMessage page = Robolectric.buildActivity(AchanMessage.class).setup().get();
        assertEquals("Mr. Sec", ((TextView) page.findViewById(R.id.secretary_name)).getText().toString());
    }
}
