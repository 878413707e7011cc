/*
 * Adapts an iterator of any element type into one yielding Attribute2 by wrapping each element in
 * a fresh ItemMatcherAdapter on next; hasNext and remove go straight to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * 匹配迭代器
 */
public class MatcherIterator<T> implements Iterator<Attribute2> {
    private Iterator<T> delegate;

    public MatcherIterator(Iterator<T> iterator) {
        delegate = iterator;
    }

    @Override
    public Attribute2 next() {
        return new ItemMatcherAdapter<>(delegate.next());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
