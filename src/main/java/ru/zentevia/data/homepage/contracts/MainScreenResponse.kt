/*
 * Gson model of the home screen response, which reads its data array as a list of template blocks.
 */
package ru.zentevia.data.homepage.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class MainScreenResponse(
    @SerializedName("data") val templates: List<TemplateResponse>,
) : EntityDefaultData()
