package app.scenario2;

import domain.ScenarioMode;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Mode 0 returns every row as a list, the other modes return the first row or null.
// Mode 1 releases its query after running; modes 0 and 2 release it when finalized.
public final class ScenarioQueryCallable implements Callable {
    /**
     * mode picks the branch in call() and whether finalize() calls d() on the statement. The
     * statement is kept as a field and read again on every call().
     */
    public final int mode;
    public final ScenarioDao dao;
    public final E0.y_2 statement;

    public ScenarioQueryCallable(ScenarioDao dao, E0.y_2 statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Any mode other than 0 or 1 takes the default branch. It maps only the first row, like
        // mode 1, but does not call d() inside call().
        switch (this.mode) {
            case 0: {
                E0.v_2 roomDatabase = this.dao.database;
                E0.y_2 roomSQLiteQuery = this.statement;
                // c() runs before the try and j() runs in the outer finally, so j() is reached
                // even when the query or row mapping throws. n() is reached only after every row
                // is mapped.
                roomDatabase.c();
                ArrayList arrayList;
                try {
                    Cursor cursor = u8.b_2.I(roomDatabase, roomSQLiteQuery, true);
                    try {
                        // Column indices are looked up by name once, before either loop, so the
                        // row loops only do positional reads.
                        int idColumn = u5.b_2.w(cursor, "id");
                        int nameColumn = u5.b_2.w(cursor, "name");
                        int repeatCountColumn = u5.b_2.w(cursor, "repeat_count");
                        int repeatInfiniteColumn = u5.b_2.w(cursor, "is_repeat_infinite");
                        int maxDurationColumn = u5.b_2.w(cursor, "max_duration_minutes");
                        int durationInfiniteColumn = u5.b_2.w(cursor, "is_duration_infinite");
                        int randomizeColumn = u5.b_2.w(cursor, "randomize");
                        int modeColumn = u5.b_2.w(cursor, "scenario_mode");
                        // First pass over the cursor. Each distinct id gets one empty list, and a
                        // repeated id is skipped by the c(...) < 0 check. For example, rows with
                        // ids 5, 5, 7 give two keys, 5 and 7.
                        t.g_2 longSparseArray = new t.g_2();
                        while (cursor.moveToNext()) {
                            long scenarioId = cursor.getLong(idColumn);
                            if (longSparseArray.c(scenarioId) < 0) {
                                longSparseArray.e(scenarioId, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row. Without it, the second loop's
                        // moveToNext() returns false and the result is empty even when rows exist.
                        cursor.moveToPosition(-1);
                        // The lists are filled in place before any row is mapped, so each
                        // ScenarioWithActions receives a list that already holds its actions.
                        this.dao.loadActionsForScenarios(longSparseArray);
                        // Capacity is the row count. An empty cursor gives an empty list, never
                        // null.
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long scenarioId = cursor.getLong(idColumn);
                            String name = cursor.getString(nameColumn);
                            int repeatCount = cursor.getInt(repeatCountColumn);
                            boolean isRepeatInfinite = cursor.getInt(repeatInfiniteColumn) != 0;
                            int maxDurationMinutes = cursor.getInt(maxDurationColumn);
                            boolean isDurationInfinite = cursor.getInt(durationInfiniteColumn) != 0;
                            boolean randomize = cursor.getInt(randomizeColumn) != 0;
                            // stringToMode throws on any text other than the two known names. That
                            // ends the whole read, but both finally blocks still run.
                            ScenarioMode scenarioMode = ScenarioDao.stringToMode(this.dao, cursor.getString(modeColumn));
                            // Rows with the same id get the same list instance from
                            // longSparseArray.
                            arrayList.add(new ScenarioWithActions(new ScenarioEntity(scenarioId, name, repeatCount, isRepeatInfinite, maxDurationMinutes, isDurationInfinite, randomize, scenarioMode), (ArrayList) longSparseArray.b(cursor.getLong(idColumn))));
                        }
                        roomDatabase.n();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    roomDatabase.j();
                }
                return arrayList;
            }
            case 1: {
                E0.y_2 roomSQLiteQuery = this.statement;
                E0.v_2 roomDatabase = this.dao.database;
                roomDatabase.c();
                ScenarioWithActions scenarioWithActions = null;
                try {
                    Cursor cursor = u8.b_2.I(roomDatabase, roomSQLiteQuery, true);
                    try {
                        int idColumn = u5.b_2.w(cursor, "id");
                        int nameColumn = u5.b_2.w(cursor, "name");
                        int repeatCountColumn = u5.b_2.w(cursor, "repeat_count");
                        int repeatInfiniteColumn = u5.b_2.w(cursor, "is_repeat_infinite");
                        int maxDurationColumn = u5.b_2.w(cursor, "max_duration_minutes");
                        int durationInfiniteColumn = u5.b_2.w(cursor, "is_duration_infinite");
                        int randomizeColumn = u5.b_2.w(cursor, "randomize");
                        int modeColumn = u5.b_2.w(cursor, "scenario_mode");
                        t.g_2 longSparseArray = new t.g_2();
                        while (cursor.moveToNext()) {
                            long scenarioId = cursor.getLong(idColumn);
                            if (longSparseArray.c(scenarioId) < 0) {
                                longSparseArray.e(scenarioId, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        this.dao.loadActionsForScenarios(longSparseArray);
                        // Only the first row is mapped, yet the first pass still loads actions for
                        // every id in the cursor. With no rows the result stays null.
                        if (cursor.moveToFirst()) {
                            long scenarioId = cursor.getLong(idColumn);
                            String name = cursor.getString(nameColumn);
                            int repeatCount = cursor.getInt(repeatCountColumn);
                            boolean isRepeatInfinite = cursor.getInt(repeatInfiniteColumn) != 0;
                            int maxDurationMinutes = cursor.getInt(maxDurationColumn);
                            boolean isDurationInfinite = cursor.getInt(durationInfiniteColumn) != 0;
                            boolean randomize = cursor.getInt(randomizeColumn) != 0;
                            ScenarioMode scenarioMode = ScenarioDao.stringToMode(this.dao, cursor.getString(modeColumn));
                            scenarioWithActions = new ScenarioWithActions(new ScenarioEntity(scenarioId, name, repeatCount, isRepeatInfinite, maxDurationMinutes, isDurationInfinite, randomize, scenarioMode), (ArrayList) longSparseArray.b(cursor.getLong(idColumn)));
                        }
                        roomDatabase.n();
                    } finally {
                        cursor.close();
                        // In mode 1, d() runs after every call(), whether it returned or threw.
                        // This is why finalize() skips mode 1.
                        roomSQLiteQuery.d();
                    }
                } finally {
                    roomDatabase.j();
                }
                return scenarioWithActions;
            }
            default: {
                E0.v_2 roomDatabase = this.dao.database;
                E0.y_2 roomSQLiteQuery = this.statement;
                roomDatabase.c();
                ScenarioWithActions scenarioWithActions = null;
                try {
                    Cursor cursor = u8.b_2.I(roomDatabase, roomSQLiteQuery, true);
                    try {
                        int idColumn = u5.b_2.w(cursor, "id");
                        int nameColumn = u5.b_2.w(cursor, "name");
                        int repeatCountColumn = u5.b_2.w(cursor, "repeat_count");
                        int repeatInfiniteColumn = u5.b_2.w(cursor, "is_repeat_infinite");
                        int maxDurationColumn = u5.b_2.w(cursor, "max_duration_minutes");
                        int durationInfiniteColumn = u5.b_2.w(cursor, "is_duration_infinite");
                        int randomizeColumn = u5.b_2.w(cursor, "randomize");
                        int modeColumn = u5.b_2.w(cursor, "scenario_mode");
                        t.g_2 longSparseArray = new t.g_2();
                        while (cursor.moveToNext()) {
                            long scenarioId = cursor.getLong(idColumn);
                            if (longSparseArray.c(scenarioId) < 0) {
                                longSparseArray.e(scenarioId, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        this.dao.loadActionsForScenarios(longSparseArray);
                        if (cursor.moveToFirst()) {
                            long scenarioId = cursor.getLong(idColumn);
                            String name = cursor.getString(nameColumn);
                            int repeatCount = cursor.getInt(repeatCountColumn);
                            boolean isRepeatInfinite = cursor.getInt(repeatInfiniteColumn) != 0;
                            int maxDurationMinutes = cursor.getInt(maxDurationColumn);
                            boolean isDurationInfinite = cursor.getInt(durationInfiniteColumn) != 0;
                            boolean randomize = cursor.getInt(randomizeColumn) != 0;
                            ScenarioMode scenarioMode = ScenarioDao.stringToMode(this.dao, cursor.getString(modeColumn));
                            scenarioWithActions = new ScenarioWithActions(new ScenarioEntity(scenarioId, name, repeatCount, isRepeatInfinite, maxDurationMinutes, isDurationInfinite, randomize, scenarioMode), (ArrayList) longSparseArray.b(cursor.getLong(idColumn)));
                        }
                        roomDatabase.n();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    roomDatabase.j();
                }
                return scenarioWithActions;
            }
        }
    }

    /**
     * For modes 0 and 2, d() runs only here, when the object is finalized, not after each call().
     * Every other mode goes to super.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.mode) {
            case 0:
                this.statement.d();
                return;
            case 2:
                this.statement.d();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
