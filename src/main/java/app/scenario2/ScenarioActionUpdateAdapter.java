/*
 * Binds ScenarioEntity or ActionEntity objects into Room update statements for ScenarioDao, which
 * builds one instance for each table. As in the insert adapter, kind picks the table, createQuery
 * returns sql(), and bind fills every column in the order the SQL lists them. Each statement ends
 * with WHERE `id` = ?, so the entity's id both picks the row and is written back unchanged. UPDATE
 * OR ABORT makes a constraint violation fail the statement with an error instead of skipping it.
 */
package app.scenario2;

import com.pelvinor.autoClicker.core.scenarios.data.database.AutoClickerDb_Impl;

public final class ScenarioActionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects the scenario statement and binding; every other value selects the action ones.
     */
    public final int kind;
    public final ScenarioDao dao;

    public ScenarioActionUpdateAdapter(ScenarioDao scenarioDao, AutoClickerDb_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = scenarioDao;
    }

    /**
     * Unlike the insert adapter, no nullif wraps the id, and the id also fills the trailing WHERE
     * placeholder. The scenario statement has 9 placeholders and the action statement has 17. An
     * entity whose id matches no row changes nothing.
     */
    public final String sql() {
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `scenario_table` SET `id` = ?,`name` = ?,`repeat_count` = ?,`is_repeat_infinite` = ?,`max_duration_minutes` = ?,`is_duration_infinite` = ?,`randomize` = ?,`scenario_mode` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `action_table` SET `id` = ?,`scenario_id` = ?,`priority` = ?,`name` = ?,`type` = ?,`repeat_count` = ?,`is_repeat_infinite` = ?,`repeat_delay` = ?,`press_duration` = ?,`x` = ?,`y` = ?,`swipe_duration` = ?,`fromX` = ?,`fromY` = ?,`toX` = ?,`toY` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final String createQuery() {
        return sql();
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                ScenarioEntity scenarioEntity = (ScenarioEntity) obj;
                // Index 1 sets id and index 9 selects the row by it: with id 3, the row whose id
                // is 3 gets id 3 again, so the key never moves.
                statement.bindLong(1, scenarioEntity.id);
                statement.bindString(2, scenarioEntity.name);
                statement.bindLong(3, scenarioEntity.repeatCount);
                statement.bindLong(4, scenarioEntity.isRepeatInfinite ? 1 : 0);
                statement.bindLong(5, scenarioEntity.maxDurationMin);
                statement.bindLong(6, scenarioEntity.isDurationInfinite ? 1 : 0);
                statement.bindLong(7, scenarioEntity.randomize ? 1 : 0);
                // Stored as SINGLE_MODE or MULTI_MODE; any other mode throws
                // IllegalArgumentException before the statement runs.
                statement.bindString(8, ScenarioDao.modeToString(this.dao, scenarioEntity.scenarioMode));
                statement.bindLong(9, scenarioEntity.id);
                return;
            default:
                ActionEntity actionEntity = (ActionEntity) obj;
                statement.bindLong(1, actionEntity.id);
                statement.bindLong(2, actionEntity.scenarioId);
                statement.bindLong(3, actionEntity.priority);
                statement.bindString(4, actionEntity.name);
                ActionType actionType = actionEntity.type;
                // A null type throws before index 5 is bound; the stored text is what
                // ActionType.valueOf must parse back on read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionType, "action");
                statement.bindString(5, actionType.toString());
                Integer repeatCount = actionEntity.repeatCount;
                if (repeatCount == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, repeatCount.intValue());
                }
                Boolean isRepeatInfinite = actionEntity.isRepeatInfinite;
                // A null flag binds NULL rather than false; otherwise true and false become 1 and
                // 0.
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
                } else {
                    statement.bindLong(16, toY.intValue());
                }
                // Index 17 is the WHERE id. Neither toY branch returns early here, so this line
                // runs whether toY is null or not.
                statement.bindLong(17, actionEntity.id);
                return;
        }
    }
}
