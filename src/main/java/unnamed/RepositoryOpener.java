/*
 * A builder command that opens a file-based Git repository at a directory; open chains
 * setDirectory, setup and build.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.errors.RepositoryNotFoundException;

public class RepositoryOpener extends AbstractCommand<RepositoryOpener, Repository> {
    public RepositoryOpener() {
    }

    /**
     * The repository object is created first. When must-exist is set and getFs().exists() reports
     * false, build throws RepositoryNotFoundException with the directory path.
     */
    @Override
    public Repository build() throws IOException {
      FileRepository repository = new FileRepository(this.getDirectory());
      if (this.isMustExist() && !repository.getFs().exists()) {
         throw new RepositoryNotFoundException(this.getDirectoryPath());
      } else {
         return repository;
      }
   }

   public static Repository open(File dir) throws IOException {
      return (new RepositoryOpener()).setDirectory(dir).setup().build();
   }

}
