/*
 * Orders TimestampedEvent objects by ascending timestamp, comparing longs directly; any other
 * argument type throws ClassCastException.
 */
package userx;

import java.util.Comparator;

class EventTimeComparator implements Comparator {
    public EventTimeComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        long j = ((TimestampedEvent) obj).timestamp;
        long j2 = ((TimestampedEvent) obj2).timestamp;
        if (j < j2) {
            return -1;
        }
        return j == j2 ? 0 : 1;
    }
}
