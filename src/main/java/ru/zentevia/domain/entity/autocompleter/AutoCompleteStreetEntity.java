/*
 * Holds one street-level autocomplete result as sixteen final strings: index, the city, district,
 * region and country names and IDs, and the street, house and block parts, with value equality
 * over all of them. The constructor checks every argument before storing any of them unchanged.
 * equals, hashCode and toString each read every field in declaration order, so all three must
 * change together whenever a field is added, removed or reordered.
 */
package ru.zentevia.domain.entity.autocompleter;

import unnamed.BundleFactory;
import unnamed.TextViewFactory;

public final class AutoCompleteStreetEntity {
    public final String index;
    public final String cityFiasId;
    public final String regionFiasId;
    public final String countryIsoCode;
    public final String cityName;
    public final String districtName;
    public final String regionName;
    public final String countryName;
    public final String streetName;
    public final String streetType;
    public final String streetFiasId;
    public final String houseName;
    public final String houseType;
    public final String blockName;
    public final String block;
    public final String blockType;

    public AutoCompleteStreetEntity(
            String index,
            String cityFiasId,
            String regionFiasId,
            String countryIsoCode,
            String cityName,
            String districtName,
            String regionName,
            String countryName,
            String streetName,
            String streetType,
            String streetFiasId,
            String houseName,
            String houseType,
            String blockName,
            String block,
            String blockType) {
        // The first fifteen arguments go to BundleFactory.checkAllNotNull in three groups of five
        // before any field is assigned, so if a check throws, no field has been set.
        BundleFactory.checkAllNotNull(index, cityFiasId, regionFiasId, countryIsoCode, cityName);
        BundleFactory.checkAllNotNull(districtName, regionName, countryName, streetName, streetType);
        BundleFactory.checkAllNotNull(streetFiasId, houseName, houseType, blockName, block);
        // Calling getClass() on blockType throws NullPointerException when it is null; it is
        // checked alone because the three groups above already cover the other fifteen strings.
        blockType.getClass();
        this.index = index;
        this.cityFiasId = cityFiasId;
        this.regionFiasId = regionFiasId;
        this.countryIsoCode = countryIsoCode;
        this.cityName = cityName;
        this.districtName = districtName;
        this.regionName = regionName;
        this.countryName = countryName;
        this.streetName = streetName;
        this.streetType = streetType;
        this.streetFiasId = streetFiasId;
        this.houseName = houseName;
        this.houseType = houseType;
        this.blockName = blockName;
        this.block = block;
        this.blockType = blockType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AutoCompleteStreetEntity)) return false;
        AutoCompleteStreetEntity that = (AutoCompleteStreetEntity) obj;
        // String.equals is called on this object's fields, so each must be non-null; && stops at
        // the first differing field, and the order only affects how much work is done, not the
        // result.
        return this.index.equals(that.index) && this.cityFiasId.equals(that.cityFiasId) && this.regionFiasId.equals(that.regionFiasId) && this.countryIsoCode.equals(that.countryIsoCode) && this.cityName.equals(that.cityName) && this.districtName.equals(that.districtName) && this.regionName.equals(that.regionName) && this.countryName.equals(that.countryName) && this.streetName.equals(that.streetName) && this.streetType.equals(that.streetType) && this.streetFiasId.equals(that.streetFiasId) && this.houseName.equals(that.houseName) && this.houseType.equals(that.houseType) && this.blockName.equals(that.blockName) && this.block.equals(that.block) && this.blockType.equals(that.blockType);
    }

    @Override
    public int hashCode() {
        // Starts from index's hash times 31 and folds in the remaining fields in declaration order
        // through combineHash with multiplier 31; blockType's hash is added last without a further
        // multiplication.
        int result = this.index.hashCode() * 31;
        result = TextViewFactory.combineHash(result, 31, this.cityFiasId);
        result = TextViewFactory.combineHash(result, 31, this.regionFiasId);
        result = TextViewFactory.combineHash(result, 31, this.countryIsoCode);
        result = TextViewFactory.combineHash(result, 31, this.cityName);
        result = TextViewFactory.combineHash(result, 31, this.districtName);
        result = TextViewFactory.combineHash(result, 31, this.regionName);
        result = TextViewFactory.combineHash(result, 31, this.countryName);
        result = TextViewFactory.combineHash(result, 31, this.streetName);
        result = TextViewFactory.combineHash(result, 31, this.streetType);
        result = TextViewFactory.combineHash(result, 31, this.streetFiasId);
        result = TextViewFactory.combineHash(result, 31, this.houseName);
        result = TextViewFactory.combineHash(result, 31, this.houseType);
        result = TextViewFactory.combineHash(result, 31, this.blockName);
        result = TextViewFactory.combineHash(result, 31, this.block);
        // Equal entities hash alike because equals and this method read exactly the same sixteen
        // fields.
        return this.blockType.hashCode() + result;
    }

    @Override
    public String toString() {
        // Builds the text in chunks: each helper call gets field values together with the labels
        // around them, and each chunk ends with the label whose value opens the next call.
        StringBuilder sb = TextViewFactory.startWithStrings("AutoCompleteStreetEntity(index=", this.index, ", cityFiasId=", this.cityFiasId, ", regionFiasId=");
        TextViewFactory.appendStrings(sb, this.regionFiasId, ", countryIsoCode=", this.countryIsoCode, ", cityName=");
        TextViewFactory.appendStrings(sb, this.cityName, ", districtName=", this.districtName, ", regionName=");
        TextViewFactory.appendStrings(sb, this.regionName, ", countryName=", this.countryName, ", streetName=");
        TextViewFactory.appendStrings(sb, this.streetName, ", streetType=", this.streetType, ", streetFiasId=");
        TextViewFactory.appendStrings(sb, this.streetFiasId, ", houseName=", this.houseName, ", houseType=");
        TextViewFactory.appendStrings(sb, this.houseType, ", blockName=", this.blockName, ", block=");
        // The last call adds block, blockType and the closing parenthesis, and its result is the
        // returned string.
        return TextViewFactory.appendStringsAndBuild(sb, this.block, ", blockType=", this.blockType, ")");
    }
}
