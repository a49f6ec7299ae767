package app.scenario2;

import converter.ConverterHolder;

import com.pelvinor.autoClicker.core.scenarios.data.database.AutoClickerDb_Impl;

/**
 * kind 0 writes scenario_table rows, and any other kind writes action_table rows. b() and e() must
 * branch the same way, and each bind index follows the column order in the SQL.
 */
public final class ScenarioActionInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final int kind;
    public final ScenarioDao dao;

    public ScenarioActionInsertAdapter(ScenarioDao scenarioDao, AutoClickerDb_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = scenarioDao;
    }

    public final String b() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL before it is stored. OR IGNORE skips a
                // row that breaks a constraint instead of failing the statement.
                return "INSERT OR IGNORE INTO `scenario_table` (`id`,`name`,`repeat_count`,`is_repeat_infinite`,`max_duration_minutes`,`is_duration_infinite`,`randomize`,`scenario_mode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `action_table` (`id`,`scenario_id`,`priority`,`name`,`type`,`repeat_count`,`is_repeat_infinite`,`repeat_delay`,`press_duration`,`x`,`y`,`swipe_duration`,`fromX`,`fromY`,`toX`,`toY`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
                supportSQLiteStatement.bindLong(1, scenarioEntity.id);
                supportSQLiteStatement.bindString(2, scenarioEntity.name);
                supportSQLiteStatement.bindLong(3, scenarioEntity.repeatCount);
                supportSQLiteStatement.bindLong(4, (long) (scenarioEntity.isRepeatInfinite ? 1 : 0));
                supportSQLiteStatement.bindLong(5, scenarioEntity.maxDurationMin);
                supportSQLiteStatement.bindLong(6, (long) (scenarioEntity.isDurationInfinite ? 1 : 0));
                supportSQLiteStatement.bindLong(7, (long) (scenarioEntity.randomize ? 1 : 0));
                // modeToString throws for a mode other than the two known ones, before anything is
                // bound for position 8.
                supportSQLiteStatement.bindString(8, ScenarioDao.modeToString(this.dao, scenarioEntity.scenarioMode));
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
                // The type is stored as toString() text. loadActionsForScenarios reads it back
                // through ActionType.valueOf, so this text must be accepted there.
                supportSQLiteStatement.bindString(5, actionType.toString());
                Integer repeatCount = actionEntity.repeatCount;
                // Every nullable field binds g(index) when null, so the column holds NULL rather
                // than 0. The reader maps NULL back to null.
                if (repeatCount == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, repeatCount.intValue());
                }
                Boolean isRepeatInfinite = actionEntity.isRepeatInfinite;
                // isRepeatInfinite has three states: null is stored as NULL, true as 1, false as
                // 0.
                Integer repeatInfiniteValue = null;
                if (isRepeatInfinite != null) {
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
                    return;
                } else {
                    supportSQLiteStatement.bindLong(16, toY.intValue());
                    return;
                }
        }
    }
}
