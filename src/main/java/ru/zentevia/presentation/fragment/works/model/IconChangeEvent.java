/*
 * Immutable value pairing a checked flag with an item id. Equality and hashing use both fields, so
 * two events for the same item and state compare equal.
 */
package ru.zentevia.presentation.fragment.works.model;

public final class IconChangeEvent {
    public final boolean checked;
    public final long itemId;

    public IconChangeEvent(boolean checked, long itemId) {
        this.checked = checked;
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IconChangeEvent)) return false;
        IconChangeEvent that = (IconChangeEvent) o;
        if (this.checked != that.checked) return false;
        return this.itemId == that.itemId;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and the long id
        // is folded to an int the way Long.hashCode does it.
        int result = checked ? 1231 : 1237;
        return result * 31 + (int) (itemId ^ (itemId >>> 32));
    }

    @Override
    public final String toString() {
        return "IconChangeEvent(checked=" + this.checked + ", itemId=" + this.itemId + ")";
    }
}
