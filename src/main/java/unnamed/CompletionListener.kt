/*
 * Callback contract for a unit of work: onStart when it begins, complete when it ends.
 */
package unnamed

interface CompletionListener{

    fun onStart()

    fun complete()
}
