package ru.zentevia.core.networking.entities.advertising;

/**
 * Written from its callers (the campaign list model, which copies the campaign info answer into
 * it): the prompt bar of one campaign's page.
 */
public class CampaignViewTopPrompt {
    private String color;
    private String text;
    private int counter;
    private boolean show;

    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getCounter() { return counter; }
    public void setCounter(int counter) { this.counter = counter; }
    public boolean getShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
}
