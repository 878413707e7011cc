/*
 * Scans classes for methods with an annotation named TAG and writes each new match to a log file,
 * with timestamp lines written on open and close. open must run first, because it creates writer.
 * Matches are collected in companion lists that every instance shares, so a repeated entry is
 * skipped for the whole process. Classes are always returned unchanged.
 */
package unnamed

import java.io.PrintWriter

/**
 * 方法日志记录器
 */
class MethodLogTransformer : DefaultClassTransformer() {

    companion object {

        @JvmField
        val TAG = decodeString("")
        var collectedMethods = mutableListOf<RemapEntry>()

        var classNames = hashMapOf<String, String>()

    }

    private lateinit var writer: PrintWriter

    override fun open(context: ResourceRoot) {
        super.open(context)
        writer = ensureFileExists(
            context.outputFile.resolvePath(decodeString("")).resolvePath(context.name)
            .resolvePath(decodeString(""))
        ).printWriter()
        writer.println(decodeString("") + System.currentTimeMillis())
    }

    override fun transformClass(context: ResourceRoot, klass: ClassData): ClassData {
        // When context.matchesClass is true, the class is passed back without scanning.
        if (context.matchesClass(klass)) {
            return klass
        }
        klass.methods.forEach { method ->
            val annotations = method.annotations ?: return@forEach
            annotations.forEach { annotation ->
                if (annotation.name == TAG) {
                    val entry = RemapEntry(klass.name, method, annotation)
                    // The contains check depends on RemapEntry equality. A duplicate is neither
                    // written nor added.
                    if (!collectedMethods.contains(entry)) {
                        writer.print(decodeString("") + entry)
                        collectedMethods.add(entry)
                        // The map records the class name under itself as its key.
                        classNames[klass.name] = klass.name
                    }
                }
            }
        }
        return klass
    }

    override fun close(context: ResourceRoot) {
        writer.println(decodeString("") + System.currentTimeMillis())
        writer.close()
    }

}
