/*
 * Gson model of one city entry in an autocomplete list. It carries ids and display names for the
 * city, district, region and country.
 */
package ru.zentevia.data.cartprocessing.contracts

import com.google.gson.annotations.SerializedName

data class CitiesDataResponse(
	@SerializedName(AS_STRING)
	val name: String,
	@SerializedName(CITY_ID)
	val cityId: String,
	@SerializedName(REGION_ID)
	val regionId: Long,
	@SerializedName(COUNTRY_ID)
	val countryId: Long,
	@SerializedName(IS_RUSSIAN)
	val isResident: Boolean,
	@SerializedName(CITY_NAME)
	val cityName: String,
	@SerializedName(DISTRICT_NAME)
	val districtName: String,
	@SerializedName(REGION_NAME)
	val regionName: String,
	@SerializedName(COUNTRY_NAME)
	val countryName: String,
	@SerializedName(STICKED_REGION)
	val stickedRegion: Int
) {

	companion object {
		/**
		 * The display string is read from the asString key, not from a key called name.
		 */
		const val AS_STRING = "asString"
		/**
		 * The city id is kept as a String, while the region and country ids are Long.
		 */
		const val CITY_ID = "city_id"
		const val REGION_ID = "region_id"
		const val COUNTRY_ID = "country_id"
		/**
		 * The property name differs from the key: isResident is filled from isRussianResident.
		 */
		const val IS_RUSSIAN = "isRussianResident"
		const val CITY_NAME = "cityName"
		const val DISTRICT_NAME = "districtName"
		const val REGION_NAME = "regionName"
		const val COUNTRY_NAME = "countryName"
		const val STICKED_REGION = "stickedregion"
	}
}
