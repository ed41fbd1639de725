/*
 * Own-items statistics reply: data is matched by its property name, and user_info maps to
 * userInfo, beside the EntityDefaultData members.
 */
package ru.zentevia.core.networking.entities.shop

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityNew

class ShopOwnItemsStatisticsResponse(val data: ShopOwnItemsStatistics,
                                     @SerializedName("user_info")
                                     val userInfo: EntityNew): EntityDefaultData()
