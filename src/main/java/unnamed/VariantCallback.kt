/*
 * Single-method callback that receives an Android Gradle plugin build variant.
 */
package unnamed

import com.android.build.gradle.api.BaseVariant

interface VariantCallback {
    fun onVariant(variant: BaseVariant)
}
