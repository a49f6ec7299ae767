/*
 * Turns scenario_table rows into ScenarioWithActions objects with their actions attached. Each
 * call() opens a transaction, runs the held query and walks the cursor twice: first to give each
 * distinct scenario id an empty list, then, after ScenarioDao.loadActionsForScenarios has filled
 * those lists, to build the entities. ScenarioDao uses mode 0 for its all-scenarios flow and mode
 * 1 for getScenarioById. Because the same query object serves every call, the mode also decides
 * where it gets released.
 */
package app.scenario2;

import app.model.ScenarioMode;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Mode 0 returns every row as a list, the other modes return the first row or null.
// Mode 1 releases its query after running; modes 0 and 2 release it when finalized.
public final class ScenarioQueryCallable implements Callable {
    /**
     * mode picks the branch in call() and whether finalize() calls release() on the query. The
     * query is kept as a field and read again on every call().
     */
    public final int mode;
    /**
     * Supplies the database, the action loader loadActionsForScenarios and the mode parser
     * stringToMode.
     */
    public final ScenarioDao dao;
    public final androidx.room.RoomSQLiteQuery query;

    public ScenarioQueryCallable(ScenarioDao dao, androidx.room.RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Any mode other than 0 or 1 takes the default branch. It maps only the first row, like
        // mode 1, but does not call release() inside call().
        switch (this.mode) {
            // Mode 0 keeps its query across calls, which matters because ScenarioDao's flow runs
            // this callable again after every change to either table.
            case 0: {
                androidx.room.RoomDatabase roomDatabase = this.dao.database;
                androidx.room.RoomSQLiteQuery roomSQLiteQuery = this.query;
                // beginTransaction() runs before the try and endTransaction() runs in the outer
                // finally, so it is reached even when the query or row mapping throws.
                // setTransactionSuccessful() is reached only after every row is mapped.
                roomDatabase.beginTransaction();
                ArrayList scenarios;
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, true);
                    try {
                        // Columns are found by name, so the order in which SELECT * returns them
                        // does not matter; getColumnIndexOrThrow throws if one is missing.
                        int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int repeatCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "repeat_count");
                        int repeatInfiniteColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_repeat_infinite");
                        int maxDurationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "max_duration_minutes");
                        int durationInfiniteColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_duration_infinite");
                        int randomizeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "randomize");
                        int modeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scenario_mode");
                        // First pass over the cursor. Each distinct id gets one empty list, and a
                        // repeated id is skipped by the indexOfKey(...) < 0 check. For example, rows with
                        // ids 5, 5, 7 give two keys, 5 and 7.
                        androidx.collection.LongSparseArray actionsByScenarioId = new androidx.collection.LongSparseArray();
                        while (cursor.moveToNext()) {
                            long scenarioId = cursor.getLong(idColumn);
                            if (actionsByScenarioId.indexOfKey(scenarioId) < 0) {
                                actionsByScenarioId.put(scenarioId, new ArrayList());
                            }
                        }
                        // Rewinding to before the first row lets the second loop's moveToNext()
                        // start again at row one; without it the second loop would see no rows.
                        cursor.moveToPosition(-1);
                        // Every id has its list before this call, so the loader only fills lists,
                        // and each scenario ends up with a list that is empty when it has no
                        // actions.
                        this.dao.loadActionsForScenarios(actionsByScenarioId);
                        // One ScenarioWithActions per row, duplicates included: ids 5, 5, 7 give
                        // three entries but only two action lists.
                        scenarios = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long scenarioId = cursor.getLong(idColumn);
                            String name = cursor.getString(nameColumn);
                            int repeatCount = cursor.getInt(repeatCountColumn);
                            // Flags are stored as integers, and any nonzero value reads as true.
                            boolean isRepeatInfinite = cursor.getInt(repeatInfiniteColumn) != 0;
                            int maxDurationMinutes = cursor.getInt(maxDurationColumn);
                            boolean isDurationInfinite = cursor.getInt(durationInfiniteColumn) != 0;
                            boolean randomize = cursor.getInt(randomizeColumn) != 0;
                            // An unknown stored mode makes stringToMode throw, so the transaction
                            // ends without being marked successful and no list is returned.
                            ScenarioMode scenarioMode = ScenarioDao.stringToMode(this.dao, cursor.getString(modeColumn));
                            // Rows with the same id get the same list instance from
                            // actionsByScenarioId.
                            scenarios.add(new ScenarioWithActions(new ScenarioEntity(scenarioId, name, repeatCount, isRepeatInfinite, maxDurationMinutes, isDurationInfinite, randomize, scenarioMode), (ArrayList) actionsByScenarioId.get(cursor.getLong(idColumn))));
                        }
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                // With no rows the result is an empty list, never null.
                return scenarios;
            }
            // Same two passes as mode 0, but only the first row becomes the result.
            case 1: {
                androidx.room.RoomSQLiteQuery roomSQLiteQuery = this.query;
                androidx.room.RoomDatabase roomDatabase = this.dao.database;
                roomDatabase.beginTransaction();
                ScenarioWithActions scenarioWithActions = null;
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, true);
                    try {
                        int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int repeatCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "repeat_count");
                        int repeatInfiniteColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_repeat_infinite");
                        int maxDurationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "max_duration_minutes");
                        int durationInfiniteColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_duration_infinite");
                        int randomizeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "randomize");
                        int modeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scenario_mode");
                        androidx.collection.LongSparseArray actionsByScenarioId = new androidx.collection.LongSparseArray();
                        while (cursor.moveToNext()) {
                            long scenarioId = cursor.getLong(idColumn);
                            if (actionsByScenarioId.indexOfKey(scenarioId) < 0) {
                                actionsByScenarioId.put(scenarioId, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        this.dao.loadActionsForScenarios(actionsByScenarioId);
                        // moveToFirst returns false on an empty cursor, leaving the result null,
                        // which is how getScenarioById reports an id with no row. Any later rows
                        // are ignored, although their actions were still loaded.
                        if (cursor.moveToFirst()) {
                            long scenarioId = cursor.getLong(idColumn);
                            String name = cursor.getString(nameColumn);
                            int repeatCount = cursor.getInt(repeatCountColumn);
                            boolean isRepeatInfinite = cursor.getInt(repeatInfiniteColumn) != 0;
                            int maxDurationMinutes = cursor.getInt(maxDurationColumn);
                            boolean isDurationInfinite = cursor.getInt(durationInfiniteColumn) != 0;
                            boolean randomize = cursor.getInt(randomizeColumn) != 0;
                            ScenarioMode scenarioMode = ScenarioDao.stringToMode(this.dao, cursor.getString(modeColumn));
                            scenarioWithActions = new ScenarioWithActions(new ScenarioEntity(scenarioId, name, repeatCount, isRepeatInfinite, maxDurationMinutes, isDurationInfinite, randomize, scenarioMode), (ArrayList) actionsByScenarioId.get(cursor.getLong(idColumn)));
                        }
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        // In mode 1, release() runs after every call(), whether it returned or threw.
                        // This is why finalize() skips mode 1.
                        roomSQLiteQuery.release();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                return scenarioWithActions;
            }
            default: {
                androidx.room.RoomDatabase roomDatabase = this.dao.database;
                androidx.room.RoomSQLiteQuery roomSQLiteQuery = this.query;
                roomDatabase.beginTransaction();
                ScenarioWithActions scenarioWithActions = null;
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, true);
                    try {
                        int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int repeatCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "repeat_count");
                        int repeatInfiniteColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_repeat_infinite");
                        int maxDurationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "max_duration_minutes");
                        int durationInfiniteColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_duration_infinite");
                        int randomizeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "randomize");
                        int modeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scenario_mode");
                        androidx.collection.LongSparseArray actionsByScenarioId = new androidx.collection.LongSparseArray();
                        while (cursor.moveToNext()) {
                            long scenarioId = cursor.getLong(idColumn);
                            if (actionsByScenarioId.indexOfKey(scenarioId) < 0) {
                                actionsByScenarioId.put(scenarioId, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        this.dao.loadActionsForScenarios(actionsByScenarioId);
                        if (cursor.moveToFirst()) {
                            long scenarioId = cursor.getLong(idColumn);
                            String name = cursor.getString(nameColumn);
                            int repeatCount = cursor.getInt(repeatCountColumn);
                            boolean isRepeatInfinite = cursor.getInt(repeatInfiniteColumn) != 0;
                            int maxDurationMinutes = cursor.getInt(maxDurationColumn);
                            boolean isDurationInfinite = cursor.getInt(durationInfiniteColumn) != 0;
                            boolean randomize = cursor.getInt(randomizeColumn) != 0;
                            ScenarioMode scenarioMode = ScenarioDao.stringToMode(this.dao, cursor.getString(modeColumn));
                            scenarioWithActions = new ScenarioWithActions(new ScenarioEntity(scenarioId, name, repeatCount, isRepeatInfinite, maxDurationMinutes, isDurationInfinite, randomize, scenarioMode), (ArrayList) actionsByScenarioId.get(cursor.getLong(idColumn)));
                        }
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        // Unlike mode 1, this inner finally only closes the cursor, so the query
                        // stays held for the next call().
                        cursor.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                // null when the cursor had no rows.
                return scenarioWithActions;
            }
        }
    }

    /**
     * For modes 0 and 2, release() runs only here, when the object is finalized, not after each call().
     * Every other mode goes to super.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.mode) {
            case 0:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            default:
                // finalize runs only when the object is reclaimed by the garbage collector, so in
                // modes 0 and 2 the query stays held until then, however many times call() ran.
                super.finalize();
                return;
        }
    }
}
