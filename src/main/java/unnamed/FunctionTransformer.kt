/*
 * Adapts a Kotlin lambda to Gradle's Transformer by passing each input straight to it.
 */
package unnamed

import org.gradle.api.Transformer

/**
 * 将函数包装为Gradle的Transformer
 */
class FunctionTransformer(private val function: (Any) -> Any?) : Transformer<Any?, Any> {
    override fun transform(original: Any): Any? = function.invoke(original)
}
