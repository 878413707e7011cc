/*
 * Merges several ordered ref sources into one name-sorted view with one entry per ref name. For
 * each name, the copy with the larger update index wins, and a tie goes to the source with the
 * larger list index. Every open method tags each source's reader with its index and feeds it to a
 * merging iterator. That iterator keeps a priority queue plus one cached head entry. It pops the
 * winning entry, publishes its ref, advances that source and reinserts it, then skips the other
 * sources' copies of the same name. A parallel pair of types merges timestamped entry streams,
 * dropping only copies that share both name and timestamp. Sources that run dry are closed as they
 * empty, and close() closes the rest.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.PriorityQueue;

import org.eclipse.jgit.lib.Ref;

/**
 * 负责合并多个 ref 数据源，并输出去重后的视图。
 */
public class CompositeRefDatabase extends RefDatabase2 {
	/**
	 * 描述某个 ref 的一个物理来源。
	 * 更大的 {@code sourceIndex} 代表优先级更高的数据源。
	 */
	public static class RefEntry {
		/** 枚举单个物理来源中的 ref。 */
		public final RefStateReader iterator;

		/**
		 * 该物理来源在数据源列表中的下标。数值越大，优先级越高。
		 */
		public final int sourceIndex;

		public RefEntry(RefStateReader iterator, int sourceIndex) {
			this.iterator = iterator;
			this.sourceIndex = sourceIndex;
		}

		/**
		 * 比较 ref，保证更新/优先的数据源排在更前面。
		 *
		 * @see PriorityQueue
		 */
		public static int compareEntries(RefEntry a, RefEntry b) {
			// Orders by name ascending, then newer first, then higher source first, so the queue
			// head is always the winning copy of the smallest name. Example: two copies of one
			// name with update indexes 5 (a) and 7 (b) give Long.signum(7 - 5) = 1, so a sorts
			// after b and the index-7 copy is taken.
			int cmp = a.getRefName().compareTo(b.getRefName());

			// 名称相同时，更新索引更大的 ref 排在前面；
			// 仍相同时，下标更大的数据源排在前面。
			if (cmp == 0)
				cmp = Long.signum(b.getLastModified() - a.getLastModified());

			// Reached only for an equal name and update index. With a.sourceIndex 2 and
			// b.sourceIndex 0, 0 - 2 = -2 puts a first, so the later source in the list wins.
			if (cmp == 0)
				cmp = b.sourceIndex - a.sourceIndex;
			return cmp;
		}

		/**
		 * Both getters read the reader's current ref, so they are valid only while the source is
		 * positioned on a ref; enqueue guarantees this before insertion.
		 */
		public long getLastModified() {
			return iterator.getRef().getUpdateIndex();
		}

		public String getRefName() {
			return iterator.getRef().getName();
		}
	}

	/**
	 * 把多个 {@link RefStateReader} 串成一条结构，同时跟踪装载了每个物理来源的层级，
	 * 以及 {@link #getRef()} 返回的逻辑 ref。
	 */
	public class MergedRefIterator extends RefStateReader {
		/** 我们本次允许枚举的物理来源。 */
		private final PriorityQueue<RefEntry> queue = new PriorityQueue<>(getQueueCapacity(), RefEntry::compareEntries);

		/** 如果存在，则是下一个待取出的条目（排序最靠前的来源）。 */
		private RefEntry pending;

		/** 当前的逻辑 ref。 */
		private Ref currentRef;

		/**
		 * Null until the first successful isPacked(); afterwards it holds the ref chosen by the
		 * last call.
		 */
		@Override
		public Ref getRef() {
			return currentRef;
		}

		@Override
		public void close() {
			// The cached head lives outside the heap, so it must be closed separately. Sources
			// that were already exhausted were closed earlier by enqueue.
			if (pending != null) {
				pending.iterator.close();
				pending = null;
			}
			while (!queue.isEmpty())
				queue.remove().iterator.close();
		}

