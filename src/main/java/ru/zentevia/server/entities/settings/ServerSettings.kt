package ru.zentevia.server.entities.settings

import com.google.gson.annotations.SerializedName

import ru.zentevia.ui.view.loyalty.SaleData

/**
 * Настройки на сервере
 */
class ServerSettings internal constructor(
        /**
         * Ключ для яндекс карт
         */
        @field:SerializedName("yandex_map_key") val yandexMapKey: String?,
        /**
         * Баннер с информацией о текущей акции
         */
        @field:SerializedName("loyalty_promo_info") val loyaltyActivityInfo: SaleData?,

        /**
         * показывать ли иконку акции
         */
        @field:SerializedName("show_online_sale_icon") val showOnlineSaleIcon: Boolean?
)
