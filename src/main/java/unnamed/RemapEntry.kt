/*
 * Builds a call-remapping record from an ASM method and the element name/value pairs of an
 * annotation on it. The constructor copies the owner, name and descriptor, then scans the pairs to
 * set the annotation value, opcode and mapped name, falling back to the method name. For
 * non-static opcodes it rewrites the descriptor by removing the raw annotation value from its
 * leading part. Equality compares only the four derived fields.
 */
package unnamed

import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.MethodNode

class RemapEntry(targetClass: String, methodNode: MethodNode, node: AnnotationInfo) {
    var opcode: Int = Opcodes.INVOKESTATIC
    var owner: String = ""
    var name: String = ""
    var desc: String = ""
    var originalOpcode: Int = Opcodes.INVOKESTATIC
    var annotationValue: String? = null
    var mappedName: String? = null
    var remappedDesc: String? = null

    init {
        // Annotation value as given, still wrapped in its first and last character
        var rawAnnotationValue = ""
        owner = targetClass
        name = methodNode.name
        desc = methodNode.desc
        // values alternates element names and their values, so four entries give two pairs; an odd
        // trailing entry is ignored.
        val elementCount = node.values.size / 2
        if (elementCount > 0) {
            var index = 0
            while (true) {
                val valuesIndex = index * 2
                val elementName = node.values[valuesIndex]
                val elementValue = node.values[valuesIndex + 1]
                if (elementName == StringDecoder.decode("")) {
                    rawAnnotationValue = elementValue.toString()
                    // A raw value shorter than two characters makes substring throw.
                    annotationValue = rawAnnotationValue.substring(1, rawAnnotationValue.length - 1)
                } else if (elementName == StringDecoder.decode("")) {
                    opcode = elementValue as Int
                } else if (elementName === StringDecoder.decode("")) {
                    mappedName = elementValue as String?
                }
                index += 1
                if (index >= elementCount) {
                    break
                }
            }
        }
        // With no mapped-name element, the entry keeps the method's own name.
        if (mappedName == null) {
            mappedName = name
        }
        // Static calls keep the descriptor unchanged, while every other opcode gets it rebuilt
        // below.
        if (opcode == Opcodes.INVOKESTATIC) {
            remappedDesc = desc
        } else {
            // Rebuild the descriptor, cutting the raw annotation value out of its head part
            var firstLetter = desc.split(StringDecoder.decode("")).get(0) + StringDecoder.decode("")
            val sourceDesc = desc.split(StringDecoder.decode("")).get(1)
            // Only a match starting right after the leading character is cut out; a match anywhere
            // else leaves the head unchanged.
            if (firstLetter.indexOf(rawAnnotationValue) == 1) {
                firstLetter = StringDecoder.decode("") + firstLetter.substring(firstLetter.indexOf(rawAnnotationValue) + rawAnnotationValue.length)
            }
            remappedDesc = firstLetter + sourceDesc
        }
    }

    /**
     * Owner, name, desc and original opcode play no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RemapEntry) {
            return other.opcode == opcode &&
                other.annotationValue == annotationValue &&
                other.remappedDesc == remappedDesc &&
                other.mappedName == mappedName
        }
        return super.equals(other)
    }

    override fun toString(): String {
        return StringDecoder.decode("") + annotationValue +
            StringDecoder.decode("") + mappedName +
            StringDecoder.decode("") + remappedDesc +
            StringDecoder.decode("") + opcode +
            StringDecoder.decode("") + owner +
            StringDecoder.decode("") + name +
            StringDecoder.decode("") + desc +
            StringDecoder.decode("") + originalOpcode + ")"
    }
}
