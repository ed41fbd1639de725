package ru.zentevia.core.networking.entities.item;

/**
 * Written from its callers (the work page's safe deal list): the present box block. No contract
 * gives its keys, so they are the callers' names.
 */
public class PresentBoxSection {
    private String title;
    private String subtitle;
    private String icon;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
}
