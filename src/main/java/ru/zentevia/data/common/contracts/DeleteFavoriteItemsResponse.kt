/*
 * Reply to removing a favorite. getEntityNew prefers the user_info block from this payload and
 * falls back to the base class result only when that block is null or absent.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityNew

data class DeleteFavoriteItemsResponse(
    @SerializedName("data")
    val isDeleted: IsDeletedData? = null,
    @SerializedName("user_info")
    val userInfo: EntityNew? = null,
) : EntityDefaultData() {

    override fun getEntityNew(): EntityNew = userInfo ?: super.getEntityNew()
}
