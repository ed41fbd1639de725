/*
 * Contract to attach a lazy layout slot, update it by index and id, and dispose it.
 */
package unnamed;

public interface LazyLayoutSlotHolder {
    void attach(androidx.compose.foundation.lazy.layout.d slot);

    void dispose();

    int getItemCount();

    long getItemId(int i);

    void updateSlot(int i, long j);
}
