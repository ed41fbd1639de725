package ru.zentevia.core.networking.entities.item;

/**
 * Written from its callers (the work page's safe deal list): the guaranteed delivery block. No
 * contract gives its keys, so they are the callers' names.
 */
public class DeliverySection {
    private String title;
    private String text;
    private String icon;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
}
