/*
 * Receives long ids one at a time through add and drops all of them through clear.
 */
package unnamed;

public interface IdSink {
    void add(long j);

    void clear();
}
