package records

/**
 * One operation of DatabaseListUpdater (TaskHolder kind 14): x holds the items and z, at the same
 * index, the entity each item converts to.
 */
class UpdateLists(capacity: Int) {
    @JvmField
    val x = ArrayList<Any?>(capacity)
    @JvmField
    val z = ArrayList<Any?>(capacity)
}
