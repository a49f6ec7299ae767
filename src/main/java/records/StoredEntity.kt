package records

/** A row as DatabaseListUpdater (TaskHolder kind 14) stores it: id 0 until it is inserted. */
interface StoredEntity {
    val id: Long
}
