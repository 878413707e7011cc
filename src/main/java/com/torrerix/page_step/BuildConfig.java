package com.torrerix.page_step;

/**
 * Build fields of the page_step module (Gradle buildConfigField). The running_in_* values are hidden
 * strings that the code passes to StringDecoder.decode; their encoded text is not in the checkout, so
 * they stand empty like every other hidden string.
 */
public final class BuildConfig {
    public static final String running_in_1101 = "";
    public static final String running_in_1102 = "";
    public static final String running_in_1103 = "";
    public static final String running_in_1104 = "";
    public static final String running_in_1105 = "";
    public static final String running_in_1106 = "";
    public static final String running_in_1107 = "";
    public static final String running_in_1108 = "";
    public static final String running_in_1109 = "";
    public static final String running_in_1110 = "";
    public static final String running_in_1111 = "";
    public static final String running_in_1112 = "";
    public static final String running_in_1113 = "";
    public static final String running_in_1114 = "";
    public static final String running_in_1115 = "";
    public static final String running_in_1116 = "";
    public static final String running_in_1117 = "";
    public static final String running_in_1118 = "";
    public static final String running_in_1119 = "";
    public static final String running_in_1121 = "";
    public static final String running_in_1122 = "";
    public static final String running_in_1123 = "";
    public static final String running_in_1124 = "";
    public static final String running_in_1125 = "";
    public static final String running_in_727 = "";
    public static final String running_in_950 = "";
}
