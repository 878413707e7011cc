/*
 * Gradle plugin that, when either of two named plugins is already applied, gets the app extension
 * and registers two transforms built from the project.
 */
package unnamed

import com.android.build.gradle.AppExtension

import org.gradle.api.Plugin
import org.gradle.api.Project

class BuildPlugin : Plugin<Project> {
    override fun apply(project: Project) {
        if (project.plugins.hasPlugin(StringDecoder.decode("")) || project.plugins.hasPlugin(StringDecoder.decode(""))){
            val appExtension = project.extensions.getByName(StringDecoder.decode("")) ?: throw NullPointerException(StringDecoder.decode(""))
            // The cast throws ClassCastException if the extension is not an AppExtension.
            appExtension as AppExtension
            appExtension.registerTransform(PrivacyHookPlugin(project))
            appExtension.registerTransform(PrivacyHookPlugin2(project))
        }
    }
}
