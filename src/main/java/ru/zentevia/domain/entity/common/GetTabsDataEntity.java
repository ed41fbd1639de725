/*
 * Immutable entry with a name, a contentLink string, a contentParams string, an int perPage and an
 * isSelected flag. Two entries are equal only when all five agree, including the flag, and the
 * hash is built from the same five values in the same order.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GetTabsDataEntity {

    @NonNull
    public final String name;

    @NonNull
    public final String contentLink;

    @NonNull
    public final String contentParams;

    /**
     * Stored without bounds checks, so zero or negative values pass through unchanged to whoever
     * reads them.
     */
    public final int perPage;
    public final boolean isSelected;

    public GetTabsDataEntity(
            @NonNull String name,
            @NonNull String contentLink,
            @NonNull String contentParams,
            int perPage,
            boolean isSelected
    ) {
        this.name = name;
        this.contentLink = contentLink;
        this.contentParams = contentParams;
        this.perPage = perPage;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetTabsDataEntity)) {
            return false;
        }
        GetTabsDataEntity otherDataEntity = (GetTabsDataEntity) other;
        // Because isSelected takes part in equality, the same entry selected and unselected
        // compares unequal; finding an entry in a list or set by equals needs the flag to match as
        // well.
        return this.name.equals(otherDataEntity.name)
                && this.contentLink.equals(otherDataEntity.contentLink)
                && this.contentParams.equals(otherDataEntity.contentParams)
                && this.perPage == otherDataEntity.perPage
                && this.isSelected == otherDataEntity.isSelected;
    }

    @Override
    public int hashCode() {
        // Chains the three string hashes, perPage, and 1231 or 1237 for the flag, each step
        // multiplying by 31.
        int result = name.hashCode();
        result = 31 * result + contentLink.hashCode();
        result = 31 * result + contentParams.hashCode();
        result = 31 * result + this.perPage;
        result = 31 * result + (this.isSelected ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "GetTabsDataEntity(" +
                "name=" + name +
                ", contentLink=" + contentLink +
                ", contentParams=" + contentParams +
                ", perPage=" + perPage +
                ", isSelected=" + isSelected +
                ")";
    }
}
