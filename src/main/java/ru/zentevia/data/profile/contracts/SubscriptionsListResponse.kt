/*
 * Gson model holding total_found and the item list read from the my_circles key.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class SubscriptionsListResponse(
    @SerializedName("total_found")
    val totalFound: Int,
    @SerializedName("my_circles")
    val subscriptions: List<SubscriptionResponse>,
)
