/*
 * Adds extension properties and functions to ClassData. The flag properties each test one bit of
 * access. The name helpers turn slash-separated names into dotted or last-segment forms. The
 * annotation checks match strings against each annotation's desc, and printClass renders the class
 * as text through ClassDumpVisitor into a string. Three builders return new MethodNode objects: a
 * public no-arg constructor and a public onCreate that both forward to the same method in
 * superName, and a static initializer that only returns.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter
import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.MethodNode

/**
 * Kotlin's infix and binds tighter than !=, so this reads as (access and mask) != 0. For example,
 * access 0x0421 includes ACC_ABSTRACT 0x0400, so the result is true.
 */
val ClassData.isAbstract: Boolean
    get() = this.access and Opcodes.ACC_ABSTRACT != 0

val ClassData.isFinal: Boolean
    get() = this.access and Opcodes.ACC_FINAL != 0

val ClassData.isInterface: Boolean
    get() = this.access and Opcodes.ACC_INTERFACE != 0

val ClassData.isAnnotation: Boolean
    get() = this.access and Opcodes.ACC_ANNOTATION != 0

val ClassData.isPrivate: Boolean
    get() = this.access and Opcodes.ACC_PRIVATE != 0

val ClassData.isProtected: Boolean
    get() = this.access and Opcodes.ACC_PROTECTED != 0

val ClassData.isPublic: Boolean
    get() = this.access and Opcodes.ACC_PUBLIC != 0

val ClassData.isStatic: Boolean
    get() = this.access and Opcodes.ACC_STATIC != 0

val ClassData.className: String
    get() = this.name.replace('/', '.')

/**
 * With no slash, lastIndexOf gives -1 and the whole name is kept; "a/b/C" yields "C".
 */
val ClassData.simpleName: String
    get() = this.name.substring(this.name.lastIndexOf('/') + 1)

fun ClassData.hasVisibleAnnotation(vararg annotations: String): Boolean {
    return hasVisibleAnnotation(annotations.asIterable())
}

/**
 * A null annotation list gives false. Each given string must equal a desc exactly, so callers pass
 * strings in the same form as desc.
 */
fun ClassData.hasVisibleAnnotation(annotations: Iterable<String>): Boolean {
    return this.visibleAnnotations?.map { it.desc }?.run {
        this.isNotEmpty() && this.any { it in annotations }
    } ?: false
}

fun ClassData.hasInvisibleAnnotation(vararg annotations: String): Boolean {
    return hasInvisibleAnnotation(annotations.asIterable())
}

fun ClassData.hasInvisibleAnnotation(annotations: Iterable<String>): Boolean {
    return this.invisibleAnnotations?.map { it.desc }?.run {
        this.isNotEmpty() && this.any { it in annotations }
    } ?: false
}

fun ClassData.printClass(): String {
    return StringWriter().also { writer ->
        this.accept(ClassDumpVisitor(PrintWriter(writer)))
    }.toString()
}

/**
 * The labels are needed because inside InstructionList().apply, this is the list. superName must
 * have a ()V constructor for the forwarding call to link.
 */
fun ClassData.defaultInit() = MethodNode(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null).apply method@{
    // calls the super class method of the same name and descriptor, then returns
    instructions.insert(InstructionList().apply {
        // Slot 0 holds the receiver, which invokespecial needs on the stack.
        add(VarInstruction(Opcodes.ALOAD, 0))
        add(MethodInstruction(Opcodes.INVOKESPECIAL, this@defaultInit.superName, this@method.name, this@method.desc, false))
        add(SimpleInsnNode(Opcodes.RETURN))
    })
    oO0O0oxrfx = 1
}

/**
 * The body holds only RETURN, so the static initializer runs no code.
 */
fun ClassData.defaultClinit() = MethodNode(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null).apply {
    instructions.add(SimpleInsnNode(Opcodes.RETURN))
    oO0O0oxrfx = 1
}

/**
 * This has the same shape as defaultInit, so superName must provide an onCreate()V for the
 * forwarding call to link.
 */
fun ClassData.defaultOnCreate() = MethodNode(Opcodes.ACC_PUBLIC, "onCreate", "()V", null, null).apply method@{
    instructions.insert(InstructionList().apply {
        add(VarInstruction(Opcodes.ALOAD, 0))
        add(MethodInstruction(Opcodes.INVOKESPECIAL, this@defaultOnCreate.superName, this@method.name, this@method.desc, false))
        add(SimpleInsnNode(Opcodes.RETURN))
    })
    oO0O0oxrfx = 1
}
