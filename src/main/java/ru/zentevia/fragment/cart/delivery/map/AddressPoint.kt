/*
 * Holds one pickup or delivery point, read by Gson from snake_case JSON keys and passable between
 * screens through Java serialization. address and zip are @Transient, so both Gson and Java
 * serialization skip them and only code fills them.
 */
package ru.zentevia.fragment.cart.delivery.map

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AddressPoint : Serializable {
    @SerializedName("delivery")
    var delivery: Long = 0

    @SerializedName("point_code")
    var pointCode: String = ""

    @SerializedName("point_name")
    var pointName: String = ""

    /**
     * Falls back to "city, address" when the serialized address is blank.
     */
    @SerializedName("address")
    var label: String = ""
        get() = if (field.trim().isEmpty()) "$cityName, $address" else field

    @SerializedName("shedule")
    var shedule: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("city_code")
    var cityCode: String = ""

    @SerializedName("city_name")
    var cityName: String = ""

    @SerializedName("settlement_name")
    var settlementName: String = ""

    @SerializedName("region_name")
    var regionName: String = ""

    @SerializedName("country_name")
    var countryName: String = ""

    @SerializedName("gps")
    var gps: String = ""

    @SerializedName("is_active")
    var isActive: Int = 1

    @Transient
    var address: String = ""

    @Transient
    var zip: String = ""

    /**
     * Splits gps on commas: "55.7,37.6" gives (55.7, 37.6); an empty gps yields one 0.0 and so
     * (0.0, 0.0); any unparsable part makes the result (0.0, 0.0); parts past the second are
     * ignored.
     */
    fun coords(): Pair<Double, Double> {
        return try {
            gps.split(",").map {
                if (it.isNotEmpty()) {
                    it.toDouble()
                } else {
                    0.0
                }
            }
        } catch (e: Exception) {
            listOf(0.0, 0.0)
        }.let {
            if (it.size < 2) {
                0.0 to 0.0
            } else {
                it[0] to it[1]
            }
        }
    }
}
