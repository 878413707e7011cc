package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/** Access to the stat events of {@link com.talratra.guang.statistics.cache.repository.StatDatabase}; StatDao2 implements it. */
public interface StatDao {
    void insert(Stat stat);

    void insertAll(List<Stat> stats);

    void deleteByIds(List<String> ids);

    void deleteBySessionIds(List<String> sessionIds);

    void deleteByEventNames(List<String> eventNames);

    void deleteExpired();

    void deleteAll();

    int count();

    List<Stat> getAll();
}
