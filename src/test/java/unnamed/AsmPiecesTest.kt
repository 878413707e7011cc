/*
 * Checks two ASM helpers. FrameNode replays a frame to a MethodVisitor with LabelNode entries
 * turned into their Label, and it clones itself through a label map. RemappingAnnotationVisitor
 * rewrites type descriptors in enum and type values through a Remapper.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.objectweb.asm.AnnotationVisitor
import org.objectweb.asm.Label
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import org.objectweb.asm.commons.SimpleRemapper
import org.objectweb.asm.tree.AnnotationNode
import org.objectweb.asm.tree.LabelNode

class AsmPiecesTest {

    @Test
    fun frameNodeHandsOnLabelsAsAsmLabelsAndCloneMapsThem() {
        val start = LabelNode()
        // F_NEW frame with two locals, the second one a LabelNode, and one INTEGER stack entry.
        val frame = FrameNode(Opcodes.F_NEW, 2, arrayOf<Any>("java/lang/String", start), 1, arrayOf<Any>(Opcodes.INTEGER))
        var locals: Array<Any>? = null
        frame.accept(object : MethodVisitor(Opcodes.ASM9) {
            override fun visitFrame(type: Int, numLocal: Int, local: Array<Any>?, numStack: Int, stack: Array<Any>?) {
                locals = local
            }
        })
        // The LabelNode reaches visitFrame as start.label, while the type string passes through
        // unchanged.
        assertArrayEquals(arrayOf<Any>("java/lang/String", start.label), locals)

        val copy = LabelNode()
        // The map sends start to copy, so the clone's second local is copy, and its stack is
        // carried over as given.
        val clone = frame.clone(mapOf(start to copy)) as FrameNode
        assertSame(copy, clone.locals[1])
        assertEquals(listOf<Any>(Opcodes.INTEGER), clone.stack)
    }

    @Test
    fun remappingAnnotationVisitorRenamesTypesInValuesAndEnums() {
        val remapper = SimpleRemapper("a/Old", "b/New")
        val node = AnnotationNode("La/Old;")
        val visitor: AnnotationVisitor = RemappingAnnotationVisitor(node, remapper)
        visitor.visitEnum("kind", "La/Old;", "ONE")
        visitor.visit("type", org.objectweb.asm.Type.getType("La/Old;"))
        // La/Old; becomes Lb/New; in both cases: the enum is stored as a descriptor and value
        // pair, and the Type is stored as a renamed Type.
        assertEquals(listOf("kind", arrayOf("Lb/New;", "ONE").toList(), "type", org.objectweb.asm.Type.getType("Lb/New;")),
            node.values.map { if (it is Array<*>) it.toList() else it })
    }
}
