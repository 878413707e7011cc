/*
 * Narrows a key-filtered view of a ListMultimap to the ListMultimap interface. Each override
 * delegates to the superclass and casts its result to List, which depends on the constructor
 * accepting only a ListMultimap.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.List;

@GwtCompatible
public final class FilteredKeyListMultimap<K, V> extends KeyFilteredMultimap<K, V>
    implements ListMultimap<K, V> {

  public FilteredKeyListMultimap(
      ListMultimap<K, V> unfiltered, Predicate2<? super K> keyPredicate) {
    super(unfiltered, keyPredicate);
  }

  @Override
  public ListMultimap<K, V> unfilteredMultimap() {
    return (ListMultimap<K, V>) super.unfilteredMultimap();
  }

  @Override
  public List<V> get(K key) {
    return (List<V>) super.get(key);
  }

  @Override
  public List<V> removeAll(Object key) {
    return (List<V>) super.removeAll(key);
  }

  @Override
  public List<V> replaceValues(K key, Iterable<? extends V> values) {
    return (List<V>) super.replaceValues(key, values);
  }
}
