/*
 * Holds storage path strings. baseDir and storagePath are getters that re-check
 * StorageEnv.isExternalStorage on each access. The other values are computed once, when the object
 * is first used.
 */
package unnamed

object StoragePaths {

    val baseDir: String
        get() = decodeString(if (StorageEnv.isExternalStorage()) "" else "")

    val downloadPath = decodeString("")

    val appPath = decodeString("")

    /**
     * The backup and log paths are prefixed with the root directory name that was read at
     * initialization.
     */
    val rootBackupPath = "/" + StorageEnv.getRootDirName() + decodeString("")

    val sharedPath = decodeString("")

    val tempDir = decodeString("")

    val logPath = "/" + StorageEnv.getRootDirName() + decodeString("")

    val sdPath = decodeString("")

    val relativeDir = decodeString("")

    val filesPath = decodeString("")

    val cachePath = decodeString("")

    val externalPath = decodeString("")

    val dataPath = decodeString("")

    val backupPath = "/" + StorageEnv.getRootDirName() + decodeString("")

    val rootPath = decodeString("")

    val storagePath: String
        get() = if (StorageEnv.isExternalStorage()) {
            StorageEnv.getExternalRootPath()
        } else {
            StorageEnv.getInternalRootPath()
        }

}
