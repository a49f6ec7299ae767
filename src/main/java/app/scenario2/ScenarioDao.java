/*
 * Reads and writes scenarios and their actions through Room. The constructor builds the statement
 * helpers for both tables once, and every write goes through CoroutinesRoom.execute inside a
 * transaction, with a callable that holds this DAO. Scenario reads go through
 * ScenarioQueryCallable, which maps scenario rows and calls back into loadActionsForScenarios to
 * attach actions; getActions calls that loader directly. modeToString and stringToMode define the
 * stored text form of ScenarioMode that both the adapters and the reader rely on.
 */
package app.scenario2;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import converter.ConverterHolder;
import app.model.ScenarioMode;
import statement.ScenarioStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.pelvinor.autoClicker.core.scenarios.data.database.AutoClickerDb_Impl;

import java.util.ArrayList;

public final class ScenarioDao {
    public final ConverterHolder converters;
    public final AutoClickerDb_Impl database;
    public final ScenarioActionInsertAdapter scenarioInsertAdapter;
    public final ScenarioActionInsertAdapter actionInsertAdapter;
    public final ActionDeleteAdapter actionDeleteAdapter;
    public final ScenarioActionUpdateAdapter scenarioUpdateAdapter;
    public final ScenarioActionUpdateAdapter actionUpdateAdapter;
    public final ScenarioStatement renameScenarioStatement;
    public final ScenarioStatement deleteScenarioActionsStatement;

    public ScenarioDao(AutoClickerDb_Impl database) {
        this.converters = new ConverterHolder();
        this.database = database;
        // Kind 0 writes scenario_table and kind 1 writes action_table; the update adapters below
        // are split the same way.
        this.scenarioInsertAdapter = new ScenarioActionInsertAdapter(this, database, 0);
        this.actionInsertAdapter = new ScenarioActionInsertAdapter(this, database, 1);
        this.actionDeleteAdapter = new ActionDeleteAdapter(database);
        this.scenarioUpdateAdapter = new ScenarioActionUpdateAdapter(this, database, 0);
        this.actionUpdateAdapter = new ScenarioActionUpdateAdapter(this, database, 1);
        this.renameScenarioStatement = new ScenarioStatement(database, 11);
        this.deleteScenarioActionsStatement = new ScenarioStatement(database, 12);
    }