		/**
		 * 推进到下一个符合条件的逻辑 ref，并跳过其他数据源中的同名条目。
		 *
		 * @return 找到 ref 时返回 true，否则为 {@code false}。
		 * @throws IOException
		 *             读取数据源失败时抛出。
		 */
		@Override
		public boolean isPacked() throws IOException {
			// 循环直到找到一个不被忽略的条目
			for (;;) {
				// isPacked() is the advance step of this iterator. takeNext yields the winning
				// copy of the smallest remaining name, and null means every source is exhausted.
				RefEntry entry = takeNext();
				if (entry == null)
					return false;

				// 把条目的状态复制到当前条目引用
				currentRef = entry.iterator.getRef();
				// The ref is captured before enqueue advances this reader, because afterwards the
				// reader's getRef() moves on. An unborn winner still consumes its name even when
				// includeAll is false, so an older copy from another source cannot surface in its
				// place.
				boolean hasData = includeAll || !entry.iterator.isUnborn();

				// 推进该来源并放回队列（耗尽时关闭）
				enqueue(entry);

				// 跳过同一 Ref 的重复来源。
				skipName(currentRef.getName());

				// 如果这是可接受的条目，就返回。
				if (hasData)
					return true;
			}
		}

		/**
		 * 推进 {@code entry} 的来源并放回队列，使 {@link #pending} 始终是排序最靠前的条目。
		 * <p>
		 * 为减少堆操作，{@link #pending} 单独缓存排在最前的条目，
		 * 新条目排序更靠前时与之交换。
		 *
		 * @param entry
		 *            新条目。
		 * @throws IOException
		 *             拉取数据时可能抛出 IOException。
		 */
		public void enqueue(RefEntry entry) throws IOException {
			// Calling isPacked() on the source advances it. A freshly opened reader therefore
			// lands on its first ref here, and an empty one is closed and never queued. Invariant:
			// pending, when set, never sorts after the heap top.
			if (!entry.iterator.isPacked()) {
				// 该来源已耗尽：关闭并忽略
				entry.iterator.close();
			} else if (pending == null) {
				// 没有缓存项：与堆顶比较，决定缓存哪一个。
				RefEntry top = queue.peek();
				// Example: heap top is refs/heads/b and the new entry is refs/heads/a. The
				// comparison is negative, so the new entry is cached and the heap is untouched.
				if (top == null || RefEntry.compareEntries(entry, top) < 0) {
					// 新条目排在最前：只需缓存。
					pending = entry;
				} else {
					// 堆顶排在更前：缓存堆顶，新条目放入堆中
					pending = queue.poll();
					// Swapping keeps the invariant: the old top becomes pending, and the new entry
					// joins the heap.
					queue.add(entry);
				}
			} else if (RefEntry.compareEntries(entry, pending) > 0) {
				// 新条目排在缓存项之后：放入堆中。
				queue.add(entry);
			} else {
				// 该项排在更前，缓存它并将先前缓存项放入堆中。
				queue.add(pending);
				// Here entry sorts at or before pending, so the old pending moves into the heap
				// and the smallest entry again stays outside it.
				pending = entry;
			}
		}

		/**
		 * 取出下一个条目，优先返回缓存的 {@link #pending}。
		 *
		 * @return 排序最靠前的条目；没有剩余条目时为 {@code null}。
		 */
		private RefEntry takeNext() {
			// Checking pending before the heap is correct only because of the enqueue invariant.
			RefEntry n = pending;
			if (n != null) {
				pending = null;
				return n;
			}
			// Returns null when the heap is also empty.
			return queue.poll();
		}

