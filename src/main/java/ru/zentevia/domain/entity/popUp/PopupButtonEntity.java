/*
 * Immutable button description with an enabled flag and text, color and text-color strings,
 * compared and hashed by all four fields.
 */
package ru.zentevia.domain.entity.popUp;

import java.util.Objects;

public final class PopupButtonEntity {
    public final boolean isEnabled;
    public final String text;
    public final String color;
    public final String textColor;

    /**
     * The three strings must be non-null; the flag has no constraint.
     */
    public PopupButtonEntity(boolean isEnabled, String text, String color, String textColor) {
        Objects.requireNonNull(text);
        Objects.requireNonNull(color);
        Objects.requireNonNull(textColor);
        this.isEnabled = isEnabled;
        this.text = text;
        this.color = color;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PopupButtonEntity) {
                PopupButtonEntity entity = (PopupButtonEntity) other;
                if (this.isEnabled == entity.isEnabled && this.text.equals(entity.text) && this.color.equals(entity.color) && this.textColor.equals(entity.textColor)) {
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
        // The boolean maps to 1231 or 1237 as Boolean.hashCode does, so an enabled button seeds
        // the hash with 1231 * 31 = 38161 before the three string hashes are folded in.
        int result = (this.isEnabled ? 1231 : 1237) * 31;
        result = (result + this.text.hashCode()) * 31;
        result = (result + this.color.hashCode()) * 31;
        return result + this.textColor.hashCode();
    }

    @Override
    public final String toString() {
        // Output is the class name, then name=value pairs in field order.
        return "PopupButtonEntity(isEnabled=" + this.isEnabled + ", text=" + this.text + ", color=" + this.color + ", textColor=" + this.textColor + ")";
    }
}
