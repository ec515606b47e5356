/*
 * Exercises Database against the SQLite file the app opens under Robolectric, one feature area per
 * test, from members and distances through parish, committee, lectionary, meeting and news tables.
 * open() gives each test a connection, close() releases it, and reopen() swaps it mid-test so
 * later reads show what earlier calls left in the database. Rows.member and Rows.parish insert
 * through Database's own calls, and Rows.column reads one column and closes the cursor, so each
 * assertion checks both which rows come back and their order.
 */
package com.allelia.imtcdoha;

import static com.allelia.imtcdoha.Rows.column;
import static com.allelia.imtcdoha.Rows.member;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.allelia.imtcdoha.database.Database;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Database db;

    @Before
    public void open() {
        db = new Database(RuntimeEnvironment.getApplication()).openToRead();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Closing first and opening anew makes the following assertions read what the earlier calls
     * left in the database, not anything held by the old connection.
     */
    private void reopen() {
        db.close();
        db = new Database(RuntimeEnvironment.getApplication()).openToRead();
    }

    @Test
    public void firstRunCopiesTheBundledDatabaseOnce() {
        // open() made the app's first openToRead on a fresh install.
        assertTrue(new File(Database.DB_PATH).exists());
        // The database starts with no parish row, so the St Mary row below can only come from
        // Rows.parish.
        assertEquals(0, db.get_Parish().getCount());
        Rows.parish(db);
        db.close();
        // Opening for write and then for read again covers both open paths after the first run; if
        // either copied the bundled file over the existing one, St Mary would be lost and the list
        // below empty.
        db = new Database(RuntimeEnvironment.getApplication()).openToWrite();
        reopen();
        assertEquals(asList("St Mary"), column(db.get_Parish(), Database.PARISH_NAME));
    }

    @Test
    public void memberDirectory() {
        // Zach and Anna keep the default headid "0"; Son and Wife get headid "1", making them
        // members of Zach's family.
        member(db, "1", "Zach", Database.PRAYER_GROUP_ID, "7", Database.PRAYER_GROUP, "North");
        member(db, "2", "Anna", Database.PRAYER_GROUP_ID, "7", Database.PRAYER_GROUP, "North");
        member(db, "3", "Son", Database.HEADID, "1", Database.RELATIONSHIP_SORT_ORDER, "10");
        member(db, "4", "Wife", Database.HEADID, "1", Database.RELATIONSHIP_SORT_ORDER, "2");
        // Son and Wife, with headid "1", are left out, and Anna precedes Zach though inserted
        // after him, so these lists hold heads sorted by name.
        assertEquals(asList("Anna", "Zach"), column(db.getallMembers(), Database.NAME));
        assertEquals(asList("Anna", "Zach"), column(db.getallMemberName(), Database.NAME));
        // relationship_sort_order sorts as a number: "2" before "10".
        assertEquals(asList("Wife", "Son"), column(db.get_allFamily("1"), Database.NAME));
        // Son and Wife have no prayer group, so "" is one distinct value and sorts before "North".
        assertEquals(asList("", "North"), column(db.getDistinctPrayerGroup(), Database.PRAYER_GROUP));

        // Arguments are read by position as in Rows.member's Member_Insert call: the 15th, "999",
        // becomes MEMBER_PHONE1 and the 23rd and 24th the latitude and longitude, as the next two
        // assertions confirm; the return value is the number of rows changed.
        assertEquals(1, db.Member_Update("2", "", "0", "Anne", "", "", "", "", "", "", "", "", "", "", "999", "",
                "", "", "", "", "", "", "25.3", "51.5", "", ""));
        assertEquals(asList("999"), column(db.getMember("2"), Database.MEMBER_PHONE1));
        // Anna is now the only member with a location.
        assertEquals(asList("2"), column(db.queueAllMembersHaveLocation(), Database.ID));
        assertEquals(1, db.Delete_Members("2"));
        assertEquals(0, db.getMember("2").getCount());
    }

    @Test
    public void membersByDistanceNearestFirst() {
        member(db, "far", "Dubai", Database.LAT, "25.2", Database.LON, "55.27");
        member(db, "near", "Doha", Database.LAT, "25.28", Database.LON, "51.52");
        member(db, "none", "Nowhere");
        // Child sits exactly at the reference point but has headid "near", so it never appears in
        // the head-only results below.
        member(db, "child", "Child", Database.HEADID, "near", Database.LAT, "25.3", Database.LON, "51.5");
        // The queries take the reference point as sines and cosines of its latitude and longitude
        // in radians, here 25.3 and 51.5 degrees.
        double lat = Database.deg2rad(25.3), lon = Database.deg2rad(51.5);
        double cosLat = Math.cos(lat), sinLat = Math.sin(lat), cosLon = Math.cos(lon), sinLon = Math.sin(lon);
        assertEquals(Math.PI, Database.deg2rad(180), 1e-12);
        // Heads only, nearest first; a member with no location computes to 0 and comes last.
        assertEquals(asList("near", "far", "none"), column(db.queueAllMembers(cosLat, sinLat, cosLon, sinLon), Database.ID));
        // The threshold is a cosine: 10 km is cos(10 / 6371); Dubai lies some 380 km away.
        String tenKm = String.valueOf(Math.cos(10 / 6371.0));
        // Near lies about 3 km from the reference point (0.02 degrees each way), well inside 10
        // km, while Dubai's cosine falls below the threshold.
        assertEquals(asList("near"), column(db.dis(tenKm, cosLat, sinLat, cosLon, sinLon), Database.ID));
        // A cosine of 0.9 is an angle of about 0.45 radians, near 2,870 km, so Dubai now passes;
        // none's computed 0 is still below 0.9.
        assertEquals(asList("near", "far"), column(db.dis("0.9", cosLat, sinLat, cosLon, sinLon), Database.ID));
        // With a negative threshold the 0 of the member without a location passes too, and it
        // still sorts last.
        assertEquals(asList("near", "far", "none"), column(db.dis("-0.5", cosLat, sinLat, cosLon, sinLon), Database.ID));
        // Only heads with a location, by name, one row per id.
        member(db, "near", "Doha");
        // Nowhere has no location and Child is not a head, so only Doha and Dubai remain, in name
        // order.
        assertEquals(asList("Doha", "Dubai"), column(db.queueAllMembersHaveLocation(), Database.NAME));
    }

    @Test
    public void birthdaysAndAnniversariesMatchTheEndOfTheDate() {
        member(db, "1", "Ann", Database.MEMBER_BIRTHDAY, "1990-05-17", Database.MEMBER_WEDDING, "2015-06-01");
        member(db, "2", "Bob", Database.MEMBER_BIRTHDAY, "1985-05-17", Database.MEMBER_WEDDING, "2010-06-01");
        member(db, "3", "Cy", Database.MEMBER_BIRTHDAY, "2000-17-05", Database.MEMBER_WEDDING, "06-01-2011");
        member(db, "4", "Dee");
        // Matching is on the end of the stored date: Ann's and Bob's birthdays end in "05-17" in
        // different years, while Cy's, written year-day-month, ends in "17-05".
        assertEquals(asList("Ann", "Bob"), column(db.queue_by_date("05-17"), Database.NAME));
        assertEquals(asList("1", "2", "3"), column(db.qet_mem_dob(), Database.ID));
        // Cy's wedding date begins with "06-01" but does not end with it, so only Ann and Bob
        // match.
        assertEquals(asList("Ann", "Bob"), column(db.queue_anniversary("06-01"), Database.NAME));
        assertEquals(asList("1", "2", "3"), column(db.qet_mem_anniversary(), Database.ID));
    }

    @Test
    public void parishAndClergyMessages() {
        Rows.parish(db);
        assertEquals(asList("St Mary"), column(db.get_Parish(), Database.PARISH_NAME));
        assertEquals(asList("51.52"), column(db.get_Parish_Location(), Database.PARISH_LONGITUDE));
        assertEquals(1, db.delete_parish());
        assertEquals(0, db.get_Parish().getCount());

        db.insert_message("m1", "Vicar says", "Assistant says", "2026", "Secretary says");
        assertEquals(asList("Secretary says"), column(db.getachenMessage(), Database.SECRETARY_MESSAGE));
        db.delete_message();
        assertEquals(0, db.getachenMessage().getCount());
    }

    @Test
    public void committeeMembersInNumericSortOrder() {
        db.insertCommittee("1", "Tom", "", "", "", "", "c10", "Choir", "p1", "Leader", "10", "1");
        db.insertCommittee("2", "Sue", "", "", "", "", "c2", "Finance", "p2", "Member", "2", "10");
        db.insertCommittee("3", "Ray", "", "", "", "", "c2", "Finance", "p1", "Treasurer", "2", "2");
        // Rows sort by the eleventh argument as a number and then by the twelfth: Ray (2, 2), Sue
        // (2, 10), Tom (10, 1); compared as text, "10" would come before "2" in both keys.
        assertEquals(asList("Ray", "Sue", "Tom"), column(db.getCommitteeMembers(), Database.COMMITTEE_MEM_NAME));
        assertEquals(asList("Choir", "Finance"), column(db.getDistinctCommittee(), Database.COMMITTEE_CAT_NAME));
        assertEquals(3, db.delete_Committee());
    }

    @Test
    public void lectionaryInInsertionOrderAndSpecialOccasions() {
        db.insert_lectionary("March", "3", "Third", "", "", "", "", "", "");
        db.insert_lectionary("March", "1", "First", "", "", "", "", "", "");
        db.insert_lectionary("January", "5", "Fifth", "", "", "", "", "", "");
        // Months come back once each, in the order first inserted, not alphabetically.
        assertEquals(asList("March", "January"), column(db.Get_Lectionary_Month(), Database.MONTH));
        // Weeks keep insertion order, so Third precedes First whatever their week numbers.
        assertEquals(asList("Third", "First"), column(db.Get_Lectionary_Weeks("March"), Database.TITTLE));
        assertEquals(3, db.delete_lectionary());

        db.insert_speciloccasion("Easter", "John 20");
        db.insert_speciloccasion("Christmas", "Luke 2");
        db.insert_speciloccasion("Easter", "Mark 16");
        assertEquals(asList("Christmas", "Easter"), column(db.get_specialoccasions(), Database.TITTLE));
        assertEquals(asList("John 20", "Mark 16"), column(db.get_specialoccasions("Easter"), Database.READINGS));
        assertEquals(3, db.Delete_SpecialOccasion());
    }

    @Test
    public void meetingsAfterATimestampComparedAsNumbers() {
        db.insertMeeting("1", "g", "North", "2026-12-01", 800, "Hall", "");
        db.insertMeeting("2", "g", "North", "2026-12-20", 1000, "Hall", "");
        db.insertMeeting("10", "g", "North", "2027-01-03", 1200, "Hall", "");
        // The argument is compared with the stored time as a number, so 800 is left out; as text,
        // "1000" and "1200" would sort below "900".
        assertEquals(asList("10", "2"), column(db.queue_meeting("900"), Database.PRAYER_MEET_ID));
        assertEquals(1, db.updateMeeting("2", "g", "North", "2026-12-21", 1000, "Church", ""));
        assertEquals(asList("1", "2"), column(db.get_Meeting("2026-12"), Database.PRAYER_MEET_ID));
        assertEquals(1, db.Delete_Meeting("1"));
        assertEquals(asList("Church"), column(db.get_Meeting("2026"), Database.PRAYER_MEET_VENUE));
    }

    @Test
    public void newsAndNotices() {
        db.insert_news("1", "Dec 17", "2026", "Carols", "", "20", "Sing");
        db.insert_news("2", "Dec 1", "2026", "Advent", "", "3", "Wait");
        assertEquals(1, db.update_news("1", "Dec 17", "2026", "Carol night", "", "20", "Sing"));
        assertEquals(asList("Advent", "Carol night"), column(db.get_news(), Database.NEWS_TITLE));
        assertEquals(1, db.delete_news("2"));

        db.insert_obituary("1", "John", "Dec 2", "", "5", "", "");
        assertEquals(1, db.update_obituary("1", "John Doe", "Dec 2", "", "5", "", ""));
        assertEquals(asList("John Doe"), column(db.get_obituary(), Database.OBITUARY_NAME));
        assertEquals(1, db.delete_obituary("1"));

        db.insert_flashnews("1", "Shown", "1", "");
        db.insert_flashnews("2", "Hidden", "0", "");
        // The third argument is the shown flag: only the row with "1" is listed.
        assertEquals(asList("Shown"), column(db.get_flashnews(), Database.FLASH_CONTENT));
        assertEquals(1, db.update_flashnews("2", "Now shown", "1", ""));
        assertEquals(1, db.delete_flashnews("1"));
        assertEquals(asList("Now shown"), column(db.get_flashnews(), Database.FLASH_CONTENT));

        db.insert_worship("1", "Holy Qurbana", "Friday", "7:00", "");
        assertEquals(1, db.update_worship("1", "Holy Qurbana", "Friday", "8:00", ""));
        assertEquals(asList("8:00"), column(db.get_worship(), Database.WORSHIP_TIME));
        assertEquals(1, db.delete_worship("1"));

        db.insert_imdoothan("5", "Dec", "Issue 5", "http://parish.test/5.pdf", "", "1");
        db.insert_imdoothan("6", "Dec", "Issue 6", "http://parish.test/6.pdf", "", "2");
        assertEquals(1, db.update_imdoothan("6", "Dec", "Issue six", "http://parish.test/6.pdf", "", "2"));
        assertEquals(asList("Issue six"), column(db.getimdoothanById(6), Database.IMDOOTHAN_TITLE));
        assertEquals(1, db.delete_imdoothan("5"));
        assertEquals(asList("6"), column(db.get_imdoothan(), Database.IMDOOTHAN_ID));

        db.insert_history("1", "Founded 1970", "");
        assertEquals(asList("Founded 1970"), column(db.get_history(), Database.CHURCH_HIST_CONTENT));
        assertEquals(1, db.DeleteHistory());
    }

    @Test
    public void directoryMapIndex() {
        db.insert_directory_mapindex("A", "0");
        assertEquals(1, db.update_directory_mapindex("A", "4"));
        assertEquals(asList("4"), column(db.get_DirectoryMapIndex(), Database.VALUE));
        assertEquals(1, db.Delete_DirectoryIndex());
    }

    @Test
    public void updatesAndDeletesOfAnAbsentKeyChangeNothing() {
        member(db, "1", "Ann");
        // Each call below names a key no row has, so each returns 0 rows changed.
        assertEquals(0, db.Member_Update("9", "", "0", "Ghost", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""));
        assertEquals(0, db.Delete_Members("9"));
        assertEquals(0, db.update_directory_mapindex("B", "1"));
        assertEquals(0, db.updateMeeting("9", "", "", "", 1, "", ""));
        assertEquals(0, db.update_news("9", "", "", "", "", "", ""));
        assertEquals(0, db.delete_imdoothan("9"));
        assertEquals(0, db.getimdoothanById(9).getCount());
        // Reopening shows that none of the calls above removed Ann or added a map index row for
        // "B".
        reopen();
        assertEquals(asList("Ann"), column(db.getallMembers(), Database.NAME));
        assertEquals(Collections.emptyList(), column(db.get_DirectoryMapIndex(), Database.KEY));
    }
}
