/*
 * One city suggestion as Gson builds it from the cities array, with JSON keys matching the field
 * names asString, isError and locData. The plain getters may return null, while getId, getTitle
 * and toString require a value.
 */
package ru.zentevia.core.networking.entities.autocomplete.cities;

import java.util.Objects;

public final class EntitySecureDeliveryAutoCompleteCity {
    public static final int $stable = 8;
    private String asString;
    private boolean isError;
    private String locData;

    public final String getAsString() {
        return this.asString;
    }

    /**
     * Returns locData as the id, and Objects.requireNonNull throws NullPointerException when it is
     * null.
     */
    public final String getId() {
        String locData = this.locData;
        Objects.requireNonNull(locData);
        return locData;
    }

    public final String getLocData() {
        return this.locData;
    }

    /**
     * getTitle and toString both return asString and throw NullPointerException if it was never
     * set.
     */
    public final String getTitle() {
        String asString = this.asString;
        Objects.requireNonNull(asString);
        return asString;
    }

    public final boolean isError() {
        return this.isError;
    }

    public final void setAsString(String asString) {
        this.asString = asString;
    }

    public final void setError(boolean isError) {
        this.isError = isError;
    }

    public final void setLocData(String locData) {
        this.locData = locData;
    }

    @Override
    public String toString() {
        String asString = this.asString;
        Objects.requireNonNull(asString);
        return asString;
    }
}
