/*
 * Registers a ClassTransformer through AutoService that extends PrivacyHookTransform for a Gradle
 * Project. Its bytecode work is a fixed list holding one BaseAsmTransformer that wraps a
 * MappingWriter, returned by getPendingTasks. Its name comes from decodeString.
 */
package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer
import com.google.auto.service.AutoService
import com.branevan.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

@AutoService(ClassTransformer::class)
class PrivacyHookPlugin2(androidProject: Project) : PrivacyHookTransform(androidProject) {

    private val transformers = listOf(
        BaseAsmTransformer(listOf(MappingWriter())),
    )
    override fun getName(): String {
        return decodeString("")
    }

    override fun getPendingTasks(): List<BytecodeTransformer?> {
        return transformers
    }
}
