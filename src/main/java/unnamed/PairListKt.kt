package unnamed

@Suppress("UNCHECKED_CAST")
fun <T> AnnotationInfo.findValue(valueName: String = "value"): T?{
    // values holds names at even positions, each followed by its value
    this.values?.withIndex()?.iterator()?.let { iterator ->
        for((index,obj) in iterator) {
            if (index % 2 == 0 && obj == valueName) {
                return iterator.next().value as T
            }
        }
    }

    return null
}
