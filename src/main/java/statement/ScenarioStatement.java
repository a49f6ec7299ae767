package statement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The DAO's shared statements. Kind 11 renames a scenario (binds: name, id); any other kind
 * deletes the actions of a scenario (bind: scenario id).
 */
public final class ScenarioStatement extends SharedSQLiteStatement {
    public final int kind;

    public ScenarioStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 11:
                return "UPDATE scenario_table SET name = ? WHERE id = ?";
            default:
                return "DELETE FROM action_table WHERE scenario_id = ?";
        }
    }
}
