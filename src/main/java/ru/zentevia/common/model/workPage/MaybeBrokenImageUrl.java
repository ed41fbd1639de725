/*
 * Pairs an image URL with a broken flag, and both can be changed after construction.
 */
package ru.zentevia.common.model.workPage;

/**
 * Класс для хранения флага "возможная поломка" в URL изображений.
 *
 */
public final class MaybeBrokenImageUrl {

    private String url;
    private boolean isBroken;

    /**
     * Sets only the URL; the broken flag stays false until setBroken is called.
     */
    public MaybeBrokenImageUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isBroken() {
        return isBroken;
    }

    public void setBroken(boolean broken) {
        isBroken = broken;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
