/*
 * Stores browser bookmarks in a local SQLite table with an auto-increment id, a title and a URL.
 * SQLiteOpenHelper creates the table the first time the database is opened. Each method opens the
 * database, runs one query, insert or delete, and closes it again, so no connection stays open
 * between calls. An insert is skipped when its URL is already stored, and a delete matches on
 * title.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Web_Browser_Model.COMMANDO_BookMark_Model

import java.util.ArrayList

class COMMANDO_Bookmark_Database(context: Context) :
    SQLiteOpenHelper(
        context,
        DATABASE_NAME,
        null,
        DATABASE_VERSION
    ) {
    companion object {
        private const val DATABASE_NAME = "BOOKMARK.db"
        private const val DATABASE_VERSION = 1
        const val TABLE_NAME = "BOOKMARK"
        const val COLUMN_ID = "id"
        const val TITTLE = "Tittle"
        const val URL = "URL"

        private const val TABLE_CREATE = "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$TITTLE TEXT, " +
                "$URL TEXT" +
                ");"
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(TABLE_CREATE)
    }

    /**
     * Raising DATABASE_VERSION calls this method, which changes nothing, so the existing table
     * would stay as it was created.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun insertBookmarkData(title: String, url: String) {
        val db = this.writableDatabase
        // Looks up the URL first, and a count of 0 means it is new. Saving the same URL twice
        // therefore keeps only the first title.
        val cursor = db.rawQuery("SELECT * FROM $TABLE_NAME WHERE $URL = ?", arrayOf(url))
        if (cursor.count == 0) {
            val values = ContentValues()
            values.put(TITTLE, title)
            values.put(URL, url)

            db.insert(TABLE_NAME, null, values)
        }
        cursor.close()
        db.close()
    }

    fun getBookmarkData(): ArrayList<COMMANDO_BookMark_Model> {
        val bookMarkModelList: ArrayList<COMMANDO_BookMark_Model> = ArrayList()
        val db = this.readableDatabase
        val cursor = db.rawQuery("SELECT * FROM $TABLE_NAME", null)
        while (cursor.moveToNext()) {
            // getColumnIndex returns -1 for a missing column. These names match TABLE_CREATE, so
            // each lookup finds its column.
            val id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID))
            val tittle = cursor.getString(cursor.getColumnIndex(TITTLE))
            val url = cursor.getString(cursor.getColumnIndex(URL))
            val model = COMMANDO_BookMark_Model(id, tittle, url)
            bookMarkModelList.add(model)
        }
        cursor.close()
        db.close()
        return bookMarkModelList
    }

    fun deleteBookmarkData(title: String) {
        val db = this.writableDatabase
        try {
            // Any exception from the delete is ignored, and finally closes the database either
            // way.
            db.delete(TABLE_NAME, "${TITTLE} = ?", arrayOf(title))
        } catch (e: Exception) {
        } finally {
            db.close()
        }
    }
}
