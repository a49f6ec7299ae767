/*
 * Deletes action_table rows by id: Room's deletion adapter prepares the statement from createQuery
 * and, for each ActionEntity passed in, calls bind to fill the single placeholder with that
 * entity's id.
 */
package app.scenario2;

public final class ActionDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final String sql() {
        return "DELETE FROM `action_table` WHERE `id` = ?";
    }

    @Override
    public final String createQuery() {
        return sql();
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, ((ActionEntity) obj).id);
    }

    public ActionDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
