package app.model;

/**
 * Identifies a scenario or an action: value is its database id (0 until it is stored), localId
 * the number the editor's IdCounter gave a new action.
 */
public final class ItemId implements app.ids.Identifier {
    public final long value;
    public final long localId;

    public ItemId(long value, long localId) {
        this.value = value;
        this.localId = localId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ItemId)) {
            return false;
        }
        ItemId that = (ItemId) other;
        return this.value == that.value && this.localId == that.localId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value) * 31 + Long.hashCode(this.localId);
    }
}
