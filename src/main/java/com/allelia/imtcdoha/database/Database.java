/*
 * Keeps one local SQLite file for a members directory, parish details, committee, prayer meetings,
 * news, flash notices, obituaries, worship times, lectionary readings, messages and a key/value
 * map index. Constructing a Database sets the shared static DB_PATH. openToRead or openToWrite
 * then builds a fresh inner SQLiteHelper and keeps its database in sqLiteDatabase, which every
 * insert, update, delete and query method uses. openToRead first copies a bundled asset over the
 * database path when no file opens there; openToWrite skips that step. Member rows also store
 * sines and cosines of latitude and longitude, so nearest-first ordering runs in plain SQL.
 */
package com.allelia.imtcdoha.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Table and column names are public constants, so callers can read cursor columns by the same
 * names that the create scripts and queries use.
 */
public class Database {

    /**
     * Kept from construction for two uses: the asset copy reads the bundled file through it, and
     * each new SQLiteHelper is built with it.
     */
    private Context context;

    /**
     * Null until openToRead or openToWrite runs, and every data method dereferences it, so calling
     * any of them first throws NullPointerException.
     */
    private SQLiteDatabase sqLiteDatabase;
    /**
     * Replaced by each open call and used by close, so close is valid only after an open.
     */
    private SQLiteHelper sqLiteHelper;

    /**
     * Static and rewritten by every constructor, so all instances share the last path computed.
     * checkDataBase and copyDataBase read it, which ties them to a Database having been
     * constructed first.
     */
    public static String DB_PATH;

    public Database(Context c)
    {
        this.context = c;
        // getDatabasePath resolves the name inside the app's private databases directory, the same
        // file SQLiteOpenHelper opens for a plain name. That is why the asset copy lands where the
        // helper later reads.
        DB_PATH = c.getDatabasePath(MYDATABASE_NAME).toString();
    }


    /**
     * Serves as both the helper's database name and the asset file name opened by copyDataBase, so
     * the bundled asset must carry exactly this name.
     */
    public static final String MYDATABASE_NAME = "CHURCH.sqlite";
    public static final String MYDATABASE_TABLE_NEWS_EVENTS= "NEWS_EVENTS";
    public static final String MYDATABASE_TABLE_IMDOOTHAN= "IMDOOTHAN";
    public static final String MYDATABASE_TABLE_FLASHNEWS= "FLASHNEWS";
    public static final String MYDATABASE_TABLE_COMMITTEE= "COMMITTEE";
    public static final String MYDATABASE_TABLE_CHURCH_HISTORY= "CHURCH_HISTORY";
    public static final String MYDATABASE_TABLE_DirectorymapIndex = "directory_map_index";
    public static final String MYDATABASE_TABLE_MEMBERS= "MEMBERS";
    public static final String MYDATABASE_TABLE_LECTIONARY= "LECTIONARY";
    public static final String MYDATABASE_TABLE_SPECIALOCCASION= "SPECIALOCCASION";
    public static final String MYDATABASE_TABLE_ACHANS_MESSAGES= "MESSAGES";
    public static final String MYDATABASE_TABLE_PARISH= "PARISH";
    public static final String MYDATABASE_TABLE_PRAYER_MEETING= "PRAYER_MEETING";
    public static final String MYDATABASE_TABLE_OBITUARY= "OBITUARY";
    public static final String MYDATABASE_TABLE_WORSHIPTIME= "WORSHIPTIME";

    /**
     * SQLiteOpenHelper compares this with the version stored in the file: a file at version 0 gets
     * onCreate, and a lower nonzero version gets onUpgrade.
     */
    public static final int MYDATABASE_VERSION = 1;

    public static final String ID= "id";
    public static final String INTERNAL_ID= "internalID";
    public static final String HEADID= "headid";
    public static final String RELATIONSHIP= "relationship";
    public static final String RELATION_ID= "relation_id";
    public static final String RELATIONSHIP_SORT_ORDER= "relationship_sort_order";
    public static final String PRAYER_GROUP_ID= "prayer_group_id";
    public static final String PRAYER_GROUP= "prayer_group";
    public static final String LESSON1= "lesson1";
    public static final String LESSON2= "lesson2";
    public static final String DATE= "date";
    public static final String TITTLE= "tittle";
    public static final String GOSPEL1= "gospel1";
    public static final String GOSPEL2= "gospel2";
    public static final String READING1= "reading1";
    public static final String READING2= "reading2";

    public static final String READINGS= "readings";
    public static final String MONTH= "month";
    public static final String VICAR_MESSAGE= "vicar_message";
    public static final String ASSOCIATE_VICAR_MESSAGE= "asst_vicar_message";
    public static final String ACHANS_MESSAGE_ID= "message_id";
    public static final String ACHANS_MESSAGE_MODIFIED= "message_last_modified";
    public static final String MEMBER_ADDRESS= "member_address";
    public static final String MEMBER_PHONE1= "member_phone1";
    public static final String MEMBER_PHONE2= "member_phone2";
    public static final String MEMBER_LANDPHONE1= "member_landline1";
    public static final String MEMBER_LANDPHONE2= "member_landline2";
    public static final String MEMBER_EMAIL1= "member_email1";
    public static final String MEMBER_EMAIL2= "member_email2";

    public static final String MEMBER_BLOOD= "member_blood_group";
    public static final String MEMBER_BIRTHDAY= "member_birthday";
    public static final String LAT= "lat";
    public static final String LON= "lon";
    /**
     * These four hold the sine and cosine of the member's latitude and longitude in radians.
     * Member_Insert and Member_Update fill them, so the distance queries need only multiplication
     * and addition in SQL.
     */
    public static final String SIN_LAT_RAD= "sin_lat_rad";
    public static final String SIN_LON_RAD= "sin_lon_rad";
    public static final String COS_LAT_RAD= "cos_lat_rad";
    public static final String COS_LON_RAD= "cos_lon_rad";

    public static final String MEMBER_WEDDING= "member_wedding";
    public static final String NAME= "member_name";
    public static final String FAMILY_NAME= "family_name";
    public static final String MEMBER_PARISH= "member_parish";
    public static final String MEMBER_IMAGE= "member_photo";
    public static final String MEMBER_FAMILY_PHOTO= "member_family_photo";
    public static final String LAST_MODIFIED = "last_modified";
    /**
     * Under SQLite's type rules, columns declared 'string' get NUMERIC affinity, so text such as
     * '0' is stored as integer 0 and integer-looking text sorts by value. Columns declared
     * 'varchar' get TEXT affinity, so phone numbers keep their exact characters. The table has no
     * primary key, so two rows may share an id.
     */
    private static final String SCRIPT_CREATE_DIRECTORY =
            "create table " + MYDATABASE_TABLE_MEMBERS + " (" +
                    ID + " string," +
                    INTERNAL_ID + " string," +
                    HEADID + " string," +
                    NAME + " string," +
                    RELATION_ID + " string," +
                    RELATIONSHIP + " string," +
                    RELATIONSHIP_SORT_ORDER + " string," +
                    MEMBER_ADDRESS + " string," +
                    MEMBER_PHONE1  + " varchar," +
                    MEMBER_PHONE2  + " varchar," +
                    MEMBER_LANDPHONE1  + " varchar," +
                    MEMBER_LANDPHONE2  + " varchar," +
                    MEMBER_EMAIL1 + " string," +
                    MEMBER_EMAIL2 + " string," +
                    PRAYER_GROUP_ID + " string," +
                    PRAYER_GROUP + " string," +
                    MEMBER_BLOOD + " string," +
                    MEMBER_BIRTHDAY + " string," +
                    MEMBER_WEDDING + " string," +
                    FAMILY_NAME + " string," +
                    MEMBER_PARISH + " string," +
                    MEMBER_IMAGE + " string," +
                    MEMBER_FAMILY_PHOTO + " string," +
                    LAT + " string," +
                    LON + " string," +
                    SIN_LAT_RAD + " string," +
                    SIN_LON_RAD + " string," +
                    COS_LAT_RAD + " string," +
                    COS_LON_RAD + " string," +
                    LAST_MODIFIED + " string);";

    /**
     * The autoincrement id gives each row a rising number, and Get_Lectionary_Month and
     * Get_Lectionary_Weeks sort on it.
     */
    private static final String SCRIPT_CREATE_LECTIONARY =
            "create table "+ MYDATABASE_TABLE_LECTIONARY +" ("+
                    ID+" integer primary key autoincrement, " +
                    MONTH +" string, " +
                    DATE +" string, " +
                    TITTLE +" string, " +
                    LESSON1 +" string, " +
                    GOSPEL1 +" string, " +
                    READING1 +" string, " +
                    LESSON2 +" string, " +
                    GOSPEL2 +" string, " +
                    READING2 +" string);";

