/*
 * Search filter value object with a sort type and a work type, both fixed at DEFAULT; equality and
 * hashing use only these two enum fields.
 */
package ru.zentevia.core.utils.searchFilter;

import androidx.annotation.NonNull;

public class Filter implements Cloneable {

    public final SortType sortType = SortType.DEFAULT;
    public final WorkType workType = WorkType.DEFAULT;

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Filter filter = (Filter) o;

        // Enum constants are singletons, so != compares them by identity.
        if (sortType != filter.sortType) return false;
        if (workType != filter.workType) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = sortType != null ? sortType.hashCode() : 0;
        result = 31 * result + (workType != null ? workType.hashCode() : 0);
        result = 31 * result;
        result = 31 * result;
        return result;
    }

    @NonNull
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow field copy; implementing Cloneable keeps it from throwing
        // CloneNotSupportedException.
        return super.clone();
    }
}
