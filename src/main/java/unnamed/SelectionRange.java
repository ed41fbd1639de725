/*
 * Read-only view of a range: count, start, offset, end and an enabled flag.
 */
package unnamed;

public interface SelectionRange {
    int getCount();

    int getStart();

    int getOffset();

    int getEnd();

    boolean isEnabled();
}
