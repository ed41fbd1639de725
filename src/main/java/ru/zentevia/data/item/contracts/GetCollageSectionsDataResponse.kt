package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * sections has no key annotation, unlike the other fields, and defaults to null.
 */
data class GetCollageSectionsDataResponse(
    @xr2("total_found")
    val totalFound: Int = 0,
    val sections: List<CollageResponse>? = null,
    @xr2("android_current_release")
    val currentMarketVersionCode: Int = 0
)
