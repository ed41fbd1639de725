/*
 * Describes an item with a readable and writable string id, a checked flag and a settable hint
 * visibility.
 */
package unnamed;

public interface EntityItem {
    boolean getChecked();

    String getEntityId();

    void setEntityId(String entityId);

    void setHintIsVisible(boolean hintIsVisible);
}
