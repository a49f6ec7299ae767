package store

/** A value kept for the main screen while it is open. */
object StaticStore {
    @JvmField
    var value: Any? = null
}
