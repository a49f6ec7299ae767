package app.scenario2;

import converter.ConverterHolder;

import com.pelvinor.autoClicker.core.scenarios.data.database.AutoClickerDb_Impl;

/**
 * kind 0 writes scenario_table rows, and any other kind writes action_table rows. b() and e() must
 * branch the same way, and each bind index follows the column order in the SQL.
 */
public final class ScenarioActionInsertAdapter extends E0.k_2 {
    public final int kind;
    public final ScenarioDao dao;

    public ScenarioActionInsertAdapter(ScenarioDao scenarioDao, AutoClickerDb_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = scenarioDao;
    }

    @Override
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
    public final void e(J0.j_2 supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                ScenarioEntity scenarioEntity = (ScenarioEntity) obj;
                supportSQLiteStatement.j(1, scenarioEntity.id);
                supportSQLiteStatement.m(scenarioEntity.name, 2);
                supportSQLiteStatement.j(3, scenarioEntity.repeatCount);
                supportSQLiteStatement.j(4, (long) (scenarioEntity.isRepeatInfinite ? 1 : 0));
                supportSQLiteStatement.j(5, scenarioEntity.maxDurationMinutes);
                supportSQLiteStatement.j(6, (long) (scenarioEntity.isDurationInfinite ? 1 : 0));
                supportSQLiteStatement.j(7, (long) (scenarioEntity.randomize ? 1 : 0));
                // modeToString throws for a mode other than the two known ones, before anything is
                // bound for position 8.
                supportSQLiteStatement.m(ScenarioDao.modeToString(this.dao, scenarioEntity.scenarioMode), 8);
                return;
            default:
                ActionEntity actionEntity = (ActionEntity) obj;
                supportSQLiteStatement.j(1, actionEntity.id);
                supportSQLiteStatement.j(2, actionEntity.scenarioId);
                supportSQLiteStatement.j(3, actionEntity.priority);
                supportSQLiteStatement.m(actionEntity.name, 4);
                ConverterHolder converters = this.dao.converters;
                ActionType actionType = actionEntity.type;
                K6.k_2.e(actionType, "action");
                // The type is stored as toString() text. loadActionsForScenarios reads it back
                // through ActionType.valueOf, so this text must be accepted there.
                supportSQLiteStatement.m(actionType.toString(), 5);
                Integer repeatCount = actionEntity.repeatCount;
                // Every nullable field binds g(index) when null, so the column holds NULL rather
                // than 0. The reader maps NULL back to null.
                if (repeatCount == null) {
                    supportSQLiteStatement.g(6);
                } else {
                    supportSQLiteStatement.j(6, repeatCount.intValue());
                }
                Boolean isRepeatInfinite = actionEntity.isRepeatInfinite;
                // isRepeatInfinite has three states: null is stored as NULL, true as 1, false as
                // 0.
                Integer repeatInfiniteValue = null;
                if (isRepeatInfinite != null) {
                    repeatInfiniteValue = isRepeatInfinite.booleanValue() ? 1 : 0;
                }
                if (repeatInfiniteValue == null) {
                    supportSQLiteStatement.g(7);
                } else {
                    supportSQLiteStatement.j(7, repeatInfiniteValue.intValue());
                }
                Long repeatDelay = actionEntity.repeatDelay;
                if (repeatDelay == null) {
                    supportSQLiteStatement.g(8);
                } else {
                    supportSQLiteStatement.j(8, repeatDelay);
                }
                Long pressDuration = actionEntity.pressDuration;
                if (pressDuration == null) {
                    supportSQLiteStatement.g(9);
                } else {
                    supportSQLiteStatement.j(9, pressDuration);
                }
                Integer x = actionEntity.x;
                if (x == null) {
                    supportSQLiteStatement.g(10);
                } else {
                    supportSQLiteStatement.j(10, x.intValue());
                }
                Integer y = actionEntity.y;
                if (y == null) {
                    supportSQLiteStatement.g(11);
                } else {
                    supportSQLiteStatement.j(11, y.intValue());
                }
                Long swipeDuration = actionEntity.swipeDuration;
                if (swipeDuration == null) {
                    supportSQLiteStatement.g(12);
                } else {
                    supportSQLiteStatement.j(12, swipeDuration);
                }
                Integer fromX = actionEntity.fromX;
                if (fromX == null) {
                    supportSQLiteStatement.g(13);
                } else {
                    supportSQLiteStatement.j(13, fromX.intValue());
                }
                Integer fromY = actionEntity.fromY;
                if (fromY == null) {
                    supportSQLiteStatement.g(14);
                } else {
                    supportSQLiteStatement.j(14, fromY.intValue());
                }
                Integer toX = actionEntity.toX;
                if (toX == null) {
                    supportSQLiteStatement.g(15);
                } else {
                    supportSQLiteStatement.j(15, toX.intValue());
                }
                Integer toY = actionEntity.toY;
                if (toY == null) {
                    supportSQLiteStatement.g(16);
                    return;
                } else {
                    supportSQLiteStatement.j(16, toY.intValue());
                    return;
                }
        }
    }
}
