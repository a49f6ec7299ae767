package app.scenario2;

import E0.C_2;
import a8.M_2;
import converter.ConverterHolder;
import domain.ScenarioMode;
import statement.ClearTableStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.pelvinor.autoClicker.core.scenarios.data.database.AutoClickerDb_Impl;

import java.util.ArrayList;

/**
 * Holds one adapter per statement. The insert and update adapters are built with kind 0 for
 * scenario_table and kind 1 for action_table.
 */
public final class ScenarioDao {
    public final ConverterHolder converters;
    public final AutoClickerDb_Impl database;
    public final ScenarioActionInsertAdapter scenarioInsertAdapter;
    public final ScenarioActionInsertAdapter actionInsertAdapter;
    public final ActionDeleteAdapter actionDeleteAdapter;
    public final ScenarioActionUpdateAdapter scenarioUpdateAdapter;
    public final ScenarioActionUpdateAdapter actionUpdateAdapter;
    public final ClearTableStatement clearScenariosStatement;
    public final ClearTableStatement clearActionsStatement;

    public ScenarioDao(AutoClickerDb_Impl database) {
        this.converters = new ConverterHolder();
        this.database = database;
        this.scenarioInsertAdapter = new ScenarioActionInsertAdapter(this, database, 0);
        this.actionInsertAdapter = new ScenarioActionInsertAdapter(this, database, 1);
        this.actionDeleteAdapter = new ActionDeleteAdapter(database);
        this.scenarioUpdateAdapter = new ScenarioActionUpdateAdapter(this, database, 0);
        this.actionUpdateAdapter = new ScenarioActionUpdateAdapter(this, database, 1);
        this.clearScenariosStatement = new ClearTableStatement(database, 11);
        this.clearActionsStatement = new ClearTableStatement(database, 12);
    }

    /**
     * Only SINGLE_MODE and MULTI_MODE convert. Any other value throws IllegalArgumentException,
     * and a null mode throws NullPointerException at the switch.
     */
    public static String modeToString(ScenarioDao dao, ScenarioMode scenarioMode) {
        switch (scenarioMode) {
            case SINGLE_MODE:
                return "SINGLE_MODE";
            case MULTI_MODE:
                return "MULTI_MODE";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: ".concat(scenarioMode.toString()));
        }
    }

