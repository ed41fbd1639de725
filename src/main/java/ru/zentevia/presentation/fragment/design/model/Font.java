/*
 * Value type behind each FontAdapter row, where name and weight feed the style summary and caption
 * is the sample text. All five fields take part in equality, and hashCode mixes the same fields in
 * the same order.
 */
package ru.zentevia.presentation.fragment.design.model;

import androidx.annotation.NonNull;

/**
 * Immutable font sample. fontId is the font resource passed to ResourcesCompat.getFont, and size
 * is in sp.
 */
public final class Font {

    public final int fontId;
    @NonNull
    public final String name;
    @NonNull
    public final String weight;
    public final int size;
    @NonNull
    public final String caption;

    public Font(int fontId, @NonNull String name, @NonNull String weight, int size, @NonNull String caption) {
        this.fontId = fontId;
        this.name = name;
        this.weight = weight;
        this.size = size;
        this.caption = caption;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Font)) return false;
        Font font = (Font) o;
        return fontId == font.fontId &&
                name.equals(font.name) &&
                weight.equals(font.weight) &&
                size == font.size &&
                caption.equals(font.caption);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, so two fonts
        // that differ only by 1 in size end with hashes 31 apart, since only the caption step
        // follows size.
        int result = fontId;
        result = 31 * result + name.hashCode();
        result = 31 * result + weight.hashCode();
        result = 31 * result + size;
        result = 31 * result + caption.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Font(fontId=").append(fontId);
        sb.append(", name=").append(name);
        sb.append(", weight=").append(weight);
        sb.append(", size=").append(size);
        sb.append(", caption=").append(caption);
        sb.append(")");
        return sb.toString();
    }
}
