package unnamed;

import com.google.common.collect.ImmutableCollection;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Key-to-many-values map; equals and hashCode are redeclared so they form part of its contract.
 */
public interface MultiMap {
    boolean containsEntry(Object key, Object value);

    Collection valuesFor(Object key);

    boolean putAll(Object key, ImmutableCollection values);

    void clear();

    boolean containsKey(Object key);

    @Override
    boolean equals(Object object);

    Collection values();

    Collection get(Object key);

    @Override
    int hashCode();

    boolean isEmpty();

    Set keySet();

    boolean put(Object key, Object value);

    MultiMapCollection createEntries();

    boolean remove(Object key, Object value);

    int size();

    Map asMap();
}