    /**
     * Titles may repeat. get_specialoccasions() groups by title to list each one once, and the
     * overload taking a title returns every row that carries it.
     */
    private static final String SCRIPT_CREATE_SPECIALOCCASION =
            "create table "+ MYDATABASE_TABLE_SPECIALOCCASION +" ("+
                    ID+" integer primary key autoincrement, " +
                    TITTLE +" string, " +
                    READINGS +" string);";
    public static final String SECRETARY_MESSAGE = "secretary_message";
    /**
     * Used as a snapshot: delete_message clears the table, insert_message adds the replacement
     * row, and getachenMessage reads whatever rows remain.
     */
    private static final String SCRIPT_CREATE_MESSAGES =
            "create table "+ MYDATABASE_TABLE_ACHANS_MESSAGES +" ("+
                    ACHANS_MESSAGE_ID +" string, " +
                    VICAR_MESSAGE +" string, " +
                    ASSOCIATE_VICAR_MESSAGE +" string, " +
                    SECRETARY_MESSAGE +" string, " +
                    ACHANS_MESSAGE_MODIFIED +" string);";

    public static final String PARISH_ID = "parish_id";
    public static final String PARISH_NAME = "parish_name";
    public static final String PARISH_VICAR_ID = "parish_vicar_id";
    public static final String PARISH_EMAIL = "parish_email";
    public static final String PARISH_WEBSITE = "parish_website";
    public static final String PARISH_PHONE = "parish_phone";
    public static final String PARISH_PHONE1 = "parish_phone1";
    public static final String PARISH_LANDLINE1 = "parish_landline1";
    public static final String PARISH_LANDLINE2 = "parish_landline2";
    public static final String PARISH_LATITUDE = "parish_latitude";
    public static final String PARISH_LONGITUDE = "parish_longitude";
    public static final String PARISH_ADDRESS = "parish_address";
    public static final String PARISH_IMAGE = "parish_image";
    public static final String PARISH_ASSIST_VICAR_ID="parish_assist_id";
    public static final String PARISH_SECRETARY_ID="parish_secretary_id";
    public static final String PARISH_MODIFIED = "parish_last_modified";

    public static final String METROPOLITAN = "metropolitan";
    public static final String METROPOLITAN_IMG = "metropolitan_img";
    public static final String METROPOLITAN_MOBILE = "metropolitan_mobile";
    public static final String METROPOLITAN_EMAIL = "metropolitan_email";

    public static final String DIOCESAN_BISHOP = "diocesan";
    public static final String DIOCESAN_IMG = "diocesan_img";
    public static final String DIOCESAN_MOBILE = "diocesan_mobile";
    public static final String DIOCESAN_EMAIL = "diocesan_email";

    /**
     * Metropolitan and diocesan contact columns sit on each parish row rather than in a table of
     * their own. Columns declared varchar keep TEXT affinity, while the 'string' ones are NUMERIC.
     */
    private static final String SCRIPT_CREATE_PARISH =
            "create table "+ MYDATABASE_TABLE_PARISH +" ("+
                    PARISH_ID +" string, " +
                    PARISH_NAME +" string, " +
                    PARISH_VICAR_ID +" string, " +
                    PARISH_ASSIST_VICAR_ID +" string, " +
                    PARISH_SECRETARY_ID +" string, " +
                    PARISH_ADDRESS +" string, " +
                    PARISH_IMAGE + " string," +
                    PARISH_WEBSITE + " string," +
                    PARISH_EMAIL +" string, " +
                    PARISH_PHONE + " varchar," +
                    PARISH_PHONE1 + " varchar," +
                    PARISH_LANDLINE1 + " varchar," +
                    PARISH_LANDLINE2 + " varchar," +
                    METROPOLITAN + " varchar," +
                    METROPOLITAN_IMG +" varchar, "+
                    METROPOLITAN_MOBILE +" varchar, "+
                    METROPOLITAN_EMAIL +" varchar, "+
                    DIOCESAN_BISHOP + " varchar," +
                    DIOCESAN_IMG +" varchar, "+
                    DIOCESAN_MOBILE +" varchar, "+
                    DIOCESAN_EMAIL +" varchar, "+
                    PARISH_LATITUDE +" string, " +
                    PARISH_LONGITUDE +" string, " +
                    PARISH_MODIFIED +" string);";

    public static final String COMMITTEE_MEM_ID= "committee_mem_id";
    public static final String COMMITTEE_MEM_NAME= "committee_mem_name";
    public static final String COMMITTEE_MEM_PHONE= "committee_mem_phone";
    public static final String COMMITTEE_MEM_PHONE1= "committee_mem_phone1";
    public static final String COMMITTEE_MEM_EMAIL1 = "committee_mem_email1";
    public static final String COMMITTEE_MEM_EMAIL2 = "committee_mem_email2";
    public static final String COMMITTEE_CAT_ID= "committee_cat_id";
    public static final String COMMITTEE_CAT_NAME= "committee_cat_name";
    public static final String COMMITTEE_CAT_POS_ID= "committee_cat_pos_id";
    public static final String COMMITTEE_CAT_POS_NAME= "committee_cat_pos_name";
    public static final String COMMITTEE_CAT_SORT_ORDER= "committee_cat_sort_order";
    public static final String COMMITTEE_CAT_POS_SORT_ORDER= "committee_cat_pos_sort_order";

    /**
     * The sort-order columns are 'string', which gives them NUMERIC affinity, so
     * getCommitteeMembers places '10' after '2' when they hold plain integers.
     */
    private static final String SCRIPT_CREATE_COMMITTEE =
            "create table "+ MYDATABASE_TABLE_COMMITTEE +" ("+
                    COMMITTEE_MEM_ID+" string, " +
                    COMMITTEE_MEM_NAME +" string, " +
                    COMMITTEE_MEM_PHONE +" string, " +
                    COMMITTEE_MEM_PHONE1 +" string, " +
                    COMMITTEE_MEM_EMAIL1 +" string, " +
                    COMMITTEE_MEM_EMAIL2 +" string, " +
                    COMMITTEE_CAT_ID +" string, " +
                    COMMITTEE_CAT_NAME +" string, " +
                    COMMITTEE_CAT_POS_ID +" string, " +
                    COMMITTEE_CAT_SORT_ORDER +" string, " +
                    COMMITTEE_CAT_POS_SORT_ORDER +" string, " +
                    COMMITTEE_CAT_POS_NAME+" string);";

    public static final String PRAYER_MEET_ID = "pm_id";
    public static final String PRAYER_MEET_GROUP_ID = "pm_prayer_group_id";
    public static final String PRAYER_MEET_GROUP = "pm_prayer_group";
    public static final String PRAYER_MEET_DATE = "pm_date";
    public static final String PRAYER_MEET_TIMESTAMP = "pm_timestamp";
    public static final String PRAYER_MEET_VENUE = "pm_prayer_venue";
    public static final String PRAYER_MEET_LAST_MODIFIED = "pm_last_modified";
    /**
     * Only the timestamp column is declared integer, which lets queue_meeting compare it
     * numerically against a bound string argument.
     */
    private static final String SCRIPT_CREATE_PRAYER_MEETING =
            "create table "+ MYDATABASE_TABLE_PRAYER_MEETING+" ("+
                    PRAYER_MEET_ID +" string, " +
                    PRAYER_MEET_GROUP_ID +" string, " +
                    PRAYER_MEET_GROUP +" string, " +
                    PRAYER_MEET_DATE +" string, " +
                    PRAYER_MEET_TIMESTAMP +" integer, " +
                    PRAYER_MEET_VENUE +" string, " +
                    PRAYER_MEET_LAST_MODIFIED +" string);";

