/*
 * Lazily applies a LongUnaryOperator to each value of a wrapped PrimitiveIterator.OfLong. hasNext
 * delegates directly, and nextLong maps one source value per call, so the mapped sequence has the
 * source's length.
 */
package unnamed;

import com.annimon.stream.function.LongUnaryOperator;
import com.annimon.stream.iterator.PrimitiveIterator;

/**
 * 转换长整型迭代器
 * 继承自PrimitiveIterator.OfLong，用于对迭代器中的长整型值进行映射转换
 */
public class MappingLongIterator extends PrimitiveIterator.OfLong {
    private final PrimitiveIterator.OfLong iterator; // 长整型迭代器
    private final LongUnaryOperator mapper; // 长整型映射函数

    /**
     * 构造函数
     * @param source 源长整型迭代器
     * @param mapper 映射函数
     */
    public MappingLongIterator(PrimitiveIterator.OfLong source, LongUnaryOperator mapper) {
        this.iterator = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public long nextLong() {
        // The mapper runs only when a value is pulled, once per value. An exception from the
        // source or the mapper reaches the caller unchanged.
        return this.mapper.applyAsLong(this.iterator.nextLong());
    }
}
