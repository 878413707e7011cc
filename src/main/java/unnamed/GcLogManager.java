/*
 * Guards a gc.log file in the repository directory with a JGit LockFile. lock() takes the lock,
 * then releases it and refuses if gc.log was modified after the configured expiry. appendLog
 * writes into the lock file. commit() either publishes the lock file as gc.log, or deletes gc.log
 * and releases the lock. Callers use lock, then appendLog as needed, then commit or unlock.
 */
package unnamed;

import org.eclipse.jgit.internal.storage.file.FileRepository;
import org.eclipse.jgit.internal.storage.file.LockFile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.attribute.FileTime;
import java.text.ParseException;
import java.time.Instant;

import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.util.FileUtils;
import org.eclipse.jgit.util.GitDateParser;
import org.eclipse.jgit.util.SystemReader;

public class GcLogManager {
    private static final String DEFAULT_LOG_EXPIRY = "1.day.ago";
  private final File logFile;
  private final FileRepository repository;
  private final LockFile lockFile;
  private boolean hasContent = false;
  /**
   * Computed once on first use, then cached for the life of this instance.
   */
  private Instant expiry;

  public GcLogManager(FileRepository repository) {
    this.repository = repository;
    logFile = new File(repository.getDirectory(), "gc.log");
    lockFile = new LockFile(logFile);
  }

  private boolean hasRecentLog() {
    try {
      FileTime lastModified = Files.getLastModifiedTime(FileUtils.toPath(logFile));
      Instant instant = lastModified.toInstant();
      // True when gc.log was modified after the expiry. With the default "1.day.ago", that means
      // within the last day.
      return instant.compareTo(getExpiry()) > 0;
    } catch (NoSuchFileException e) {
      // no 'gc.log'
    } catch (IOException | ParseException e) {
      throw new JGitInternalException(e.getMessage(), e);
    }
    return false;
  }

  private Instant getExpiry() throws ParseException {
    if (expiry == null) {
      // Reads gc.logExpiry from the repository config and parses it with GitDateParser as a date
      // relative to the current time.
      String expiryConfig = repository.getConfig().getString("gc",
              null, "logExpiry");
      if (expiryConfig == null) {
        expiryConfig = DEFAULT_LOG_EXPIRY;
      }
      expiry = GitDateParser.parse(expiryConfig, null,
              SystemReader.getInstance().getLocale()).toInstant();
    }
    return expiry;
  }

  public void appendLog(String line) throws IOException {
    // An empty line is still written but does not count as content, so appending only "" leads
    // commit() down the delete path.
    if (line.length() > 0) {
      hasContent = true;
    }
    lockFile.write(line.getBytes(StandardCharsets.UTF_8));
  }

  public boolean commit() {
    if (hasContent) {
      return lockFile.commit();
    }
    // With no content, any existing gc.log is removed and the lock is released without replacing
    // it, so commit still reports true.
    logFile.delete();
    lockFile.unlock();
    return true;
  }

  public boolean lock() {
    try {
      if (!lockFile.lock()) {
        return false;
      }
    } catch (IOException e) {
      throw new JGitInternalException(e.getMessage(), e);
    }
    // The lock is held while the log age is checked and released before refusing, so no lock file
    // is left behind.
    if (hasRecentLog()) {
      lockFile.unlock();
      return false;
    }
    return true;
  }

  public void unlock() {
    lockFile.unlock();
  }
}
