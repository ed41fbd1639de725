package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every property here is non-null, and selection is tagged "landing", not "selection".
 */
data class RouteDataResponse(
    @AlternateKey("templates")
    val templates: List<TemplateResponse>,
    @AlternateKey("landing")
    val selection: SelectionResponse,
    @AlternateKey("rubrics")
    val rubrics: List<RubricResponse>,
    @AlternateKey("banners")
    val banners: List<BannerResponse>
)
