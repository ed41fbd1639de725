/*
 * Top-level drafts response: the OwnShopDrafts payload under "data" plus an EntityNew from
 * "user_info", extending EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.shop.get.own

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityNew

class OwnShopDraftsResponse(
    val data: OwnShopDrafts,
    @SerializedName("user_info")
    val userInfo: EntityNew
) : EntityDefaultData()
