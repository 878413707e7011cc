/*
 * Holds 58 string fields, each set from a StringDecoder.decode call when the object is first
 * accessed. The work runs once per field, during initialization of the object, and later reads
 * return the stored result without decoding again. With @JvmField, each field is a plain static
 * field that Java code reads directly, without a getter. The field names carry no meaning of their
 * own, so callers are tied to the position of each value in this list.
 */
package unnamed

object ConstantStrings {
    /**
     * Fields are set in source order during initialization, so a decode failure here stops
     * initialization of the whole object and no field becomes readable.
     */
    @JvmField
    val stringConstant01: String = StringDecoder.decode("")
    @JvmField
    val stringConstant02: String = StringDecoder.decode("")
    @JvmField
    val stringConstant03: String = StringDecoder.decode("")
    @JvmField
    val stringConstant04: String = StringDecoder.decode("")
    @JvmField
    val stringConstant05: String = StringDecoder.decode("")
    @JvmField
    val stringConstant06: String = StringDecoder.decode("")
    @JvmField
    val stringConstant07: String = StringDecoder.decode("")
    @JvmField
    val stringConstant08: String = StringDecoder.decode("")
    @JvmField
    val stringConstant09: String = StringDecoder.decode("")
    @JvmField
    val stringConstant10: String = StringDecoder.decode("")
    @JvmField
    val stringConstant11: String = StringDecoder.decode("")
    @JvmField
    val stringConstant12: String = StringDecoder.decode("")
    @JvmField
    val stringConstant13: String = StringDecoder.decode("")
    @JvmField
    val stringConstant14: String = StringDecoder.decode("")
    @JvmField
    val stringConstant15: String = StringDecoder.decode("")
    @JvmField
    val stringConstant16: String = StringDecoder.decode("")
    @JvmField
    val stringConstant17: String = StringDecoder.decode("")
    @JvmField
    val stringConstant18: String = StringDecoder.decode("")
    @JvmField
    val stringConstant19: String = StringDecoder.decode("")
    @JvmField
    val stringConstant20: String = StringDecoder.decode("")
    @JvmField
    val stringConstant21: String = StringDecoder.decode("")
    @JvmField
    val stringConstant22: String = StringDecoder.decode("")
    @JvmField
    val stringConstant23: String = StringDecoder.decode("")
    @JvmField
    val stringConstant24: String = StringDecoder.decode("")
    @JvmField
    val stringConstant25: String = StringDecoder.decode("")
    @JvmField
    val stringConstant26: String = StringDecoder.decode("")
    @JvmField
    val stringConstant27: String = StringDecoder.decode("")
    @JvmField
    val stringConstant28: String = StringDecoder.decode("")
    @JvmField
    val stringConstant29: String = StringDecoder.decode("")
    @JvmField
    val stringConstant30: String = StringDecoder.decode("")
    @JvmField
    val stringConstant31: String = StringDecoder.decode("")
    @JvmField
    val stringConstant32: String = StringDecoder.decode("")
    @JvmField
    val stringConstant33: String = StringDecoder.decode("")
    @JvmField
    val stringConstant34: String = StringDecoder.decode("")
    @JvmField
    val stringConstant35: String = StringDecoder.decode("")
    @JvmField
    val stringConstant36: String = StringDecoder.decode("")
    @JvmField
    val stringConstant37: String = StringDecoder.decode("")
    @JvmField
    val stringConstant38: String = StringDecoder.decode("")
    @JvmField
    val stringConstant39: String = StringDecoder.decode("")
    @JvmField
    val stringConstant40: String = StringDecoder.decode("")
    @JvmField
    val stringConstant41: String = StringDecoder.decode("")
    @JvmField
    val stringConstant42: String = StringDecoder.decode("")
    @JvmField
    val stringConstant43: String = StringDecoder.decode("")
    @JvmField
    val stringConstant44: String = StringDecoder.decode("")
    @JvmField
    val stringConstant45: String = StringDecoder.decode("")
    @JvmField
    val stringConstant46: String = StringDecoder.decode("")
    @JvmField
    val stringConstant47: String = StringDecoder.decode("")
    @JvmField
    val stringConstant48: String = StringDecoder.decode("")
    @JvmField
    val stringConstant49: String = StringDecoder.decode("")
    @JvmField
    val stringConstant50: String = StringDecoder.decode("")
    @JvmField
    val stringConstant51: String = StringDecoder.decode("")
    @JvmField
    val stringConstant52: String = StringDecoder.decode("")
    @JvmField
    val stringConstant53: String = StringDecoder.decode("")
    @JvmField
    val stringConstant54: String = StringDecoder.decode("")
    @JvmField
    val stringConstant55: String = StringDecoder.decode("")
    @JvmField
    val stringConstant56: String = StringDecoder.decode("")
    @JvmField
    val stringConstant57: String = StringDecoder.decode("")
    /**
     * Last of the 58 fields; a new field added after it is set last during initialization.
     */
    @JvmField
    val stringConstant58: String = StringDecoder.decode("")
}
