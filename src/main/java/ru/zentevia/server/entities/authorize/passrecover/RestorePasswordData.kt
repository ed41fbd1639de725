/*
 * Password-restore payload holding an optional message and the flag read from the JSON key
 * check_code.
 */
package ru.zentevia.server.entities.authorize.passrecover

import com.google.gson.annotations.SerializedName

class RestorePasswordData(
    @field:SerializedName("message")
    var message: String?,
    @field:SerializedName("check_code")
    var checkCode: Boolean = false
)
