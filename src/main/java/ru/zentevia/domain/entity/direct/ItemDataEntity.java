/*
 * Immutable selectable item with an int id, a name, an error text, an image URL and a checked
 * flag; the three strings are required non-null.
 */
package ru.zentevia.domain.entity.direct;

import java.util.Objects;

public final class ItemDataEntity {
    public final int id;
    public final String name;
    /**
     * Error text is required even for items without an error, so callers must pass a string here
     * in every case.
     */
    public final String errorText;
    public final String imageUrl;
    public final boolean checked;

    public ItemDataEntity(int id, String name, String errorText, String imageUrl, boolean checked) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(errorText);
        Objects.requireNonNull(imageUrl);
        this.id = id;
        this.name = name;
        this.errorText = errorText;
        this.imageUrl = imageUrl;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemDataEntity)) return false;
        ItemDataEntity itemDataEntity = (ItemDataEntity) other;
        return this.id == itemDataEntity.id && this.name.equals(itemDataEntity.name) && this.errorText.equals(itemDataEntity.errorText) && this.imageUrl.equals(itemDataEntity.imageUrl) && this.checked == itemDataEntity.checked;
    }

    @Override
    public int hashCode() {
        // The id seeds the hash directly; for example id 3 starts the chain at 93 before the name
        // is added, and the flag adds 1231 or 1237 last.
        return (((((((this.id * 31) + this.name.hashCode()) * 31) + this.errorText.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + Boolean.hashCode(this.checked);
    }

    @Override
    public String toString() {
        return "ItemDataEntity(id=" + this.id + ", name=" + this.name + ", errorText=" + this.errorText + ", imageUrl=" + this.imageUrl + ", checked=" + this.checked + ")";
    }
}
