package unnamed

/** A vendor push registration, started by [init]. */
interface IPushInitializer {
    fun init()
}
