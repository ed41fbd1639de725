package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * brands has no default, unlike the list fields elsewhere here, so it must be supplied.
 */
internal data class PopularBrandsDataResponse(
    @AlternateKey("brands") val brands: List<BrandResponse>
)
