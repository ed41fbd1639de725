/*
 * Immutable holder for a country list, a checked id and a total found count, with value-based
 * equals, hashCode and toString built from all three fields. Two models are equal when their lists
 * are equal element by element and both ints match.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery.model;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CountriesDataUIModel {

    @NotNull
    public final List<CountryUIModel> countries;

    public final int checkedId;

    public final int totalFound;

    public CountriesDataUIModel(@NotNull List<CountryUIModel> countries, int checkedId, int totalFound) {
        super();
        this.countries = countries;
        this.checkedId = checkedId;
        this.totalFound = totalFound;
    }

    @Override
    public boolean equals(Object object) {
        // The same reference is equal at once, so the list comparison below is skipped.
        if (this != object) {
            if (!(object instanceof CountriesDataUIModel)) {
                return false;
            } else {
                CountriesDataUIModel other = (CountriesDataUIModel) object;
                if (!this.countries.equals(other.countries)) {
                    return false;
                } else if (this.checkedId != other.checkedId) {
                    return false;
                } else if (this.totalFound != other.totalFound) {
                    return false;
                }

                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. For an empty list (hash 1), checkedId 2 and
        // totalFound 10, the result is (1*31+2)*31+10 = 1033.
        return (this.countries.hashCode() * 31 + this.checkedId) * 31 + this.totalFound;
    }

    @Override
    public String toString() {
        return "CountriesDataUIModel(countries=" + this.countries + ", checkedId=" + this.checkedId + ", totalFound=" + this.totalFound + ")";
    }
}
