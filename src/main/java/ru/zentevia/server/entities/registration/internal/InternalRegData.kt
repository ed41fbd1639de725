/*
 * Holds the check_code flag from registration responses, false when the key is absent.
 */
package ru.zentevia.server.entities.registration.internal

import com.google.gson.annotations.SerializedName

class InternalRegData {
    @SerializedName("check_code")
    var checkCode = false
}
