/*
 * Receives list changes as a start position and an item count. Changed ranges also carry a
 * payload.
 */
package unnamed;

public interface ListChangeObserver {
   void notifyInserted(int position, int count);

   void notifyMoved(int position, int count);

   void notifyRemoved(int position, int count);

   void notifyChanged(int position, int count, Object payload);
}