    /**
     * Maps each of the two modes to its stored name, and stringToMode is its inverse, so both
     * string sets must match or stored rows fail to read back. A null mode makes the switch throw
     * NullPointerException.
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
     * Matching is exact and case-sensitive, so "single_mode" throws IllegalArgumentException. A
     * null str throws NullPointerException at the first equals call.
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
     * Fills, in place, the lists already stored as values: each key is a scenario id and each
     * value an ArrayList that receives that scenario's ActionEntity rows. A key with no actions
     * keeps an empty list, and an empty map returns at once without a query.
     */
    public final void loadActionsForScenarios(LongSparseArray actionsByScenarioId) {
        if (actionsByScenarioId.size() != 0) {
            // Larger key sets are loaded in batches of 999.
            if (actionsByScenarioId.size() > 999) {
                // Each recursive call binds one parameter per key, so the 999 size caps the
                // placeholders in any one statement.
                LongSparseArray batch = new LongSparseArray(999);
                int size = actionsByScenarioId.size();
                int batchCount = 0;
                for (int i = 0; i < size; i++) {
                    batch.put(actionsByScenarioId.keyAt(i), actionsByScenarioId.valueAt(i));
                    // For 2,100 keys, batches of 999 and 999 run inside the loop and the remaining
                    // 102 run after it. The batch holds the caller's own list objects, so rows
                    // loaded for a batch land in the original lists.
                    if (batchCount + 1 == 999) {
                        loadActionsForScenarios(batch);
                        batch.clear();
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
            // appendPlaceholders writes count comma-separated question marks, so 3 keys give IN
            // (?,?,?), and the loop below binds keys to indexes 1 to 3 in key order.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SELECT `id`,`scenario_id`,`priority`,`name`,`type`,`repeat_count`,`is_repeat_infinite`,`repeat_delay`,`press_duration`,`x`,`y`,`swipe_duration`,`fromX`,`fromY`,`toX`,`toY` FROM `action_table` WHERE `scenario_id` IN (");
            int count = actionsByScenarioId.size();
            androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, count);
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.append(")").toString(), count);
            int argIndex = 1;
            for (int i = 0; i < actionsByScenarioId.size(); i++) {
                query.bindLong(argIndex, actionsByScenarioId.keyAt(i));
                argIndex++;
            }
            Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
            try {
                // If the result has no scenario_id column the lists stay as they are; the early
                // return still closes the cursor through the finally block.
                int scenarioIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "scenario_id");
                if (scenarioIdColumn == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    // get returns null for a scenario id that is not a key, and such rows are
                    // skipped.
                    ArrayList actions = (ArrayList) actionsByScenarioId.get(cursor.getLong(scenarioIdColumn));
                    if (actions != null) {
                        // Fixed indexes 0 to 15 follow the column order written in the SELECT
                        // above, not a lookup by name.
                        long id = cursor.getLong(0);
                        long scenarioId = cursor.getLong(1);
                        int priority = cursor.getInt(2);
                        String name = cursor.getString(3);
                        String typeName = cursor.getString(4);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeName, "value");
                        // valueOf throws IllegalArgumentException for a stored name that matches
                        // no constant, which ends the whole load; the finally block still closes
                        // the cursor.
                        ActionType type = ActionType.valueOf(typeName);
                        Integer repeatCount = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                        Integer repeatInfiniteValue;
                        if (cursor.isNull(6)) {
                            repeatInfiniteValue = null;
                        } else {
                            repeatInfiniteValue = cursor.getInt(6);
                        }
                        // Any nonzero stored value reads as true, and NULL reads as null rather
                        // than false.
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
                        actions.add(new ActionEntity(id, scenarioId, priority, name, type, repeatCount, isRepeatInfinite, repeatDelay, pressDuration, x, y, swipeDuration, fromX, fromY, toX, toY));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * The result is a ScenarioWithActions, or null when no row has this id. Mode 1 makes the
     * callable call release() on the query after reading.
     */
    public final Object getScenarioById(long id, kotlin.coroutines.Continuation<? super ScenarioWithActions> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM scenario_table WHERE id=?", 1);
        query.bindLong(1, id);
        // CoroutinesRoom.execute takes this signal so a cancelled coroutine can cancel the running
        // query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        ScenarioQueryCallable callable = new ScenarioQueryCallable(this, query, 1);
        // Already inside an open transaction: run on the calling thread.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    /**
     * insertScenario and updateScenario pass the same entity to ScenarioWriteCallable and differ
     * only in the int given to it, 1 or 0. Passing true runs the callable inside a transaction.
     */
    public final Object insertScenario(ScenarioEntity scenario, kotlin.coroutines.Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ScenarioWriteCallable(this, scenario, 1), continuation);
    }

    public final Object updateScenario(ScenarioEntity scenario, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ScenarioWriteCallable(this, scenario, 0), continuation);
    }

    public final Object renameScenario(long id, String name, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ScenarioNameCallable(this, name, id), continuation);
    }

    /**
     * addActions, updateActions and deleteActions share EntityListCallable and differ only in the
     * int given to it, 2, 1 and 0; only addActions resolves to a list of Long.
     */
    public final Object addActions(java.util.List actions, kotlin.coroutines.Continuation<? super java.util.List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, new EntityListCallable(this, actions, 2), continuation);
    }

    public final Object updateActions(java.util.List actions, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new EntityListCallable(this, actions, 1), continuation);
    }

    public final Object deleteActions(java.util.List actions, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new EntityListCallable(this, actions, 0), continuation);
    }

    /** The stored actions of one scenario, read by the same @Relation fetcher as the scenarios. */
    public final Object getActions(long scenarioId, kotlin.coroutines.Continuation<? super ArrayList<ActionEntity>> continuation) {
        // Passes false, so this read runs without a transaction from CoroutinesRoom.
        return CoroutinesRoom.execute(this.database, false, () -> {
            LongSparseArray actions = new LongSparseArray();
            // The one key starts with an empty list, so a scenario with no actions, or an id with
            // no scenario, gives an empty list and not null.
            actions.put(scenarioId, new ArrayList());
            loadActionsForScenarios(actions);
            return (ArrayList<ActionEntity>) actions.get(scenarioId);
        }, continuation);
    }

    public final kotlinx.coroutines.flow.Flow<java.util.List<ScenarioWithActions>> getAllScenariosFlow() {
        // The query takes no parameters. createFlow re-runs the callable whenever action_table or
        // scenario_table changes, so editing an action also emits a new scenario list.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM scenario_table", 0);
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"action_table", "scenario_table"}, new ScenarioQueryCallable(this, query, 0));
    }
}
