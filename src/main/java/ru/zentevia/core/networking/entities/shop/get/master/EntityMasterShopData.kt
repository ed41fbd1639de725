/*
 * Gson model of the master shop response: user_info, the item payload in data, and the
 * active-discount-campaign flag, plus fields inherited from EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.shop.get.master

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityNew

class EntityMasterShopData (
    @SerializedName("user_info")
    val userInfo: EntityNew,
    val data: ShopItemsData,
    @SerializedName("status_active_discount_campaign")
    val statusActiveDiscountCampaign: Boolean,
): EntityDefaultData()
