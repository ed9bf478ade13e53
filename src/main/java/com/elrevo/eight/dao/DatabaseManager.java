/*
 * Opens one Room database file, video_history.db, holding VideoHistoryEntity rows, and hands out
 * its RecordDao.
 */
package com.elrevo.eight.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elrevo.eight.entitys.VideoHistoryEntity;

/**
 * The app's own database of saved outputs; the tools tab reads it on the main thread.
 */
@Database(entities = {VideoHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    public abstract RecordDao getRecordDao();

    // Synchronized, so concurrent first calls build only one instance. Later calls return that
    // instance whatever context they pass.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so the database keeps no activity alive.
            // allowMainThreadQueries stops Room from rejecting DAO calls made on the UI thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "video_history.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
