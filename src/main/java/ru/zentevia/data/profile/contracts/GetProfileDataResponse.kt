/*
 * Describes the profile payload as Gson reads it. Each property is filled from the JSON key in its
 * SerializedName annotation, or, where none is given, from a key equal to the property name, as
 * with name, city, avatar, cardLimit and email. Scalar values, nested objects and lists of further
 * response types all sit in one immutable data class, so the whole profile arrives in a single
 * deserialization step. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor, which lets keys missing from the JSON keep those defaults.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

/**
 * The defaults show how an absent key reads. Counts and ids fall to 0, and most flags fall to
 * false, while existStoryPage and mEditStatus fall to true. isEmailConfirmed, isOneRoubleShopSale
 * and isOneRoubleShopSaleFlag default to -1, so a caller can tell a missing key from a sent 0. The
 * last two come from separate keys, tariff_stock_1_rub and tariff_stock_one_rub. Several yes/no
 * values, such as allowCommunity, masterSppEnable and userRegLess3Days, stay Int, so any number
 * the server sends is kept as is rather than turned into true or false.
 */
data class GetProfileDataResponse(
    @SerializedName("blockFields")
    val mBlockFields: BlockFieldsResponse? = null,
    @SerializedName("editFields")
    val mEditFields: EditFieldsResponse? = null,
    @SerializedName("user_id")
    val userId: Long = 0L,
    @SerializedName("master_id")
    val masterId: Long = 0L,
    @SerializedName("account_type")
    val accountType: Int = 0,
    @SerializedName("cart_group")
    val cartGroup: Int = 0,
    val name: String? = null,
    val about: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("circles_count")
    val circlesCount: Int = 0,
    @SerializedName("followers_count")
    val followersCount: Int = 0,
    @SerializedName("kinds_of_creativety")
    val creativity: List<CreativityResponse>? = null,
    val country: String? = null,
    val city: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("registration_date")
    val registrationDate: String? = null,
    @SerializedName("last_visit")
    val lastVisit: String? = null,
    @SerializedName("last_visit_dt")
    val lastVisitDt: String? = null,
    @SerializedName("master_fb_count")
    val masterFbCount: Int = 0,
    @SerializedName("master_rating")
    val masterRating: String? = null,
    @SerializedName("rating_stars")
    val masterRatingStars: Float? = null,
    @SerializedName("in_circle")
    val inCircle: Boolean = false,
    @SerializedName("c_id")
    val cId: Long = 0L,
    @SerializedName("items_count")
    val itemsCount: Int = 0,
    @SerializedName("master_item_count")
    val masterItemsCount: Int = 0,
    val link: String? = "",
    val avatar: String? = null,
    @SerializedName("avatar_big")
    val avatarBig: String = "",
    @SerializedName("brand_logo")
    val brandLogo: String? = "",
    val cardLimit: Int = 0,
    val activeCard: Int = 0,
    val sex: String? = null,
    @SerializedName("card_info")
    val clubCardInfo: List<ClubCardInfoResponse>? = emptyList(),
    @SerializedName("unconfirmed_email")
    val isEmailConfirmed: Int = -1,
    @SerializedName("blogs_count")
    val blogCount: Int = 0,
    @SerializedName("allow_community")
    val allowCommunity: Int = 0,
    @SerializedName("alert_reg_date")
    val userRegLess3Days: Int = 0,
    @SerializedName("master_spp_enable")
    val masterSppEnable: Int = 0,
    @SerializedName("brand_story_page")
    val existStoryPage: Boolean = true,
    @SerializedName("total_rating")
    val totalRating: Float = 0.0f,
    @SerializedName("show_bind_jewelry_inn")
    val showBindJewelryInn: Boolean? = false,
    @SerializedName("is_russian_resident")
    val isRussianResident: Boolean? = false,
    @SerializedName("editStatus")
    val mEditStatus: Boolean = true,
    @SerializedName("canShowPopup")
    val canShowPopup: Boolean = false,
    @SerializedName("send_messages_allowed")
    val messagesAllowed: Boolean = false,
    @SerializedName("master_type")
    val masterType: Int = 0,
    @SerializedName("master_discounts")
    val masterDiscounts: List<DiscountItemResponse> = emptyList(),
    @SerializedName("show_uplist_badge")
    val uplistBadgeAllowed: Boolean = false,
    @SerializedName("is_connect_loyalty")
    val connectLoyalty: Boolean = false,
    @SerializedName("is_safe_deal")
    val connectSafeDeal: Boolean = false,
    @SerializedName("adult_content_accepted")
    val adultContentAccepted: Boolean = false,
    @SerializedName("age_confirmed")
    val ageConfirmed: Boolean = false,
    @SerializedName("loyalty_program")
    val loyaltyInfo: LoyaltyInfoResponse? = null,
    @SerializedName("active_card_data")
    val activeCardData: ActiveCardDataResponse? = null,
    @SerializedName("tariff_stock_1_rub")
    val isOneRoubleShopSale: Int = -1,
    @SerializedName("tariff_stock_one_rub")
    val isOneRoubleShopSaleFlag: Int = -1,
    @SerializedName("show_money_box")
    val showMoneyBox: Boolean = false,
    @SerializedName("show_bonus_page")
    val showBonusPage: Boolean = false,
    @SerializedName("show_my_finance")
    val showMyFinance: Boolean = false,
    @SerializedName("count_images")
    val countImages: Int = 0,
    @SerializedName("available_bonuses_formatted")
    val availableBonusesFormatted: String? = "",
    @SerializedName("is_blacklisted_user")
    val isBlacklistedUser: Boolean = false,
    val email: String = "",
)
