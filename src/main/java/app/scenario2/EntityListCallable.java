/*
 * Runs one batch write of a list of entities through ScenarioDao's adapters inside a single
 * database transaction. kind selects the operation: 0 deletes the entities, 1 updates them, and
 * any other value inserts them and returns the list of generated ids. The delete and update
 * branches return Unit. Every branch marks the transaction successful only after its adapter call
 * returns, and ends it in finally.
 */
package app.scenario2;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class EntityListCallable implements Callable {
    /**
     * Selects the branch in call(): 0 deletes, 1 updates, and every other value inserts.
     */
    public final int kind;
    public final ScenarioDao dao;
    public final List entities;

    public EntityListCallable(ScenarioDao dao, List entities, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    ScenarioDao scenarioDao = this.dao;
                    RoomDatabase database = scenarioDao.database;
                    // If the adapter throws, setTransactionSuccessful() is skipped while
                    // endTransaction() still runs in finally, so the batch is not committed.
                    database.beginTransaction();
                    try {
                        scenarioDao.actionDeleteAdapter.handleMultiple(entities);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ScenarioDao scenarioDao = this.dao;
                    RoomDatabase database = scenarioDao.database;
                    database.beginTransaction();
                    try {
                        // As with delete, an exception from the adapter leaves the transaction
                        // unmarked, so the whole batch of updates is not committed.
                        scenarioDao.actionUpdateAdapter.handleMultiple(entities);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScenarioDao scenarioDao = this.dao;
                    RoomDatabase database = scenarioDao.database;
                    database.beginTransaction();
                    List insertedIds;
                    try {
                        // insertedIds is assigned only if the insert returns. If the insert
                        // throws, the exception propagates after endTransaction and nothing is
                        // returned.
                        insertedIds = scenarioDao.actionInsertAdapter.insertAndReturnIdsList(entities);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // The ids are handed back only after the transaction has ended.
                    return insertedIds;
                }
        }
    }
}
