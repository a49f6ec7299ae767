/*
 * Gives Room the open helper, invalidation tracker and DAO for a version-1 schema of two tables.
 * The open helper's delegate creates or drops both tables and passes create, open and
 * destructive-migration events on to any registered callbacks. The tracker watches both tables,
 * clearAllTables empties them in one transaction, and getScenarioDao builds a single ScenarioDao
 * on first use.
 */
package com.pelvinor.autoClicker.core.scenarios.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.scenario2.ScenarioDao;

import java.util.HashMap;
import java.util.Set;

/**
 * The database Room builds for AutoClickerDb (found by name by Room.databaseBuilder): the
 * scenario_table and action_table schema the DAO's adapters write, and the one DAO.
 */
public final class AutoClickerDb_Impl extends AutoClickerDb {
    private volatile ScenarioDao _scenarioDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version; the two strings after the delegate are the identity and
        // legacy hashes that RoomOpenHelper compares with the stored hash on open.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `scenario_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `repeat_count` INTEGER NOT NULL, `is_repeat_infinite` INTEGER NOT NULL, `max_duration_minutes` INTEGER NOT NULL, `is_duration_infinite` INTEGER NOT NULL, `randomize` INTEGER NOT NULL, `scenario_mode` TEXT NOT NULL)");
                // Only the first five columns are NOT NULL; every column from repeat_count onward
                // may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `action_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scenario_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `repeat_count` INTEGER, `is_repeat_infinite` INTEGER, `repeat_delay` INTEGER, `press_duration` INTEGER, `x` INTEGER, `y` INTEGER, `swipe_duration` INTEGER, `fromX` INTEGER, `fromY` INTEGER, `toX` INTEGER, `toY` INTEGER)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // Stores the identity hash in room_master_table so that later opens can be checked
                // against it.
                db.execSQL(RoomMasterTable.createInsertQuery("4d2b9a1c6e0f43a8b7c15e92d0a6f381"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `scenario_table`");
                db.execSQL("DROP TABLE IF EXISTS `action_table`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection and the invalidation tracker are set up before any callback's
                // onOpen runs, so both are ready when the callbacks see the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }
        }, "4d2b9a1c6e0f43a8b7c15e92d0a6f381", "8f0e3c5a92b14d67a1e2c9b83d5f7a06");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views; only the two named
        // tables are tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "scenario_table", "action_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, since the deletes and
        // VACUUM block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `scenario_table`");
            db.execSQL("DELETE FROM `action_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs in finally, so the checkpoint happens even if a delete threw; VACUUM is
            // skipped inside an outer transaction because SQLite rejects it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ScenarioDao getScenarioDao() {
        // The volatile read skips the lock once the DAO exists, and the second check inside
        // synchronized keeps two threads from each creating a DAO.
        if (_scenarioDao != null) {
            return _scenarioDao;
        }
        synchronized (this) {
            if (_scenarioDao == null) {
                _scenarioDao = new ScenarioDao(this);
            }
            return _scenarioDao;
        }
    }
}
