/*
 * Lists the four location fields that LocationFieldChangedState can name.
 */
package ru.zentevia.fragment.profile.viewmodel

enum class LocationFieldType {

    CountryField,
    RegionField,
    CityField,
    SubwayField

}
