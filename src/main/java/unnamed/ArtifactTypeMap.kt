/*
 * Builds one lookup table from artifact type name to artifact type, covering four families of
 * Android Gradle plugin artifact types, and exposes it through a read-only getter.
 */
package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType

/**
 * Returns the same map on each access; if two families share a name, the later family wins because
 * toMap keeps the last pair.
 */
val artifactTypes: Map<String, ArtifactType>
    get() = artifactTypesByName

/**
 * Map of ArtifactType name to [ArtifactType]. This is for internal use only.
 */
private val artifactTypesByName: Map<String, ArtifactType> = arrayOf<Array<out ArtifactType>>(
    AnchorOutputType.values(),
    BuildArtifactType.values(),
    SourceArtifactType.values(),
    InternalArtifactType.values()).flatten().map { it.name() to it }.toMap()
