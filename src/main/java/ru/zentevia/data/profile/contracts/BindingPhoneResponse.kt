package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Fields come from EntityDefaultData; only the boolean data key is declared here.
 */
data class BindingPhoneResponse(
    @AlternateKey("data") val data: Boolean,
) : EntityDefaultData()
