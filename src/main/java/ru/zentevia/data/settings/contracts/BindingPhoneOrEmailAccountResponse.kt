package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Here "data" holds a bare Boolean, not a nested object.
 */
data class BindingPhoneOrEmailAccountResponse(
    @AlternateKey("data")
    val isBinding: Boolean
) : EntityDefaultData()
