package app.scenario2;

/**
 * Deletes by id alone. Every other field of the entity is ignored.
 */
public final class ActionDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final String b() {
        return "DELETE FROM `action_table` WHERE `id` = ?";
    }

    @Override
    public final String createQuery() {
        return b();
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        supportSQLiteStatement.bindLong(1, ((ActionEntity) obj).id);
    }

    public ActionDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
