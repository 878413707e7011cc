/*
 * Static helpers that each return their argument unchanged, or a JSONObject's toString, so callers
 * get back plain text.
 */
package com.talratra.guang.convert;

import org.json.JSONObject;

/** Returns its argument unchanged (a JSONObject as its text). */
public class Convert {
    public static String encode(String s) {
        return s;
    }

    /**
     * Throws NullPointerException on a null object, while the String overloads pass null through.
     */
    public static String encode(JSONObject o) {
        return o.toString();
    }

    /**
     * Same result as encode(JSONObject); the text is not reversed.
     */
    public static String encodeReversed(JSONObject o) {
        return o.toString();
    }

    public static String encrypt(String s) {
        return s;
    }

    public static String encrypt(JSONObject o) {
        return o.toString();
    }

    public static String decode(String s) {
        return s;
    }

    public static String convertSha(String s) {
        return s;
    }

    public static String aDe1(String s) {
        return s;
    }

    public static String aEn1(String s) {
        return s;
    }
}
