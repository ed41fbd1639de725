/*
 * Immutable value pairing a location id with its display label. Equality and hashing both use the
 * two strings, so two instances built from the same id and label are interchangeable as map keys
 * or set members.
 */
package ru.zentevia.domain.entity.profile;

public final class LocationEntity {

    public final String locationId;
    public final String locationLabel;

    public LocationEntity(
        String locationId,
        String locationLabel
    ) {
        super();
        this.locationId = locationId;
        this.locationLabel = locationLabel;
    }

    @Override
    public final String toString() {
        return "LocationEntity(id=" + this.locationId + ", label=" + this.locationLabel + ")";
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs a non-null id and label; e.g. id "a"
        // (hash 97) and label "b" (hash 98) give 97*31+98 = 3105.
        int result = locationId.hashCode();
        result = result * 31 + locationLabel.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationEntity)) {
            return false;
        } else {
            LocationEntity entity = (LocationEntity) other;
            // The id is compared before the label, and a null other is rejected by the instanceof
            // check above.
            if (!locationId.equals(entity.locationId)) {
                return false;
            } else {
                return locationLabel.equals(entity.locationLabel);
            }
        }
    }
}
