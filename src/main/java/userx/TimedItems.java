/*
 * Pairs a fixed list reference with a timestamp that can be reassigned.
 */
package userx;

import java.util.List;

public class TimedItems {
    public final List items;
    public long timestamp;

    public TimedItems(List items, long timestamp) {
        this.items = items;
        this.timestamp = timestamp;
    }
}
