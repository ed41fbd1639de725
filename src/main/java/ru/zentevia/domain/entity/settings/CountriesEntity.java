/*
 * Bundles a list of countries, a checked id, a found count and user info into one immutable value
 * whose equality and hash cover all four fields. The list is stored as the passed reference, so
 * changing that list later changes what equals and hashCode report.
 */
package ru.zentevia.domain.entity.settings;

import java.util.List;
import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ru.zentevia.domain.entity.common.UserInfoEntity;

@Keep
public final class CountriesEntity {
    @NonNull
    public final List<CountryEntity> countries;
    public final int checkedId;
    public final int totalFound;
    @NonNull
    public final UserInfoEntity userInfoEntity;

    /**
     * Only countries and userInfoEntity are null-checked. The two ints are stored as given,
     * including zero or negative values.
     */
    public CountriesEntity(@NonNull List<CountryEntity> countries, int checkedId, int totalFound,
            @NonNull UserInfoEntity userInfoEntity) {
        Objects.requireNonNull(countries);
        Objects.requireNonNull(userInfoEntity);
        this.countries = countries;
        this.checkedId = checkedId;
        this.totalFound = totalFound;
        this.userInfoEntity = userInfoEntity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountriesEntity)) {
            return false;
        }
        CountriesEntity entity = (CountriesEntity) o;
        // List equality compares elements in order using CountryEntity.equals, so the same
        // countries in a different order make the entities unequal.
        return countries.equals(entity.countries) && checkedId == entity.checkedId
                && totalFound == entity.totalFound && userInfoEntity.equals(entity.userInfoEntity);
    }

    @Override
    public final int hashCode() {
        int result = countries.hashCode();
        result = result * 31 + checkedId;
        result = result * 31 + totalFound;
        return result * 31 + userInfoEntity.hashCode();
    }

    @Override
    public final String toString() {
        return "CountriesEntity(countries=" + countries + ", checkedId=" + checkedId + ", totalFound=" + totalFound
                + ", userInfoEntity=" + userInfoEntity + ")";
    }
}