    public static final String NEWS_ID = "news_id";
    public static final String NEWS_DATE = "news_date";
    public static final String NEWS_YEAR = "news_year";
    public static final String NEWS_TITLE = "news_title";
    public static final String NEWS_TIME_STAMP = "news_time_stamp";
    public static final String NEWS_LAST_UPDATED = "news_last_updated";
    public static final String NEWS_CONTENT = "news_content";
    /**
     * news_time_stamp has NUMERIC affinity, so get_news sorts integer-looking timestamps by value:
     * '9' comes before '10', not after it as plain text would.
     */
    private static final String SCRIPT_CREATE_NEWSEVENT =
            "create table "+ MYDATABASE_TABLE_NEWS_EVENTS+" ("+
                    NEWS_ID +" string, " +
                    NEWS_DATE +" string, " +
                    NEWS_YEAR +" string, " +
                    NEWS_TITLE +" string, " +
                    NEWS_CONTENT +" string, " +
                    NEWS_TIME_STAMP +" string, " +
                    NEWS_LAST_UPDATED +" string);";
    public static final String IMDOOTHAN_ID = "imdoothan_id";
    public static final String IMDOOTHAN_DATE = "imdoothan_date";
    public static final String IMDOOTHAN_TITLE = "imdoothan_title";
    public static final String IMDOOTHAN_TIME_STAMP = "imdoothan_time_stamp";
    public static final String IMDOOTHAN_LAST_UPDATED = "imdoothan_last_updated";
    public static final String IMDOOTHAN_URL = "imdoothan_content";
    private static final String SCRIPT_CREATE_IMDOOTHAN =
            "create table "+ MYDATABASE_TABLE_IMDOOTHAN+" ("+
                    IMDOOTHAN_ID +" string, " +
                    IMDOOTHAN_DATE +" string, " +
                    IMDOOTHAN_TITLE +" string, " +
                    IMDOOTHAN_URL +" string, " +
                    IMDOOTHAN_TIME_STAMP +" string, " +
                    IMDOOTHAN_LAST_UPDATED +" string);";
    //churchhistory
    public static final String CHURCH_HIST_ID = "church_hist_id";
    public static final String CHURCH_HIST_CONTENT = "church_hist_content";
    public static final String CHURCH_HIST_LAST_MODIFIED = "church_hist_last_modified";
    /**
     * Used as a whole-table snapshot: DeleteHistory clears every row and insert_history adds the
     * new ones.
     */
    private static final String SCRIPT_CREATE_CHURCH_HISTORY =
            "create table "+ MYDATABASE_TABLE_CHURCH_HISTORY+" ("+
                    CHURCH_HIST_ID +" string, " +
                    CHURCH_HIST_CONTENT +" string, " +
                    CHURCH_HIST_LAST_MODIFIED +" string);";
//flash news
    public static final String FLASH_ID = "flash_id";
    public static final String FLASH_CONTENT = "flash_content";
    public static final String FLASH_LAST_UPDATED = "flash_last_updated";
    public static final String FLASH_STATUS = "flash_status";
    /**
     * flash_status gates display, since get_flashnews returns only rows whose status equals 1.
     */
    private static final String SCRIPT_CREATE_FLASHNEWS =
            "create table "+ MYDATABASE_TABLE_FLASHNEWS+" ("+
                    FLASH_ID +" string, " +
                    FLASH_CONTENT +" string, " +
                    FLASH_STATUS +" string, " +
                    FLASH_LAST_UPDATED +" string);";

    public static final String OBITUARY_ID = "obituary_id";
    public static final String OBITUARY_DATE = "obituary_date";
    public static final String OBITUARY_NAME = "obituary_name";
    public static final String OBITUARY_DESCRIPTION = "obituary_description";
    public static final String OBITUARY_URL = "obituary_url";
    public static final String OBITUARY_TIMESTAMP = "obituary_timestamp";
    public static final String OBITUARY_LAST_UPDATED = "obituary_last_updated";
    /**
     * Every column is 'string'. update_obituary and delete_obituary match on obituary_id, and
     * nothing in the schema makes that id unique.
     */
    private static final String SCRIPT_CREATE_OBITUARY =
            "create table "+ MYDATABASE_TABLE_OBITUARY+" ("+
                    OBITUARY_ID +" string, " +
                    OBITUARY_NAME +" string, " +
                    OBITUARY_DATE +" string, " +
                    OBITUARY_DESCRIPTION +" string, " +
                    OBITUARY_URL +" string, " +
                    OBITUARY_TIMESTAMP +" string, " +
                    OBITUARY_LAST_UPDATED +" string);";
public static final String WORSHIP_ID = "worship_id";
public static final String WORSHIP_TITLE = "worship_title";
public static final String WORSHIP_DAY = "worship_day";
public static final String WORSHIP_TIME = "worship_time";
public static final String WORSHIP_LAST_MODIFIED = "worship_last_";
private static final String SCRIPT_CREATE_WORSHIP =
        "create table "+ MYDATABASE_TABLE_WORSHIPTIME +" ("+
                WORSHIP_ID +" string, " +
                WORSHIP_TITLE +" string, " +
                WORSHIP_DAY +" string, " +
                WORSHIP_TIME +" string, " +
                WORSHIP_LAST_MODIFIED +" string);";

    public static final String VALUE = "parishmap_value";

    public static final String KEY = "parishmap_key";

    /**
     * Stores key/value pairs. Keys are not unique, so update_directory_mapindex rewrites every row
     * that shares a key.
     */
    private static final String SCRIPT_CREATE_DIRECTORYMAPINDEX =
            "create table "+ MYDATABASE_TABLE_DirectorymapIndex +" (" +
                    "id integer primary key autoincrement, " +
                    KEY + " string, " +
                    VALUE + " string);";
    /**
     * An inner class, so it can reach the outer context for asset access. It can only be created
     * through a Database instance, which means a constructor has already set DB_PATH.
     */
    public class SQLiteHelper extends SQLiteOpenHelper
    {

        public SQLiteHelper(Context context, String name,
                            SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        /**
         * Probes for an existing file by opening it read-only. Any exception, such as a missing
         * file, leaves checkDB null and yields false. A successful handle is closed before
         * returning, so no extra connection stays open. A file that exists but fails to open also
         * yields false.
         */
        private boolean checkDataBase() {
            SQLiteDatabase checkDB = null;
            try {
                checkDB = SQLiteDatabase.openDatabase(DB_PATH, null,
                        SQLiteDatabase.OPEN_READONLY);
            } catch (Exception e) {
                // database does't exist yet.
            }

            if (checkDB != null) {
                checkDB.close();
            }

            return checkDB != null;
        }

        /**
         * Called only from openToRead. When no file opens at DB_PATH, it first asks the helper for
         * a readable database, which creates the file and runs onCreate, and then overwrites that
         * file with the bundled asset. When the file already opens, nothing is copied, so asset
         * changes do not reach an existing database through this path.
         */
        public void createDataBase() throws IOException{

                boolean dbExist = checkDataBase();

                if(!dbExist){
                    //By calling this method and empty database will be created into the default system path
                    //of your application so we are gonna be able to overwrite that database with our database.
                    this.getReadableDatabase();

                    try {

                        copyDataBase();

                    } catch (IOException e) {

                        // The IOException becomes an Error, which openToRead's catch of
                        // IOException does not intercept, so a failed copy propagates out of
                        // openToRead.
                        throw new Error("Error copying database");

                    }
                }

        }

        /**
         * Copies your database from your local assets-folder to the just created empty database in the
         * system folder, from where it can be accessed and handled.
         * This is done by transfering bytestream.
         **/
        private void copyDataBase() throws IOException {
            // Closes the database the helper just opened, so the file at DB_PATH can be
            // overwritten. A later getReadableDatabase sees the closed handle and reopens the
            // copied file.
            this.getReadableDatabase().close();

            //Open your local db as the input stream
            InputStream myInput = context.getAssets().open(MYDATABASE_NAME);

            //Open the just created empty db as the output stream
            OutputStream myOutput = new FileOutputStream(DB_PATH);

            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. Each pass writes only the
            // bytes actually read, so a 2500-byte asset goes out as 1024, 1024 and 452.
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }

            //Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();

        }

        /**
         * SQLiteOpenHelper calls this only when it opens a file whose stored version is 0,
         * including the file created just before the asset copy. The fourteen tables made here are
         * then replaced by the asset's bytes. It is also how openToWrite gets a schema when no
         * copy has happened.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(SCRIPT_CREATE_DIRECTORY);
            db.execSQL(SCRIPT_CREATE_DIRECTORYMAPINDEX);
            db.execSQL(SCRIPT_CREATE_LECTIONARY);
            db.execSQL(SCRIPT_CREATE_SPECIALOCCASION);
            db.execSQL(SCRIPT_CREATE_MESSAGES);
            db.execSQL(SCRIPT_CREATE_PARISH);
            db.execSQL(SCRIPT_CREATE_COMMITTEE);
            db.execSQL(SCRIPT_CREATE_PRAYER_MEETING);
            db.execSQL(SCRIPT_CREATE_NEWSEVENT);
            db.execSQL(SCRIPT_CREATE_IMDOOTHAN);
            db.execSQL(SCRIPT_CREATE_CHURCH_HISTORY);
            db.execSQL(SCRIPT_CREATE_FLASHNEWS);
            db.execSQL(SCRIPT_CREATE_OBITUARY);
            db.execSQL(SCRIPT_CREATE_WORSHIP);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
        }

    }
    /**
     * Builds a fresh helper, runs the existence check and possible asset copy, then opens the
     * database. getReadableDatabase returns a writable handle when it can, so insert and delete
     * methods can also run after this call. Returns this so calls can be chained.
     */
    public Database openToRead() throws SQLException
    {
        sqLiteHelper = new SQLiteHelper(context,MYDATABASE_NAME,null,MYDATABASE_VERSION);
        try {
            sqLiteHelper.createDataBase();
        } catch (IOException ioe) {
            // fall through and open whatever database is available
        }
        sqLiteDatabase = sqLiteHelper.getReadableDatabase();

        return this;
    }

