/*
 * Wraps an image-parameters reply: a state string and its ImageParamsResponse payload, parsed by
 * Gson, extending EntityNoDefaultStub.
 */
package ru.zentevia.core.networking.entities.drafts.uploads

import ru.zentevia.core.networking.entities.EntityNoDefaultStub

import com.google.gson.annotations.SerializedName

data class EntityServerImageParamsResponse(
    @SerializedName("state")
    val state: String,
    @SerializedName("data")
    val data: ImageParamsResponse
): EntityNoDefaultStub()
