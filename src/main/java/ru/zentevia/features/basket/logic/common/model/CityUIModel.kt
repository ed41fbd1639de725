/*
 * Holds one city's display names and ids, with a companion factory that returns a fixed default
 * city, Москва.
 */
package ru.zentevia.features.basket.logic.common.model

data class CityUIModel(
    val name: String,
    val cityId: String,
    val regionId: Long,
    val countryId: Long,
    val isResident: Boolean = true,
    val cityName: String,
    val districtName: String = "",
    val regionName: String,
    val countryName: String,
    val stickedRegion: Int = 0
){
    companion object{
        /**
         * Builds a new instance on each call with hard-coded ids; isResident stays true,
         * districtName empty and stickedRegion 0.
         */
        fun moscow(): CityUIModel {
            return CityUIModel(
                name = "Москва",
                cityId = "4400",
                regionId = 15789620L,
                countryId = 3159L,
                cityName = "Москва",
                regionName = "Москва",
                countryName = "Россия"
            )
        }
    }
}