    /**
     * Skips createDataBase. When no file exists yet, this opens an empty schema built by onCreate,
     * and a later openToRead then finds the file and never copies the asset. Call openToRead first
     * whenever the bundled data must be installed.
     */
    public Database openToWrite() throws SQLException
    {
        sqLiteHelper = new SQLiteHelper(context,MYDATABASE_NAME,null,MYDATABASE_VERSION);

        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closing the helper also closes the database it handed out. sqLiteHelper is null before any
     * open, so calling this first throws NullPointerException.
     */
    public void close()
    {
        sqLiteHelper.close();
    }

    /**
     * Writes one MEMBERS row and returns the new row id, or -1 if SQLite rejects the insert. lat
     * must be non-null. When lat is empty, all four trig columns get empty strings. Otherwise both
     * lat and lon must parse as doubles, or a NumberFormatException is thrown before anything is
     * written.
     */
    public long Member_Insert(String id,String internal_id, String headid,String name,String relation_id,
                              String relationship,String prayer_group_id,String prayer_group,String family_name,
                              String member_photo,String member_family_photo,
               String member_address, String member_email1,String member_email2,String member_phone1,
                              String member_phone2, String member_landline1, String member_landline2,
                              String member_birthday,String member_wedding,String blood_Group,String parish,
                              String lat,String lon, String last_modified, String relationship_sort_order)
    {
        ContentValues val=new ContentValues();
        val.put(ID, id);
        val.put(INTERNAL_ID, internal_id);
        val.put(HEADID, headid);
        val.put(NAME, name);
        val.put(RELATION_ID, relation_id);
        val.put(RELATIONSHIP, relationship);
        val.put(RELATIONSHIP_SORT_ORDER, relationship_sort_order);
        val.put(MEMBER_ADDRESS, member_address);
        val.put(MEMBER_PHONE1, member_phone1);
        val.put(MEMBER_PHONE2, member_phone2);
        val.put(MEMBER_LANDPHONE1, member_landline1);
        val.put(MEMBER_LANDPHONE2, member_landline2);
        val.put(MEMBER_EMAIL1, member_email1);
        val.put(MEMBER_EMAIL2, member_email2);
        val.put(PRAYER_GROUP_ID, prayer_group_id);
        val.put(PRAYER_GROUP, prayer_group);
        val.put(MEMBER_BLOOD, blood_Group);
        val.put(MEMBER_BIRTHDAY, member_birthday);
        val.put(MEMBER_WEDDING, member_wedding);
        val.put(FAMILY_NAME, family_name);
        val.put(MEMBER_PARISH, parish);
        val.put(MEMBER_IMAGE, member_photo);
        val.put(MEMBER_FAMILY_PHOTO, member_family_photo);
        val.put(LAT, lat);
        val.put(LON,lon);
        // Only lat is tested, so a non-empty lat with an empty lon reaches parseDouble on an empty
        // string and throws.
        if(lat.equals("")) {
            val.put(COS_LAT_RAD, "");
            val.put(SIN_LAT_RAD, "");
            val.put(COS_LON_RAD, "");
            val.put(SIN_LON_RAD, "");
        }
        else{
            // Example: lat '25' gives 25·π/180 ≈ 0.4363 rad, so cos ≈ 0.9063 and sin ≈ 0.4226. The
            // doubles are stored as numbers, not as the text form of lat.
            val.put(COS_LAT_RAD, Math.cos(deg2rad(Double.parseDouble(lat))));
            val.put(SIN_LAT_RAD, Math.sin(deg2rad(Double.parseDouble(lat))));
            val.put(COS_LON_RAD, Math.cos(deg2rad(Double.parseDouble(lon))));
            val.put(SIN_LON_RAD, Math.sin(deg2rad(Double.parseDouble(lon))));
        }
        val.put(LAST_MODIFIED, last_modified);
        return sqLiteDatabase.insert(MYDATABASE_TABLE_MEMBERS, null, val);
    }

    /**
     * Rewrites every column, id included, on each row whose id equals the argument, and recomputes
     * the trig columns the same way Member_Insert does. Returns the number of rows changed, which
     * is 0 when no row has that id.
     */
    public long Member_Update(String id,String internal_id, String headid,String name,String relation_id,
                              String relationship,String prayer_group_id,String prayer_group,String family_name,
                              String member_photo,String member_family_photo,String member_address, String member_email1,String member_email2,String member_phone1,
                              String member_phone2, String member_landline1, String member_landline2,
                              String member_birthday,String member_wedding,String blood_Group,String parish,
                              String lat,String lon, String last_modified, String relationship_sort_order)
    {
        ContentValues val=new ContentValues();
        val.put(ID, id);
        val.put(INTERNAL_ID, internal_id);
        val.put(HEADID, headid);
        val.put(NAME, name);
        val.put(RELATION_ID, relation_id);
        val.put(RELATIONSHIP, relationship);
        val.put(RELATIONSHIP_SORT_ORDER, relationship_sort_order);
        val.put(MEMBER_ADDRESS, member_address);
        val.put(MEMBER_PHONE1, member_phone1);
        val.put(MEMBER_PHONE2, member_phone2);
        val.put(MEMBER_LANDPHONE1, member_landline1);
        val.put(MEMBER_LANDPHONE2, member_landline2);
        val.put(MEMBER_EMAIL1, member_email1);
        val.put(MEMBER_EMAIL2, member_email2);
        val.put(PRAYER_GROUP_ID, prayer_group_id);
        val.put(PRAYER_GROUP, prayer_group);
        val.put(MEMBER_BLOOD, blood_Group);
        val.put(MEMBER_BIRTHDAY, member_birthday);
        val.put(MEMBER_WEDDING, member_wedding);
        val.put(FAMILY_NAME, family_name);
        val.put(MEMBER_PARISH, parish);
        val.put(MEMBER_IMAGE, member_photo);
        val.put(MEMBER_FAMILY_PHOTO, member_family_photo);
        val.put(LAT, lat);
        val.put(LON,lon);
        if(lat.equals("")) {
            val.put(COS_LAT_RAD, "");
            val.put(SIN_LAT_RAD, "");
            val.put(COS_LON_RAD, "");
            val.put(SIN_LON_RAD, "");
        }
        else{
            val.put(COS_LAT_RAD, Math.cos(deg2rad(Double.parseDouble(lat))));
            val.put(SIN_LAT_RAD, Math.sin(deg2rad(Double.parseDouble(lat))));
            val.put(COS_LON_RAD, Math.cos(deg2rad(Double.parseDouble(lon))));
            val.put(SIN_LON_RAD, Math.sin(deg2rad(Double.parseDouble(lon))));
        }
        val.put(LAST_MODIFIED, last_modified);
        // String.valueOf on a null id gives the text 'null', so only a row stored with that text
        // could match, and the update otherwise changes nothing.
        return sqLiteDatabase.update(MYDATABASE_TABLE_MEMBERS, val, ID+" =?", new String[]{String.valueOf(id)});
    }

    /**
     * Converts degrees to radians: 180 gives π, 90 gives about 1.5708, and -45 gives about
     * -0.7854.
     */
    public static double deg2rad(double deg)
    {
        return deg * Math.PI / 180;
    }


    /**
     * Returns every member whose headid equals headId, ordered by relationship_sort_order. Because
     * that column has NUMERIC affinity, integer orders sort by value.
     */
    public Cursor get_allFamily(String headId)
    {
        String[] columns = new String[] { ID, NAME,PRAYER_GROUP,FAMILY_NAME,MEMBER_IMAGE,MEMBER_ADDRESS,MEMBER_FAMILY_PHOTO,
                MEMBER_PHONE1,MEMBER_PHONE2,MEMBER_LANDPHONE1,MEMBER_EMAIL1,MEMBER_EMAIL2,MEMBER_BIRTHDAY,MEMBER_BLOOD,
                MEMBER_WEDDING,LAT,LON,MEMBER_LANDPHONE2,MEMBER_PARISH, RELATIONSHIP, RELATION_ID, INTERNAL_ID, RELATIONSHIP_SORT_ORDER};

        return sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, columns, HEADID +" =?", new String[]{String.valueOf(headId)},
                null, null, RELATIONSHIP_SORT_ORDER + " ASC");
    }



    /**
     * Lists only rows whose headid is 0. Against the NUMERIC column the literal '0' is converted
     * to a number, so a headid inserted as the text '0' and stored as 0 matches.
     */
    public Cursor getallMembers()
    {
        String[] columns = new String[] { ID, NAME,PRAYER_GROUP,FAMILY_NAME,MEMBER_IMAGE,PRAYER_GROUP_ID, MEMBER_ADDRESS, INTERNAL_ID};

         return sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, columns, HEADID+"='0'", null,
                null, null, NAME + " ASC");

    }

