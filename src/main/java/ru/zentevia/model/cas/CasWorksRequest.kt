/*
 * Gson body for the works query. initWithBundle copies Bundle arguments into the fields and
 * returns the same instance so calls can be chained. Custom setters turn placeholder values
 * (non-positive, -1 or empty) into null, so those filters are unset.
 */
package ru.zentevia.model.cas

import android.os.Bundle

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityCurrencyData

class CasWorksRequest {
    @SerializedName("catsections_id")
    var sectionsId: ArrayList<Long>? = null

    @SerializedName("trg")
    var trg: Int? = null

    @SerializedName("filters_id")
    var filtersIds: ArrayList<Long>? = null

    @SerializedName("sell_online")
    var sellOnline: Int? = null

    @SerializedName("type")
    var type = 1

    @SerializedName("zone_id")
    var zoneId = 0

    @SerializedName("lit")
    var limit: Int? = null

    @SerializedName("color")
    var color: Int? = null
        set(value) {
            // For example, 0 or -5 becomes null, while 3 stays 3.
            field = if (value != null && value <= 0) null else value
        }

    @SerializedName("max_price")
    var maxPrice: Long? = null
        set(value) {
            field = if (value != null && value <= 0) null else value
        }

    @SerializedName("min_price")
    var minPrice: Long? = null

    @SerializedName("materials_id")
    var materialsId: ArrayList<String>? = null

    @SerializedName("exclusive")
    var exclusive: Int? = null
        set(value) {
            // Only -1 becomes null, and 0 is kept.
            field = if (value != null && value == -1) null else value
        }

    @SerializedName("search_text")
    var searchText: String? = null
        set(value) {
            field = if (value == "") null else value
        }

    @SerializedName("city_str")
    var cityStr: String? = null
        set(value) {
            field = if (value == "") null else value
        }

    fun initWithBundle(
        limit: Int = 0,
        bundle: Bundle,
        zoneId: Int,
        currencyData: EntityCurrencyData?
    ): CasWorksRequest {
        this.zoneId = zoneId
        // A catsectionId of 0 clears the section filter, and any other id becomes a one-element
        // list.
        if (bundle.containsKey("catsectionId")) {
            val idSection = bundle.getLong("catsectionId")
            if (idSection == 0L) sectionsId = null
            else {
                sectionsId = ArrayList()
                sectionsId!!.add(idSection)
            }
        }

        if (bundle.containsKey("trg"))
            trg = bundle.getInt("trg")
        // This runs after the catsectionId step, so a non-empty section_ids array replaces that
        // section. An empty or null array leaves it as it was.
        if (bundle.containsKey("section_ids")) {
            val ids = bundle.getLongArray("section_ids") ?: longArrayOf()
            if (ids.isNotEmpty())
                sectionsId = ArrayList(ids.toList())
        }
        if (bundle.containsKey("filtersIds")) {
            // The ids are comma-separated, so "4,17" gives [4, 17]. toLong throws on any part that
            // is not a number.
            val sIds = bundle.getString("filtersIds", "")
            if (sIds.isNotEmpty())
                filtersIds = ArrayList(sIds.split(",").map { it.toLong() })
        }
        // The default limit of 0 leaves the field null.
        if (limit > 0)
            this.limit = limit
        // Any positive filter_online_sale sends 1, and a missing or non-positive value sends null.
        sellOnline =
            if (bundle.containsKey("filter_online_sale") && bundle.getInt(
                    "filter_online_sale"
                ) > 0
            ) 1
            else null
        // A missing key reads as 0, which the setter turns into null.
        color = bundle.getInt("filter_color", 0)
        if (bundle.containsKey("filter_exclusive"))
            exclusive = bundle.getInt("filter_exclusive")

        searchText = bundle.getString(
            "search_name",
            null
        )

        if (bundle.containsKey("filter_materials")) {
            materialsId = ArrayList()
            materialsId!!.add(bundle.getString("filter_materials")!!)
        }
        if (bundle.containsKey("city_str"))
            cityStr = bundle.getString("city_str")
        // Prices are multiplied by the rate and truncated, so a rate of 2.5 with 99 gives 247.
        // Without currencyData, neither price is set.
        if (currencyData != null) {
            if (bundle.containsKey("filter_minprice"))
                minPrice =
                    (currencyData.rate.toDouble() * bundle.getInt("filter_minprice", 0)).toLong()
            if (bundle.containsKey("filter_maxprice"))
                maxPrice =
                    (currencyData.rate.toDouble() * bundle.getInt("filter_maxprice", 0)).toLong()
        }
        return this
    }
}
