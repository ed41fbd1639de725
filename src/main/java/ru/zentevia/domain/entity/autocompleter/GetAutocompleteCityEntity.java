/*
 * Immutable city autocomplete result pairing an ID and display name with a residency flag,
 * compared by all three values.
 */
package ru.zentevia.domain.entity.autocompleter;

import unnamed.ActionExecutor;
import unnamed.TextViewFactory;

public final class GetAutocompleteCityEntity {
    public final String cityId;
    public final String cityName;
    public final boolean isResident;

    public GetAutocompleteCityEntity(String cityId, String cityName, boolean isResident) {
        // getClass() serves as a null check: a null cityId or cityName throws NullPointerException
        // before anything is stored.
        cityId.getClass();
        cityName.getClass();
        this.cityId = cityId;
        this.cityName = cityName;
        this.isResident = isResident;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GetAutocompleteCityEntity)) return false;
        GetAutocompleteCityEntity that = (GetAutocompleteCityEntity) obj;
        return this.cityId.equals(that.cityId) && this.cityName.equals(that.cityName) && this.isResident == that.isResident;
    }

    @Override
    public int hashCode() {
        int result = TextViewFactory.combineHash(this.cityId.hashCode() * 31, 31, this.cityName);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag
        // shifts the hash by 6.
        return result + (this.isResident ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // The output labels cityId as id and cityName as name.
        return ActionExecutor.appendBooleanAndBuild(")", TextViewFactory.startWithStrings("GetAutocompleteCityEntity(id=", this.cityId, ", name=", this.cityName, ", isResident="), this.isResident);
    }
}
