package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public class GitDaemonRepositoryResolver<C> implements RepositoryResolver<C> {
   private final Map<String, Repository> registeredRepositories;
   private final Collection<File> baseDirectories;
   private volatile boolean exportAll;

   // Rejects empty, absolute or backslash names and names that try to leave the base directory.
   private static boolean isInvalidName(String name) {
      if (name.length() == 0) {
         return true;
      } else if (name.indexOf('\\') >= 0) {
         return true;
      } else if (new File(name).isAbsolute()) {
         return true;
      } else if (name.startsWith("../")) {
         return true;
      } else if (name.contains("/../")) {
         return true;
      } else if (name.contains("/./")) {
         return true;
      } else {
         return name.contains("//") ? true : false;
      }
   }

   private static String ensureGitSuffix(String name) {
      return name.endsWith(".git") ? name : new StringBuilder(name).append(".git").toString();
   }

   public GitDaemonRepositoryResolver() {
      this.registeredRepositories = new ConcurrentHashMap<String, Repository>();
      this.baseDirectories = new CopyOnWriteArrayList<File>();
   }

   public boolean isExportAllowed(C request, String name, Repository repository) throws IOException {
      if (this.isExportAll()) {
         return true;
      } else {
         if (repository.getDirectory() != null) {
            File marker = new File(repository.getDirectory(), "git-daemon-export-ok");
            if (marker.exists()) {
               return true;
            }
         }

         return false;
      }
   }

   public void addBaseDirectory(File directory) {
      this.baseDirectories.add(directory);
   }

   @Override
   public Repository resolve(C request, String name) throws ServiceNotEnabledException, RepositoryNotFoundException {
      if (isInvalidName(name)) {
         throw new RepositoryNotFoundException(name);
      } else {
         String key = ensureGitSuffix(name);
         Repository repository = this.registeredRepositories.get(key);
         if (repository != null) {
            repository.incrementUseCount();
            return repository;
         } else {
            Iterator baseIterator = this.baseDirectories.iterator();

            File candidate;
            while (true) {
               if (!baseIterator.hasNext()) {
                  if (this.baseDirectories.size() != 1) {
                     throw new RepositoryNotFoundException(name);
                  }

                  candidate = new File((File)this.baseDirectories.iterator().next(), name);
                  throw new RepositoryNotFoundException(name, new RepositoryNotFoundException(candidate));
               }

               File baseDirectory = (File)baseIterator.next();
               candidate = new File(baseDirectory, name);
               FS fs = FS.DETECTED;
               File gitDirectory = CacheRegistry.FILE_KEY.resolve(candidate, fs);
               if (gitDirectory != null) {
                  try {
                     repository = CacheRegistry.openRepository(CacheRegistry.FILE_KEY.getDirectory(gitDirectory, fs), true);
                     break;
                  } catch (IOException e) {
                     throw new RepositoryNotFoundException(name, e);
                  }
               }
            }

            try {
               if (!this.isExportAllowed(request, name, repository)) {
                  throw new ServiceNotEnabledException();
               } else {
                  return repository;
               }
            } catch (ServiceNotEnabledException e) {
               repository.close();
               throw e;
            } catch (RuntimeException | IOException e) {
               repository.close();
               throw new RepositoryNotFoundException(name, e);
            }
         }
      }
   }

   public void registerRepository(String name, Repository repository) {
      name = ensureGitSuffix(name);
      this.registeredRepositories.put(name, repository);
   }

   public boolean isExportAll() {
      return this.exportAll;
   }

   public void setExportAll(boolean exportAll) {
      this.exportAll = exportAll;
   }

   public GitDaemonRepositoryResolver(File baseDirectory, boolean exportAll) {
      this();
      this.addBaseDirectory(baseDirectory);
      this.setExportAll(exportAll);
   }
}
