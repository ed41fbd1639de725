package unnamed;

import java.util.Collection;

/**
 * Collection whose add and remove operations each return a PersistentCollection as their result,
 * and which can produce a SetBuilder2.
 */
public interface PersistentCollection extends ReadWriteSet, Collection, BaseMarker {
    PersistentCollection adding(Object obj);

    PersistentCollection addingAll(Collection collection);

    SetBuilder2 builder();

    PersistentCollection removing(Object obj);

    PersistentCollection removingAll(Collection collection);
}
