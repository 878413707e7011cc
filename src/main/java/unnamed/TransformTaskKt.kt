/*
 * Adds a Context extension that returns its TransformTask through the booster helper `〇O8xrfx`.
 */
package unnamed

import com.android.build.api.transform.Context
import com.android.build.gradle.internal.pipeline.TransformTask
import com.didiglobal.booster.gradle.`〇O8xrfx`

fun Context.getTransformTask(): TransformTask = `〇O8xrfx`().`O〇80Oo0Oxrfx`(this)
