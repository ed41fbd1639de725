/*
 * Describes one sort or filter option by id, display name and whether it is selected, compared by
 * value.
 */
package ru.zentevia.domain.entity.direct;

public final class SortFilterEntity {
    public final String id;
    public final boolean selected;
    public final String name;
    public SortFilterEntity(final String id, final boolean selected, final String name) {
        // Both strings are checked for null up front, so a null id or name throws
        // NullPointerException and no instance is made.
        id.getClass();
        name.getClass();
        this.id = id;
        this.selected = selected;
        this.name = name;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SortFilterEntity)) return false;
        final SortFilterEntity that = (SortFilterEntity) other;
        // Id is checked first and name last; options that differ only in selection state are
        // unequal, so a selected and an unselected copy of one option are distinct set or map
        // keys.
        if (!this.id.equals(that.id)) return false;
        if (this.selected != that.selected) return false;
        if (!this.name.equals(that.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + Boolean.hashCode(this.selected);
        result = result * 31 + this.name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SortFilterEntity(id=" + this.id + ", selected=" + this.selected + ", name=" + this.name + ")";
    }
}
