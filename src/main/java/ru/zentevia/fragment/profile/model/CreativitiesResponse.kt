/*
 * Gson response that carries the list of creativities under the data key.
 */
package ru.zentevia.fragment.profile.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

data class CreativitiesResponse(@SerializedName("data") val data: List<Creativity>) : EntityDefaultData()
