/*
 * Immutable filter option made of a string id and a display name, both required, compared and
 * hashed together.
 */
package ru.zentevia.domain.entity.direct;

import java.util.Objects;

public final class FilterItemEntity {
    public final String id;
    public final String name;

    public FilterItemEntity(String id, String name) {
        Objects.requireNonNull(id);
        Objects.requireNonNull(name);
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterItemEntity)) return false;
        FilterItemEntity filterItemEntity = (FilterItemEntity) other;
        // Two items with the same id but different names are not equal, since both fields must
        // match.
        return this.id.equals(filterItemEntity.id) && this.name.equals(filterItemEntity.name);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        // Uses the same field order as equals, so equal items always get equal hashes.
        return (result * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "FilterItemEntity(id=" + this.id + ", name=" + this.name + ")";
    }
}
