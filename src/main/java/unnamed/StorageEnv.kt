package unnamed

/** The SDK's environment as its loggers read it: the settings are the core's (debug switch). */
object StorageEnv {
    val settings: SdkCore
        get() = SdkCore
}
