/*
 * Groups the four sections of a route payload as Gson reads them.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

/**
 * Gson fills selection from the JSON key "landing".
 */
data class RouteDataResponse(
    @SerializedName("templates")
    val templates: List<TemplateResponse>,
    @SerializedName("landing")
    val selection: SelectionResponse,
    @SerializedName("rubrics")
    val rubrics: List<RubricResponse>,
    @SerializedName("banners")
    val banners: List<BannerResponse>
)
