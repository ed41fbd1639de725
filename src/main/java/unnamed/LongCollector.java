/*
 * Accepts long values one at a time through add.
 */
package unnamed;

public interface LongCollector {
    void add(long value);
}
