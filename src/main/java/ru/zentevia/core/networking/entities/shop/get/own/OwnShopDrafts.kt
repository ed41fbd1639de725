/*
 * Groups the decoded draft items with the total found count and the item limit taken from
 * "limit_items".
 */
package ru.zentevia.core.networking.entities.shop.get.own

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OwnShopDrafts(
    @SerializedName("limit_items")
    val limitItems: Int,
    @SerializedName("total_found")
    val totalFound: Int,
    val items: List<DraftItem>
) : Serializable
