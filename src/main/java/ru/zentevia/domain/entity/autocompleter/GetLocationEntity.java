/*
 * Pairs a non-null location ID with its label and compares, hashes and prints by both.
 */
package ru.zentevia.domain.entity.autocompleter;

import unnamed.ComposeUtils2;

public final class GetLocationEntity {
    public final String locationId;
    public final String label;

    public GetLocationEntity(String locationId, String label) {
        // Both getClass() calls throw NullPointerException on null input.
        locationId.getClass();
        label.getClass();
        this.locationId = locationId;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GetLocationEntity)) return false;
        GetLocationEntity that = (GetLocationEntity) obj;
        return this.locationId.equals(that.locationId) && this.label.equals(that.label);
    }

    @Override
    public int hashCode() {
        // Example: locationId "a" (hash 97) and label "b" (hash 98) give 97 * 31 + 98 = 3105.
        int result = this.locationId.hashCode() * 31;
        return this.label.hashCode() + result;
    }

    @Override
    public String toString() {
        // The output labels locationId as id.
        return ComposeUtils2.concatFiveStrings("GetLocationEntity(id=", this.locationId, ", label=", this.label, ")");
    }
}
