package unnamed;

import org.eclipse.jgit.transport.UploadPack;

public final class UploadPackProvider implements UploadPackSource {

    public static final UploadPackProvider INSTANCE = new UploadPackProvider();

    @Override
    public final UploadPack createUploadPack(Object request, GitRepository repository) {
        UploadPackSource.rejectService(request, repository);
        throw null;
    }
}
