package ru.zentevia.core.networking.entities.advertising;

/**
 * Written from its callers (the campaign list model and CampaignPromptHolder): the prompt bar
 * above the campaign list.
 */
public class TopPromptData {
    private String text;
    private String color;
    private boolean show;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public boolean getShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
}
