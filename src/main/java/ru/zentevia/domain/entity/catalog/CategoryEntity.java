/*
 * Immutable category value made of an icon string and a type string, equal only when both strings
 * match.
 */
package ru.zentevia.domain.entity.catalog;

import org.jetbrains.annotations.NotNull;

public final class CategoryEntity {

    @NotNull
    public final String icon;

    @NotNull
    public final String type;

    public CategoryEntity(@NotNull String icon, @NotNull String type) {
        this.icon = icon;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this ==  o) {
            return true;
        } else if (o instanceof CategoryEntity) {
            CategoryEntity other = (CategoryEntity) o;
            return icon.equals(other.icon) && type.equals(other.type);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes as 31 * icon + type, so icon "a" and type "b" give 31 *
        // 97 + 98 = 3105.
        return 31 * icon.hashCode() + type.hashCode();
    }

    @Override
    public String toString() {
        return "CategoryEntity(icon=" + icon + ", type=" + type + ")";
    }
}
