/*
 * Builds, once when the file is loaded, a map from class simple name to artifact by collecting the
 * object instances of the sealed subclasses of five artifact hierarchies; getArtifacts returns
 * that map.
 */
@file:JvmName("ArtifactRegistry2")

package unnamed

import com.android.build.api.artifact.SingleArtifact
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.BuildArtifactType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation

/**
 * associateBy keeps the last entry for a repeated key, so if two hierarchies share a simple name,
 * the one added later wins.
 */
private val artifactsByName =
    buildList<SingleArtifact<out FileSystemLocation>> {
        addAll(AnchorOutputType::class.sealedSubclasses.map { it.objectInstance as SingleArtifact<out FileSystemLocation> })
        addAll(BuildArtifactType::class.sealedSubclasses.map { it.objectInstance as SingleArtifact<out FileSystemLocation> })
        addAll(InternalArtifactType::class.sealedSubclasses.map { it.objectInstance as SingleArtifact<out FileSystemLocation> })
        addAll(SingleArtifact::class.sealedSubclasses.map { it.objectInstance as SingleArtifact<out FileSystemLocation> })
        addAll(SourceArtifactType::class.sealedSubclasses.map { it.objectInstance as SingleArtifact<out FileSystemLocation> })
    }.associateBy { it.javaClass.simpleName }

fun getArtifacts(): Map<String, SingleArtifact<out FileSystemLocation>> {
    return artifactsByName
}