    /**
     * Orders headid-0 members by closeness to a point whose sines and cosines are passed in. The
     * expression sinA·sinB + cosA·cosB·(sinλA·sinλB + cosλA·cosλB) equals sinA·sinB +
     * cosA·cosB·cos(λA−λB), the cosine of the central angle. A larger value means nearer, so DESC
     * lists the nearest first.
     */
    public Cursor queueAllMembers(double cos_lat_rad, double sin_lat_rad, double cos_lon_rad, double sin_lon_rad) {
        // Worked case: a query point at latitude 0, longitude 0 passes cos 1 and sin 0 for both,
        // leaving COS_LAT_RAD·COS_LON_RAD. A member at the same point scores 1, and one at
        // latitude 0, longitude 90 scores about 0. Empty-string trig columns count as 0 in SQLite
        // arithmetic, so members without a location score 0.
        String calculation = "(" + sin_lat_rad + "*\"" + SIN_LAT_RAD + "\"+" + cos_lat_rad + "*\"" + COS_LAT_RAD + "\"*(" + sin_lon_rad + "*\"" + SIN_LON_RAD + "\"+" + cos_lon_rad + "*\"" + COS_LON_RAD + "\"))";

        // SELECT * returns every member column alongside the computed distance_acos column, which
        // callers read by that alias.
        return sqLiteDatabase.rawQuery("SELECT * ," +
                calculation + " AS \"distance_acos\"" +
                " FROM " + MYDATABASE_TABLE_MEMBERS+
                " where headid = '0'" +
                " ORDER BY \"distance_acos\"" + " DESC " , null);
    }

