/*
 * Booster ASM class transformer whose match check compares a class node's name against one decoded
 * string.
 */
package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer

open class DefaultClassTransformer : ClassTransformer {

    fun matchesClass(context: TransformContext, klass: ClassNode): Boolean {
        return getClassName(klass) == StringDecoder.decode("")
    }
}
