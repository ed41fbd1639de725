/*
 * Gson model of the payment-completion check reply; the data key becomes an
 * EntityWalletOnePurchaseStatus and stays null when absent.
 */
package ru.zentevia.core.networking.entities.payments

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

/**
 * Модель возвращаемого результата проверки окончания платежа
 * */
class EntityCheckWalletOnePurchaseStatusData : EntityDefaultData() {
    @SerializedName("data")
    var data: EntityWalletOnePurchaseStatus? = null
}
