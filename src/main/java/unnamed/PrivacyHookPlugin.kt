/*
 * A PrivacyHookTransform whose only pending task is a BaseAsmTransformer wrapping a
 * MethodLogTransformer. It reports a decoded name.
 */
package unnamed

import com.branevan.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

class PrivacyHookPlugin(androidProject: Project) : PrivacyHookTransform(androidProject) {

    //添加 Method Log
    private val transformers: List<BytecodeTransformer> = listOf(BaseAsmTransformer(
        listOf(MethodLogTransformer())
    ))

    override val name: String
        get() = StringDecoder.decode("")
    override val pendingTasks: List<BytecodeTransformer>
        get() = transformers

}
