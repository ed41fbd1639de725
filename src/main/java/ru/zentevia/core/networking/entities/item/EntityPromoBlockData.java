/*
 * Immutable text-and-image block. Its only constructor sets every string to the empty string and
 * leaves imageRounded false, so an instance built this way never returns null from a getter, and
 * no setter can change it.
 */
package ru.zentevia.core.networking.entities.item;

public final class EntityPromoBlockData {
    private final String text;
    private final String secondary_text;
    private final String image;
    private final String background_color;
    private boolean imageRounded;

    public EntityPromoBlockData(){
        text = "";
        secondary_text = "";
        image = "";
        background_color = "";
    }

    public String getBackground_color() {
        return background_color;
    }

    public String getImage() {
        return image;
    }

    public boolean getImageRounded() {
        return imageRounded;
    }

    public String getSecondary_text() {
        return secondary_text;
    }

    public String getText() {
        return text;
    }
}
