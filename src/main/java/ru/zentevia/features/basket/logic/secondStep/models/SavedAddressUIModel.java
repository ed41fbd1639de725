/*
 * Immutable UI model for a saved delivery address: numeric id plus address text, recipient, postal
 * index, phone, country and region. Equality covers all seven fields, so two entries with the same
 * id but different text are not equal.
 */
package ru.zentevia.features.basket.logic.secondStep.models;

public final class SavedAddressUIModel {

    public final int id;

    public final String address;

    public final String recipient;

    public final String index;

    public final String phoneNumber;

    public final String countryName;

    public final String regionName;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedAddressUIModel)) {
            return false;
        }
        SavedAddressUIModel savedAddressUIModel = (SavedAddressUIModel) other;
        // The int id is compared first with ==; the string fields then go through equals, so each
        // must be non-null for the comparison to complete.
        return this.id == savedAddressUIModel.id && this.address.equals(savedAddressUIModel.address) && this.recipient.equals(savedAddressUIModel.recipient) && this.index.equals(savedAddressUIModel.index) && this.phoneNumber.equals(savedAddressUIModel.phoneNumber) && this.countryName.equals(savedAddressUIModel.countryName) && this.regionName.equals(savedAddressUIModel.regionName);
    }

    public int hashCode() {
        // Hash starts from the raw id and folds in each string with multiplier 31 in declaration
        // order; changing that order changes hash values but not equality.
        return (((((((((((this.id * 31) + this.address.hashCode()) * 31) + this.recipient.hashCode()) * 31) + this.index.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.countryName.hashCode()) * 31) + this.regionName.hashCode();
    }

    public String toString() {
        return "SavedAddressUIModel(id=" + this.id + ", address=" + this.address + ", recipient=" + this.recipient + ", index=" + this.index + ", phoneNumber=" + this.phoneNumber + ", countryName=" + this.countryName + ", regionName=" + this.regionName + ')';
    }

    public SavedAddressUIModel(int id, String address, String recipient, String index, String phoneNumber, String countryName, String regionName) {
        this.id = id;
        this.address = address;
        this.recipient = recipient;
        this.index = index;
        this.phoneNumber = phoneNumber;
        this.countryName = countryName;
        this.regionName = regionName;
    }
}
