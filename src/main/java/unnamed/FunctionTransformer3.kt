/*
 * Adapts a Kotlin function to Gradle's Transformer by forwarding each input.
 */
package unnamed

import org.gradle.api.Transformer

// 兼容闭包实现的辅助类
class FunctionTransformer3(
    private val function: (Any?) -> Any?
) : Transformer<Any?, Any?> {
    override fun transform(input: Any?): Any? {
        return function(input)
    }
}
