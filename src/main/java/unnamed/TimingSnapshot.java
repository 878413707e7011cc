package unnamed;

/**
 * A timing snapshot
 */
public class TimingSnapshot {

	/**
	 * All samples start at zero; nothing here clamps or validates them, so they take any long
	 * value.
	 */
	private long sample1;
	private long sample2;
	private long sample3;
	private long sample4;
	private long sample5;
	private long sample6;
	private long sample7;
	private long sample8;
	private long sample9;
	private long sample10;
	private long sample11;
	private long sample12;
	private long sample13;

	/**
	 * Set sample 1.
	 *
	 * @param ts Timing snapshot
	 * @param sample1 Sample 1
	 */
	public static void setSample1(TimingSnapshot ts, long sample1) {
		// Setters are static and take the target snapshot, letting the builder fill private fields
		// without public instance setters.
		ts.sample1 = sample1;
	}

	/**
	 * Set sample 12.
	 *
	 * @param ts Timing snapshot
	 * @param sample12 Sample 12
	 */
	public static void setSample12(TimingSnapshot ts, long sample12) {
		ts.sample12 = sample12;
	}

	/**
	 * Set sample 7.
	 *
	 * @param ts Timing snapshot
	 * @param sample7 Sample 7
	 */
	public static void setSample7(TimingSnapshot ts, long sample7) {
		ts.sample7 = sample7;
	}

	/**
	 * Set sample 2.
	 *
	 * @param ts Timing snapshot
	 * @param sample2 Sample 2
	 */
	public static void setSample2(TimingSnapshot ts, long sample2) {
		ts.sample2 = sample2;
	}

	/**
	 * Set sample 6.
	 *
	 * @param ts Timing snapshot
	 * @param sample6 Sample 6
	 */
	public static void setSample6(TimingSnapshot ts, long sample6) {
		ts.sample6 = sample6;
	}

	/**
	 * Set sample 9.
	 *
	 * @param ts Timing snapshot
	 * @param sample9 Sample 9
	 */
	public static void setSample9(TimingSnapshot ts, long sample9) {
		ts.sample9 = sample9;
	}

	/**
	 * Set sample 5.
	 *
	 * @param ts Timing snapshot
	 * @param sample5 Sample 5
	 */
	public static void setSample5(TimingSnapshot ts, long sample5) {
		ts.sample5 = sample5;
	}

	/**
	 * Set sample 8.
	 *
	 * @param ts Timing snapshot
	 * @param sample8 Sample 8
	 */
	public static void setSample8(TimingSnapshot ts, long sample8) {
		ts.sample8 = sample8;
	}

	/**
	 * Set sample 10.
	 *
	 * @param ts Timing snapshot
	 * @param sample10 Sample 10
	 */
	public static void setSample10(TimingSnapshot ts, long sample10) {
		ts.sample10 = sample10;
	}

	/**
	 * Set sample 4.
	 *
	 * @param ts Timing snapshot
	 * @param sample4 Sample 4
	 */
	public static void setSample4(TimingSnapshot ts, long sample4) {
		ts.sample4 = sample4;
	}

	/**
	 * Set sample 13.
	 *
	 * @param ts Timing snapshot
	 * @param sample13 Sample 13
	 */
	public static void setSample13(TimingSnapshot ts, long sample13) {
		ts.sample13 = sample13;
	}

	/**
	 * Set sample 11.
	 *
	 * @param ts Timing snapshot
	 * @param sample11 Sample 11
	 */
	public static void setSample11(TimingSnapshot ts, long sample11) {
		ts.sample11 = sample11;
	}

	/**
	 * Set sample 3.
	 *
	 * @param ts Timing snapshot
	 * @param sample3 Sample 3
	 */
	public static void setSample3(TimingSnapshot ts, long sample3) {
		ts.sample3 = sample3;
	}

	/**
	 * Class that builds up timing snapshots
	 */
	public static class TimingSnapshotBuilder {

		private long sample1;
		private long sample2;
		private long sample3;
		private long sample4;
		private long sample5;
		private long sample6;
		private long sample7;
		private long sample8;
		private long sample9;
		private long sample10;
		private long sample11;
		private long sample12;
		private long sample13;

		/**
		 * Add a step.
		 *
		 * @param delta Delta (between 1 and 4)
		 * @return builder
		 */
		public TimingSnapshotBuilder addStep(int delta) {
			// Each delta from 1 to 4 bumps one counter: 1 to sample6, 2 to sample2, 3 to sample5,
			// 4 to sample4. Example: addStep(1), addStep(1), addStep(3) gives sample6 2 and
			// sample5 1.
			switch (delta) {
				case 1:
					sample6++;
					return this;
				case 2:
					sample2++;
					return this;
				case 3:
					sample5++;
					return this;
				case 4:
					sample4++;
					return this;
				default:
					// Any other delta, including 0 or negative, throws before any counter changes.
					throw new IllegalArgumentException("delta should be a delta to a whole object. " + delta +
							" cannot be a whole object");
			}
		}

