/*
 * Process-wide singleton that keeps a separate TimedLabel list per thread, so labels registered on
 * one thread never appear on another.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThreadTraceRegistry {
    private static final ThreadTraceRegistry INSTANCE = new ThreadTraceRegistry();

    // 使用 ThreadLocal 存储当前线程中的 TimedLabel
    private static final ThreadLocal<List<TimedLabel>> entries = ThreadLocal.withInitial(() -> new ArrayList<>());

    // 私有构造函数
    private ThreadTraceRegistry() {}

    // 获取单例实例
    public static ThreadTraceRegistry getInstance() {
        return INSTANCE;
    }

    // 注册一个新的 TimedLabel
    public void register(TimedLabel label) {
        entries.get().add(label);
    }

    // 获取当前线程中所有的 TimedLabel
    public List<TimedLabel> getEntries() {
        // The returned view is live, not a snapshot: later register calls on the same thread show
        // up in it.
        return Collections.unmodifiableList(entries.get()); // 返回不可修改的列表视图
    }

    // 清除当前线程中的 TimedLabel
    public void clear() {
        // After remove, the next access on this thread creates a fresh empty list.
        entries.remove(); // 清除 ThreadLocal 中的数据
    }
}
