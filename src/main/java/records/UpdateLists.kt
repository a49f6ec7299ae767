package records

/**
 * One operation of DatabaseListUpdater (TaskHolder kind 14): items holds the items and entities, at
 * the same index, the entity each item converts to.
 */
class UpdateLists(capacity: Int) {
    @JvmField
    val items = ArrayList<Any?>(capacity)
    @JvmField
    val entities = ArrayList<Any?>(capacity)
}
