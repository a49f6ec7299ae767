package app.scenario2;

import E0.RoomDatabase;

import J0.j_2;

import w6.Unit;

import java.util.concurrent.Callable;

/**
 * Kind 0 updates the scenario row and returns Unit. Any other kind inserts it and returns the new
 * row id as a Long.
 */
public final class ScenarioWriteCallable implements Callable {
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
                    database.c();
                    try {
                        ScenarioActionUpdateAdapter scenarioActionUpdateAdapter = scenarioDao.scenarioUpdateAdapter;
                        ScenarioEntity entity = this.scenario;
                        // The statement taken from the adapter is released in finally even if
                        // binding or execution throws. Release happens before the transaction
                        // ends.
                        j_2 statement = scenarioActionUpdateAdapter.a();
                        try {
                            scenarioActionUpdateAdapter.e(statement, entity);
                            statement.b();
                        } finally {
                            scenarioActionUpdateAdapter.d(statement);
                        }
                        // Reached only when the update statement ran without throwing. Otherwise j
                        // ends the transaction without it being marked successful.
                        database.n();
                    } finally {
                        database.j();
                    }
                    return Unit.a;
                }
            default:
                {
                    ScenarioDao scenarioDao = this.dao;
                    RoomDatabase database = scenarioDao.database;
                    database.c();
                    Long rowId;
                    try {
                        ScenarioActionInsertAdapter scenarioActionInsertAdapter = scenarioDao.scenarioInsertAdapter;
                        ScenarioEntity entity = this.scenario;
                        j_2 statement = scenarioActionInsertAdapter.a();
                        long insertedId;
                        try {
                            scenarioActionInsertAdapter.e(statement, entity);
                            // The id from statement.a() is kept in a local so it survives the
                            // release in finally.
                            insertedId = statement.a();
                        } finally {
                            scenarioActionInsertAdapter.d(statement);
                        }
                        rowId = insertedId;
                        // Marked successful only after the insert returned an id. An exception
                        // skips this line.
                        database.n();
                    } finally {
                        database.j();
                    }
                    return rowId;
                }
        }
    }
}
