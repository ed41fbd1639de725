/*
 * Outcome of a request: a success flag plus the text read from the JSON key error_message.
 */
package ru.zentevia.server.entities.advertising.contextual

import com.google.gson.annotations.SerializedName

class StatusData(
    var success: Boolean,
    @field:SerializedName("error_message")
    var errorMessage: String
)
