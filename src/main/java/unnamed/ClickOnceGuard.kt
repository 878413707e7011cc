/*
 * Keeps a process-wide flag per id that decides whether click runs; complete runs on every call
 * and the flag is set back to true afterwards.
 */
package unnamed

object ClickOnceGuard {
    private var completedFlags: MutableMap<Int, Boolean> = LinkedHashMap()

    fun runOnce(id: Int, click:()->Unit, complete:()->Unit) {
        if (!completedFlags.containsKey(id)) {
            completedFlags[id] = true
        }
        
        if (completedFlags[id] == true) {
            click()
            // The flag turns false only after click returns, so a call for the same id made from
            // inside complete sees false and skips click.
            completedFlags[id] = false
        }
        
        complete()
        completedFlags[id] = true
    }
}
