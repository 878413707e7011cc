package unnamed

import com.android.build.api.artifact.Artifact
import com.android.build.api.artifact.ArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation

// 以类的简单名为键，收集各产物类型下所有密封子类的单例
val artifacts =
    listOf(ArtifactType::class, AnchorOutputType::class, InternalArtifactType::class)
        .flatMap { it.sealedSubclasses }
        .map { it.objectInstance as Artifact.SingleArtifact<out FileSystemLocation> }
        .map { it::class.java.simpleName to it }
        .toMap()
