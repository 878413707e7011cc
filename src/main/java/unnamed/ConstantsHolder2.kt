/*
 * Declares an empty singleton object with no members or initialization.
 */
package unnamed

object ConstantsHolder2
