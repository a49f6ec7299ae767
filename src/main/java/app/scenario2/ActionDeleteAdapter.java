package app.scenario2;

/**
 * Deletes by id alone. Every other field of the entity is ignored.
 */
public final class ActionDeleteAdapter extends E0.k_2 {
    @Override
    public final String b() {
        return "DELETE FROM `action_table` WHERE `id` = ?";
    }

    @Override
    public final void e(J0.j_2 supportSQLiteStatement, Object obj) {
        supportSQLiteStatement.j(1, ((ActionEntity) obj).id);
    }

    public ActionDeleteAdapter(E0.v_2 roomDatabase) {
        super(roomDatabase);
    }
}
