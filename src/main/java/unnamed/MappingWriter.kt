/*
 * Rewrites method-call instructions in transformed classes using the RemapEntry list collected by
 * MethodLogTransformer, and writes a text log of each rewrite. open creates the log file under the
 * context's output location and writes a header with a timestamp, owner and mapping counts, and
 * both collections. transformClass rewrites and logs calls, and close writes an ending timestamp
 * and closes the file. open must run before the other two because the writer is only assigned
 * there.
 */
package unnamed

import java.io.FileOutputStream
import java.io.PrintWriter

// Logs every remapped method call to a file and points it back at its original target.
class MappingWriter: DefaultClassTransformer() {

    /**
     * Read once when the instance is built; each entry holds the match keys and the replacement
     * opcode, owner, descriptor and name.
     */
    private val mappings: List<RemapEntry> = MethodLogTransformer.collectedMethods

    /**
     * Keys are owners, so duplicates collapse: entries with owners A, A and B give a size of 2
     * while mappings has 3.
     */
    private var nameMap = HashMap<String,String>()

    private lateinit var writer: PrintWriter

    override fun open(context: ResourceRoot) {
        super.open(context)

        val file = context.outputFile.resolvePath(StringDecoder.decode(""))
            .resolvePath(context.name)
            .resolvePath(StringDecoder.decode(""))
            .ensureFileExists()
        // Output is buffered, so it is only certain to reach the file once close flushes it.
        writer = PrintWriter(FileOutputStream(file).bufferedWriter())

        writer.println(StringDecoder.decode("") + System.currentTimeMillis())

        MethodLogTransformer.collectedMethods.forEach {
            nameMap[it.owner] = it.owner
        }

        writer.print(
            StringDecoder.decode("") +
                    nameMap.size + StringDecoder.decode("") +
                    mappings.size + "\n\n"
        )

        writer.print(StringDecoder.decode("") + nameMap + " \n\n")
        writer.print(StringDecoder.decode("") + mappings + " \n\n")
    }

    override fun transformClass(context: ResourceRoot, klass: ClassData): ClassData {
        // Classes the context matches are returned untouched and leave no log line.
        if (context.matchesClass(klass)) return klass

        // Classes listed in classNames are only logged by name; their instructions are not
        // rewritten.
        if (MethodLogTransformer.classNames.containsKey(klass.name)) {
            writer.print(StringDecoder.decode("") + klass.name + "\n")
        } else {
            klass.methods.forEach { method ->
                method.instructions?.let {

                    it.iterator()?.forEach { insn ->

                        if (insn is MethodInstruction) {
                            // An empty owner in the mapping matches calls on any owner.
                            mappings.forEach { mapping ->
                                if (
                                    mapping.remappedDesc == insn.descriptor
                                    && mapping.mappedName == insn.name
                                    && insn.opcode == mapping.opcode
                                    && (insn.owner == mapping.annotationValue
                                            || mapping.annotationValue == StringDecoder.decode(""))
                                ) {
                                    // The line records the call as found, then the class holding
                                    // it joined to the called name with '#', then the values it is
                                    // rewritten to.
                                    writer.print(
                                        StringDecoder.decode("") +
                                                insn.opcode + StringDecoder.decode("") +
                                                insn.owner + StringDecoder.decode("") +
                                                insn.descriptor + StringDecoder.decode("") +
                                                klass.name + "#" + insn.name + StringDecoder.decode("") +
                                                mapping.originalOpcode + StringDecoder.decode("") +
                                                mapping.owner + StringDecoder.decode("") +
                                                mapping.desc + StringDecoder.decode("") +
                                                mapping.name + "\n"
                                    )

                                    // Fields are assigned only after logging, so the log shows the
                                    // matched values before replacement.
                                    insn.opcode = mapping.originalOpcode
                                    insn.descriptor = mapping.desc
                                    insn.owner = mapping.owner
                                    insn.name = mapping.name
                                }
                            }
                        }
                    }
                }
            }
        }
        return klass
    }

    override fun close(context: ResourceRoot) {
        // The ending timestamp, set against the one from open, shows how long the run took.
        writer.println(StringDecoder.decode("") + System.currentTimeMillis())
        writer.close()
    }
}