		/**
		 * Add to sample 8.
		 *
		 * @param toAdd How much to add
		 * @return Builder
		 */
		public TimingSnapshotBuilder addToSample8(long toAdd) {
			// Negative amounts subtract; a sum past Long.MAX_VALUE wraps to negative without
			// error.
			sample8 += toAdd;
			return this;
		}

		/**
		 * Increment sample 12.
		 *
		 * @return Builder
		 */
		public TimingSnapshotBuilder incrementSample12() {
			// Counters increment without bound checks; wrapping past Long.MAX_VALUE is silent.
			sample12++;
			return this;
		}

		/**
		 * Increment sample 9.
		 *
		 * @return Builder
		 */
		public TimingSnapshotBuilder incrementSample9() {
			sample9++;
			return this;
		}

		/**
		 * Increment sample 13.
		 *
		 * @return Builder
		 */
		public TimingSnapshotBuilder incrementSample13() {
			sample13++;
			return this;
		}

		/**
		 * Add a step.
		 *
		 * @param delta Delta (between 1 and 4)
		 * @return builder
		 */
		public TimingSnapshotBuilder addStepChecked(int delta) {
			// Same delta range as addStep but separate counters: 1 to sample7, 2 to sample10, 3 to
			// sample11, 4 to sample3.
			switch (delta) {
				case 1:
					sample7++;
					return this;
				case 2:
					sample10++;
					return this;
				case 3:
					sample11++;
					return this;
				case 4:
					sample3++;
					return this;
				default:
					// Out-of-range deltas throw and leave all counters unchanged.
					throw new IllegalArgumentException(delta + " cannot be a whole object");
			}
		}

		/**
		 * Set sample1 to specified value.
		 *
		 * @param sample1 Sample 1
		 * @return builder
		 */
		public TimingSnapshotBuilder setSample1(long sample1) {
			// Overwrites rather than accumulates; the last value set before build wins.
			this.sample1 = sample1;
			return this;
		}

		/**
		 * Build a timing snapshot.
		 *
		 * @return Timing snapshot
		 */
		public TimingSnapshot build() {
			// Every builder field is copied exactly once; a field left out here would stay zero in
			// the snapshot.
			TimingSnapshot ts = new TimingSnapshot();
			TimingSnapshot.setSample1(ts, sample1);
			TimingSnapshot.setSample8(ts, sample8);
			TimingSnapshot.setSample7(ts, sample7);
			TimingSnapshot.setSample10(ts, sample10);
			TimingSnapshot.setSample11(ts, sample11);
			TimingSnapshot.setSample3(ts, sample3);
			TimingSnapshot.setSample9(ts, sample9);
			TimingSnapshot.setSample12(ts, sample12);
			TimingSnapshot.setSample6(ts, sample6);
			TimingSnapshot.setSample2(ts, sample2);
			TimingSnapshot.setSample5(ts, sample5);
			TimingSnapshot.setSample4(ts, sample4);
			TimingSnapshot.setSample13(ts, sample13);
			// The builder keeps its counts, so later calls change only snapshots built afterwards;
			// primitives are copied by value.
			return ts;
		}
	}

	/**
	 * Get sample 11.
	 *
	 * @return Sample 11
	 */
	public long getSample11() {
		return sample11;
	}

	/**
	 * Get sample 8.
	 *
	 * @return Sample 8
	 */
	public long getSample8() {
		return sample8;
	}

	/**
	 * Get sample 7.
	 *
	 * @return Sample 7
	 */
	public long getSample7() {
		return sample7;
	}

	/**
	 * Get sample 3.
	 *
	 * @return Sample 3
	 */
	public long getSample3() {
		return sample3;
	}

	/**
	 * Get sample 5.
	 *
	 * @return Sample 5
	 */
	public long getSample5() {
		return sample5;
	}

	/**
	 * Get sample 6.
	 *
	 * @return Sample 6
	 */
	public long getSample6() {
		return sample6;
	}

	/**
	 * Get sample 1.
	 *
	 * @return Sample 1
	 */
	public long getSample1() {
		return sample1;
	}

	/**
	 * Get sample 9.
	 *
	 * @return Sample 9
	 */
	public long getSample9() {
		return sample9;
	}

	/**
	 * Get sample 12.
	 *
	 * @return Sample 12
	 */
	public long getSample12() {
		return sample12;
	}

	/**
	 * Get sample 4.
	 *
	 * @return Sample 4
	 */
	public long getSample4() {
		return sample4;
	}

	/**
	 * Get sample 2.
	 *
	 * @return Sample 2
	 */
	public long getSample2() {
		return sample2;
	}

	/**
	 * Get sample 10.
	 *
	 * @return Sample 10
	 */
	public long getSample10() {
		return sample10;
	}

	/**
	 * Get sample 13.
	 *
	 * @return Sample 13
	 */
	public long getSample13() {
		return sample13;
	}
}
