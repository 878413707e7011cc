/*
 * Base Gradle Transform over class files from the full project scope, which subclasses extend by
 * supplying bytecode transformers through pendingTasks. Construction reads the android extension,
 * and after project evaluation a ClassPathPool is built from its boot classpath. Each build is
 * routed through DelegateTransformInvocation, incrementally when it allows that, otherwise as a
 * full run over a cleared output directory.
 */
package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.api.transform.Transform
import com.android.build.api.transform.TransformInvocation
import com.android.build.gradle.BaseExtension
import com.android.build.gradle.internal.pipeline.TransformManager
import com.branevan.plugin.privacymethodhook.transform.DelegateTransformInvocation
import org.gradle.api.Project

/**
 * transform 基类
 */
open class PrivacyHookTransform(val project: Project) : Transform() {
    open val pendingTasks: List<BytecodeTransformer> = emptyList()
    /**
     * Read by isIncremental and isCacheable, so when true the transform runs neither incrementally
     * nor from the build cache.
     */
    var disabled: Boolean = false
        private set
    private val androidExtension: BaseExtension

    init {
        androidExtension = project.extensions.getByName(StringDecoder.decode("")) as BaseExtension
        // Deferred to afterEvaluate, so classPathHelper stays uninitialized until evaluation ends
        // and reading it earlier throws UninitializedPropertyAccessException.
        project.afterEvaluate {
            val bootClasspath = androidExtension.bootClasspath
            classPathHelper = object : ClassPathPool(bootClasspath) {}
        }
    }

    lateinit var classPathHelper: ClassPathPool
        private set


    override fun getName(): String {
        // Uses the runtime subclass's simple name, so each subclass registers under its own
        // transform name.
        return this::class.java.simpleName
    }

    override fun isIncremental(): Boolean {
        return !disabled
    }

    override fun getScopes(): MutableSet<in QualifiedContent.Scope> {
        return TransformManager.SCOPE_FULL_PROJECT
    }

    /**
     * Final so subclasses cannot change the choice between incremental and full runs.
     */
    final override fun transform(transformInvocation: TransformInvocation) {
        val delegate = DelegateTransformInvocation(transformInvocation, this)
        if (delegate.canRunIncremental()) {
            delegate.transformIncremental()
        } else {
            // 清理output目录
            val outputProvider = delegate.obtainOutputProvider()
            // A full run deletes earlier outputs first, so stale classes from a previous build do
            // not stay beside the new ones.
            outputProvider?.deleteAll()
            delegate.transformFull()
        }
    }

    override fun isCacheable(): Boolean {
        return !disabled
    }

    override fun getInputTypes(): MutableSet<QualifiedContent.ContentType> {
        return TransformManager.CONTENT_CLASS
    }

    override fun getReferencedScopes(): MutableSet<in QualifiedContent.Scope> {
        return TransformManager.SCOPE_FULL_PROJECT
    }


}
