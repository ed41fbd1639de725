/*
 * Settings reply for the shop currency call, carrying an integer success field.
 */
package ru.zentevia.core.networking.entities.settings

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class ShopCurrencyResponse(@SerializedName("success") val success: Int) : EntityDefaultData()
