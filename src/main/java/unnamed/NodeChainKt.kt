package unnamed

// Walks the chain through next and returns the first element the predicate accepts
fun Instruction.firstMatching(predicate: (Instruction) -> Boolean): Instruction? {
    var current: Instruction? = this
    while (current != null) {
        if (predicate(current)) return current
        current = current.next
    }
    return null
}

inline fun <reified T : Any> Instruction.ifInstanceOf(action: T.() -> Unit) {
    (this as? T)?.action()
}
