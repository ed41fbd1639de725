/*
 * Holds a button's text, link and color strings, compared and hashed over all three, so two
 * buttons with the same values count as equal.
 */
package ru.zentevia.presentation.fragment.landing.model;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonParams {

    public final String text;
    public final String link;
    /**
     * Kept as a string; nothing here parses or checks its format.
     */
    public final String color;

    public ButtonParams(String text, String link, String color) {
        // All three strings are required; a null one throws before the object is built.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(color, "color");
        this.text = text;
        this.link = link;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ButtonParams) {
                ButtonParams buttonParams = (ButtonParams) other;
                return Intrinsics.areEqual(text, buttonParams.text)
                        && Intrinsics.areEqual(link, buttonParams.link)
                        && Intrinsics.areEqual(color, buttonParams.color);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = text.hashCode();
        result = 31 * result + link.hashCode();
        result = 31 * result + color.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ButtonParams(" +
                "text=" + text + ", " +
                "link=" + link + ", " +
                "color=" + color + ')';
    }
}
