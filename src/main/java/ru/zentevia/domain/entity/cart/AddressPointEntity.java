/*
 * Immutable value holder for one address point: codes, names, schedule, description, place names,
 * a gps string, a long delivery value and an int isActive value, all set once in the constructor
 * and exposed as public final fields. equals, hashCode and toString each cover all thirteen
 * fields. Two instances built from the same values are therefore interchangeable as set members or
 * map keys. Every String field must be non-null, because equals and hashCode call a method on each
 * one directly.
 */
package ru.zentevia.domain.entity.cart;

public final class AddressPointEntity {
    public final String pointCode;
    public final String pointName;
    public final String label;
    public final String schedule;
    public final String description;
    public final long delivery;
    public final String cityCode;
    public final String cityName;
    public final String settlementName;
    public final String regionName;
    public final String countryName;
    public final String gps;
    public final int isActive;

    /**
     * Arguments are stored as given, with no checks or copies. Eleven of the thirteen parameters
     * are Strings, so a swapped pair such as cityName and regionName still compiles and goes
     * unnoticed.
     */
    public AddressPointEntity(String pointCode, String pointName, String label,
                              String schedule, String description, long delivery,
                              String cityCode, String cityName, String settlementName,
                              String regionName, String countryName, String gps,
                              int isActive) {
        this.pointCode = pointCode;
        this.pointName = pointName;
        this.label = label;
        this.schedule = schedule;
        this.description = description;
        this.delivery = delivery;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.settlementName = settlementName;
        this.regionName = regionName;
        this.countryName = countryName;
        this.gps = gps;
        this.isActive = isActive;
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddressPointEntity)) return false;

        AddressPointEntity that = (AddressPointEntity) o;

        if (!pointCode.equals(that.pointCode)) return false;
        if (!pointName.equals(that.pointName)) return false;
        if (!label.equals(that.label)) return false;
        if (!schedule.equals(that.schedule)) return false;
        if (!description.equals(that.description)) return false;
        if (delivery != that.delivery) return false;
        if (!cityCode.equals(that.cityCode)) return false;
        if (!cityName.equals(that.cityName)) return false;
        if (!settlementName.equals(that.settlementName)) return false;
        if (!regionName.equals(that.regionName)) return false;
        if (!countryName.equals(that.countryName)) return false;
        if (!gps.equals(that.gps)) return false;
        return isActive == that.isActive;
    }

    @Override
    public int hashCode() {
        // Starts from the pointCode hash and multiplies the running value by 31 before adding each
        // next field, so the same values placed in different fields generally give a different
        // hash.
        int result = pointCode.hashCode();
        result = 31 * result + pointName.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + schedule.hashCode();
        result = 31 * result + description.hashCode();
        // The 64-bit delivery value is folded into an int by XORing its upper half into its lower
        // half, as Long.hashCode does. For example, delivery = 4294967296 (2^32) becomes
        // 4294967297 after the XOR and 1 after the cast.
        result = 31 * result + (int) (delivery ^ (delivery >>> 32));
        result = 31 * result + cityCode.hashCode();
        result = 31 * result + cityName.hashCode();
        result = 31 * result + settlementName.hashCode();
        result = 31 * result + regionName.hashCode();
        result = 31 * result + countryName.hashCode();
        result = 31 * result + gps.hashCode();
        result = 31 * result + isActive;
        return result;
    }

    @Override
    public String toString() {
        // Null Strings print as the text null here, because string concatenation does not
        // dereference them, unlike equals and hashCode.
        return "AddressPointEntity(" +
                "pointCode=" + pointCode +
                ", pointName=" + pointName +
                ", label=" + label +
                ", shedule=" + schedule +
                ", description=" + description +
                ", delivery=" + delivery +
                ", cityCode=" + cityCode +
                ", cityName=" + cityName +
                ", settlementName=" + settlementName +
                ", regionName=" + regionName +
                ", countryName=" + countryName +
                ", gps=" + gps +
                ", isActive=" + isActive +
                ")";
    }
}
