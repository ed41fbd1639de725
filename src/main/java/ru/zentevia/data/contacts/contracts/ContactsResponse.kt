/*
 * Top-level contacts reply, with the contact page under the data key and user details under
 * user_info, alongside what EntityDefaultData adds.
 */
package ru.zentevia.data.contacts.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class ContactsResponse(
    @SerializedName("data")
    val data: ContactsDataResponse,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse,
) : EntityDefaultData()
