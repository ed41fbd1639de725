/*
 * Holds the reported total_found count together with the parsed my_circles array of entries.
 */
package ru.zentevia.data.mycircle.contracts

import com.google.gson.annotations.SerializedName

data class SubscriptionsListResponse(
    @SerializedName("total_found")
    val totalFound: Int,
    @SerializedName("my_circles")
    val subscriptions: List<SubscriptionResponse>
)
