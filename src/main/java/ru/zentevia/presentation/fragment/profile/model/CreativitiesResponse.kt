/*
 * Response holding the Creativity list under data; equality and copy cover only data, not
 * inherited fields.
 */
package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class CreativitiesResponse(
    @SerializedName("data")
    val data: List<Creativity>
) : EntityDefaultData()
