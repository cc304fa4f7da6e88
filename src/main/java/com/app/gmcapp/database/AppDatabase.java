/*
 * Room database exposing a single DAO for family member records.
 */
package com.app.gmcapp.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract FamilyMemberDao familyMemberDao();
}