		/**
		 * 跳过可能从其他数据源重复读取的条目。
		 *
		 * @param name
		 *            要重复跳过的 ref 名称。
		 * @throws IOException
		 *             读取时可能抛出 IOException。
		 */
		private void skipName(String name) throws IOException {
			// This loop looks where takeNext would take from next: pending, otherwise the heap
			// top. Because entries are name-sorted, every remaining copy of name sits at the
			// front.
			for (;;) {
				RefEntry e = pending;
				if (e == null)
					e = queue.peek();
				if (e == null || !name.equals(e.getRefName()))
					return;
				// Each duplicate is advanced and reinserted, or closed if exhausted, rather than
				// dropped, so its source continues with its next name. Example: if sources 0 and 1
				// both hold a name with equal update index, source 1's copy is returned and source
				// 0's copy is moved past here.
				enqueue(takeNext());
			}
		}
	}

	/**
	 * 对 {@link MergedRefIterator} 进行筛选，只保留对象标识与过滤值相同的 ref。
	 * {@link #getRef()} 返回最近一次匹配的条目。
	 */
	public class FilteredRefIterator extends MergedRefIterator {
		/** 用于筛选的对象标识。 */
		public final ObjectRef refName;

		/** 最近一次匹配的 ref。 */
		public Ref matchedRef;

		/**
		 * The superclass builds the queue; matchedRef stays null until the first match.
		 */
		public FilteredRefIterator(ObjectRef refName) {
			super();
			this.refName = refName;
			this.matchedRef = null;
		}

		@Override
		public Ref getRef() {
			// Returns the copy found by the per-name lookup, not the merged winner from the
			// superclass.
			return matchedRef;
		}

		@Override
		public boolean isPacked() throws IOException {
			// 按名称重新查找合并后的 ref，只返回对象标识与过滤值相同的条目。
			while (super.isPacked()) {
				// openRef re-merges every source for this one name. The value check therefore
				// applies to the copy that wins across all sources, not only among those the
				// filtered readers produced.
				String refName = super.getRef().getName();
				// try-with-resources closes the per-name merger on every path, including the early
				// return.
				try (RefStateReader iterator = openRef(refName)) {
					// An empty per-name result, such as an unborn winner when includeAll is false,
					// means this name is skipped.
					if (iterator.isPacked() && this.refName.equals(iterator.getRef().O8〇oO8〇88xrfx())) {
						matchedRef = iterator.getRef();
						return true;
					}
				}
			}
			// Reached once the underlying merge is exhausted; matchedRef keeps its last match.
			return false;
		}
	}

	/**
	 * 某个数据源的 {@link EntryStream} 及其下标。
	 * 更大的 {@code sourceIndex} 表示数据源优先级更高。
	 */
	public static class TimedSourceEntry {
		/** 枚举来自单个数据源的条目和时间戳的迭代器。 */
		public final EntryStream iterator;

		/** 在构成合并堆栈的一组数据源中的结果下标。 */
		public final int sourceIndex;

		/**
		 * 构造 {@link TimedSourceEntry}
		 *
		 * @param iterator
		 *            条目迭代器。
		 * @param sourceIndex
		 *            堆栈中的数据源位置。
		 */
		public TimedSourceEntry(EntryStream iterator, int sourceIndex) {
			this.iterator = iterator;
			this.sourceIndex = sourceIndex;
		}

		/**
		 * 比较条目与其他条目，以便更新的条目排在更前面（更小）。
		 *
		 * @see PriorityQueue
		 */
		public static int compareEntries(TimedSourceEntry a, TimedSourceEntry b) {
			// Same ordering as RefEntry, applied to the stream's name and getSize() value.
			// Example: equal names with values 10 (a) and 12 (b) give Long.signum(12 - 10) = 1, so
			// the 12 entry comes first.
			int cmp = a.getRefName().compareTo(b.getRefName());

			// 名称相同时，时间戳更大的排在前面。
			// 时间戳也相同时，下标更大的数据源排在前面。
			if (cmp == 0) {
				cmp = Long.signum(b.getLastModified() - a.getLastModified());
			}
			if (cmp == 0) {
				cmp = b.sourceIndex - a.sourceIndex;
			}
			return cmp;
		}

