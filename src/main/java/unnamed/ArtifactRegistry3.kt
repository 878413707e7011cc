/*
 * Builds once, on first access, a map from each artifact object's simple class name to that
 * object, taken from the direct sealed subclasses of three Android Gradle plugin types.
 */
package unnamed

import com.android.build.api.artifact.Artifact
import com.android.build.api.artifact.ArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation

object ArtifactRegistry3 {
    private val artifactsByName: Map<String, Artifact.SingleArtifact<out FileSystemLocation>> =
        listOf(
            ArtifactType::class,
            AnchorOutputType::class,
            InternalArtifactType::class
        )
            .flatMap { it.sealedSubclasses }
            .map {
                // Each subclass must be an object that is a SingleArtifact, or this cast fails
                // while the object initializes; when two share a simple name, the later one wins.
                @Suppress("UNCHECKED_CAST")
                it.objectInstance as Artifact.SingleArtifact<out FileSystemLocation>
            }
            .map { it.javaClass.simpleName to it }
            .toMap()

    fun getArtifacts() = artifactsByName
}
