package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.MessageFormat;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;

public class ReflogWriter {
	private final Repository2 r;
	/**
	 * Whether log should always be written regardless of current default behaviour
	 * The default is given by the presence of a log file.
	 */
	private final boolean forceWrite;

	public ReflogWriter(Repository2 repo) {
		this(repo, false);
	}

	public ReflogWriter(Repository2 repo, boolean forceWrite) {
		r = repo;
		this.forceWrite = forceWrite;
	}

	/**
	 * Creates the logs directory, the refs directory and its heads/ subdirectory.
	 *
	 * @return this object.
	 * @throws IOException file access related issues
	 */
	public ReflogWriter createLogDirs() throws IOException {
		FileUtils2.mkdirs(r.logsDir);
		FileUtils2.mkdirs(r.refsDir);
		FileUtils2.mkdirs(new File(r.refsDir, "heads/"));
		return this;
	}

	/**
	 * Appends the given update to the reflog of {@code name}.
	 *
	 * @param name
	 * @param ru
	 *            updated
	 * @return this object.
	 * @throws IOException
	 *             file access related issues
	 */
	public ReflogWriter logRefUpdate(String name, RefUpdateResult ru)
			throws IOException {
		return logRefChange(name, ru.getOldId(), ru.getNewId(), ru.getWho(),
				ru.getComment());
	}

	/**
	 * @param name
	 *            file name
	 * @return the name with ".lock" appended
	 */
	public static String lockFileName(String name) {
		return name + ".lock";
	}

	private byte[] formatLogLine(
			ObjectId oldCommit, ObjectId newCommit, PersonIdent ident, String message) {
		// Line format: old id, space, new id, space, ident, tab, message, newline. CRLF is
		// replaced before LF, so "a\r\nb" becomes "a b" rather than "a  b", keeping the entry on
		// one line.
		return DigestFactory.toBytes("" + ObjectId.toString(oldCommit) + ' '
				+ ObjectId.toString(newCommit) + ' '
				+ ident.toExternalString()
				+ '\t'
				+ message.replace("\r\n", " ").replace('\n', ' ')
				+ '\n');
	}

	private ReflogWriter appendLogLine(String name, byte[] logLine) throws IOException {
		boolean writeLine;
		File log = r.getLogFile(name);
		// A line is written only when forced, when shouldLog accepts the ref, or when its log file
		// already exists.
		if (!forceWrite && !shouldLog(name) && !log.isFile()) {
			writeLine = false;
		} else {
			writeLine = true;
		}
		if (!writeLine) {
			return this;
		}

		ReflogSettings fsck = r.getGitRepository().getConfig()
				.get(ReflogSettings.KEY);
		try (FileOutputStream out = openLogStream(log)) {
			if (fsck.isFsync()) {
				FileChannel fc = out.getChannel();
				ByteBuffer b = ByteBuffer.wrap(logLine);
				// FileChannel.write may write only part of the buffer, so it loops until drained;
				// force(true) then syncs content and metadata.
				while (b.remaining() > 0) {
					fc.write(b);
				}
				fc.force(true);
			} else {
				out.write(logLine);
			}
		}
		return this;
	}

	private FileOutputStream openLogStream(File log) throws IOException {
		try {
			// Append mode keeps earlier entries and creates the file if absent.
			return new FileOutputStream(log, true);
		} catch (FileNotFoundException err) {
			final File parent = log.getParentFile();
			// An existing parent means the failure has another cause, so it is rethrown unchanged.
			if (parent.exists()) {
				throw err;
			}
			// Checking isDirectory covers the directory being created elsewhere between the failed
			// open and mkdirs.
			if (!parent.mkdirs() && !parent.isDirectory()) {
				throw new IOException(MessageFormat.format(TextSettings.getInstance().dirCreateFailed, parent));
			}
			return new FileOutputStream(log, true);
		}
	}

	/**
	 * Appends a ref change to the reflog of {@code name}.
	 *
	 * @param name
	 *            ref name
	 * @param oldCommit
	 *            old sha1
	 * @param newCommit
	 *            new sha1
	 * @param ident
	 *            user
	 * @param message
	 *            message
	 * @return this object.
	 * @throws IOException
	 *             if write operation failed or any I/O relayed exception occur.
	 */
	public ReflogWriter logRefChange(
			String name,
			ObjectId oldCommit, ObjectId newCommit,
			PersonIdent ident, String message) throws IOException {
		byte[] logLine = formatLogLine(oldCommit, newCommit, ident, message);
		return appendLogLine(name, logLine);
	}

	/**
	 * Appends the given update to the reflog of its ref and, when
	 * {@code force} is set and the ref is symbolic, also to the reflog of
	 * its target.
	 *
	 * @param update
	 *            the RefUpdate object.
	 * @param msg
	 *            add '&lt;msg&gt;' to the end of new log line.
	 * @param force
	 *            also log to the target of a symbolic ref.
	 * @return this object.
	 * @throws IOException
	 *             if write operation are failed or any I/O relayed exception
	 *             occur.
	 */
	public ReflogWriter logUpdate(RefUpdate update, String msg,
			boolean force) throws IOException {
		ObjectId oldCommit = update.OO〇8xrfx();
		ObjectId newCommit = update.〇00oOOoxrfx();
		Ref ref = update.getRef();
		PersonIdent ident = update.getRefLogIdent();
		if (ident == null) {
			ident = new PersonIdent(r.getGitRepository());
		} else {
			ident = new PersonIdent(ident);
		}
		byte[] logLine = formatLogLine(oldCommit, newCommit, ident, msg);
		String name = ref.getName();
		// For a forced symbolic ref, the same line is appended to both its own log and its
		// target's log.
		if (force && ref.isSymbolic()) {
			appendLogLine(name, logLine);
			appendLogLine(ref.Oo0xrfx().getName(), logLine);
		} else {
			appendLogLine(name, logLine);
		}
		return this;
	}

	private boolean shouldLog(String name) {
	  GitRepository org = r.getGitRepository() ;
		// Default is FALSE for bare repositories and TRUE otherwise; core.logallrefupdates
		// overrides it.
		CoreConfig.LogRefUpdates policy = org.isBare() ? CoreConfig.LogRefUpdates.FALSE : CoreConfig.LogRefUpdates.TRUE;
		policy = org.getConfig().getEnum("core", null, "logallrefupdates", policy);
		if (policy != null) {
			switch (policy) {
			// TRUE covers HEAD, branches, remote-tracking refs and notes; ALWAYS covers HEAD and
			// everything under refs/.
			case TRUE:
				return name.equals("HEAD") ||
					name.startsWith("refs/heads/") ||
					name.startsWith("refs/remotes/") ||
					name.startsWith("refs/notes/");
			case ALWAYS:
				return name.equals("HEAD")
						|| name.startsWith("refs/");
			case FALSE:
			default:
				return false;
			}
		}
		return false;
	}
}
