package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Location record whose property names match their JSON keys one to one. Every field, postal index
 * included, is a non-null String, so none is marked optional and none is numeric.
 */
data class LocDataResponse(
    @AlternateKey("index")
    val index: String,
    @AlternateKey("cityFiasId")
    val cityFiasId: String,
    @AlternateKey("regionFiasId")
    val regionFiasId: String,
    @AlternateKey("countryIsoCode")
    val countryIsoCode: String,
    @AlternateKey("cityName")
    val cityName: String,
    @AlternateKey("districtName")
    val districtName: String,
    @AlternateKey("regionName")
    val regionName: String,
    @AlternateKey("countryName")
    val countryName: String,
    @AlternateKey("streetName")
    val streetName: String,
    @AlternateKey("streetType")
    val streetType: String,
    @AlternateKey("streetFiasId")
    val streetFiasId: String,
    @AlternateKey("houseName")
    val houseName: String,
    @AlternateKey("houseType")
    val houseType: String,
    @AlternateKey("blockName")
    val blockName: String,
    @AlternateKey("block")
    val block: String,
    @AlternateKey("blockType")
    val blockType: String
)
