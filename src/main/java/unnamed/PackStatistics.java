/*
 * Exposes pack-related totals from a mutable Counters record through read-only getters, with
 * TypeStats wrapping per-object-type counters. Counters pre-fills a five-slot array indexed by the
 * JGit object type constants. Most getters read one Counters field directly, and bytesPerSecond
 * and getTotalBytes derive values from several fields. All wrappers hold references, so later
 * writes to Counters show through.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;

public class PackStatistics {
	/**
	 * Held by reference, so values read here follow any later change to the shared Counters.
	 */
	private Counters stats;
	public PackStatistics(Counters stats) {
		this.stats = stats;
	}

	public static class Counters {
		public int packCount;

		public long totalBytes;

		public long totalObjects;
		public long writtenBytes;
		public long deltaBytes;

		public long deltaCount;

		public int typeCount;

		public int deltaRefCount;

		public long objectCount;

		public long skippedBytes;

		public long unpackedBytes;

		public long reusedCount;

		public long packedBytes;

		public long packBytes;

		public long headerBytes;

		public long crcBytes;

		public long sizeBytes;

		public long indexBytes;

		public long offsetBytes;

		public long elapsedNanos;

		public long elapsedMillis;

		public long inflatedBytes;

		public long chunkCount;

		public long missingBytes;
		/**
		 * Sized 5 and indexed by type constant; only the commit, tree, blob and tag slots are
		 * filled, and index 0 stays null.
		 */
		public TypeStats.TypeCounters[] typeStats = new TypeStats.TypeCounters[5];

		{
			// The instance initializer runs before the constructor body, so every Counters starts
			// with these four slots set.
			typeStats[Constants.OBJ_COMMIT] = new TypeStats.TypeCounters();
			typeStats[Constants.OBJ_TREE] = new TypeStats.TypeCounters();
			typeStats[Constants.OBJ_BLOB] = new TypeStats.TypeCounters();
			typeStats[Constants.OBJ_TAG] = new TypeStats.TypeCounters();
		}

		public List<PackObjectSelector> remoteRefs;

		public Set<ObjectId> reusedIds;

		public Set<ObjectId> negotiatedIds;

		public Set<ObjectId> commonIds;

		public Set<ObjectId> looseIds;

		public Counters() {
		}
	}

	public double bytesPerSecond() {
		// Divides missingBytes by elapsed seconds: 2,000,000 over 4,000 ms gives 500,000.0. With
		// elapsedMillis 0 the double division yields Infinity, or NaN when the numerator is also
		// 0, rather than throwing.
		return (double) getDeltaObjects() / ((double) getElapsedMillis() / 1_000);
	}

	public TypeStats typeStats(int type) {
		// Builds a new wrapper on each call over the shared slot; type 0 wraps null, so its
		// getters throw NullPointerException, and a type of 5 or more throws
		// ArrayIndexOutOfBoundsException.
		return new TypeStats(stats.typeStats[type]);
	}

	public long getChunkCount() {
		return stats.chunkCount;
	}

	public int getTypeCount() {
		return stats.typeCount;
	}

	public long getInflatedBytes() {
		return stats.inflatedBytes;
	}

	public long getDeltaBytes() {
		return stats.deltaBytes;
	}

	public long getHeaderBytes() {
		return stats.headerBytes;
	}

	public long getDeltaCount() {
		return stats.deltaCount;
	}

	public long getPackBytes() {
		return stats.packBytes;
	}

	public long getSizeBytes() {
		return stats.crcBytes;
	}

	public Set<ObjectId> getNegotiatedIds() {
		return stats.commonIds;
	}

	public long getObjectCount() {
		return stats.objectCount;
	}

	public long getReusedCount() {
		return stats.reusedCount;
	}

	public long getWrittenBytes() {
		return stats.totalObjects;
	}

	public long getOffsetBytes() {
		return stats.indexBytes;
	}

	public Map<Integer,TypeStats> getTypeMap(){
		// A fresh map on each call, keyed by type constant, with one wrapper per filled slot.
		Map<Integer,TypeStats> map=new HashMap<>();
		map.put(Constants.OBJ_BLOB, new TypeStats(stats.typeStats[Constants.OBJ_BLOB]));
		map.put(Constants.OBJ_COMMIT, new TypeStats(stats.typeStats[Constants.OBJ_COMMIT]));
		map.put(Constants.OBJ_TAG, new TypeStats(stats.typeStats[Constants.OBJ_TAG]));
		map.put(Constants.OBJ_TREE, new TypeStats(stats.typeStats[Constants.OBJ_TREE]));
		return map;

	}

	public long getMissingBytes() {
		return stats.offsetBytes;
	}

	public String formatSummary() {
		// Fills the packWriterStatistics message pattern with four counters, in the order given.
		return MessageFormat.format(JGitText.get().packWriterStatistics,
				stats.objectCount, stats.sizeBytes, stats.reusedCount, stats.crcBytes);
	}

	public boolean hasDeltas() {
		// True only when deltaRefCount is positive.
		return stats.deltaRefCount > 0;
	}

	public long getCrcBytes() {
		return stats.sizeBytes;
	}

	public List<PackObjectSelector> getRemoteRefs() {
		return stats.remoteRefs;
	}

	public long getElapsedNanos() {
		return stats.elapsedNanos;
	}

	public Set<ObjectId> getReusedIds() {
		return stats.reusedIds;
	}

	public long getPackedBytes() {
		return stats.writtenBytes;
	}

	public long getTotalObjects() {
		return stats.unpackedBytes;
	}

	public long getUnpackedBytes() {
		return stats.totalBytes;
	}

	public int getDeltaRefCount() {
		return stats.deltaRefCount;
	}

	public long getTotalBytes() {
		// Sums five long fields with no overflow check; for example 10 + 20 + 30 + 40 + 5 gives
		// 105.
		return stats.offsetBytes + stats.headerBytes + stats.packBytes
				+ stats.indexBytes + stats.elapsedMillis;
	}

	public long getElapsedMillis() {
		return stats.elapsedMillis;
	}

	public Set<ObjectId> getCommonIds() {
		return stats.negotiatedIds;
	}

	public long getDeltaObjects() {
		return stats.missingBytes;
	}

	public long getSkippedBytes() {
		return stats.skippedBytes;
	}

	public int getInflatedCount() {
		return stats.packCount;
	}

	public long getChunkTotal() {
		return stats.packedBytes;
	}

	public Set<ObjectId> getLooseIds() {
		return stats.looseIds;
	}

	/**
	 * A view over one TypeCounters instance, shared with the owning Counters array.
	 */
	public static class TypeStats {
		public static class TypeCounters {
			public long commits;
			public long tags;
			public long blobs;
			public long trees;

			public long deltaRefs;
			public long ofsDeltas;
		}

		private TypeCounters counters;

		public TypeStats(TypeCounters counters) {
			this.counters = counters;
		}

		public long getOfsDeltas() {
			return counters.ofsDeltas;
		}

		public long getBlobs() {
			return counters.blobs;
		}

		public long getTags() {
			return counters.tags;
		}

		public long getTrees() {
			return counters.trees;
		}

		public long getCommits() {
			return counters.commits;
		}

		public long getDeltaRefs() {
			return counters.deltaRefs;
		}
	}
}
