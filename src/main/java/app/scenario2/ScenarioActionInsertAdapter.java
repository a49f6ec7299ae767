/*
 * Binds ScenarioEntity or ActionEntity objects into Room insert statements for ScenarioDao, which
 * builds one instance for each table. Room's insertion adapter prepares the statement from
 * createQuery, which returns sql(), and then calls bind once per entity before executing it. A row
 * that conflicts is skipped instead of failing, and an id of 0 is stored as NULL through nullif.
 * Nullable action fields become SQL NULL, and booleans become 1 or 0.
 */
package app.scenario2;

import com.pelvinor.autoClicker.core.scenarios.data.database.AutoClickerDb_Impl;

/**
 * kind 0 writes scenario_table rows, and any other kind writes action_table rows. sql() and bind()
 * must branch the same way, and each bind index follows the column order in the SQL.
 */
public final class ScenarioActionInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * 0 selects the scenario statement and binding; every other value selects the action ones, so
     * kinds 1 and 7 behave the same.
     */
    public final int kind;
    /**
     * Used only to reach ScenarioDao.modeToString when a scenario's mode is bound.
     */
    public final ScenarioDao dao;

    public ScenarioActionInsertAdapter(ScenarioDao scenarioDao, AutoClickerDb_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = scenarioDao;
    }

    /**
     * INSERT OR IGNORE skips a row that would break a key or uniqueness constraint instead of
     * raising an error. nullif(?, 0) turns a bound id of 0 into NULL, so binding id 0 stores NULL
     * in id while binding id 5 stores 5.
     */
    public final String sql() {
        switch (this.kind) {
            case 0:
                return "INSERT OR IGNORE INTO `scenario_table` (`id`,`name`,`repeat_count`,`is_repeat_infinite`,`max_duration_minutes`,`is_duration_infinite`,`randomize`,`scenario_mode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `action_table` (`id`,`scenario_id`,`priority`,`name`,`type`,`repeat_count`,`is_repeat_infinite`,`repeat_delay`,`press_duration`,`x`,`y`,`swipe_duration`,`fromX`,`fromY`,`toX`,`toY`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Room builds its shared statement from this string, so the string has to stay in step with
     * the indexes used in bind.
     */
    @Override
    public final String createQuery() {
        return sql();
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                ScenarioEntity scenarioEntity = (ScenarioEntity) obj;
                statement.bindLong(1, scenarioEntity.id);
                statement.bindString(2, scenarioEntity.name);
                statement.bindLong(3, scenarioEntity.repeatCount);
                // Booleans are stored as 1 for true and 0 for false; ScenarioQueryCallable reads
                // any nonzero value back as true.
                statement.bindLong(4, scenarioEntity.isRepeatInfinite ? 1 : 0);
                statement.bindLong(5, scenarioEntity.maxDurationMin);
                statement.bindLong(6, scenarioEntity.isDurationInfinite ? 1 : 0);
                statement.bindLong(7, scenarioEntity.randomize ? 1 : 0);
                // The mode is stored as its name, SINGLE_MODE or MULTI_MODE. Any other value makes
                // modeToString throw IllegalArgumentException out of bind, so the statement is not
                // executed for that entity.
                statement.bindString(8, ScenarioDao.modeToString(this.dao, scenarioEntity.scenarioMode));
                return;
            default:
                ActionEntity actionEntity = (ActionEntity) obj;
                statement.bindLong(1, actionEntity.id);
                // scenario_id is the column ScenarioDao.loadActionsForScenarios matches against
                // scenario ids when it attaches actions to scenarios.
                statement.bindLong(2, actionEntity.scenarioId);
                statement.bindLong(3, actionEntity.priority);
                statement.bindString(4, actionEntity.name);
                ActionType actionType = actionEntity.type;
                // A null type throws here, before index 5 is bound. The type is stored through
                // toString(), and ScenarioDao parses it back with ActionType.valueOf, so both
                // sides depend on the same spelling.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionType, "action");
                statement.bindString(5, actionType.toString());
                Integer repeatCount = actionEntity.repeatCount;
                // Every nullable field calls bindNull(index) when null, so the column holds NULL
                // rather than 0. The reader maps NULL back to null.
                if (repeatCount == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, repeatCount.intValue());
                }
                Boolean isRepeatInfinite = actionEntity.isRepeatInfinite;
                // The Boolean is first turned into 1, 0 or null, so a null flag binds NULL instead
                // of false, and the reader can tell the two apart.
                Integer repeatInfiniteValue = null;
                if (isRepeatInfinite != null) {
                    repeatInfiniteValue = isRepeatInfinite.booleanValue() ? 1 : 0;
                }
                if (repeatInfiniteValue == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, repeatInfiniteValue.intValue());
                }
                Long repeatDelay = actionEntity.repeatDelay;
                if (repeatDelay == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, repeatDelay);
                }
                Long pressDuration = actionEntity.pressDuration;
                if (pressDuration == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, pressDuration);
                }
                Integer x = actionEntity.x;
                if (x == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, x.intValue());
                }
                Integer y = actionEntity.y;
                if (y == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, y.intValue());
                }
                Long swipeDuration = actionEntity.swipeDuration;
                if (swipeDuration == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, swipeDuration);
                }
                Integer fromX = actionEntity.fromX;
                if (fromX == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, fromX.intValue());
                }
                Integer fromY = actionEntity.fromY;
                if (fromY == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, fromY.intValue());
                }
                Integer toX = actionEntity.toX;
                if (toX == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, toX.intValue());
                }
                Integer toY = actionEntity.toY;
                if (toY == null) {
                    statement.bindNull(16);
                    // toY fills the last of the 16 placeholders, so both branches return here.
                    return;
                } else {
                    statement.bindLong(16, toY.intValue());
                    return;
                }
        }
    }
}
