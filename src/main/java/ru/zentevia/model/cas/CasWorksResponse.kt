/*
 * Gson envelope holding a status code, a message and data, which stays null when absent.
 */
package ru.zentevia.model.cas

import com.google.gson.annotations.SerializedName

class CasWorksResponse {
    @SerializedName("data")
    var data: CasWorksData? = null
        private set

    @SerializedName("status_code")
    var statusCode = 0
        private set

    @SerializedName("status_message")
    var statusMessage = ""
        private set
}
