/*
 * Holds a cached value that can be read or cleared, reports its linked entry, and can be copied
 * onto a reference queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface CacheValueReference2 {
   CacheValueReference2 copy(ReferenceQueue referenceQueue, ScopedProvider entryReference);

   LinkedEntry entry();

   void clear();

   Object get();
}
