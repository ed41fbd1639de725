/*
 * Gson-mapped response for the cart screen, read field by field from JSON keys given in each
 * SerializedName. The top level carries a payment status flag, an optional recommendation, the
 * list of shops, an optional banner and optional unpaid orders per shop. Each shop nests its own
 * items, blocked items, prices and bonus data, so the cart is read shop by shop.
 */
package ru.zentevia.data.cartprocessing.contracts

import com.google.gson.annotations.SerializedName

class GetItemDataResponse(
    @SerializedName("best2pay_status") val best2payStatus: Boolean,
    @SerializedName("recommendation") val recommendation: BasketRecommendationResponse?,
    @SerializedName("shops") val shops: List<BasketShopResponse>,
    @SerializedName("top_notification") val topNotification: TopNotificationResponse?,
    @SerializedName("shop_unpaid_orders") val shopUnpaidOrders: List<ShopUnpaidOrdersResponse>?
) {
    /**
     * Both values stay raw strings, and nothing here parses params.
     */
    class BasketRecommendationResponse(
        @SerializedName("method") val method: String,
        @SerializedName("params") val params: String,
    )

    /**
     * Every field is non-nullable, and costTotal arrives as a string, not a number.
     */
    class ShopUnpaidOrdersResponse(
        @SerializedName("user_id") val userId: Long,
        @SerializedName("unique_name") val uniqueName: String,
        @SerializedName("geo_data") val geoData: String,
        @SerializedName("avatar_url") val avatarUrl: String,
        @SerializedName("c2c_pr_id") val c2cPrId: Long,
        @SerializedName("dt_expire") val dtExpire: Long,
        @SerializedName("cost_total") val costTotal: String,
    )

    /**
     * Only items and blockedItems are declared non-null; every other shop field may be absent.
     */
    class BasketShopResponse(
        @SerializedName("user_id") val userId: Long?,
        @SerializedName("master_id") val masterId: Int?,
        @SerializedName("avatar_url") val avatarUrl: String?,
        @SerializedName("geo_data") val geoData: String?,
        @SerializedName("unique_name") val uniqueName: String?,
        @SerializedName("allow_spd") val allowSPD: Boolean?,
        @SerializedName("is_online_payment") val isOnlinePayment: Boolean?,
        @SerializedName("items") val items: List<BasketItem>,
        @SerializedName("blocked_items") val blockedItems: List<BasketBlockedItem>,
        @SerializedName("shop_prices") val shopPrices: ShopPrice?,
        @SerializedName("is_over_price") val isOverPrice: Boolean?,
        @SerializedName("show_time") val showTime: Int?,
        @SerializedName("active_finish_date") val activeFinishDate: Long?,
        @SerializedName("bonus_data") val bonusData: BonusData?
    ) {
        // Holds just the bonus balance as a whole number.
        class BonusData(
            @SerializedName("balance") val balance: Int
        )
    }

    /**
     * The only data class here, so it alone gets value equality and copy; colours and image arrive
     * as plain strings.
     */
    data class TopNotificationResponse(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("image") val image: String,
        @SerializedName("background_color") val backgroundColor: String,
        @SerializedName("color") val color: String
    )
}
