package ru.zentevia.fragment.settings.model;

/**
 * One media block of an OK posting attachment (written from OkShareHandler, which fills a "text"
 * and a "link" block).
 */
public class EntityOkMedia {
    private String type;
    private String text;
    private String url;

    public void setType(String type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
