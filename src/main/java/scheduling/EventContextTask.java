/*
 * Runs one of two reads against the SQLite event store for a job context, chosen by kind. Kind 0
 * answers, inside a transaction, whether at least one event row references the context. Any other
 * kind passes an EventQuery built with 4 to the store's query. The store comes from the owning
 * scheduler and is cast to SQLiteEventStore.
 */
package scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import scheduling.persistence.SQLiteEventStore;
import scheduling.query.EventQuery;
import scheduling.sync.Task;
import transport.runtime.JobInfo;

public final class EventContextTask implements Task {
    public final int kind;
    public final Scheduler owner;
    public final JobInfo context;

    public EventContextTask(Scheduler scheduler, JobInfo jobInfo, int kind) {
        this.kind = kind;
        this.owner = scheduler;
        this.context = jobInfo;
    }

    @Override
    public final Object execute() {
        JobInfo jobInfo = this.context;
        Object result;
        switch (this.kind) {
            case 0:
                // Whether any stored event belongs to this context
                SQLiteEventStore eventStore = (SQLiteEventStore) this.owner.eventRepository;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    // A context with no stored id cannot own events, so the row lookup is skipped
                    // and the result is false.
                    Long contextId = SQLiteEventStore.findContextId(database, jobInfo);
                    if (contextId == null) {
                        result = Boolean.FALSE;
                    } else {
                        // LIMIT 1 is enough because only the first row's existence matters;
                        // moveToNext returns false on an empty result.
                        Cursor cursor = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            result = Boolean.valueOf(cursor.moveToNext());
                        } finally {
                            cursor.close();
                        }
                    }
                    // This runs only after both reads finish. An exception skips it, and
                    // endTransaction then ends the transaction without marking it successful.
                    database.setTransactionSuccessful();
                    // The break sits inside try, so the finally block still ends the transaction
                    // before control leaves the switch.
                    break;
                } finally {
                    database.endTransaction();
                }
            default:
                SQLiteEventStore store = (SQLiteEventStore) this.owner.eventRepository;
                result = store.query(new EventQuery(store, 4, jobInfo));
                break;
        }
        return result;
    }
}
