/*
 * Writes one ScenarioEntity through ScenarioDao inside a transaction. kind 0 updates the row
 * through scenarioUpdateAdapter and returns Unit. Any other kind inserts it through
 * scenarioInsertAdapter and returns the new row id as a Long. In both branches the adapter's
 * statement is acquired, bound with the entity, executed and released before the transaction is
 * marked successful. The transaction is then ended in finally.
 */
package app.scenario2;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ScenarioWriteCallable implements Callable {
    /**
     * 0 means update, and every other value means insert.
     */
    public final int kind;
    public final ScenarioDao dao;
    public final ScenarioEntity scenario;

    public ScenarioWriteCallable(ScenarioDao dao, ScenarioEntity scenario, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.scenario = scenario;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    ScenarioDao scenarioDao = this.dao;
                    RoomDatabase database = scenarioDao.database;
                    database.beginTransaction();
                    try {
                        ScenarioActionUpdateAdapter scenarioActionUpdateAdapter = scenarioDao.scenarioUpdateAdapter;
                        ScenarioEntity entity = this.scenario;
                        // Released in the inner finally, before the transaction ends, so the
                        // statement goes back to the adapter even when executeUpdateDelete throws.
                        SupportSQLiteStatement statement = scenarioActionUpdateAdapter.acquire();
                        try {
                            scenarioActionUpdateAdapter.bind(statement, entity);
                            statement.executeUpdateDelete();
                        } finally {
                            scenarioActionUpdateAdapter.release(statement);
                        }
                        // Reached only when the update statement ran without throwing. Otherwise
                        // endTransaction() ends the transaction without it being marked successful.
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
                    // Boxed so the inserted id can be returned as the Object result of call().
                    Long rowId;
                    try {
                        ScenarioActionInsertAdapter scenarioActionInsertAdapter = scenarioDao.scenarioInsertAdapter;
                        ScenarioEntity entity = this.scenario;
                        SupportSQLiteStatement statement = scenarioActionInsertAdapter.acquire();
                        long insertedId;
                        try {
                            scenarioActionInsertAdapter.bind(statement, entity);
                            // The id from executeInsert() is kept in a local so it survives the
                            // release in finally.
                            insertedId = statement.executeInsert();
                        } finally {
                            scenarioActionInsertAdapter.release(statement);
                        }
                        rowId = insertedId;
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Reached only on success; a throw from executeInsert skips it and propagates
                    // after endTransaction.
                    return rowId;
                }
        }
    }
}
