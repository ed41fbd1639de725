/*
 * Holds one pickup or delivery point read from JSON through Gson and passed between screens
 * through Java serialization; coords turns the gps text into a latitude/longitude pair.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AddressPoint : Serializable {

    @SerializedName("delivery")
    var delivery: Long = 0

    @SerializedName("point_code")
    var pointCode: String = ""

    @SerializedName("point_name")
    var pointName: String = ""

    // Falls back to "city, address" when no label is set
    @SerializedName("address")
    var label = ""
        get() {
            if (field.trim().isEmpty())
                return "$cityName, $address"

            return field
        }

    @SerializedName("shedule")
    var shedule: String = ""

    @SerializedName("description")
    var description: String = ""

    /**
     * Transient keeps both Gson and Java serialization from reading or writing this field, so it
     * is only ever set in code, yet label falls back to it.
     */
    @Transient
    var address = ""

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

    @Transient
    var zip = ""

    @SerializedName("is_active")
    var isActive = 1

    // gps is "lat,long"; unparsable or incomplete values give (0.0, 0.0)
    fun coords(): Pair<Double, Double> {
        try {
            // "55.75,37.61" gives (55.75, 37.61) and an empty part reads as 0.0; a single part
            // makes rawCoords[1] throw into the catch, giving (0.0, 0.0).
            val rawCoords = gps.split(",").map { if (it.isEmpty()) 0.0 else it.toDouble() }
            return if (rawCoords.isEmpty()) Pair(0.0, 0.0) else Pair(rawCoords[0], rawCoords[1])
        } catch (e: Exception) {
            return Pair(0.0, 0.0)
        }

    }
}
