/*
 * Immutable pair of a city id and a city name, compared, hashed and printed by both values.
 */
package ru.zentevia.domain.entity.cart;

public final class DefaultCityDataEntity {
    public final String cityId;
    public final String cityName;
    
    public DefaultCityDataEntity(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DefaultCityDataEntity)) return false;

        DefaultCityDataEntity that = (DefaultCityDataEntity) o;

        if (!cityId.equals(that.cityId)) return false;
        return cityName.equals(that.cityName);
    }

    @Override
    public int hashCode() {
        // The result is 31 * cityId.hashCode() + cityName.hashCode(), so both strings must be
        // non-null, and swapping the two values generally changes the hash.
        int result = cityId.hashCode();
        result = 31 * result + cityName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The printed labels are id and name rather than the field names, so log searches must use
        // those labels.
        return "DefaultCityDataEntity(" +
                "id=" + cityId +
                ", name=" + cityName +
                ")";
    }
}
