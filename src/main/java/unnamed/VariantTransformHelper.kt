/*
 * Builds a booster TransformHelper for one build variant from the input file and that variant's
 * platform directory, applicationId and name.
 */
package unnamed

import com.android.build.gradle.api.BaseVariant
import com.didiglobal.booster.transform.`O8〇oO8〇88xrfx`
import com.didiglobal.booster.transform.util.TransformHelper
import java.io.File

internal class VariantTransformHelper(variant: BaseVariant, input: File) : TransformHelper(
        input,
        variant.platformDirectory,
        variant.`O8〇oO8〇88xrfx`(),
        variant.applicationId,
        variant.name
)
