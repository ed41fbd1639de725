/*
 * A persistent list contract: every change method returns a MutablePersistentList instead of void,
 * and builder() hands out a PersistentVectorBuilder for making changes in batches.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

import java.util.Collection;

public interface MutablePersistentList extends ReadOnlyList, Collection, BaseMarker {
    MutablePersistentList addAt(int i, Object obj);

    MutablePersistentList addElement(Object obj);

    MutablePersistentList addAllElements(Collection collection);

    PersistentVectorBuilder builder();

    MutablePersistentList removeAt(int i);

    /**
     * Takes a CollectionFilter and returns the resulting list, like the other change methods.
     */
    MutablePersistentList filterOut(CollectionFilter collectionFilter);

    MutablePersistentList setAt(int i, Object obj);
}
