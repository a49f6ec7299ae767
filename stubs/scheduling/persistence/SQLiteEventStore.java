// Stand-in for transport-runtime's SQLiteEventStore (the members the code calls are not public in the served transport-runtime): an in-memory SQLite store of
// transport contexts and their events.
package scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.TimeUnit;

import scheduling.Scheduler;
import scheduling.query.EventQuery;
import scheduling.sync.Task;
import transport.runtime.JobInfo;

public final class SQLiteEventStore implements Scheduler.TransactionRunner {
    private final SQLiteDatabase database = SQLiteDatabase.create(null);

    public SQLiteEventStore() {
        database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static Long findContextId(SQLiteDatabase database, JobInfo jobInfo) {
        try (Cursor cursor = database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{jobInfo.backendName, String.valueOf(jobInfo.priority.ordinal())})) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    /** Runs the query in one transaction. */
    public Object query(EventQuery query) {
        return runInTransaction(() -> query.apply(database));
    }

    /** Drops the events older than a week; gives the number dropped. */
    public int cleanUp() {
        long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7);
        return database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
    }

    @Override
    public Object runInTransaction(Task task) {
        database.beginTransaction();
        try {
            Object result = task.execute();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
