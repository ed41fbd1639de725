package ru.zentevia.data.contacts.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as xr2

/**
 * Unlike the contact classes, both properties here have no default and must be supplied.
 */
data class ContactsResponse(
    @xr2("data")
    val data: ContactsDataResponse,
    @xr2("user_info")
    val userInfo: UserInfoResponse,
) : EntityDefaultData()
