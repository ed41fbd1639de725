/*
 * Holds one location result split into postal index, country, region, district, city, street,
 * house and block parts, plus the FiasId fields for city, region and street.
 */
package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String and each property name matches its JSON key, so Gson maps them
 * one to one; block and blockName are separate keys, as are the name and type fields for street,
 * house and block.
 */
data class LocDataResponse(
    @SerializedName("index")
    val index: String,
    @SerializedName("cityFiasId")
    val cityFiasId: String,
    @SerializedName("regionFiasId")
    val regionFiasId: String,
    @SerializedName("countryIsoCode")
    val countryIsoCode: String,
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("districtName")
    val districtName: String,
    @SerializedName("regionName")
    val regionName: String,
    @SerializedName("countryName")
    val countryName: String,
    @SerializedName("streetName")
    val streetName: String,
    @SerializedName("streetType")
    val streetType: String,
    @SerializedName("streetFiasId")
    val streetFiasId: String,
    @SerializedName("houseName")
    val houseName: String,
    @SerializedName("houseType")
    val houseType: String,
    @SerializedName("blockName")
    val blockName: String,
    @SerializedName("block")
    val block: String,
    @SerializedName("blockType")
    val blockType: String
)
