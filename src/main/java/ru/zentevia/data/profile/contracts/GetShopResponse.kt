/*
 * Wraps the shop payload with a top-level user_info and a discount-campaign flag, on top of the
 * common EntityDefaultData fields.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

/**
 * This user_info is separate from the one inside data, which is read as MasterInfoResponse.
 */
data class GetShopResponse(
    @SerializedName("user_info") val userInfo: UserInfoResponse,
    val data: GetShopDataResponse,
    @SerializedName("status_active_discount_campaign") val statusActiveDiscountCampaign: Boolean,
) : EntityDefaultData()
