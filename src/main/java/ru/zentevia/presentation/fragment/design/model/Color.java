/*
 * Immutable entry for the color list: colorId is the string resource that ColorAdapter reads and
 * parses as a color, name and caption are shown as they are, and title follows the color string in
 * the row title. equals and hashCode cover all four fields, so entries differing in any of them
 * are distinct.
 */
package ru.zentevia.presentation.fragment.design.model;

import androidx.annotation.NonNull;

public final class Color {

    public final int colorId;
    @NonNull
    public final String name;
    @NonNull
    public final String title;
    @NonNull
    public final String caption;

    public Color(int colorId, @NonNull String name, @NonNull String title, @NonNull String caption) {
        this.colorId = colorId;
        this.name = name;
        this.title = title;
        this.caption = caption;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Color)) return false;
        Color color = (Color) o;
        return colorId == color.colorId &&
                name.equals(color.name) &&
                title.equals(color.title) &&
                caption.equals(color.caption);
    }

    @Override
    public int hashCode() {
        // hashCode starts from colorId and folds in each string with the factor 31, in the same
        // field order that equals compares.
        int result = colorId;
        result = 31 * result + name.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + caption.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Color(colorId=").append(colorId);
        sb.append(", name=").append(name);
        sb.append(", title=").append(title);
        sb.append(", caption=").append(caption);
        sb.append(")");
        return sb.toString();
    }
}
