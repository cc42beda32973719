/*
 * SQLite helper that stores browsing history as id, title and URL rows in the HISTORY table of
 * HISTORY.db. Each method opens its own connection and closes it before returning, so no
 * connection is held between calls. Reads return every row as a COMMANDO_BookMark_Model; deletes
 * are keyed by title or clear the whole table.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Web_Browser_Model.COMMANDO_BookMark_Model;

import java.util.ArrayList;

public class COMMANDO_History_Database extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "HISTORY.db";
    /**
     * onUpgrade has an empty body, so raising this version would leave the existing table as it
     * is.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_NAME = "HISTORY";
    public static final String COLUMN_ID = "id";
    /**
     * The column is spelled "Tittle"; Delete_History_Data uses the same literal, and the two must
     * match.
     */
    public static final String TITTLE = "Tittle";
    public static final String URL = "URL";

    /**
     * id is filled in by SQLite, so inserts supply only the title and URL.
     */
    private static final String TABLE_CREATE =
            "CREATE TABLE " + TABLE_NAME + " (" +
                    COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    TITTLE + " TEXT, " +
                    URL + " TEXT);";


    public COMMANDO_History_Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet.
        db.execSQL(TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Each call adds a new row; visiting the same URL twice stores two entries.
     */
    public void Insert_History_Data(String title, String url) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TITTLE, title);
        contentValues.put(URL, url);
        database.insert(TABLE_NAME, null, contentValues);
        database.close();
    }

    public ArrayList<COMMANDO_BookMark_Model> getHistoryData() {
        ArrayList<COMMANDO_BookMark_Model> commando_history_list = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // No ORDER BY is given, so rows come back in whatever order SQLite returns them.
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME, null);
        while (cursor.moveToNext()) {
            // Columns are found by name, so the read does not depend on column order.
            int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
            String title = cursor.getString(cursor.getColumnIndex(TITTLE));
            String url = cursor.getString(cursor.getColumnIndex(URL));
            COMMANDO_BookMark_Model commandoBookMarkModel = new COMMANDO_BookMark_Model(id, title, url);
            commando_history_list.add(commandoBookMarkModel);
        }
        cursor.close();
        database.close();
        return commando_history_list;
    }

    public void Delete_History_Data(String title) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            // Removes every row whose title equals the argument; a null title becomes the string
            // "null" through String.valueOf, and errors are swallowed, with the connection still
            // closed in finally.
            sqLiteDatabase.delete(TABLE_NAME, "Tittle" + " = ?", new String[]{String.valueOf(title)});
        } catch (Exception e) {
        } finally {
            sqLiteDatabase.close();
        }
    }

    public void DeleteAllHistoryData() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            // A null where-clause deletes all rows while keeping the table.
            sqLiteDatabase.delete(TABLE_NAME, null, null);
        } catch (Exception e) {
        } finally {
            sqLiteDatabase.close();
        }
    }

}
