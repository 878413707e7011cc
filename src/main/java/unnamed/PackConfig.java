package unnamed;

import org.eclipse.jgit.lib.Config;

public class PackConfig {

	/** 1 KiB */
	public static final int BUFFER_SIZE = 1024;

	/** 1 MiB */
	public static final int MAX_BUFFER = 1048576;

	/** Base delta cache limit */
	private int deltaBaseCacheLimit;

	private int packedGitOpenFiles;

	private long packedGitLimit;

	private int packedGitWindowSize;

	private boolean packedGitUseStrongRefs;

	private boolean packedGitMmap;

	private int streamFileThreshold;

	private boolean autoFlush;

	/** Create a configuration with the default values. */
	public PackConfig() {

		this.packedGitOpenFiles = 128;
		this.packedGitLimit = 10 * MAX_BUFFER;
		this.packedGitUseStrongRefs = false;
		this.packedGitWindowSize = BUFFER_SIZE * 8;
		this.packedGitMmap = false;
		this.deltaBaseCacheLimit = 10 * MAX_BUFFER;
		this.streamFileThreshold = 50 * MAX_BUFFER;
		this.autoFlush = true;
	}

	/**
	 * Load settings from a Config instance.
	 *
	 * @param rc
	 *            config instance to read settings from.
	 * @return {@code this}
	 */
	public PackConfig loadConfig(Config rc) {
		setPackedGitUseStrongRefs(
				rc.getBoolean(
						CONFIG_CORE_SECTION,
						CONFIG_KEY_PACKED_GIT_USE_STRONG_REFERENCES,
						isPackedGitUseStrongRefs()));
		setPackedGitOpenFiles(
				rc.getInt("core", null, "packedgitopenfiles", getPackedGitOpenFiles()));
		setPackedGitLimit(
				rc.getLong("core", null, "packedgitlimit", getPackedGitLimit()));
		setPackedGitWindowSize(
				rc.getInt("core", null, "packedgitwindowsize", getPackedGitWindowSize()));
		setPackedGitMmap(
				rc.getBoolean("core", null, "packedgitmmap", isPackedGitMmap()));
		setDeltaBaseCacheLimit(
				rc.getInt("core", null, "deltaBaseCacheLimit", getDeltaBaseCacheLimit()));
		long sft = rc.getLong(
				"core",
				null,
				"streamFileThreshold",
				getStreamFileThreshold());
		long running = Runtime.getRuntime().maxMemory();
		// capped at a quarter of the maximum heap and at Integer.MAX_VALUE
		setStreamFileThreshold((int) Math.min(Math.min(sft, running / 4),
                Integer.MAX_VALUE));
		return this;
	}

	private static final String CONFIG_CORE_SECTION = "core";

	private static final String CONFIG_KEY_PACKED_GIT_USE_STRONG_REFERENCES = 
			"packedgitusestrongrefs";

	/**
	 * Set the delta base cache limit.
	 *
	 * @param deltaBaseCacheLimit
	 *            the size in bytes to allow the delta base cache to consume.
	 */
	public void setDeltaBaseCacheLimit(int deltaBaseCacheLimit) {
		this.deltaBaseCacheLimit = deltaBaseCacheLimit;
	}

	/** @return the configured {@code packedGitWindowSize}. */
	public int getPackedGitWindowSize() {
		return packedGitWindowSize;
	}

	/**
	 * Set whether to use mmap to read pack files.
	 * <p>
	 * Default is {@code false}.
	 * 
	 * @param usemmap
	 *            {@code true} if pack files should be accessed with mmap;
	 *            {@code false} to prevent the use of mmap.
	 */
	public void setPackedGitMmap(boolean usemmap) {
		packedGitMmap = usemmap;
	}

	/**
	 * Set the maximum number of bytes to dedicate to caching pack file data.
	 * <p>
	 * Default is 10 MB.
	 * 
	 * @param newLimit
	 *            new byte limit.
	 */
	public void setPackedGitLimit(long newLimit) {
		packedGitLimit = newLimit;
	}

	/**
	 * Set whether or not to maintain packed git files using strong references.
	 * <p>
	 * Default is {@code false}.
	 * 
	 * @param usestrong
	 *            if {@code true} strong references are used.
	 */
	public void setPackedGitUseStrongRefs(boolean usestrong) {
		packedGitUseStrongRefs = usestrong;
	}

	/**
	 * Set the size of the per-pack file window, in bytes.
	 * <p>
	 * Default is 8 KB.
	 * 
	 * @param newSize
	 *            new window size.
	 */
	public void setPackedGitWindowSize(int newSize) {
		packedGitWindowSize = newSize;
	}

	/**
	 * Set the maximum allowed number of pack files to be kept open at once.
	 * <p>
	 * Default is 128.
	 * 
	 * @param count
	 *            maximum number of open pack files.
	 */
	public void setPackedGitOpenFiles(int count) {
		packedGitOpenFiles = count;
	}

	public void setAutoFlush(boolean b) {
		autoFlush = b;
	}

	/** @return {@code true} if strong references are used. */
	public boolean isPackedGitUseStrongRefs() {
		return packedGitUseStrongRefs;
	}

	/**
	 * Set the maximum size that can be obtained by streaming.
	 * <p>
	 * Default is 50 * MiB.
	 * 
	 * @param bytes
	 *            number of bytes.
	 */
	public void setStreamFileThreshold(int bytes) {
		streamFileThreshold = bytes;
	}

	/** @return configured value of autoFlush */
	public boolean isAutoFlush() {
		return autoFlush;
	}

	/**
	 * The delta base cache limit.
	 *
	 * @return the size in bytes to allow the delta base cache to consume.
	 */
	public int getDeltaBaseCacheLimit() {
		return deltaBaseCacheLimit;
	}

	/** @return the maximum size that can be obtained by streaming */
	public int getStreamFileThreshold() {
		return streamFileThreshold;
	}

	/** @return the configured {@code packedGitLimit}. */
	public long getPackedGitLimit() {
		return packedGitLimit;
	}

	/** @return the configured {@code packedGitOpenFiles}. */
	public int getPackedGitOpenFiles() {
		return packedGitOpenFiles;
	}

	/** @return {@code true} if mmap should be used to read packs. */
	public boolean isPackedGitMmap() {
		return packedGitMmap;
	}

	/**
	 * Hand this configuration to {@link ConfigApplier}.
	 */
	public void apply() {
		SoftByteCache.configure(this);
	}
}
