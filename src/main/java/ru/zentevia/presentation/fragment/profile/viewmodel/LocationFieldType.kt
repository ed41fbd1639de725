/*
 * Enumerates four location inputs a profile form can distinguish: country, region, city and
 * subway.
 */
package ru.zentevia.presentation.fragment.profile.viewmodel

enum class LocationFieldType {
    CountryField,
    RegionField,
    CityField,
    SubwayField
}
