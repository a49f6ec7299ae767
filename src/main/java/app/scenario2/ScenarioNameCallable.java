/*
 * Renames one scenario: it binds the new name and the scenario id to the DAO's shared rename
 * statement, runs it in its own transaction and returns Unit.
 */
package app.scenario2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ScenarioNameCallable implements Callable {
    public final ScenarioDao dao;
    public final String name;
    public final long id;

    public ScenarioNameCallable(ScenarioDao dao, String name, long id) {
        this.dao = dao;
        this.name = name;
        this.id = id;
    }

    @Override
    public final Object call() {
        ScenarioDao scenarioDao = this.dao;
        SharedSQLiteStatement sharedStatement = scenarioDao.renameScenarioStatement;
        RoomDatabase database = scenarioDao.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Placeholder 1 takes the new name and placeholder 2 the scenario id, so the statement's
        // parameters must stay in that order.
        statement.bindString(1, this.name);
        statement.bindLong(2, this.id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Runs after the transaction has ended, whether the update succeeded or threw,
            // returning the statement to the shared pool for the next call.
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
