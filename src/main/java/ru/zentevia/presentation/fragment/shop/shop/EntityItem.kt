/*
 * Holds one shop item as parsed from JSON, with each Gson SerializedName annotation (imported
 * under the alias SerialKey) mapping a server key onto a property. It extends the sealed
 * OwnAdapterData, so it is one of that type's fixed set of subclasses. It adds two small checks
 * used to decide whether a discount or a moderation note applies. Being Serializable, every nested
 * type it holds must be serializable too.
 */
package ru.zentevia.presentation.fragment.shop.shop

import java.io.Serializable
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.networking.entities.workforedit.EntityButtonSaleFaster
import com.google.gson.annotations.SerializedName as SerialKey

/**
 * Renaming an annotated property leaves its JSON key unchanged. Renaming one without an
 * annotation, such as title, price, deleted or publish, changes the key Gson looks for. Key
 * strings like "favotites" must match the incoming JSON exactly as spelled. Only isInFavorite,
 * isInBasket, oldPrice and discount are var, so they alone can be updated in place after parsing,
 * such as after a favorite toggle. Every other field stays fixed once the object is built.
 */
data class EntityItem(
    @SerialKey(value = "item_id")
    val itemId: Long = 0,
    val title: String?,
    @SerialKey(value = "item_type")
    val itemType: String? = null,
    val price: String = "",
    @SerialKey(value = "price_orig")
    val priceOrig: Float = 0F,
    @SerialKey(value = "user_id")
    val userId: Int = 0,
    @SerialKey(value = "pub_dt")
    val pubDt: String? = null,
    val deleted: Int = 0,
    @SerialKey(value = "small_img_url")
    val smallImgUrl: String?,
    @SerialKey(value = "images")
    val sliderImages: List<String>? = emptyList(),
    @SerialKey(value = "user_name")
    val userName: String? = null,
    @SerialKey(value = "user_address")
    val userAddress: String? = null,
    @SerialKey(value = "day_clicks")
    val dayClicks: Int = 0,
    @SerialKey(value = "month_clicks")
    val monthClicks: Int = 0,
    @SerialKey(value = "total_clicks")
    val totalClicks: Int = 0,
    @SerialKey(value = "itemset_add")
    val itemSetAdd: Int = 0,
    @SerialKey(value = "favotites")
    val favorites: Int = 0,
    val publish: Int = 0,
    @SerialKey(value = "basket")
    val basket: Int = 0,
    @SerialKey(value = "on_moderation_text")
    val moderatorLabel: String? = "",
    @SerialKey(value = "can_fix")
    private val isCanFix: Boolean = true,
    @SerialKey(value = "safe_deal")
    val isSafeDeal: Boolean = false,
    @SerialKey(value = "in_favorite")
    var isInFavorite: Boolean = false,
    @SerialKey(value = "in_basket")
    var isInBasket: Boolean = false,
    @SerialKey(value = "price_before_discount")
    var oldPrice: String? = null,
    @SerialKey(value = "discount_percent")
    var discount: Int = 0,
    @SerialKey(value = "discount_finish_dt")
    val discountFinishDt: String? = null,
    @SerialKey(value = "rating_stars")
    val rating: Float = 0F,
    @SerialKey("time_show")
    val timeShow: Long? = null,
    @SerialKey("file_type")
    val fileType: String = "",
    @SerialKey(value = "source_price")
    val sourcePrice: Float? = null,
    @SerialKey("own_item")
    val isOwnItem: Boolean = false,
    @SerialKey(value = "uplist_start_time")
    val uplistStartTime: String = "",
    @SerialKey(value = "uplist_end_time")
    val uplistEndTime: String = "",
    @SerialKey(value = "uplist_icon_type")
    val uplistIconType: String = "",
    @SerialKey(value = "native_status")
    private val nativeStatus: Int = 0,
    @SerialKey(value = "button_sale_faster")
    val uplistData: EntityButtonSaleFaster? = null,
    @SerialKey("contains_adult_image")
    val isContainsAdultImage: Boolean = true,
    @SerialKey(value = "badge")
    val badge: EntityBadgeData? = null,
    @SerialKey(value = "is_purchased_dg")
    val isPurchasedDG: Boolean = false,
    @SerialKey(value = "bonus_badge")
    val bonusBadge: BonusBadgeData? = null,
    @SerialKey(value = "show_uplist_btn")
    val isShowUplistBtn: Boolean = false,
    @SerialKey(value = "is_draft")
    val draft: Boolean = false
) : OwnAdapterData(), Serializable {

    // Only a positive percentage counts; oldPrice is not consulted. For example, a discount of 15
    // gives true, while 0 or any negative value gives false.
    fun hasDiscount(): Boolean = discount > 0

    // Blank means only characters up to and including the space character.
    fun hasModeratorLabel(): Boolean = moderatorLabel?.trim { it <= ' ' }?.isNotEmpty() ?: false

}
