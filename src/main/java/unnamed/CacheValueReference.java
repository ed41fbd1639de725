/*
 * Abstracts a cache entry's value holder: load state, weight, waiting for the value, and copying
 * it for another entry and queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface CacheValueReference {
    boolean isLoading();

    int getWeight();

    TreeNode getEntry();

    void setValue(Object obj);

    boolean isActive();

    Object waitForValue();

    CacheValueReference copyFor(ReferenceQueue referenceQueue, Object obj, TreeNode treeNode);

    Object get();
}
