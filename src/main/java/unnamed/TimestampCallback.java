/*
 * Callback receiving a single long value through onTimestamp.
 */
package unnamed;

public interface TimestampCallback {
    void onTimestamp(long j);
}
