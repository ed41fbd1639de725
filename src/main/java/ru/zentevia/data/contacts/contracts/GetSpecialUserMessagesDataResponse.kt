package ru.zentevia.data.contacts.contracts

import unnamed.xr2

/**
 * Items are MessageEntityResponse values, and the list is non-null with no default.
 */
data class GetSpecialUserMessagesDataResponse(
    @xr2("messages")
    val templates: List<MessageEntityResponse>,
)
