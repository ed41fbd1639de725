/*
 * Names a category by numeric id and non-null title, with value equality over both.
 */
package ru.zentevia.domain.entity.item;

public final class CategoryEntity {
    public final long id;
    public final String title;
    public CategoryEntity(final long id, final String title) {
        // A null title throws NullPointerException before the fields are set.
        title.getClass();
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryEntity)) return false;
        final CategoryEntity that = (CategoryEntity) other;
        if (this.id != that.id) return false;
        if (!this.title.equals(that.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For id 5, Long.hashCode(5) is 5, so the result is 5*31 = 155 plus the title's hash.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.title.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CategoryEntity(id=" + this.id + ", title=" + this.title + ")";
    }
}
