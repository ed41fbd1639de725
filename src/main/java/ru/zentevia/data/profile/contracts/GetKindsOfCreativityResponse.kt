package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Wraps the creativity list under "data"; other shared fields come from EntityDefaultData.
 */
data class GetKindsOfCreativityResponse(
    @AlternateKey("data") val data: List<CreativityResponse>
) : EntityDefaultData()
