/*
 * Creates and opens the local SQLite file holding a single records table of autoincrement id and
 * name, at schema version 1.
 */
package com.obtavel.onhealth.seek;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The drug search history: one table, records(id, name), newest with the highest id.
 */
public class DZZYSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "dzzy_seek.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which here leaves the existing table as
     * it is.
     */
    private static final int DB_VERSION = 1;

    public DZZYSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. Autoincrement never reuses a deleted
        // row's id, so a higher id always means a later insert.
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
