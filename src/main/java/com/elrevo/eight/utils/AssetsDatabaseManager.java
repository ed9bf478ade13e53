/*
 * Process-wide single instance: initManager must run before getManager, which returns null until
 * then. The cache maps an asset name to an open handle; a closed handle is replaced by reopening
 * the file already copied, which is not copied again.
 */
package com.elrevo.eight.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elrevo.eight.ui.mime.control.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens databases shipped in assets: each is copied into the app's database folder the first time
 * it is asked for, then opened once and kept.
 */
public class AssetsDatabaseManager {
    private static AssetsDatabaseManager manager;
    private final Context context;
    private final Map<String, SQLiteDatabase> databases = new HashMap<>();

    private AssetsDatabaseManager(Context context) {
        // Keeps the application context so the long-lived instance holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized void initManager(Context context) {
        if (manager == null) {
            manager = new AssetsDatabaseManager(context);
        }
    }

    public static AssetsDatabaseManager getManager() {
        return manager;
    }

    /**
     * synchronized so two threads cannot copy or open the same asset at the same time.
     */
    public synchronized SQLiteDatabase getDatabase(String name) {
        SQLiteDatabase db = databases.get(name);
        if (db != null && db.isOpen()) {
            return db;
        }
        File file = context.getDatabasePath(name);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            // Copying into a .part file first means an interrupted copy never sits at the final
            // path; the next call finds no file and copies again.
            File part = new File(file.getPath() + ".part");
            try {
                FileUtils.doCopy(context, name, part.getPath());
            } catch (IOException e) {
                throw new IllegalStateException("cannot copy asset database " + name, e);
            }
            // doCopy returns quietly when the asset is missing, so this check turns that case into
            // an exception.
            if (!part.exists()) {
                throw new IllegalStateException("cannot copy asset database " + name);
            }
            part.renameTo(file);
        }
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        databases.put(name, db);
        return db;
    }
}
