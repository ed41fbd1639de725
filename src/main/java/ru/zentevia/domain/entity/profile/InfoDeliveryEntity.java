/*
 * Immutable info entry: title and text strings plus a list of boldText strings, equal only when
 * all three match by content and list order.
 */
package ru.zentevia.domain.entity.profile;

import java.util.List;
import java.util.Objects;

public final class InfoDeliveryEntity {
    public final String title;
    public final String text;
    public final List<String> boldText;

    /**
     * All three arguments must be non-null. boldText may be empty and is held by reference, and
     * nothing checks that its entries appear in text.
     */
    public InfoDeliveryEntity(String title, String text, List<String> boldText) {
        Objects.requireNonNull(title);
        Objects.requireNonNull(text);
        Objects.requireNonNull(boldText);
        this.title = title;
        this.text = text;
        this.boldText = boldText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InfoDeliveryEntity) {
                InfoDeliveryEntity entity = (InfoDeliveryEntity) other;
                if (this.title.equals(entity.title) && this.text.equals(entity.text) && this.boldText.equals(entity.boldText)) {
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
        // Computes (title hash * 31 + text hash) * 31 + boldText hash, where the list hash itself
        // follows element order.
        int result = (this.title.hashCode() * 31 + this.text.hashCode()) * 31;
        return this.boldText.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "InfoDeliveryEntity(title=" + this.title + ", text=" + this.text + ", boldText=" + this.boldText + ")";
    }
}
