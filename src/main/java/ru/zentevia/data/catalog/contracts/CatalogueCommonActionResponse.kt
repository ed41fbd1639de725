/*
 * Pairs an action object with an untyped model map read from the JSON key model.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

data class CatalogueCommonActionResponse (
    @SerializedName("action")
    val actionData : CatalogueActionDataResponse,
    @SerializedName("model")
    val model : Map<String, Any>

)
