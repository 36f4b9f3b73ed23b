/*
 * Checks DatabaseHelper's server table in one sequence: two inserts, an update, a read through
 * getAllServers, a delete by the COL_1 value and a second read.
 */
package app.award.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.award.update.models.Server;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void insertListUpdateByFbIdDeleteById() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertTrue(db.insertServer(new Server("127.0.0.2", "pw", "Frankfurt", "vpn-user", "de", true, 2, "2", "de")));
        assertTrue(db.insertServer(new Server("127.0.0.4", "pw", "New York", "vpn-user", "us", true, 1, "1", "us")));

        // Berlin shares only the string "2" with Frankfurt (its int is 3), so it replaces
        // Frankfurt's row and the count stays 2.
        assertTrue(db.updateServer(new Server("127.0.0.3", "pw", "Berlin", "vpn-user", "de", true, 3, "2", "de")));
        try (Cursor c = db.getAllServers()) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("Berlin", c.getString(c.getColumnIndexOrThrow(DatabaseHelper.COL_4)));
            assertEquals("127.0.0.3", c.getString(c.getColumnIndexOrThrow(DatabaseHelper.COL_2)));
            // deleteServer returns the number of rows removed, 1 here.
            assertEquals(1, db.deleteServer(c.getString(c.getColumnIndexOrThrow(DatabaseHelper.COL_1))).intValue());
        }
        try (Cursor c = db.getAllServers()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("New York", c.getString(c.getColumnIndexOrThrow(DatabaseHelper.COL_4)));
        }
    }
}
