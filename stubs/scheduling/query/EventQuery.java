// Stand-in for transport-runtime's batch query of SQLiteEventStore (the members the code calls are not public in the served transport-runtime): the ids of the
// context's stored events, oldest first.
package scheduling.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import scheduling.persistence.SQLiteEventStore;
import transport.runtime.JobInfo;

public final class EventQuery {
    public final SQLiteEventStore store;
    public final JobInfo jobInfo;

    public EventQuery(SQLiteEventStore store, int kind, JobInfo jobInfo) {
        this.store = store;
        this.jobInfo = jobInfo;
    }

    public List<Long> apply(SQLiteDatabase database) {
        List<Long> ids = new ArrayList<>();
        Long contextId = SQLiteEventStore.findContextId(database, jobInfo);
        if (contextId == null) {
            return ids;
        }
        try (Cursor cursor = database.rawQuery("SELECT _id FROM events WHERE context_id = ? ORDER BY _id", new String[]{contextId.toString()})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }
}
