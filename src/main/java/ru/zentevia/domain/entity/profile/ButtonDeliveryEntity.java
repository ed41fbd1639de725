/*
 * Immutable text and link pair, compared and hashed by both strings.
 */
package ru.zentevia.domain.entity.profile;

import java.util.Objects;

public final class ButtonDeliveryEntity {
    public final String text;
    public final String link;

    /**
     * Both text and link must be non-null; link is not checked as a URL.
     */
    public ButtonDeliveryEntity(String text, String link) {
        Objects.requireNonNull(text);
        Objects.requireNonNull(link);
        this.text = text;
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ButtonDeliveryEntity) {
                ButtonDeliveryEntity entity = (ButtonDeliveryEntity) other;
                if (this.text.equals(entity.text) && this.link.equals(entity.link)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equals 31 * text hash + link hash; text "a" and link "b" give 31*97+98 = 3105.
        return this.link.hashCode() + this.text.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ButtonDeliveryEntity(text=" + this.text + ", link=" + this.link + ")";
    }
}
