/*
 * Builds one map from each artifact type's name() to the type itself, merging the anchor, build,
 * source and internal enum values.
 */
package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType

/**
 * 按名称索引的全部构建产物类型
 */
object ArtifactTypeRegistry {

    @JvmStatic
    val artifactTypesByName: Map<String, ArtifactType> =
        (AnchorOutputType.values().asSequence() +
                BuildArtifactType.values().asSequence() +
                SourceArtifactType.values().asSequence() +
                InternalArtifactType.values().asSequence() as Sequence<ArtifactType> ).associateBy({ it.name() }, { it })

}
