package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Items are MessageEntityResponse values, and the list is non-null with no default.
 */
data class GetSpecialUserMessagesDataResponse(
    @xr2("messages")
    val templates: List<MessageEntityResponse>,
)
