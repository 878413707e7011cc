/*
 * Defines a shared constant for the Android manifest name attribute.
 */
package unnamed

const val NAME_ATTR = "android:name"
