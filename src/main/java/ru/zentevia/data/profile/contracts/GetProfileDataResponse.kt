package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default, so a value can be built from a partial payload. Absent numbers read
 * as 0, lists as empty or null, and most flags as false. The exceptions need care when changing
 * defaults. existStoryPage and mEditStatus default to true. isEmailConfirmed, isOneRoubleShopSale
 * and isOneRoubleShopSaleFlag default to -1, so a missing value can be told apart from an explicit
 * 0 or 1. link, brandLogo and availableBonusesFormatted are nullable but default to "", so null
 * appears only when set explicitly. Because this is a data class, equals and copy cover all of
 * these fields.
 */
data class GetProfileDataResponse(
    @AlternateKey("blockFields")
    val mBlockFields: BlockFieldsResponse? = null,
    @AlternateKey("editFields")
    val mEditFields: EditFieldsResponse? = null,
    @AlternateKey("user_id")
    val userId: Long = 0L,
    @AlternateKey("master_id")
    val masterId: Long = 0L,
    @AlternateKey("account_type")
    val accountType: Int = 0,
    @AlternateKey("cart_group")
    val cartGroup: Int = 0,
    val name: String? = null,
    val about: String? = null,
    @AlternateKey("status")
    val status: String? = null,
    @AlternateKey("circles_count")
    val circlesCount: Int = 0,
    @AlternateKey("followers_count")
    val followersCount: Int = 0,
    @AlternateKey("kinds_of_creativety")
    val creativity: List<CreativityResponse>? = null,
    val country: String? = null,
    val city: String? = null,
    @AlternateKey("city_id")
    val cityId: String? = null,
    @AlternateKey("registration_date")
    val registrationDate: String? = null,
    @AlternateKey("last_visit")
    val lastVisit: String? = null,
    @AlternateKey("last_visit_dt")
    val lastVisitDt: String? = null,
    @AlternateKey("master_fb_count")
    val masterFbCount: Int = 0,
    @AlternateKey("master_rating")
    val masterRating: String? = null,
    @AlternateKey("rating_stars")
    val masterRatingStars: Float? = null,
    @AlternateKey("in_circle")
    val inCircle: Boolean = false,
    @AlternateKey("c_id")
    val cId: Long = 0L,
    @AlternateKey("items_count")
    val itemsCount: Int = 0,
    @AlternateKey("master_item_count")
    val masterItemsCount: Int = 0,
    val link: String? = "",
    val avatar: String? = null,
    @AlternateKey("avatar_big")
    val avatarBig: String = "",
    @AlternateKey("brand_logo")
    val brandLogo: String? = "",
    val cardLimit: Int = 0,
    val activeCard: Int = 0,
    val sex: String? = null,
    @AlternateKey("card_info")
    val clubCardInfo: List<ClubCardInfoResponse>? = emptyList(),
    @AlternateKey("unconfirmed_email")
    val isEmailConfirmed: Int = -1,
    @AlternateKey("blogs_count")
    val blogCount: Int = 0,
    @AlternateKey("allow_community")
    val allowCommunity: Int = 0,
    @AlternateKey("alert_reg_date")
    val userRegLess3Days: Int = 0,
    @AlternateKey("master_spp_enable")
    val masterSppEnable: Int = 0,
    @AlternateKey("brand_story_page")
    val existStoryPage: Boolean = true,
    @AlternateKey("total_rating")
    val totalRating: Float = 0.0f,
    @AlternateKey("show_bind_jewelry_inn")
    val showBindJewelryInn: Boolean? = false,
    @AlternateKey("is_russian_resident")
    val isRussianResident: Boolean? = false,
    @AlternateKey("editStatus")
    val mEditStatus: Boolean = true,
    @AlternateKey("canShowPopup")
    val canShowPopup: Boolean = false,
    @AlternateKey("send_messages_allowed")
    val messagesAllowed: Boolean = false,
    @AlternateKey("master_type")
    val masterType: Int = 0,
    @AlternateKey("master_discounts")
    val masterDiscounts: List<DiscountItemResponse> = emptyList(),
    @AlternateKey("show_uplist_badge")
    val uplistBadgeAllowed: Boolean = false,
    @AlternateKey("is_connect_loyalty")
    val connectLoyalty: Boolean = false,
    @AlternateKey("is_safe_deal")
    val connectSafeDeal: Boolean = false,
    @AlternateKey("adult_content_accepted")
    val adultContentAccepted: Boolean = false,
    @AlternateKey("age_confirmed")
    val ageConfirmed: Boolean = false,
    @AlternateKey("loyalty_program")
    val loyaltyInfo: LoyaltyInfoResponse? = null,
    @AlternateKey("active_card_data")
    val activeCardData: ActiveCardDataResponse? = null,
    @AlternateKey("tariff_stock_1_rub")
    val isOneRoubleShopSale: Int = -1,
    @AlternateKey("tariff_stock_one_rub")
    val isOneRoubleShopSaleFlag: Int = -1,
    @AlternateKey("show_money_box")
    val showMoneyBox: Boolean = false,
    @AlternateKey("show_bonus_page")
    val showBonusPage: Boolean = false,
    @AlternateKey("show_my_finance")
    val showMyFinance: Boolean = false,
    @AlternateKey("count_images")
    val countImages: Int = 0,
    @AlternateKey("available_bonuses_formatted")
    val availableBonusesFormatted: String? = "",
    @AlternateKey("is_blacklisted_user")
    val isBlacklistedUser: Boolean = false,
    val email: String = "",
)
