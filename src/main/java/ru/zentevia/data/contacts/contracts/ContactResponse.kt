package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Every property has a default, so an instance can be built with no arguments. Flags such as
 * important and lastMsgIsMy are Int, not Boolean.
 */
data class ContactResponse(
    @xr2("c_id")
    val cId: Long = 0,
    @xr2("contact_id")
    val contactId: Long = 0,
    @xr2("contact_name")
    val contactName: String? = null,
    @xr2("contact_avatar")
    val contactAvatar: String? = null,
    @xr2("new_msgs_count")
    val newMsgs: Int = 0,
    val important: Int = 0,
    val note: String? = null,
    @xr2("last_msg_dt")
    val lastMsgDt: String? = null,
    @xr2("last_msg_snippet")
    val lastMsgSnippet: String? = null,
    @xr2("last_visit")
    val lastVisit: String? = null,
    val sex: String? = null,
    @xr2("last_msg_is_my")
    val lastMsgIsMy: Int = 0,
    @xr2("is_special_user")
    val isSpecialUser: Boolean = false,
)
