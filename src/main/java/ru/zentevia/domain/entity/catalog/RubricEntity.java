/*
 * Immutable rubric value with a numeric id, a title and an icon URL; two rubrics are equal only
 * when all three match.
 */
package ru.zentevia.domain.entity.catalog;

import org.jetbrains.annotations.NotNull;

public final class RubricEntity {

    public final long id;

    @NotNull
    public final String title;

    @NotNull
    public final String iconUrl;

    public RubricEntity(long id, @NotNull String title, @NotNull String iconUrl) {
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this ==  o) {
            return true;
        } else if (o instanceof RubricEntity) {
            RubricEntity other = (RubricEntity) o;
            return id == other.id && title.equals(other.title) && iconUrl.equals(other.iconUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from the long id folded to an int by XOR of its high and low halves, so
        // id 5 starts at 5, then folds in title and iconUrl with the 31 multiplier.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + title.hashCode();
        return 31 * result + iconUrl.hashCode();
    }

    @Override
    public String toString() {
        return "RubricEntity(id=" + id + ", title=" + title + ", iconUrl=" + iconUrl + ")";
    }
}