    /**
     * Looks up rows by id. Because ids are not unique in this table, the cursor can hold more than
     * one row.
     */
    public Cursor getMember(String id)
    {
        String[] columns = new String[] { ID, NAME,PRAYER_GROUP,FAMILY_NAME,MEMBER_IMAGE,MEMBER_ADDRESS,MEMBER_FAMILY_PHOTO,
                MEMBER_PHONE1,MEMBER_PHONE2,MEMBER_LANDPHONE1,MEMBER_EMAIL1,MEMBER_EMAIL2,MEMBER_BIRTHDAY,MEMBER_BLOOD,
                MEMBER_WEDDING,LAT,LON,MEMBER_LANDPHONE2,MEMBER_PARISH,HEADID,INTERNAL_ID };

        return sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, columns, ID+" =?", new String[]{String.valueOf(id)},
                null, null, null);
    }

    /**
     * DISTINCT plus GROUP BY prayer_group gives one row per group name. The paired prayer_group_id
     * comes from one row of that group, so differing ids under one name collapse into one.
     */
    public Cursor getDistinctPrayerGroup()
    {
        String[] columns = new String[] {PRAYER_GROUP_ID, PRAYER_GROUP};

        return sqLiteDatabase.query(true, MYDATABASE_TABLE_MEMBERS, columns, null, null, PRAYER_GROUP,
                null, null, null);
    }

    /**
     * Uses the same score as queueAllMembers but keeps only headid-0 rows whose score exceeds
     * distance. distance is a cosine, not a length: '0.9' keeps points within acos(0.9) ≈ 0.451
     * rad, about 25.8° of arc. distance is inserted into the SQL as text, so it must be a numeric
     * literal.
     */
    public Cursor dis(String distance,double cos_lat_rad, double sin_lat_rad, double cos_lon_rad, double sin_lon_rad)
    {
        String calculation = "(" + sin_lat_rad + "*\"" + SIN_LAT_RAD + "\"+" +
                cos_lat_rad + "*\"" + COS_LAT_RAD + "\"" + "*(" + sin_lon_rad + "*\"" + SIN_LON_RAD + "\"+" +
                cos_lon_rad + "*" + "\"" + COS_LON_RAD + "\"))";
        // The WHERE clause repeats the expression instead of naming the alias. The extra unary
        // plus before sin_lon_rad leaves the value unchanged, even for a negative sine.
        return sqLiteDatabase.rawQuery("SELECT * ," + calculation + " AS \"distance_acos\"" +
                " FROM " + MYDATABASE_TABLE_MEMBERS + " WHERE (" + sin_lat_rad + " * " + "\"" + SIN_LAT_RAD + "\"" + " +" +  cos_lat_rad + "* \"" + COS_LAT_RAD  + "\" * (+" +sin_lon_rad + "* \"" + SIN_LON_RAD + "\" + " + cos_lon_rad + "* \"" + COS_LON_RAD + "\")) >"+ distance +" AND headid = '0' ORDER BY \"distance_acos\"" + " DESC " , null);
    }

    /**
     * Returns the same headid-0 rows and name order as getallMembers, with only name, group,
     * family name and photo.
     */
    public Cursor getallMemberName()
    {
        String[] columns = new String[] { NAME,PRAYER_GROUP,FAMILY_NAME,MEMBER_IMAGE };

        return sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, columns, HEADID+"='0'", null,
                null, null, NAME + " ASC");
    }


    /**
     * Removes every row with that id and returns how many were removed.
     */
    public int Delete_Members(String id)
    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_MEMBERS, ID+"=?", new String[]{String.valueOf(id)});
    }


    /**
     * lat <> '' drops members with an empty latitude and, because NULL <> '' is NULL, those with
     * no latitude at all. GROUP BY id folds rows sharing an id into one.
     */
    public Cursor queueAllMembersHaveLocation()
    {
        String[] columns = new String[] { ID, HEADID, NAME,PRAYER_GROUP,FAMILY_NAME,MEMBER_IMAGE,
                MEMBER_ADDRESS,MEMBER_FAMILY_PHOTO,MEMBER_PHONE1,MEMBER_PHONE2,MEMBER_LANDPHONE1,MEMBER_EMAIL1,
                MEMBER_EMAIL2,MEMBER_BIRTHDAY,MEMBER_BLOOD,MEMBER_WEDDING,MEMBER_LANDPHONE2 };

        return sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, columns, LAT+" <> '' AND headid='0'", null,
                ID, null, NAME + " ASC");
    }


    /**
     * The leading % makes this a suffix match, so any birthday ending in main_date matches:
     * '05-12' matches '1980-05-12'. Any % or _ inside the argument also acts as a wildcard.
     */
    public Cursor queue_by_date(String main_date)
    {
        String date="%"+main_date;

        String[] columns = new String[] { ID, HEADID, NAME,PRAYER_GROUP,FAMILY_NAME,MEMBER_IMAGE,
                MEMBER_ADDRESS,MEMBER_FAMILY_PHOTO,MEMBER_PHONE1,MEMBER_PHONE2,MEMBER_LANDPHONE1,
                MEMBER_EMAIL1, MEMBER_EMAIL2, RELATION_ID, RELATIONSHIP };

        return sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, columns,MEMBER_BIRTHDAY+" LIKE ?", new String[]{date},
                null, null, NAME + " ASC");
    }


    /**
     * Empty and NULL birthdays both fail <> '', so every returned row has a birthday value. Only
     * id and birthday come back.
     */
    public Cursor qet_mem_dob()
    {
        String[] columns = new String[] { ID, MEMBER_BIRTHDAY };

        return sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, columns, MEMBER_BIRTHDAY+"<>''", null,
                null, null, NAME + " ASC");
    }

    /**
     * Suffix match on member_wedding, built the same way as queue_by_date's pattern, with the same
     * wildcard behaviour.
     */
    public Cursor queue_anniversary(String anniversary)
    {
        String date="%"+anniversary;
        String[] columns = new String[] { ID, HEADID, NAME,PRAYER_GROUP,FAMILY_NAME,MEMBER_IMAGE,
                MEMBER_ADDRESS,MEMBER_FAMILY_PHOTO,MEMBER_PHONE1,MEMBER_PHONE2,MEMBER_LANDPHONE1,
                MEMBER_EMAIL1,MEMBER_EMAIL2, MEMBER_LANDPHONE2, RELATIONSHIP, RELATION_ID};

        return sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, columns,MEMBER_WEDDING+" LIKE ?", new String[]{date},
                null, null, NAME + " ASC");
    }
    /**
     * Excludes empty and NULL wedding dates the same way qet_mem_dob excludes birthdays.
     */
    public Cursor qet_mem_anniversary()
    {
        String[] columns = new String[] { ID, MEMBER_WEDDING };

        return sqLiteDatabase.query(MYDATABASE_TABLE_MEMBERS, columns, MEMBER_WEDDING+"<>''", null,
                null, null, NAME + " ASC");
    }

    /**
     * Appends a row without replacing existing ones, so a single-row table depends on
     * delete_message running first.
     */
    public long insert_message(String id,String vicar_message,String assistant_message,
                               String updated_date, String secretary_message)
    {
        ContentValues val=new ContentValues();
        val.put(ACHANS_MESSAGE_ID, id);
        val.put(VICAR_MESSAGE, vicar_message);
        val.put(ASSOCIATE_VICAR_MESSAGE, assistant_message);
        val.put(SECRETARY_MESSAGE, secretary_message);
        val.put(ACHANS_MESSAGE_MODIFIED, updated_date);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_ACHANS_MESSAGES, null, val);

    }


    /**
     * A null where clause deletes every row, and the return value is the number removed.
     */
    public int delete_message()

    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_ACHANS_MESSAGES, null, null);
    }


    /**
     * No ORDER BY, so when several rows are present their order is unspecified.
     */
    public Cursor getachenMessage()
    {

        String[] columns = new String[] { ACHANS_MESSAGE_ID, VICAR_MESSAGE, ASSOCIATE_VICAR_MESSAGE,
        ACHANS_MESSAGE_MODIFIED, SECRETARY_MESSAGE };

        return sqLiteDatabase.query(MYDATABASE_TABLE_ACHANS_MESSAGES, columns, null, null,
                null, null, null);

    }

    /**
     * tym_stamp goes into the integer pm_timestamp column that queue_meeting filters on.
     * date_tym_stamp goes into pm_date, the text that get_Meeting prefix-matches.
     */
    public long insertMeeting(String id,String prayer_group_id,String prayer_group,String date_tym_stamp,
                              long tym_stamp,String venue,String last_modified)
    {
        ContentValues values=new ContentValues();
        values.put(PRAYER_MEET_ID, id);
        values.put(PRAYER_MEET_GROUP_ID, prayer_group_id);
        values.put(PRAYER_MEET_GROUP, prayer_group);
        values.put(PRAYER_MEET_DATE, date_tym_stamp);
        values.put(PRAYER_MEET_TIMESTAMP, tym_stamp);
        values.put(PRAYER_MEET_LAST_MODIFIED, last_modified);
        values.put(PRAYER_MEET_VENUE, venue);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_PRAYER_MEETING, null, values);
    }
    /**
     * Rewrites all columns of rows whose pm_id equals id and returns the changed-row count, where
     * 0 means no such meeting.
     */
    public long updateMeeting(String id,String prayer_group_id,String prayer_group,String date_tym_stamp,
                              long tym_stamp,String venue,String last_modified)
    {
        ContentValues values=new ContentValues();
        values.put(PRAYER_MEET_ID, id);
        values.put(PRAYER_MEET_GROUP_ID, prayer_group_id);
        values.put(PRAYER_MEET_GROUP, prayer_group);
        values.put(PRAYER_MEET_DATE, date_tym_stamp);
        values.put(PRAYER_MEET_TIMESTAMP, tym_stamp);
        values.put(PRAYER_MEET_LAST_MODIFIED, last_modified);
        values.put(PRAYER_MEET_VENUE, venue);

        return sqLiteDatabase.update(MYDATABASE_TABLE_PRAYER_MEETING, values,PRAYER_MEET_ID+"=?", new String[]{String.valueOf(id)});
    }

    public int Delete_Meeting(String id)
    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_PRAYER_MEETING, PRAYER_MEET_ID+"=?", new String[]{String.valueOf(id)});
    }


    /**
     * Keeps meetings whose timestamp is greater than time_stamp. The bound string is converted to
     * a number for comparison with the integer column, so '1700' compares as 1700, not as text.
     * Rows come highest pm_id first.
     */
    public Cursor queue_meeting(String time_stamp)
    {
        String[] columns = new String[] { PRAYER_MEET_ID, PRAYER_MEET_DATE, PRAYER_MEET_TIMESTAMP,
                PRAYER_MEET_VENUE, PRAYER_MEET_LAST_MODIFIED, PRAYER_MEET_GROUP, PRAYER_MEET_GROUP_ID };

        return sqLiteDatabase.query(MYDATABASE_TABLE_PRAYER_MEETING, columns, PRAYER_MEET_TIMESTAMP+">?", new String[]{String.valueOf(time_stamp)},
                null, null, PRAYER_MEET_ID + " DESC");
    }


    /**
     * Prefix match on pm_date: date followed by anything. LIKE ignores ASCII case here as
     * well.
     */
    public Cursor get_Meeting(String date)
    {
        String[] columns = new String[] { PRAYER_MEET_ID, PRAYER_MEET_DATE, PRAYER_MEET_TIMESTAMP,
                PRAYER_MEET_VENUE, PRAYER_MEET_LAST_MODIFIED, PRAYER_MEET_GROUP, PRAYER_MEET_GROUP_ID };

        // Rows come back in ascending pm_id, which is numeric order when the ids are integers,
        // because of the column's NUMERIC affinity.
        return sqLiteDatabase.query(MYDATABASE_TABLE_PRAYER_MEETING, columns, PRAYER_MEET_DATE+" LIKE ?" , new String[]{date + "%"},
                null, null, PRAYER_MEET_ID + " ASC");
    }

    /**
     * The parameter order differs from the column order: content is last in the signature, and
     * last_updated comes before time_stamp.
     */
    public long insert_news(String id,String date,String year,String title,String last_updated,
                            String time_stamp, String content)
    {
        ContentValues values=new ContentValues();
        values.put(NEWS_ID, id);
        values.put(NEWS_DATE, date);
        values.put(NEWS_YEAR, year);
        values.put(NEWS_TITLE, title);
        values.put(NEWS_CONTENT, content);
        values.put(NEWS_TIME_STAMP, time_stamp);
        values.put(NEWS_LAST_UPDATED, last_updated);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_NEWS_EVENTS, null, values);
    }

    /**
     * Updates every row whose news_id matches and returns how many changed. It takes the same
     * argument order as insert_news.
     */
    public long update_news(String id,String date,String year,String title,String last_updated,String time_stamp,String content)
    {
        ContentValues values=new ContentValues();
        values.put(NEWS_ID, id);
        values.put(NEWS_DATE, date);
        values.put(NEWS_YEAR, year);
        values.put(NEWS_TITLE, title);
        values.put(NEWS_CONTENT, content);
        values.put(NEWS_TIME_STAMP, time_stamp);
        values.put(NEWS_LAST_UPDATED, last_updated);

        return sqLiteDatabase.update(MYDATABASE_TABLE_NEWS_EVENTS, values, NEWS_ID+"=?", new String[]{String.valueOf(id)});
    }

    public int delete_news(String id)
    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_NEWS_EVENTS, NEWS_ID+"=?", new String[]{String.valueOf(id)});
    }

    /**
     * Returns all news with no filter on year or date, smallest timestamp first.
     */
    public Cursor get_news()
    {
        String[] columns = new String[] { NEWS_ID, NEWS_DATE, NEWS_YEAR,
                NEWS_TITLE, NEWS_TIME_STAMP, NEWS_LAST_UPDATED, NEWS_CONTENT };

        return sqLiteDatabase.query(MYDATABASE_TABLE_NEWS_EVENTS, columns, null , null,
                null, null, NEWS_TIME_STAMP + " ASC");
    }

    /**
     * image_url is the last parameter but is stored in obituary_url, and time_stamp comes before
     * last_modified.
     */
    public long insert_obituary(String id,String name,String date,String description,
                                String time_stamp,String last_modified,String image_url)
    {
        ContentValues values=new ContentValues();
        values.put(OBITUARY_ID, id);
        values.put(OBITUARY_NAME, name);
        values.put(OBITUARY_DATE, date);
        values.put(OBITUARY_DESCRIPTION, description);
        values.put(OBITUARY_URL, image_url);
        values.put(OBITUARY_TIMESTAMP, time_stamp);
        values.put(OBITUARY_LAST_UPDATED, last_modified);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_OBITUARY, null, values);
    }

    /**
     * Takes the same argument order as insert_obituary and returns the number of rows whose
     * obituary_id matched.
     */
    public long update_obituary(String id,String name,String date,String description,
                                String time_stamp,String last_modified,String image_url)
    {
        ContentValues values=new ContentValues();
        values.put(OBITUARY_ID, id);
        values.put(OBITUARY_NAME, name);
        values.put(OBITUARY_DATE, date);
        values.put(OBITUARY_URL, image_url);
        values.put(OBITUARY_DESCRIPTION, description);
        values.put(OBITUARY_TIMESTAMP, time_stamp);
        values.put(OBITUARY_LAST_UPDATED, last_modified);
        return sqLiteDatabase.update(MYDATABASE_TABLE_OBITUARY, values, OBITUARY_ID+"=?", new String[]{String.valueOf(id)});
    }

    public int delete_obituary(String id)
    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_OBITUARY, OBITUARY_ID+"=?", new String[]{String.valueOf(id)});
    }
    /**
     * Ordered by obituary_timestamp ascending, even though that column is not in the returned
     * list.
     */
    public Cursor get_obituary()
    {
        String[] columns = new String[] { OBITUARY_ID, OBITUARY_NAME, OBITUARY_DATE, OBITUARY_DESCRIPTION, OBITUARY_URL, OBITUARY_LAST_UPDATED };

        return sqLiteDatabase.query(MYDATABASE_TABLE_OBITUARY, columns, null , null,
                null, null, OBITUARY_TIMESTAMP + " ASC");
    }

    /**
     * Appends a row even if one with this id exists. Only rows whose status is 1 are later read
     * back.
     */
    public long insert_flashnews(String id,String content,String status,String last_updated)
    {
        ContentValues values=new ContentValues();
        values.put(FLASH_ID, id);
        values.put(FLASH_CONTENT, content);
        values.put(FLASH_STATUS, status);
        values.put(FLASH_LAST_UPDATED, last_updated);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_FLASHNEWS, null, values);
    }

    /**
     * Returns the number of rows whose flash_id matched, which is 0 when none did.
     */
    public long update_flashnews(String id,String content,String status,String last_updated)
    {
        ContentValues values=new ContentValues();
        values.put(FLASH_ID, id);
        values.put(FLASH_CONTENT, content);
        values.put(FLASH_STATUS, status);
        values.put(FLASH_LAST_UPDATED, last_updated);
        return sqLiteDatabase.update(MYDATABASE_TABLE_FLASHNEWS, values, FLASH_ID+"=?", new String[]{String.valueOf(id)});
    }

    public int delete_flashnews(String id)
    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_FLASHNEWS, FLASH_ID+"=?", new String[]{String.valueOf(id)});
    }
    /**
     * The id is not returned, so callers see only the content, status and update time of active
     * notices.
     */
    public Cursor get_flashnews()
    {
        String[] columns = new String[] { FLASH_CONTENT,FLASH_STATUS,FLASH_LAST_UPDATED };

        return sqLiteDatabase.query(MYDATABASE_TABLE_FLASHNEWS, columns, FLASH_STATUS+"='1'" , null,
                null, null, null);
    }

    /**
     * Appends a worship row without checking whether the id already exists.
     */
    public long insert_worship(String id,String title,String day,String time,String last_updated)
    {
        ContentValues values=new ContentValues();
        values.put(WORSHIP_ID, id);
        values.put(WORSHIP_TITLE,title);
        values.put(WORSHIP_DAY, day);
        values.put(WORSHIP_TIME, time);
        values.put(WORSHIP_LAST_MODIFIED, last_updated);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_WORSHIPTIME, null, values);
    }

    /**
     * Returns the count of rows whose worship_id matched.
     */
    public long update_worship(String id,String title,String day,String time,String last_updated)
    {
        ContentValues values=new ContentValues();
        values.put(WORSHIP_ID, id);
        values.put(WORSHIP_TITLE,title);
        values.put(WORSHIP_DAY, day);
        values.put(WORSHIP_TIME, time);
        values.put(WORSHIP_LAST_MODIFIED, last_updated);
        return sqLiteDatabase.update(MYDATABASE_TABLE_WORSHIPTIME, values, WORSHIP_ID+"=?", new String[]{String.valueOf(id)});
    }

    public int delete_worship(String id)
    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_WORSHIPTIME, WORSHIP_ID+"=?", new String[]{String.valueOf(id)});
    }



    /**
     * No ORDER BY, so row order is unspecified, and the last-modified column is not returned.
     */
    public Cursor get_worship()
    {
        String[] columns = new String[] { WORSHIP_ID,WORSHIP_TITLE,WORSHIP_DAY,WORSHIP_TIME };

        return sqLiteDatabase.query(MYDATABASE_TABLE_WORSHIPTIME, columns, null , null,
                null, null, null);
    }

    /**
     * The fifth argument is last_modified and the sixth time_stamp, the reverse of the order in
     * which they are stored.
     */
    public long insert_imdoothan(String id,String date,String title,String url,String last_modified,String time_stamp)
    {

        ContentValues values=new ContentValues();
        values.put(IMDOOTHAN_ID, id);
        values.put(IMDOOTHAN_DATE, date);
        values.put(IMDOOTHAN_TITLE, title);
        values.put(IMDOOTHAN_URL, url);
        values.put(IMDOOTHAN_TIME_STAMP, time_stamp);
        values.put(IMDOOTHAN_LAST_UPDATED, last_modified);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_IMDOOTHAN, null, values);
    }

    /**
     * Same argument order as insert_imdoothan. Returns the number of rows whose id matched.
     */
    public long update_imdoothan(String id,String date,String title,String url,String last_modified,String time_stamp)
    {
        ContentValues values=new ContentValues();
        values.put(IMDOOTHAN_ID, id);
        values.put(IMDOOTHAN_DATE, date);
        values.put(IMDOOTHAN_TITLE, title);
        values.put(IMDOOTHAN_URL, url);
        values.put(IMDOOTHAN_TIME_STAMP, time_stamp);
        values.put(IMDOOTHAN_LAST_UPDATED, last_modified);
        return sqLiteDatabase.update(MYDATABASE_TABLE_IMDOOTHAN, values, IMDOOTHAN_ID+"=?", new String[]{String.valueOf(id)});

    }
    public int delete_imdoothan(String id)
    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_IMDOOTHAN, IMDOOTHAN_ID+"=?", new String[]{String.valueOf(id)});
    }

    /**
     * Returns every row with no ordering.
     */
    public Cursor get_imdoothan()
    {
        String[] columns = new String[] { IMDOOTHAN_ID, IMDOOTHAN_DATE, IMDOOTHAN_TITLE,
                IMDOOTHAN_URL, IMDOOTHAN_TIME_STAMP, IMDOOTHAN_LAST_UPDATED};

        return sqLiteDatabase.query(MYDATABASE_TABLE_IMDOOTHAN, columns, null , null,
                null, null, null);
    }

    /**
     * Embeds the int in a quoted literal, so 7 becomes imdoothan_id= '7'. Against the NUMERIC
     * column the literal converts to 7, so rows stored from the text '7' match.
     */
    public Cursor getimdoothanById(int id)
    {
        String[] columns = new String[] {IMDOOTHAN_ID, IMDOOTHAN_DATE, IMDOOTHAN_TITLE,
                IMDOOTHAN_URL, IMDOOTHAN_TIME_STAMP, IMDOOTHAN_LAST_UPDATED};

        return sqLiteDatabase.query(MYDATABASE_TABLE_IMDOOTHAN, columns, IMDOOTHAN_ID +"= '"+id+"'", null,
                null, null, null);
    }
    /**
     * Adds one row. A full refresh relies on DeleteHistory running before.
     */
    public long insert_history(String id,String content,String lst_modified)
    {

        ContentValues values=new ContentValues();
        values.put(CHURCH_HIST_ID, id);
        values.put(CHURCH_HIST_CONTENT, content);
        values.put(CHURCH_HIST_LAST_MODIFIED, lst_modified);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_CHURCH_HISTORY, null, values);
    }

    /**
     * Clears the whole table and returns the number of rows removed.
     */
    public int DeleteHistory()

    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_CHURCH_HISTORY, null, null);
    }

    /**
     * Returns all rows unordered.
     */
    public Cursor get_history()
    {
        String[] columns = new String[] {CHURCH_HIST_ID, CHURCH_HIST_CONTENT, CHURCH_HIST_LAST_MODIFIED};

        return sqLiteDatabase.query(MYDATABASE_TABLE_CHURCH_HISTORY, columns, null , null,
                null, null, null);
    }


    /**
     * Only title and readings are written, and the autoincrement id fills itself.
     */
    public long insert_speciloccasion(String name,String readings)   {
        ContentValues val=new ContentValues();
        val.put(TITTLE, name);
        val.put(READINGS, readings);
        return sqLiteDatabase.insert(MYDATABASE_TABLE_SPECIALOCCASION, null, val);

    }


    /**
     * Removes every special-occasion row and returns the count.
     */
    public int Delete_SpecialOccasion()

    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_SPECIALOCCASION, null, null);
    }



    /**
     * GROUP BY title yields each distinct title once. Sorting uses the default binary collation,
     * so uppercase titles come before lowercase ones.
     */
    public Cursor get_specialoccasions()
    {
        String[] columns = new String[] {TITTLE};
        return sqLiteDatabase.query(MYDATABASE_TABLE_SPECIALOCCASION, columns, null , null,
                TITTLE, null, TITTLE+" ASC");
    }

    /**
     * Exact, case-sensitive title match under the default binary collation, returning every
     * readings row for that title.
     */
    public Cursor get_specialoccasions(String pass_tittle)
    {
        String[] columns = new String[] {TITTLE,READINGS};
        return sqLiteDatabase.query(MYDATABASE_TABLE_SPECIALOCCASION, columns, TITTLE + "= ?", new String[]{String.valueOf(pass_tittle)},
                null, null, null);
    }

    /**
     * Each row carries one member in one position, with its category and position names and sort
     * orders repeated on that row.
     */
    public long insertCommittee(String member_id, String member_name, String member_phone, String member_phone1, String member_email1, String member_email2, String category_id,
                                 String category,String position_id,String position,String cat_sort_order,String pos_sort_order)
    {
        ContentValues values=new ContentValues();
        values.put(COMMITTEE_MEM_ID, member_id);
        values.put(COMMITTEE_MEM_NAME, member_name);
        values.put(COMMITTEE_MEM_PHONE, member_phone);
        values.put(COMMITTEE_MEM_PHONE1, member_phone1);
        values.put(COMMITTEE_MEM_EMAIL1, member_email1);
        values.put(COMMITTEE_MEM_EMAIL2, member_email2);
        values.put(COMMITTEE_CAT_ID, category_id);
        values.put(COMMITTEE_CAT_NAME, category);
        values.put(COMMITTEE_CAT_POS_ID, position_id);
        values.put(COMMITTEE_CAT_POS_NAME, position);
        values.put(COMMITTEE_CAT_SORT_ORDER, cat_sort_order);
        values.put(COMMITTEE_CAT_POS_SORT_ORDER, pos_sort_order);
        return sqLiteDatabase.insert(MYDATABASE_TABLE_COMMITTEE, null, values);
    }

    /**
     * Clears the committee table and returns the count.
     */
    public int delete_Committee()
    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_COMMITTEE, null, null);
    }


    /**
     * One row per distinct category name, in no set order.
     */
    public Cursor getDistinctCommittee()
    {
        String[] columns = new String[] {COMMITTEE_CAT_NAME};

        return sqLiteDatabase.query(true, MYDATABASE_TABLE_COMMITTEE, columns, null, null, COMMITTEE_CAT_NAME,
                null, null, null);
    }
    /**
     * Orders by category sort order, then by position sort order within each category. The sort
     * columns themselves are not returned.
     */
    public Cursor getCommitteeMembers()
    {
        String[] columns = new String[] {COMMITTEE_MEM_ID, COMMITTEE_MEM_NAME, COMMITTEE_MEM_PHONE, COMMITTEE_MEM_PHONE1,
                COMMITTEE_MEM_EMAIL1, COMMITTEE_MEM_EMAIL2, COMMITTEE_CAT_ID, COMMITTEE_CAT_NAME, COMMITTEE_CAT_POS_ID, COMMITTEE_CAT_POS_NAME};

        return sqLiteDatabase.query(MYDATABASE_TABLE_COMMITTEE, columns, null, null,
                null,null,
                COMMITTEE_CAT_SORT_ORDER + " ASC,"+ COMMITTEE_CAT_POS_SORT_ORDER + " ASC");
    }

    /**
     * The signature lists lessons, then gospels, then readings. The table interleaves them per
     * set, but each value is stored under its own column name.
     */
    public long insert_lectionary(String month, String date, String tittle, String lesson1, String lesson2,
                                  String gospel1, String gospel2, String reading1, String reading2)   {
        ContentValues val=new ContentValues();
        val.put(MONTH, month);
        val.put(DATE, date);
        val.put(TITTLE, tittle);
        val.put(LESSON1, lesson1);
        val.put(LESSON2, lesson2);
        val.put(GOSPEL1, gospel1);
        val.put(GOSPEL2, gospel2);
        val.put(READING1, reading1);
        val.put(READING2, reading2);
        return sqLiteDatabase.insert(MYDATABASE_TABLE_LECTIONARY, null, val);

    }

    /**
     * Removes all lectionary rows, and the autoincrement counter keeps rising afterwards.
     */
    public int delete_lectionary()
    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_LECTIONARY, null, null);

    }


    /**
     * GROUP BY month returns each month once, sorted by an id taken from one row of the group.
     * When each month's rows were inserted together, months come back in insertion order.
     */
    public Cursor Get_Lectionary_Month()

    {
        String[] columns = new String[] { MONTH};
        return sqLiteDatabase.query(MYDATABASE_TABLE_LECTIONARY, columns, null, null,
                MONTH, null, ID +" ASC");
    }

    /**
     * Returns that month's rows in insertion order.
     */
    public Cursor Get_Lectionary_Weeks(String month)
    {
        String[] columns = new String[] {DATE, TITTLE, LESSON1, LESSON2, GOSPEL1,
                GOSPEL2, READING1, READING2};

        return sqLiteDatabase.query(MYDATABASE_TABLE_LECTIONARY, columns, MONTH +"=?", new String[]{String.valueOf(month)},
                null, null, ID +" ASC");
    }

    /**
     * There are many same-typed positional arguments: phone1 goes to parish_phone, phone2 to
     * parish_phone1, and secretary_id follows last_modified. A swapped argument still compiles, so
     * match call sites against this order.
     */
    public long insert_parish(String parish_id, String name, String vicar_id, String assit_vicar_id,
                              String address, String image, String email,String website,String phone1,
                              String phone2,String land_line1,String land_line2,String latitude, String longitude,
                              String last_modified,String secretary_id, String metropolitan, String metropolitan_img, String metropolitan_mobile, String metropolitan_email,
                              String diocesan, String diocesan_img, String diocesan_mobile, String diocesan_email)   {
        ContentValues values=new ContentValues();
        values.put(PARISH_ID, parish_id);
        values.put(PARISH_NAME, name);
        values.put(PARISH_VICAR_ID, vicar_id);
        values.put(PARISH_ASSIST_VICAR_ID, assit_vicar_id);
        values.put(PARISH_SECRETARY_ID, secretary_id);
        values.put(PARISH_ADDRESS, address);
        values.put(PARISH_IMAGE, image);
        values.put(PARISH_EMAIL, email);
        values.put(PARISH_WEBSITE, website);
        values.put(PARISH_PHONE, phone1);
        values.put(PARISH_PHONE1, phone2);
        values.put(PARISH_LANDLINE1, land_line1);
        values.put(PARISH_LANDLINE2, land_line2);
        values.put(METROPOLITAN, metropolitan);
        values.put(METROPOLITAN_IMG, metropolitan_img);
        values.put(METROPOLITAN_MOBILE, metropolitan_mobile);
        values.put(METROPOLITAN_EMAIL, metropolitan_email);
        values.put(DIOCESAN_BISHOP, diocesan);
        values.put(DIOCESAN_IMG, diocesan_img);
        values.put(DIOCESAN_MOBILE, diocesan_mobile);
        values.put(DIOCESAN_EMAIL, diocesan_email);
        values.put(PARISH_LATITUDE, latitude);
        values.put(PARISH_LONGITUDE, longitude);
        values.put(PARISH_MODIFIED, last_modified);

        return sqLiteDatabase.insert(MYDATABASE_TABLE_PARISH, null, values);

    }

    /**
     * Clears every parish row and returns the count.
     */
    public int delete_parish()
    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_PARISH, null, null);

    }


    /**
     * Returns every parish row, unordered, with every column the table defines.
     */
    public Cursor get_Parish()
    {
        String[] columns = new String[] {PARISH_ID,PARISH_NAME, PARISH_VICAR_ID, PARISH_ASSIST_VICAR_ID,
                PARISH_ADDRESS, PARISH_IMAGE, PARISH_EMAIL,PARISH_WEBSITE,PARISH_PHONE,PARISH_PHONE1,
                PARISH_LANDLINE1,PARISH_LANDLINE2, PARISH_LATITUDE, PARISH_LONGITUDE,PARISH_MODIFIED, PARISH_SECRETARY_ID,
        METROPOLITAN, METROPOLITAN_IMG, METROPOLITAN_MOBILE, METROPOLITAN_EMAIL, DIOCESAN_BISHOP, DIOCESAN_IMG,
                DIOCESAN_MOBILE, DIOCESAN_EMAIL};
        return sqLiteDatabase.query(MYDATABASE_TABLE_PARISH, columns, null, null,null,null,null);
    }

    /**
     * Returns only the stored latitude and longitude strings. Parish rows have no trig columns.
     */
    public Cursor get_Parish_Location()
    {
        String[] columns = new String[] {PARISH_LATITUDE, PARISH_LONGITUDE};
        return sqLiteDatabase.query(MYDATABASE_TABLE_PARISH, columns, null, null,null,null,null);
    }
    /**
     * Adds a key/value row even when the key is already present.
     */
    public long insert_directory_mapindex(String key, String value)
    {
        ContentValues val=new ContentValues();
        val.put(KEY, key);
        val.put(VALUE, value);
        return sqLiteDatabase.insert(MYDATABASE_TABLE_DirectorymapIndex, null, val);
    }
    /**
     * Sets the value on every row with that key and returns the count. A result of 0 means the key
     * is absent, and nothing is inserted in that case.
     */
    public long update_directory_mapindex(String key, String value)
    {
        ContentValues val=new ContentValues();
        val.put(KEY, key);
        val.put(VALUE, value);
        return sqLiteDatabase.update(MYDATABASE_TABLE_DirectorymapIndex,val,KEY+"=?",new String[]{String.valueOf(key)});
    }
    /**
     * Returns all pairs unordered.
     */
    public Cursor get_DirectoryMapIndex()
    {
        String[] columns = new String[] {KEY, VALUE};
        return sqLiteDatabase.query(MYDATABASE_TABLE_DirectorymapIndex, columns, null, null,null,null,null);
    }

    /**
     * Removes every map-index row and returns the count.
     */
    public int Delete_DirectoryIndex()

    {
        return sqLiteDatabase.delete(MYDATABASE_TABLE_DirectorymapIndex, null, null);
    }



}
