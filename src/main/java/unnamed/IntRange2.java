/*
 * Contract for an integer range with count, size and bounds that can be reset and can clamp
 * values.
 */
package unnamed;

public interface IntRange2 extends FloatConverter {
    int getCount();
    int getSize();
    int getFirst();
    int getLast();
    void setRange(int i, int i2);
    int clampValue(int i);
}
