/*
 * Immutable value made of a long id, a non-null title and an int count. Equality, hash and text
 * output are each built from all three fields.
 */
package ru.zentevia.domain.entity.shop;

public final class RootSectionEntity {
    public final long id;
    public final String title;
    public final int  count;

    public RootSectionEntity(long id, String title, int count) {
        // Rejecting a null title here is what lets equals and hashCode call title methods without
        // null checks.
        if (title == null) {
            throw new NullPointerException("title");
        } else {
            this.id = id;
            this.title = title;
            this.count = count;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RootSectionEntity) {
                RootSectionEntity otherItem = (RootSectionEntity) other;
                return id == otherItem.id && title.equals(otherItem.title) && count == otherItem.count;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        long result = id;
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, as Long.hashCode
        // does. For example, id 1 gives 1.
        int res = (int) (result ^ (result >>> 32));
        // The fields combine as (idHash*31 + titleHash)*31 + count, so moving a value between
        // fields changes the hash.
        res = (res * 31 + title.hashCode()) * 31;
        return res + count;
    }

    @Override
    public final String toString() {
        return "RootSectionEntity(id=" + id + ", title=" + title + ", count=" + count + ')';
    }
}
