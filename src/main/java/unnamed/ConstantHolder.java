/*
 * Groups shared constants in nested interfaces, whose fields are implicitly public, static and
 * final. The int codes are compile-time constants, while each String entry comes from a
 * StringDecoder.decode call. Those calls run when their own nested interface is initialized, on
 * first access to one of its String fields, so the three string tables initialize independently of
 * one another.
 */
package unnamed;

/**
 * Utility interface holding integer and String constants.
 */
public interface ConstantHolder {

    /**
     * Integer constants.
     */
    interface IntConstants {

        /**
         * These are compile-time constants, so the compiler copies their values into every class
         * that reads them; changing one needs those classes recompiled too.
         */
        int FIRST_CODE = 1;
        int THIRD_CODE = 3;
        int SECOND_CODE = 2;
        int FOURTH_CODE = 4;
    }

    /**
     * String table -- entries composed by StringDecoder calls.
     */
    interface StringTable {

        /**
         * Runs during initialization of StringTable, in declaration order from ENTRY_01 down; if
         * any decode call throws, the first access fails with ExceptionInInitializerError and
         * later accesses with NoClassDefFoundError.
         */
        String ENTRY_01 = StringDecoder.decode("");
        String ENTRY_02 = StringDecoder.decode("");
        String ENTRY_03 = StringDecoder.decode("");
        String ENTRY_04 = StringDecoder.decode("");
        String ENTRY_05 = StringDecoder.decode("");
        String ENTRY_06 = StringDecoder.decode("");
        String ENTRY_07 = StringDecoder.decode("");
        String ENTRY_08 = StringDecoder.decode("");
        String ENTRY_09 = StringDecoder.decode("");
        String ENTRY_10 = StringDecoder.decode("");
        String ENTRY_11 = StringDecoder.decode("");
        String ENTRY_12 = StringDecoder.decode("");
        String ENTRY_13 = StringDecoder.decode("");
        String ENTRY_14 = StringDecoder.decode("");
        String ENTRY_15 = StringDecoder.decode("");
        String ENTRY_16 = StringDecoder.decode("");
        String ENTRY_17 = StringDecoder.decode("");
        String ENTRY_18 = StringDecoder.decode("");
        String ENTRY_19 = StringDecoder.decode("");
        String ENTRY_20 = StringDecoder.decode("");
        String ENTRY_21 = StringDecoder.decode("");
        String ENTRY_22 = StringDecoder.decode("");
        String ENTRY_23 = StringDecoder.decode("");
        String ENTRY_24 = StringDecoder.decode("");
        String ENTRY_25 = StringDecoder.decode("");
    }

    /**
     * Short string table.
     */
    interface ShortStringTable {

        /**
         * Initialized apart from StringTable, so reading only these entries runs just these ten
         * decode calls.
         */
        String SHORT_ENTRY_01 = StringDecoder.decode("");
        String SHORT_ENTRY_02 = StringDecoder.decode("");
        String SHORT_ENTRY_03 = StringDecoder.decode("");
        String SHORT_ENTRY_04 = StringDecoder.decode("");
        String SHORT_ENTRY_05 = StringDecoder.decode("");
        String SHORT_ENTRY_06 = StringDecoder.decode("");
        String SHORT_ENTRY_07 = StringDecoder.decode("");
        String SHORT_ENTRY_08 = StringDecoder.decode("");
        String SHORT_ENTRY_09 = StringDecoder.decode("");
        String SHORT_ENTRY_10 = StringDecoder.decode("");
    }

    /**
     * Tiny string table.
     */
    interface TinyStringTable {

        /**
         * Touching any entry here runs all three decode calls of this interface but none belonging
         * to the other tables.
         */
        String TINY_ENTRY_01 = StringDecoder.decode("");
        String TINY_ENTRY_02 = StringDecoder.decode("");
        String TINY_ENTRY_03 = StringDecoder.decode("");
    }
}
