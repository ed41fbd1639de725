/*
 * Immutable description of a popular rubric: display title, image URL, an int rubric type, a long
 * rubrics id and a path string, all five taking part in equality, hashing and the printed form.
 */
package ru.zentevia.domain.entity.catalog;

import org.jetbrains.annotations.NotNull;

public final class PopularRubricEntity {

    @NotNull
    public final String title;

    @NotNull
    public final String imgUrl;

    public final int rubricType;

    public final long rubricsId;

    @NotNull
    public final String path;

    public PopularRubricEntity(
            @NotNull String title,
            @NotNull String imgUrl,
            int rubricType,
            long rubricsId,
            @NotNull String path
    ) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.rubricType = rubricType;
        this.rubricsId = rubricsId;
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (this ==  o) {
            return true;
        } else if (o instanceof PopularRubricEntity) {
            PopularRubricEntity other = (PopularRubricEntity) o;
            return title.equals(other.title) && imgUrl.equals(other.imgUrl) &&
                    rubricType == other.rubricType && rubricsId == other.rubricsId &&
                    path.equals(other.path);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing runs through the fields in declaration order, multiplying the running total by
        // 31 after each one except path, which is added last.
        int result = 31 * title.hashCode();
        result = 31 * (result + imgUrl.hashCode());
        result = 31 * (result + rubricType);
        // The long id is folded into an int by XOR-ing its two halves; a rubricsId of 1L << 32
        // gives 1.
        result = 31 * (result + (int) (rubricsId ^ (rubricsId >>> 32)));
        return result + path.hashCode();
    }

    @Override
    public String toString() {
        // rubricType is printed under the label "type".
        return "PopularRubricEntity(title=" + title + ", imgUrl=" + imgUrl + ", " +
                "type=" + rubricType + ", rubricsId=" + rubricsId + ", path=" + path + ")";
    }
}