    /**
     * Uses an exact, case-sensitive match that must mirror modeToString. Other text throws
     * IllegalArgumentException, and null throws NullPointerException at equals.
     */
    public static ScenarioMode stringToMode(ScenarioDao dao, String str) {
        if (str.equals("SINGLE_MODE")) {
            return ScenarioMode.SINGLE_MODE;
        }
        if (str.equals("MULTI_MODE")) {
            return ScenarioMode.MULTI_MODE;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }

    /**
     * Adds actions to lists that are already in the map. A key with no matching rows keeps its
     * empty list, and an empty map returns without querying.
     */
    public final void loadActionsForScenarios(t.g_2 longSparseArray) {
        if (longSparseArray.f() != 0) {
            // Larger key sets are loaded in batches of 999.
            if (longSparseArray.f() > 999) {
                // For example, 2500 keys are sent as 999, 999, then 502. A flush happens when the
                // count would reach 999, and the final partial batch is sent after the loop.
                t.g_2 batch = new t.g_2(999);
                int size = longSparseArray.f();
                int batchCount = 0;
                for (int i = 0; i < size; i++) {
                    batch.e(longSparseArray.d(i), longSparseArray.g(i));
                    if (batchCount + 1 == 999) {
                        loadActionsForScenarios(batch);
                        batch.a();
                        batchCount = 0;
                    } else {
                        batchCount++;
                    }
                }
                if (batchCount > 0) {
                    loadActionsForScenarios(batch);
                }
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SELECT `id`,`scenario_id`,`priority`,`name`,`type`,`repeat_count`,`is_repeat_infinite`,`repeat_delay`,`press_duration`,`x`,`y`,`swipe_duration`,`fromX`,`fromY`,`toX`,`toY` FROM `action_table` WHERE `scenario_id` IN (");
            int count = longSparseArray.f();
            w4.e_2.f(count, stringBuilder);
            // The query is built for count arguments, and keys are bound to positions 1 to count
            // in index order. Placeholder count and bound values must stay equal.
            E0.y_2 query = E0.y_2.a(stringBuilder.append(")").toString(), count);
            int argIndex = 1;
            for (int i = 0; i < longSparseArray.f(); i++) {
                query.j(argIndex, longSparseArray.d(i));
                argIndex++;
            }
            Cursor cursor = u8.b_2.I(this.database, query, false);
            try {
                int scenarioIdColumn = u5.b_2.v(cursor, "scenario_id");
                // Without a scenario_id column the method returns and leaves every list untouched.
                // The finally block still closes the cursor.
                if (scenarioIdColumn == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    // Rows whose scenario_id is not a key are skipped. Fields are read by fixed
                    // position 0 to 15, so the SELECT column order must not change.
                    ArrayList arrayList = (ArrayList) longSparseArray.b(cursor.getLong(scenarioIdColumn));
                    if (arrayList != null) {
                        long id = cursor.getLong(0);
                        long scenarioId = cursor.getLong(1);
                        int priority = cursor.getInt(2);
                        String name = cursor.getString(3);
                        String typeName = cursor.getString(4);
                        K6.k_2.e(typeName, "value");
                        // valueOf throws for stored text it does not accept. That ends the load,
                        // and the cursor is still closed.
                        ActionType type = ActionType.valueOf(typeName);
                        Integer repeatCount = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                        Integer repeatInfiniteValue;
                        if (cursor.isNull(6)) {
                            repeatInfiniteValue = null;
                        } else {
                            repeatInfiniteValue = cursor.getInt(6);
                        }
                        Boolean isRepeatInfinite = repeatInfiniteValue == null ? null : Boolean.valueOf(repeatInfiniteValue.intValue() != 0);
                        Long repeatDelay = cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7));
                        Long pressDuration = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                        Integer x = cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9));
                        Integer y = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
                        Long swipeDuration = cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11));
                        Integer fromX = cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12));
                        Integer fromY = cursor.isNull(13) ? null : Integer.valueOf(cursor.getInt(13));
                        Integer toX = cursor.isNull(14) ? null : Integer.valueOf(cursor.getInt(14));
                        Integer toY = cursor.isNull(15) ? null : Integer.valueOf(cursor.getInt(15));
                        arrayList.add(new ActionEntity(id, scenarioId, priority, name, type, repeatCount, isRepeatInfinite, repeatDelay, pressDuration, x, y, swipeDuration, fromX, fromY, toX, toY));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * The result is a ScenarioWithActions, or null when no row has this id. Mode 1 makes the
     * callable call d() on the query after reading.
     */
    public final Object getScenarioById(long id, C6.c_2 continuationImpl) {
        E0.y_2 query = E0.y_2.a("SELECT * FROM scenario_table WHERE id=?", 1);
        query.j(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        ScenarioQueryCallable callable = new ScenarioQueryCallable(this, query, 1);
        E0.v_2 roomDatabase = this.database;
        // Already inside an open transaction: run on the calling thread.
        if (roomDatabase.l() && roomDatabase.g().o().n()) {
            return callable.call();
        }
        // Callers whose context holds a C_2.w element are rejected.
        if (continuationImpl.getContext().c(C_2.w) != null) {
            throw new ClassCastException();
        }
        a8.r_2 dispatcher = E0.h_2.c(roomDatabase);
        a8.h_2 continuation = new a8.h_2(1, u4.a_2.v(continuationImpl));
        continuation.t();
        a8.y_2 job = a8.v_2.l(M_2.w, dispatcher, null, new E0.g_2(callable, continuation, null), 2);
        continuation.v(new E0.f_2(cancellationSignal, 0, job));
        return continuation.s();
    }
}
