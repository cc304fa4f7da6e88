/*
 * Lazily builds the database once and returns the same helper on every later call.
 */
package com.app.gmcapp.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one AppDatabase of the app, a file database built by Room.
 */
public class DatabaseHelper {

    private static DatabaseHelper mInstance;
    private AppDatabase appDatabase;

    private DatabaseHelper(Context context) {
        appDatabase = Room.databaseBuilder(context, AppDatabase.class, "gmc_app_db").build();
    }

    /**
     * synchronized stops two threads from each building a database, and keeping the application
     * context avoids holding on to an activity.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
