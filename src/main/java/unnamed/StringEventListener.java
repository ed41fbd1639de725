/*
 * Reports a string being added or removed under a long id.
 */
package unnamed;

public interface StringEventListener {
    void notifyAdded(long j, String str);

    void notifyRemoved(long j, String str);
}
