package app.scenario2;

import E0.B_2;
import E0.RoomDatabase;

import J0.j_2;

import w6.Unit;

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
        // Name binds to parameter 1 and id to parameter 2 before the transaction begins. The outer
        // finally releases the shared statement even if beginning the transaction throws.
        B_2 sharedStatement = scenarioDao.clearScenariosStatement;
        RoomDatabase database = scenarioDao.database;
        j_2 statement = sharedStatement.a();
        statement.m(this.name, 1);
        statement.j(2, this.id);
        try {
            database.c();
            try {
                statement.b();
                database.n();
            } finally {
                database.j();
            }
        } finally {
            sharedStatement.d(statement);
        }
        return Unit.a;
    }
}
