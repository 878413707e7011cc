/*
 * Exposes twenty-eight string constants, each produced by a decode call when the object is first
 * initialized.
 */
package unnamed

object StringConstants5 {
    @JvmField
    val stringField01: String = decode("")
    @JvmField
    val stringField02: String = decode("")
    @JvmField
    val stringField03: String = decode("")
    @JvmField
    val stringField04: String = decode("")
    @JvmField
    val stringField05: String = decode("")
    @JvmField
    val stringField06: String = decode("")
    @JvmField
    val stringField07: String = decode("")
    @JvmField
    val stringField08: String = decode("")
    @JvmField
    val stringField09: String = decode("")
    @JvmField
    val stringField10: String = decode("")
    @JvmField
    val stringField11: String = decode("")
    @JvmField
    val stringField12: String = decode("")
    @JvmField
    val stringField13: String = decode("")
    @JvmField
    val stringField14: String = decode("")
    @JvmField
    val stringField15: String = decode("")
    @JvmField
    val stringField16: String = decode("")
    @JvmField
    val stringField17: String = decode("")
    @JvmField
    val stringField18: String = decode("")
    @JvmField
    val stringField19: String = decode("")
    @JvmField
    val stringField20: String = decode("")
    @JvmField
    val stringField21: String = decode("")
    @JvmField
    val stringField22: String = decode("")
    @JvmField
    val stringField23: String = decode("")
    @JvmField
    val stringField24: String = decode("")
    @JvmField
    val stringField25: String = decode("")
    @JvmField
    val stringField26: String = decode("")
    @JvmField
    val stringField27: String = decode("")
    @JvmField
    val stringField28: String = decode("")
}
