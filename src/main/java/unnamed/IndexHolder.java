/*
 * Holds an int index that callers can read and replace.
 */
package unnamed;

public interface IndexHolder {
    void setIndex(int i);

    int getIndex();
}