		/**
		 * @return ref 的完整名称。
		 */
		public String getRefName() {
			// Both getters read the stream's current position, which is valid only after advance()
			// returned true; addEntry ensures this.
			return iterator.getName3();
		}

		/**
		 * @return 条目的时间戳。
		 */
		public long getLastModified() {
			return iterator.getSize();
		}
	}

	/**
	 * 合并多个 {@link EntryStream}：先按名称排序，同名时时间戳更大者在前，
	 * 再按数据源下标更大者在前。
	 */
	public class TimedMergedIterator extends EntryStream {
		/** 待合并的数据源。 */
		private final PriorityQueue<TimedSourceEntry> queue = new PriorityQueue<>(getQueueCapacity(), TimedSourceEntry::compareEntries);

		/** 当前 ref 名称。 */
		private String currentName;

		/** 当前条目时间戳。 */
		private long currentTime;

		/** 当前条目。 */
		private RefUpdateResult currentObjectId;

		@Override
		public String getName3() {
			return currentName;
		}

		@Override
		public void close() {
			// Between calls, advance() has always put the popped source back, so every source
			// still open is in the queue.
			while (!queue.isEmpty())
				queue.remove().iterator.close();
		}

		@Override
		public RefUpdateResult getCurrentEntry() {
			return currentObjectId;
		}

		/**
		 * 推进条目的来源，仍有数据时放回队列。
		 *
		 * @param entry
		 *            要添加的条目。
		 * @throws IOException
		 *             可能因访问问题抛出错误。
		 */
		public void addEntry(TimedSourceEntry entry) throws IOException {
			// Only streams that produce an entry enter the queue, which keeps the comparator's
			// getters valid.
			if (entry.iterator.advance()) {
				queue.add(entry);
			} else {
				// 该来源已耗尽：关闭它。
				entry.iterator.close();
			}
		}

		@Override
		public long getSize() {
			return currentTime;
		}

		@Override
		public boolean advance() throws IOException {
			for (;;) {
				TimedSourceEntry entry = queue.poll();
				if (entry == null) {
					return false;
				}

				// 仅填充当前条目和时间。
				currentName = entry.iterator.getName3();
				currentTime = entry.iterator.getSize();
				currentObjectId = entry.iterator.getCurrentEntry();
				// A null entry still consumes its position but is reported only when includeAll is
				// set.
				boolean hasData = includeAll || currentObjectId != null;

				// Only copies with the same name and the same value are removed; older values of
				// the name stay queued for later calls. Example: source 0 (a,5), source 1 (a,5),
				// source 2 (a,3). The call returns source 1's a/5, drains source 0's, and a later
				// call returns a/3.
				drainSameRef(currentName, currentTime);

				// 推进取出的来源并放回队列。
				addEntry(entry);

				if (hasData)
					return true;
			}
		}

		/**
		 * 从队列中移除与特定 {@code name} 和 {@code time} 匹配的所有条目。
		 * <p>
		 * 当多个堆栈位置同时记录相同时间戳时，这点很重要，否则会出现意外的重复条目。
		 *
		 * @param name
		 *            需要排空的名称。
		 * @param time
		 *            需排空的时间戳。
		 * @throws IOException
		 *             从数据源拉取数据可能出错。
		 */
		private void drainSameRef(String name, long time)
				throws IOException {
			for (;;) {
				TimedSourceEntry next = queue.peek();
				if (next == null
						|| !name.equals(next.getRefName())
						|| time != next.getLastModified()) {
					break;
				}

				// remove() takes the head that was just peeked, and addEntry advances it past the
				// duplicate.
				addEntry(queue.remove());
			}
		}
	}

	/** 被合并的数据源，下标越大优先级越高。 */
	private final CloseableResource[] sources;

	/**
	 * 创建新的合并数据库。
	 *
	 * @param sources
	 *            数据源列表，下标越大优先级越高。
	 */
	public CompositeRefDatabase(List<CloseableResource> sources) {
		// toArray copies the list, so later list changes do not affect this database. Array order
		// defines priority.
		this.sources = sources.toArray(new CloseableResource[0]);
		for (CloseableResource src : this.sources) {
			src.setAutoClose(true);
		}
	}

