/*
 * Wraps a Kotlin lambda as a Gradle Transformer, and transform just passes its input through the
 * lambda.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer4(
    private val function: (Any?) -> Any?
) : Transformer<Any?, Any?> {
    override fun transform(input: Any?): Any? {
        return function(input)
    }
}
