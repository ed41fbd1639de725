/*
 * Holds an immutable label with a timestamp; the constructor keeps only the first timestamp and
 * the label.
 */
package userx;

public class TimedLabel {
    public final long timestamp;
    public final String label;

    public TimedLabel(long timestamp, String key, long timestamp2, String label) {
        this.timestamp = timestamp;
        this.label = label;
    }
}
