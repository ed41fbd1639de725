package unnamed;

/**
 * Describes measured lazy items: counts, lanes, per-index keys and offsets, a cursor that supports
 * hasNext and reset, and a place call.
 */
public interface LazyItemMeasurements {

    int getVisibleCount();
    long getSpan();
    int getLaneCount();
    boolean isFull();
    int getLastIndex();
    Object getKeyAt(int index);
    boolean hasNext();
    int getIndex();
    Object getKey();
    void reset();
    long getOffsetAt(int index);
    int getSlotCount();
    void place(int offset, int size, int lane, int span);
}
