package records

/**
 * An item of a list that DatabaseListUpdater (TaskHolder kind 14) writes to the database.
 * localId is the number the editor gave an item not yet stored, or null when it has none.
 */
interface DatabaseItem {
    val localId: Long?
}
