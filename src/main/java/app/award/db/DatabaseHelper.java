/*
 * Stores server records in a local SQLite database file named award.db, in a single servers table.
 * SQLiteOpenHelper opens the file on the first getWritableDatabase call. It runs onCreate when the
 * file is new and onUpgrade when the version given to the constructor is higher than the stored
 * one. Inserts and updates copy every Server field except the id into ContentValues. Updates match
 * rows by FbID and deletes match them by the autoincrement ID.
 */
package app.award.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.award.update.models.Server;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "award.db";
    public static final String SERVER_TABLE = "servers";
    public static final String SUBSCRIPTIONS_TABLE = "subscriptions";
    /**
     * These names must match the column literals in onCreate, because the ContentValues keys and
     * where clauses use the constants.
     */
    public final static String COL_1 = "ID";
    public final static String COL_2 = "IP";
    public final static String COL_3 = "Password";
    public final static String COL_4 = "ServerName";
    public final static String COL_5 = "UserName";
    public final static String COL_6 = "Flag";
    public final static String COL_7 = "Priority";
    public final static String COL_8 = "FbID";

    public DatabaseHelper(Context context) {
        // Version 1; raising this number triggers onUpgrade on devices that already hold an older
        // file.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table "+ SERVER_TABLE + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,IP TEXT,Password TEXT,ServerName TEXT,UserName TEXT,Flag TEXT,Priority INTEGER, FbID TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table with all its rows before recreating it, so an upgrade keeps no stored
        // servers.
        db.execSQL("DROP TABLE IF EXISTS "+SERVER_TABLE);
        onCreate(db);
    }

    public boolean insertServer(Server server) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, server.getIp());
        contentValues.put(COL_3, server.getPassword());
        contentValues.put(COL_4, server.getServerName());
        contentValues.put(COL_5, server.getUserName());
        contentValues.put(COL_6, server.getFlag());
        contentValues.put(COL_7, server.getPriority());
        // The FbID column takes getCFId, the same value updateServer uses to match rows.
        contentValues.put(COL_8, server.getCFId());
        long result = db.insert(SERVER_TABLE, null, contentValues);
        // SQLiteDatabase.insert returns -1 on failure and otherwise the new row id.
        return result !=-1;
    }

    public Cursor getAllServers() {
        SQLiteDatabase db = this.getWritableDatabase();
        // The caller owns the returned cursor and must close it.
        return db.rawQuery("select * from "+SERVER_TABLE, null);
    }

    public boolean updateServer(Server server) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, server.getIp());
        contentValues.put(COL_3, server.getPassword());
        contentValues.put(COL_4, server.getServerName());
        contentValues.put(COL_5, server.getUserName());
        contentValues.put(COL_6, server.getFlag());
        contentValues.put(COL_7, server.getPriority());
        contentValues.put(COL_8, server.getCFId());
        // Rewrites every row whose FbID equals the server's value and returns true if at least one
        // row matched.
        int rows = db.update(SERVER_TABLE, contentValues, "FbID = ?", new String[]{server.getCFId()});
        return  rows != 0;
    }

    public Integer deleteServer(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows deleted, which is 0 when no ID matches.
        return db.delete(SERVER_TABLE, "ID = ?",new String[] {id});
    }
}
