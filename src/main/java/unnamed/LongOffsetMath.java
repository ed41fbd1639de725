/*
 * Two operations, each taking an int and a long and returning a long.
 */
package unnamed;

public interface LongOffsetMath {
    long addOffset(int i, long j);

    long subtractOffset(int i, long j);
}
