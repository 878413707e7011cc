/*
 * Checks that InnerClassInfo.accept writes an InnerClasses entry into a class being built with
 * ASM. The bytes are read back with a ClassReader, and each visitInnerClass call is recorded as
 * name, outer name, inner name and access.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;

public class LibAsmTest {
    @Test
    public void innerClassEntryIsWrittenIntoClassBytes() {
        ClassWriter cw = new ClassWriter(0);
        cw.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, "p/Outer", null, "java/lang/Object", null);
        // ACC_STATIC has the value 8, which is the access number the visitor reads back.
        new InnerClassInfo("p/Outer$In", "p/Outer", "In", Opcodes.ACC_STATIC).accept(cw);
        cw.visitEnd();
        final List<String> seen = new ArrayList<>();
        new ClassReader(cw.toByteArray()).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override public void visitInnerClass(String name, String outer, String inner, int access) {
                seen.add(name + " " + outer + " " + inner + " " + access);
            }
        }, 0);
        assertEquals("[p/Outer$In p/Outer In 8]", seen.toString());
    }
}
