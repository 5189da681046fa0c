/*
 * Keeps a local SQLite history of notifications in one table, where each row holds a date string
 * and message text under an auto-incremented ID. saveNotification appends rows, getHistory reads
 * every row back as a map, and clearHistory deletes them all. A schema version change drops the
 * table along with its contents.
 */
package com.lanbefen.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationDatabase extends SQLiteOpenHelper {
    public NotificationDatabase(Context context) {
        // Version 1. Raising it runs onUpgrade, which discards all stored history.
        super(context, "FCMNotification.db",
                null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("Create table if not exists NotificationHistory (HistoryID INTEGER PRIMARY KEY AUTOINCREMENT, DOC TEXT, NotificationMessage TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS NotificationHistory");
        onCreate(db);
    }

    public int clearHistory(){
        SQLiteDatabase db = this.getWritableDatabase();
        // The null where clause deletes every row. The result is the number of rows removed, which
        // is 0 for an empty table.
        int c = db.delete("NotificationHistory",null,null);
        db.close();
        return c;
    }
    public boolean saveNotification(String date, String details){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("DOC",date);
        contentValues.put("NotificationMessage", details);
        // insert returns -1 on failure, so false means no row was stored.
        boolean isSaved = db.insert("NotificationHistory",null,contentValues) != -1;
        return isSaved;
    }
    public ArrayList<HashMap> getHistory(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<HashMap> list = new ArrayList<>();
        // With no ORDER BY, the row order is not guaranteed. HistoryID is selected but never
        // copied into the maps.
        Cursor c = db.rawQuery("SELECT HistoryID, DOC, NotificationMessage FROM NotificationHistory",null);
        while (c.moveToNext()){
            HashMap<String, String> map = new HashMap<>();
            // Each map holds only the keys DOC and NotificationMessage, and a NULL column gives a
            // null value.
            map.put("DOC", c.getString(c.getColumnIndex("DOC")));
            map.put("NotificationMessage", c.getString(c.getColumnIndex("NotificationMessage")));
            list.add(map);
        }
        c.close();
        return  list;
    }
}
