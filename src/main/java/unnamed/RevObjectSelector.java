package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevObject;

/*
 *  逐个处理对象流，剔除已被结果包含的候选对象，对象流结束时返回剩余的第一个候选对象
 */
public class RevObjectSelector implements CandidateSelector {
    private final RepositoryHolder repository;
    
    public RevObjectSelector(RepositoryHolder repository) {
        this.repository = repository;
    }
    
    @Override
    public Optional<RevObject> select(Collection<RevObject> targets, Stream<RevObject> objectsProvider) throws IOException {
        // 将候选集合复制为列表
        List<RevObject> candidateObjects = new ArrayList<>(targets);
        
        try {
            ObjectPacker objectPacker = new ObjectPacker(repository, repository.getRepository().newReader(), null);
            IndexSet.IndexSetBuilder builder = null;
            
            // 循环处理对象提供者，逐个处理对象
            for (RevObject obj : (Iterable<RevObject>) objectsProvider::iterator) {
                IndexSet.IndexSetBuilder result = objectPacker.pack(Arrays.asList(obj), builder, true);
                
                if (builder != null) {
                    // 存在历史builder，基于它计算新结果
                    builder = builder.difference(result) ;
                } else {
                    // 不存在历史builder，使用当前result
                    builder = result;
                }
                
                // 从候选列表中移除结果已包含的对象
                candidateObjects.removeIf(builder::hasKey);
                if(candidateObjects.isEmpty()) {
                    return Optional.empty();
                }
            }
            return Optional.of(candidateObjects.get(0));
        } catch (MissingObjectException | IncorrectObjectTypeException e) {
            throw new IllegalStateException(e);
        }
    }
}
