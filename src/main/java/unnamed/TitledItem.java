/*
 * Declares read access to an item's title, subtitle, label, body and expanded flag.
 */
package unnamed;

public interface TitledItem {
    String getBody();

    String getLabel();

    String getSubtitle();

    String getTitle();

    boolean isExpanded();
}
