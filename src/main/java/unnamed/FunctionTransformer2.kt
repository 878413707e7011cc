/*
 * Adapts a Kotlin function to Gradle's Transformer by calling it in transform.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer2<IN, OUT>(
    private val function: (IN) -> OUT
) : Transformer<OUT, IN> {
    override fun transform(input: IN): OUT = function(input)
}
