package cache

/** Values the starting and main screens keep for the process; dropped when those screens go. */
object SharedCache {
    @JvmField
    var mainValue: Any? = null

    @JvmField
    var startValue: Any? = null

    @JvmField
    var clearOnExit = false
}
