package ru.zentevia.data.homepage.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * templates has no default, so it must always be supplied.
 */
data class MainScreenResponse(
    @AlternateKey("data") val templates: List<TemplateResponse>,
) : EntityDefaultData()
