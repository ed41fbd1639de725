/*
 * Represents one choosable value of a section filter by id, display name and selected flag,
 * compared as a value.
 */
package ru.zentevia.domain.entity.item;

public final class SectionFilterValiantEntity {
    public final long id;
    public final String name;
    public final boolean selected;
    public SectionFilterValiantEntity(final long id, final String name, final boolean selected) {
        // Only name is a reference and is checked for null; a null throws NullPointerException.
        name.getClass();
        this.id = id;
        this.name = name;
        this.selected = selected;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionFilterValiantEntity)) return false;
        final SectionFilterValiantEntity that = (SectionFilterValiantEntity) other;
        if (this.id != that.id) return false;
        if (!this.name.equals(that.name)) return false;
        // selected takes part in equality, so toggling selection yields an object unequal to the
        // old one; a set or map lookup by value must use the current selection state.
        if (this.selected != that.selected) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + Boolean.hashCode(this.selected);
        return result;
    }
    @Override
    public final String toString() {
        return "SectionFilterValiantEntity(id=" + this.id + ", name=" + this.name + ", selected=" + this.selected + ")";
    }
}
