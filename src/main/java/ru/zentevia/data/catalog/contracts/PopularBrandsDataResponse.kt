/*
 * Holds the list of brands read from the JSON key brands.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

internal data class PopularBrandsDataResponse(
    @SerializedName("brands") val brands: List<BrandResponse>
)
