package app.scenario2;

import converter.ConverterHolder;

import com.pelvinor.autoClicker.core.scenarios.data.database.AutoClickerDb_Impl;

/**
 * Uses the same kind split as the insert adapter: 0 targets scenario_table, and any other value
 * targets action_table.
 */
public final class ScenarioActionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final ScenarioDao dao;

    public ScenarioActionUpdateAdapter(ScenarioDao scenarioDao, AutoClickerDb_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = scenarioDao;
    }

    public final String b() {
        switch (this.kind) {
            case 0:
                // OR ABORT makes a constraint conflict fail the statement instead of skipping the
                // row. id is rewritten from the same value that fills the WHERE placeholder, so
                // the row keeps its key.
                return "UPDATE OR ABORT `scenario_table` SET `id` = ?,`name` = ?,`repeat_count` = ?,`is_repeat_infinite` = ?,`max_duration_minutes` = ?,`is_duration_infinite` = ?,`randomize` = ?,`scenario_mode` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `action_table` SET `id` = ?,`scenario_id` = ?,`priority` = ?,`name` = ?,`type` = ?,`repeat_count` = ?,`is_repeat_infinite` = ?,`repeat_delay` = ?,`press_duration` = ?,`x` = ?,`y` = ?,`swipe_duration` = ?,`fromX` = ?,`fromY` = ?,`toX` = ?,`toY` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final String createQuery() {
        return b();
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                ScenarioEntity scenarioEntity = (ScenarioEntity) obj;
                // There is no nullif here, so an id of 0 is bound as 0 and matches only a row
                // whose id is 0.
                supportSQLiteStatement.bindLong(1, scenarioEntity.id);
                supportSQLiteStatement.bindString(2, scenarioEntity.name);
                supportSQLiteStatement.bindLong(3, scenarioEntity.repeatCount);
                supportSQLiteStatement.bindLong(4, (long) (scenarioEntity.isRepeatInfinite ? 1 : 0));
                supportSQLiteStatement.bindLong(5, scenarioEntity.maxDurationMin);
                supportSQLiteStatement.bindLong(6, (long) (scenarioEntity.isDurationInfinite ? 1 : 0));
                supportSQLiteStatement.bindLong(7, (long) (scenarioEntity.randomize ? 1 : 0));
                supportSQLiteStatement.bindString(8, ScenarioDao.modeToString(this.dao, scenarioEntity.scenarioMode));
                // Position 9 is the WHERE id. It must stay the last bind because it is the last
                // placeholder.
                supportSQLiteStatement.bindLong(9, scenarioEntity.id);
                return;
            default:
                ActionEntity actionEntity = (ActionEntity) obj;
                supportSQLiteStatement.bindLong(1, actionEntity.id);
                supportSQLiteStatement.bindLong(2, actionEntity.scenarioId);
                supportSQLiteStatement.bindLong(3, actionEntity.priority);
                supportSQLiteStatement.bindString(4, actionEntity.name);
                ConverterHolder converters = this.dao.converters;
                ActionType actionType = actionEntity.type;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionType, "action");
                // This text round-trips through ActionType.valueOf in the reader, just as in the
                // insert adapter.
                supportSQLiteStatement.bindString(5, actionType.toString());
                Integer repeatCount = actionEntity.repeatCount;
                if (repeatCount == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, repeatCount.intValue());
                }
                Boolean isRepeatInfinite = actionEntity.isRepeatInfinite;
                Integer repeatInfiniteValue = null;
                if (isRepeatInfinite != null) {
                    // Uses the same three-state mapping as insert: null is stored as NULL, true as
                    // 1, false as 0.
                    repeatInfiniteValue = isRepeatInfinite.booleanValue() ? 1 : 0;
                }
                if (repeatInfiniteValue == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, repeatInfiniteValue.intValue());
                }
                Long repeatDelay = actionEntity.repeatDelay;
                if (repeatDelay == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, repeatDelay);
                }
                Long pressDuration = actionEntity.pressDuration;
                if (pressDuration == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, pressDuration);
                }
                Integer x = actionEntity.x;
                if (x == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, x.intValue());
                }
                Integer y = actionEntity.y;
                if (y == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, y.intValue());
                }
                Long swipeDuration = actionEntity.swipeDuration;
                if (swipeDuration == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, swipeDuration);
                }
                Integer fromX = actionEntity.fromX;
                if (fromX == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, fromX.intValue());
                }
                Integer fromY = actionEntity.fromY;
                if (fromY == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindLong(14, fromY.intValue());
                }
                Integer toX = actionEntity.toX;
                if (toX == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindLong(15, toX.intValue());
                }
                Integer toY = actionEntity.toY;
                if (toY == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindLong(16, toY.intValue());
                }
                // Position 17 is the WHERE id, after the 16 SET values.
                supportSQLiteStatement.bindLong(17, actionEntity.id);
                return;
        }
    }
}
