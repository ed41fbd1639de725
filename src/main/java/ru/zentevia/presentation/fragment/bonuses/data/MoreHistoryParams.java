/*
 * Immutable key for a request to load more bonus history: the selected tab, a pagination type and
 * a start offset. Equality, hashing and text form all use all three fields.
 */
package ru.zentevia.presentation.fragment.bonuses.data;

import java.util.Objects;

public final class MoreHistoryParams {

    public final String selectedTab;
    public final String paginationType;
    public final int from;

    /**
     * Both strings are checked for null so that equals and hashCode can dereference them without
     * guards.
     */
    public MoreHistoryParams(String selectedTab, String paginationType, int from) {
        this.selectedTab = Objects.requireNonNull(selectedTab);
        this.paginationType = Objects.requireNonNull(paginationType);
        this.from = from;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoreHistoryParams)) return false;
        MoreHistoryParams that = (MoreHistoryParams) o;
        return selectedTab.equals(that.selectedTab) && paginationType.equals(that.paginationType) && from == that.from;
    }

    @Override
    public int hashCode() {
        // Fields are mixed with the usual factor of 31, so two params that differ only in from
        // (say 0 versus 20) get hashes 20 apart.
        int result = selectedTab.hashCode();
        result = 31 * result + paginationType.hashCode();
        result = 31 * result + from;
        return result;
    }

    @Override
    public String toString() {
        return "MoreHistoryParams(selectedTab=" + selectedTab + ", paginationType=" + paginationType + ", from=" + from + ")";
    }
}
