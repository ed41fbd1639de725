/*
 * Reads the check_code flag, which stays false when the key is absent.
 */
package ru.zentevia.core.networking.entities.registration.internal

import com.google.gson.annotations.SerializedName

class InternalRegData {
    @SerializedName("check_code")
    var checkCode = false
}
