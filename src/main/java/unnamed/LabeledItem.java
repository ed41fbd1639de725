/*
 * An item that exposes a title, a subtitle and whether it is enabled.
 */
package unnamed;

public interface LabeledItem {
    boolean isEnabled();

    String getSubtitle();

    String getTitle();
}
