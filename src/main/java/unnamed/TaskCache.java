/*
 * Keeps tasks keyed by their integer id in a SparseArray, with at most one task per id. Callers
 * look tasks up, remove them, cancel them, or update their state and progress by id.
 */
package unnamed;

import android.util.SparseArray;

public class TaskCache<T extends TaskItem> {

    private final SparseArray<T> items = new SparseArray<>();

    public void put(T task) {
        items.remove(task.getId());
        items.put(task.getId(), task);
    }

    public T take(int taskId) {
        T cur = get(taskId);
        if (null != cur) {
            items.remove(taskId);
            return cur;
        }
        return null;
    }

    /**
     * Clears the cache first and then cancels from a copy, so changes made to the cache during
     * cancel() do not affect the loop.
     */
    public void cancelAll() {
        SparseArray<T> copy = items.clone();
        items.clear();
        for (int i = 0; i < copy.size(); i++) {
            copy.get(copy.keyAt(i)).cancel();
        }
    }

    public void cancelAndRemove(int taskId) {
        T item = take(taskId);
        if (null == item) {
            return;
        }
        item.cancel();
    }

    /**
     * Also marks the task inactive, whatever state is given.
     */
    public void updateState(int taskId, int state) {
        T item = get(taskId);
        if (null == item) {
            return;
        }
        item.setState(state);
        item.setActive(false);
    }

    public boolean contains(int id) {
        return null != get(id);
    }

    public T get(int tId) {
        return items.get(tId);
    }

    public void update(int tId, int completed, int total) {
        T item = get(tId);
        if (null == item) {
            return;
        }
        // A progress update sets the state to 3 before recording completed and total.
        item.setState(3);
        item.updateProgress(completed, total);
    }
}
