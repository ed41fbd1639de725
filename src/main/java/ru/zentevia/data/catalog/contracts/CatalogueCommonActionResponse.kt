package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Model values are typed Any, so callers must check each entry's type.
 */
data class CatalogueCommonActionResponse (
    @AlternateKey("action")
    val actionData : CatalogueActionDataResponse,
    @AlternateKey("model")
    val model : Map<String, Any>

)
