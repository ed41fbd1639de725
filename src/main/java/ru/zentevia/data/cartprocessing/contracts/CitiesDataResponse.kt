package ru.zentevia.data.cartprocessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * cityId is a String, while regionId and countryId are Long.
 */
data class CitiesDataResponse(
	@AlternateKey(AS_STRING)
	val name: String,
	@AlternateKey(CITY_ID)
	val cityId: String,
	@AlternateKey(REGION_ID)
	val regionId: Long,
	@AlternateKey(COUNTRY_ID)
	val countryId: Long,
	@AlternateKey(IS_RUSSIAN)
	val isResident: Boolean,
	@AlternateKey(CITY_NAME)
	val cityName: String,
	@AlternateKey(DISTRICT_NAME)
	val districtName: String,
	@AlternateKey(REGION_NAME)
	val regionName: String,
	@AlternateKey(COUNTRY_NAME)
	val countryName: String,
	@AlternateKey(STICKED_REGION)
	val stickedRegion: Int
) {

	companion object {
		/**
		 * The "asString" key fills the name property.
		 */
		const val AS_STRING = "asString"
		const val CITY_ID = "city_id"
		const val REGION_ID = "region_id"
		const val COUNTRY_ID = "country_id"
		/**
		 * The "isRussianResident" key fills the isResident property.
		 */
		const val IS_RUSSIAN = "isRussianResident"
		const val CITY_NAME = "cityName"
		const val DISTRICT_NAME = "districtName"
		const val REGION_NAME = "regionName"
		const val COUNTRY_NAME = "countryName"
		/**
		 * This key is all lowercase, unlike the camelCase keys above it.
		 */
		const val STICKED_REGION = "stickedregion"
	}
}
