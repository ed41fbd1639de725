/*
 * Pairs an event name with the timestamp that EventTimeComparator sorts on.
 */
package userx;

public class TimestampedEvent {
    public final String name;
    public final long timestamp;

    public TimestampedEvent(String name, boolean flag, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
