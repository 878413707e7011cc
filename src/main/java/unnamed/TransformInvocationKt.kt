package unnamed

import com.android.build.api.transform.TransformInvocation
import com.android.build.gradle.api.BaseVariant
import com.didiglobal.booster.gradle.AGP
import java.io.File
import org.gradle.api.Project

/**
 * Gets the application ID
 *
 * @receiver the transform invocation
 * @return the application ID
 */
public val TransformInvocation.applicationId: String
	get() = this.variant.applicationId


/**
 * Gets the runtime classpath
 *
 * @receiver the transform invocation
 * @return the runtime classpath
 */
public val TransformInvocation.runtimeClasspath: Collection<File>
    get() = compileClasspath + bootClasspath

/**
 * Gets the compile classpath
 *
 * @receiver the transform invocation
 * @return the compile classpath
 */
public val TransformInvocation.compileClasspath: Collection<File>
    get() = listOf(this.inputs, this.referencedInputs).flatten().map { it.jarInputs + it.directoryInputs }.flatten().map { it.file }

/**
 * Gets the boot classpath
 *
 * @receiver the transform invocation
 * @return the boot classpath
 */
public val TransformInvocation.bootClasspath: Collection<File>
    get() = AGP.run { bootClasspath }

/**
 * Gets the Android variant
 *
 * @receiver the transform invocation
 * @return the Android variant
 */
public val TransformInvocation.variant: BaseVariant
    get() = AGP.run { variant }

/**
 * Gets the original application ID
 *
 * @receiver the transform invocation
 * @return the original application ID
 */
public val TransformInvocation.originalApplicationId: String
    get() = variant.originalApplicationId

/**
 * Gets the current project whose transform is invoked
 *
 * @receiver the transform invocation
 * @return the current project
 */
public val TransformInvocation.project: Project
    get() = AGP.run { project }

/**
 * Gets if dataBindingEnabled
 *
 * @receiver the transform invocation
 * @return if dataBindingEnabled
 */
public val TransformInvocation.isDataBindingEnabled: Boolean
    get() = AGP.run { isDataBindingEnabled }
