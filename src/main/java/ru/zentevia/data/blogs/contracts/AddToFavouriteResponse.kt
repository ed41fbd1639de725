/*
 * Gson model for the add-to-favourite reply: its JSON user_info object is parsed into data.
 */
package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName

data class AddToFavouriteResponse(@SerializedName("user_info") val data: UserInfoResponse): EntityDefaultData()
