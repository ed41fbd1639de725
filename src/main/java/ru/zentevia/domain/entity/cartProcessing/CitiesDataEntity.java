/*
 * Immutable description of a city entry. It holds a display name, a city id string, long region
 * and country ids, a resident flag, the names of city, district, region and country, and an int
 * stickedRegion value. equals, hashCode and toString all cover the ten fields in declaration
 * order. The class can serve as a set member or map key as long as no String field is null, since
 * equals and hashCode call methods on each.
 */
package ru.zentevia.domain.entity.cartProcessing;

public final class CitiesDataEntity {
    /**
     * The name is a separate field from cityName. Both are compared, so entries differing only in
     * display name are unequal.
     */
    public final String name;
    public final String cityId;
    public final long regionId;
    public final long countryId;
    public final boolean isResident;
    public final String cityName;
    public final String districtName;
    public final String regionName;
    public final String countryName;
    public final int stickedRegion;

    /**
     * Arguments are stored as given. The six String parameters are not checked, and a swapped pair
     * such as cityName and regionName compiles unnoticed.
     */
    public CitiesDataEntity(String name, String cityId, long regionId,
                            long countryId, boolean isResident, String cityName,
                            String districtName, String regionName, String countryName,
                            int stickedRegion) {
        this.name = name;
        this.cityId = cityId;
        this.regionId = regionId;
        this.countryId = countryId;
        this.isResident = isResident;
        this.cityName = cityName;
        this.districtName = districtName;
        this.regionName = regionName;
        this.countryName = countryName;
        this.stickedRegion = stickedRegion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CitiesDataEntity)) return false;

        CitiesDataEntity that = (CitiesDataEntity) o;

        // Returns false at the first mismatch. The instanceof test makes equals(null) and
        // comparisons with other types return false.
        if (!name.equals(that.name)) return false;
        if (!cityId.equals(that.cityId)) return false;
        if (regionId != that.regionId) return false;
        if (countryId != that.countryId) return false;
        if (isResident != that.isResident) return false;
        if (!cityName.equals(that.cityName)) return false;
        if (!districtName.equals(that.districtName)) return false;
        if (!regionName.equals(that.regionName)) return false;
        if (!countryName.equals(that.countryName)) return false;
        return stickedRegion == that.stickedRegion;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + cityId.hashCode();
        // Each long id is folded into an int by XORing its upper 32 bits into its lower ones. For
        // example, regionId 77 has no upper bits set and contributes 77 unchanged.
        result = 31 * result + (int) (regionId ^ (regionId >>> 32));
        result = 31 * result + (int) (countryId ^ (countryId >>> 32));
        // The flag adds 1231 for true or 1237 for false, the same constants Boolean.hashCode uses.
        result = 31 * result + (isResident ? 1231 : 1237);
        result = 31 * result + cityName.hashCode();
        result = 31 * result + districtName.hashCode();
        result = 31 * result + regionName.hashCode();
        result = 31 * result + countryName.hashCode();
        result = 31 * result + stickedRegion;
        return result;
    }

    @Override
    public String toString() {
        return "CitiesDataEntity(" +
                "name=" + name +
                ", cityId=" + cityId +
                ", regionId=" + regionId +
                ", countryId=" + countryId +
                ", isResident=" + isResident +
                ", cityName=" + cityName +
                ", districtName=" + districtName +
                ", regionName=" + regionName +
                ", countryName=" + countryName +
                ", stickedRegion=" + stickedRegion +
                ")";
    }
}
