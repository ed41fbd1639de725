package ru.zentevia.core.networking.entities.payments

import com.google.gson.annotations.SerializedName

import ru.zentevia.core.rateApp.newModal.ReviewDialogData
import ru.zentevia.core.utils.MaskIdsUtils

/**
 * Gson builds this through the no-arg constructor, so any key missing from the response keeps the
 * default shown here, e.g. status 0 and an empty message.
 */
class EntityWalletOnePurchaseStatus {

    /** Номер завершенной покупки */
    @SerializedName("purchase_id")
    var purchaseId: Long = 0

    /**Текст для вывода пользователю после завершения оплаты */
    @SerializedName("message")
    var message: String = ""

    /**Идентификаторы покупок мастера*/
    @SerializedName("mask_ids")
    val maskIds: List<MaskIdsUtils.MaskId>? = null

    /**Указывает на успешность формирования покупки*/
    @SerializedName("status")
    var status: Int = 0

    /**Информация о времени и дате формирования покупки*/
    @SerializedName("dt_shipment")
    var date: String? = null

    /**Идентификатор магазина*/
    @SerializedName("shop_user_id")
    val shopUserId: Long = 0

    /**Ссылка на лендинг магазина*/
    @SerializedName("shop_landing_url")
    val shopLandingUrl: String = ""

    /**
     * Read from the "forced_text" key; stays empty unless the server sends it.
     */
    @SerializedName("forced_text")
    var forcedText: String = ""

    @SerializedName("review_dialog_data")
    val reviewDialogModal: ReviewDialogData? = null


}
