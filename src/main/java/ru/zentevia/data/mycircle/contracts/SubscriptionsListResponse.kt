package ru.zentevia.data.mycircle.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * totalFound is a separate field and is not derived from subscriptions.size.
 */
data class SubscriptionsListResponse(
    @xr2("total_found")
    val totalFound: Int,
    @xr2("my_circles")
    val subscriptions: List<SubscriptionResponse>
)
