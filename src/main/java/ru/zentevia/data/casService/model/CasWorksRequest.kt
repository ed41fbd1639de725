/*
 * Request body built from screen arguments held in a Bundle. initWithBundle writes the fields and
 * returns the same object. Several setters turn sentinel values into null: zero or negative for
 * maxPrice and color, -1 for exclusive, and an empty string for text. A null field is then left
 * out of the JSON.
 */
package ru.zentevia.data.casService.model

import android.os.Bundle
import ru.zentevia.common.model.defaultEntity.EntityCurrencyData
import com.google.gson.annotations.SerializedName

class CasWorksRequest {
    @SerializedName("zone_id")
    var zoneId: Int = 0

    @SerializedName("type")
    var type: Int = 1

    @SerializedName("catsections_id")
    var sectionsId: ArrayList<Long>? = null

    @SerializedName("trg")
    var trg: Int? = null

    @SerializedName("filters_id")
    var filtersIds: ArrayList<Long>? = null

    @SerializedName("max_price")
    var maxPrice: Long? = null
        set(value) {
            // For example, 0 or -5 become null and 500 stays 500. minPrice has no such guard, so 0
            // is kept.
            field = if (value != null && value <= 0) null else value
        }

    @SerializedName("min_price")
    var minPrice: Long? = null

    @SerializedName("exclusive")
    var exclusive: Int? = null
        set(value) {
            // Only -1 is cleared; 0 and other values are kept.
            field = if (value != null && value == -1) null else value
        }

    @SerializedName("sell_online")
    var sellOnline: Int? = null

    @SerializedName("search_text")
    var searchText: String? = null
        set(value) {
            // Only the exact empty string is cleared; " " is kept.
            field = if (value == "") null else value
        }

    @SerializedName("color")
    var color: Int? = null
        set(value) {
            field = if (value != null && value <= 0) null else value
        }

    @SerializedName("city_str")
    var cityStr: String? = null
        set(value) {
            field = if (value == "") null else value
        }

    @SerializedName("materials_id")
    var materialsId: ArrayList<String>? = null

    /**
     * Serialized under the key "lit".
     */
    @SerializedName("lit")
    var limit: Int? = null

    /**
     * A limit of 0 or less leaves this.limit untouched.
     */
    fun initWithBundle(limit: Int = 0, bundle: Bundle, zoneId: Int, rates: EntityCurrencyData?): CasWorksRequest {
        this.zoneId = zoneId

        if (bundle.containsKey("catsectionId")) {
            val catsectionId = bundle.getLong("catsectionId")
            // An id of 0 clears sectionsId instead of sending [0].
            sectionsId = if (catsectionId == 0L) null else arrayListOf(catsectionId)
        }

        if (bundle.containsKey("trg")) {
            trg = bundle.getInt("trg")
        }

        // Runs after catsectionId, so a non-empty section_ids array replaces it; an empty or null
        // array leaves it.
        if (bundle.containsKey("section_ids")) {
            (bundle.getLongArray("section_ids") ?: longArrayOf()).let {
                if (it.isNotEmpty()) {
                    sectionsId = ArrayList(it.toList())
                }
            }
        }

        if (bundle.containsKey("filtersIds")) {
            val filtersIdsArguments = bundle.getString("filtersIds", "")
            if (filtersIdsArguments.isNotEmpty()) {
                // "3,7" gives [3, 7]; a piece with spaces or letters makes toLong throw
                // NumberFormatException.
                filtersIds = ArrayList(filtersIdsArguments.split(",").map { it.toLong() })
            }
        }

        if (limit > 0) {
            this.limit = limit
        }

        // Always reassigned, so any earlier value is lost: 1 for a positive flag, otherwise null.
        sellOnline = if (bundle.containsKey("filter_online_sale") && bundle.getInt("filter_online_sale") > 0) {
            1
        } else {
            null
        }

        // Always set; a missing key gives 0, which the setter turns into null.
        color = bundle.getInt("filter_color", 0)

        if (bundle.containsKey("filter_exclusive")) {
            exclusive = bundle.getInt("filter_exclusive")
        }

        // Always reassigned, so a missing key resets searchText to null.
        searchText = bundle.getString("search_name", null)

        if (bundle.containsKey("filter_materials")) {
            // A key stored with a null value makes !! throw.
            materialsId = arrayListOf(bundle.getString("filter_materials")!!)
        }

        if (bundle.containsKey("city_str")) {
            cityStr = bundle.getString("city_str")
        }

        // Prices are set only when rates is given, multiplied by the rate and truncated: 100 × 1.5
        // = 150, 99 × 0.333 = 32.967 → 32. A maxPrice of 0 then becomes null.
        rates?.let {
            if (bundle.containsKey("filter_minprice")) {
                minPrice = (bundle.getInt("filter_minprice", 0) * it.rate.toDouble()).toLong()
            }
            if (bundle.containsKey("filter_maxprice")) {
                maxPrice = (bundle.getInt("filter_maxprice", 0) * it.rate.toDouble()).toLong()
            }

        }
        return this
    }
}