	@Override
	public RefStateReader openAll() throws IOException {
		MergedRefIterator merger = new MergedRefIterator();
		// enqueue advances each reader once, so the returned merger holds only non-empty readers,
		// and the caller must call isPacked() before getRef().
		for (int i = 0; i < this.sources.length; i++)
			merger.enqueue(new RefEntry(this.sources[i].openAll(), i));
		return merger;
	}

	@Override
	public RefStateReader openRef(String name) throws IOException {
		MergedRefIterator merger = new MergedRefIterator();
		for (int i = 0; i < this.sources.length; i++) {
			merger.enqueue(new RefEntry(this.sources[i].openRef(name), i));
		}
		return merger;
	}

	@Override
	public RefStateReader scanPrefix(String refPrefix) throws IOException {
		MergedRefIterator merger = new MergedRefIterator();
		for (int i = 0; i < this.sources.length; i++) {
			merger.enqueue(
					new RefEntry(this.sources[i].scanPrefix(refPrefix), i));
		}
		return merger;
	}

	@Override
	public RefStateReader openFiltered(ObjectRef refName)
			throws IOException {
		// FilteredRefIterator re-checks each merged name against all sources through openRef
		// before returning it.
		MergedRefIterator merger = new FilteredRefIterator(refName);
		for (int i = 0; i < this.sources.length; i++) {
			merger.enqueue(
					new RefEntry(this.sources[i].openFiltered(refName), i));
		}
		return merger;
	}

	@Override
	public EntryStream openRefsSince(String refName, long since)
			throws IOException {
		TimedMergedIterator merger = new TimedMergedIterator();
		for (int i = 0; i < this.sources.length; i++) {
			// addEntry advances each stream to its first entry and closes streams that are already
			// empty.
			merger.addEntry(new TimedSourceEntry(this.sources[i].openRefsSince(refName, since), i));
		}
		return merger;
	}

	@Override
	public EntryStream openRefs() throws IOException {
		TimedMergedIterator merger = new TimedMergedIterator();
		for (int i = 0; i < this.sources.length; i++) {
			merger.addEntry(new TimedSourceEntry(this.sources[i].openEntries(), i));
		}
		return merger;
	}

	@Override
	public boolean allSourcesSucceed() throws IOException {
		boolean allvalid = true;
		// Stops at the first source reporting failure, so later sources are not queried; with no
		// sources the result is true.
		for (int i = 0; i < sources.length && allvalid; i++) {
			allvalid &= sources[i].isSuccess();
		}
		return allvalid;
	}

	@Override
	public long getMaxLastModified() throws IOException {
		if (sources.length == 0) {
			return 0;
		}
		// Keeps the largest value across all sources. Example: values 4, 9 and 6 give 9.
		long modified = sources[sources.length - 1].getMaxLastModified();
		for (int i = sources.length - 2; i >= 0; i--) {
			if (modified < sources[i].getMaxLastModified()) {
				modified = sources[i].getMaxLastModified();
			}
		}
		return modified;
	}

	@Override
	public long getMinLastModified() throws IOException {
		if (sources.length == 0) {
			return 0;
		}
		// Keeps the smallest value. Example: values 4, 9 and 6 give 4.
		long modified = sources[0].getMinLastModified();
		for (int i = 1; i < sources.length; i++) {
			if (sources[i].getMinLastModified() < modified) {
				modified = sources[i].getMinLastModified();
			}
		}
		return modified;
	}

	/**
	 * @return 合并器所需的最小优先队列大小。
	 */
	public int getQueueCapacity() {
		// PriorityQueue rejects an initial capacity below 1, so with zero sources this still
		// yields 1 and the mergers can be built.
		return Math.max(1, sources.length);
	}
}
