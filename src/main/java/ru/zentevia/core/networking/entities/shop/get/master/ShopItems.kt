/*
 * Holds one shop item as parsed from a JSON response, with Gson's SerializedName annotations
 * mapping snake_case keys onto the Kotlin properties, while unannotated properties are matched by
 * their own names. The class only carries data and has no methods beyond those a data class
 * generates.
 */
package ru.zentevia.core.networking.entities.shop.get.master

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.networking.entities.workforedit.EntityButtonSaleFaster

/**
 * Implementing Serializable lets an instance be written with Java serialization, which succeeds
 * only if any non-null badge, bonus badge and uplist data objects are serializable too. Equality
 * and hashing cover every constructor property, so two items with the same objectId but a
 * different price or status are not equal.
 */
data class ShopItems(
    @SerializedName("object_id") val objectId: Long,
    val name: String,
    val exclusive: Int,
    val price: String,
    @SerializedName("reg_dt") val regDate: String,
    @SerializedName("price_before_discount") val priceBeforeDiscount: String,
    @SerializedName("discount_percent") val discountPercent: Int,
    @SerializedName("small_img_url") val smallImageUrl: String,
    @SerializedName("images") val sliderImages: List<String> = emptyList(),
    @SerializedName("last_change") val lastChangeDate: String,
    val status: Int,
    @SerializedName("in_cart") val inCart: Boolean,
    @SerializedName("safe_deal") val safeDeal: Boolean,
    @SerializedName("uplist_end_time") val uplistEndTime: String,
    @SerializedName("uplist_start_time") val uplistStartTime: String,
    @SerializedName("uplist_icon_type") val uplistIconType: String,
    @SerializedName("contains_adult_image") val containsAdultImage: Boolean,
    val publish: Boolean,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("user_name") val userName: String,
    @SerializedName("in_favorite") val inFavorite: Boolean,
    val badge: EntityBadgeData?,
    val rating: Float,
    @SerializedName("bonus_badge") val bonusBadge: BonusBadgeData?,
    @SerializedName("show_uplist_btn") val showUplistBtn: Boolean,
    @SerializedName("button_sale_faster") val uplistData: EntityButtonSaleFaster?,
    @SerializedName("on_moderation_text") val onModerationText: String?,
    @SerializedName("is_purchased_dg") val isPurchasedDg: Boolean = false,
    @SerializedName("time_show") val timeShow: Long,
    @SerializedName("source_price") val sourcePrice: Float,
) : Serializable
