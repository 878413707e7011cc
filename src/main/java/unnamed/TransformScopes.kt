@file:JvmName("TransformScopes")

package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.gradle.internal.pipeline.TransformManager
import com.didiglobal.booster.gradle.AGPInterfaceKt

/**
 * Scopes of the project only
 */
val projectOnlyScopes: Set<in QualifiedContent.Scope> = TransformManager.PROJECT_ONLY

/**
 * Scopes of the full project
 */
val fullProjectScopes: Set<in QualifiedContent.Scope> = TransformManager.SCOPE_FULL_PROJECT

/**
 * Scopes provided by the AGP interface
 */
val agpScopes: Set<in QualifiedContent.Scope> = AGPInterfaceKt.`〇O8xrfx`().`〇〇O8〇0〇xrfx`()
val agpScopesAlt: Set<in QualifiedContent.Scope> = AGPInterfaceKt.`〇O8xrfx`().`oo0〇OO〇O8xrfx`()
