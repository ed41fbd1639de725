/*
 * Finds an index in a character sequence, searching from the given start.
 */
package unnamed;

public interface IndexFinder {
    public int findIndex(CharSequence buffer, int startFromIndex);
}
