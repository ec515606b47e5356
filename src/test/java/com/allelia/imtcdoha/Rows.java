package com.allelia.imtcdoha;

import android.database.Cursor;

import com.allelia.imtcdoha.database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Rows that tests insert through Database's own calls, and what a cursor holds. */
final class Rows {
    /** A member with headid "0" and every other value "", but for the given column, value pairs. */
    static long member(Database db, String id, String name, String... columnValues) {
        Map<String, String> v = new HashMap<>();
        for (int i = 0; i < columnValues.length; i += 2) {
            v.put(columnValues[i], columnValues[i + 1]);
        }
        return db.Member_Insert(id, get(v, Database.INTERNAL_ID), v.getOrDefault(Database.HEADID, "0"), name,
                get(v, Database.RELATION_ID), get(v, Database.RELATIONSHIP), get(v, Database.PRAYER_GROUP_ID),
                get(v, Database.PRAYER_GROUP), get(v, Database.FAMILY_NAME), get(v, Database.MEMBER_IMAGE), "", "",
                get(v, Database.MEMBER_EMAIL1), get(v, Database.MEMBER_EMAIL2), get(v, Database.MEMBER_PHONE1),
                get(v, Database.MEMBER_PHONE2), "", "", get(v, Database.MEMBER_BIRTHDAY),
                get(v, Database.MEMBER_WEDDING), "", "", get(v, Database.LAT), get(v, Database.LON), "",
                get(v, Database.RELATIONSHIP_SORT_ORDER));
    }

    private static String get(Map<String, String> values, String column) {
        return values.getOrDefault(column, "");
    }

    /** The parish row of the contact and clergy pages: vicar "1", assistant "2", secretary "3". */
    static long parish(Database db) {
        return db.insert_parish("p1", "St Mary", "1", "2", "Church Road", "", "office@parish.test",
                "www.parish.test", "111", "222", "333", "444", "25.28", "51.52", "2026", "3",
                "Metropolitan Ann", "", "555,666", "metro@parish.test",
                "Bishop Ben", "", "777", "bishop@parish.test");
    }

    /** The values of one column, row by row; the cursor is closed. */
    static List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        }
        cursor.close();
        return values;
    }
}
