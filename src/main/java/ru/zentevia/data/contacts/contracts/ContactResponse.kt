/*
 * Describes one contact entry that Gson fills from JSON, reading the snake_case keys named in each
 * SerializedName and the other keys by property name.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
 * JSON keep 0, false or null.
 */
data class ContactResponse(
    @SerializedName("c_id")
    val cId: Long = 0,
    @SerializedName("contact_id")
    val contactId: Long = 0,
    @SerializedName("contact_name")
    val contactName: String? = null,
    @SerializedName("contact_avatar")
    val contactAvatar: String? = null,
    @SerializedName("new_msgs_count")
    val newMsgs: Int = 0,
    val important: Int = 0,
    val note: String? = null,
    @SerializedName("last_msg_dt")
    val lastMsgDt: String? = null,
    @SerializedName("last_msg_snippet")
    val lastMsgSnippet: String? = null,
    @SerializedName("last_visit")
    val lastVisit: String? = null,
    val sex: String? = null,
    @SerializedName("last_msg_is_my")
    val lastMsgIsMy: Int = 0,
    @SerializedName("is_special_user")
    val isSpecialUser: Boolean = false,
)
