/*
 * Defines a delivery-by-agreement template screen as View, Model, Router and ViewModel interfaces.
 * The View gets its add-country and save handlers assigned from outside, and receives progress,
 * updates and modals. The Model loads, lists countries and saves asynchronously through consume
 * callbacks. SaveTemplateParams and its nested classes carry Gson SerializedName keys, so renaming
 * a Kotlin property leaves its JSON name unchanged.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate

import com.google.gson.annotations.SerializedName
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.AfterCreateModal
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.Country
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementData
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewParams

interface DeliveryByAgreementContract {

    interface View {
        fun showModal(modal: AfterCreateModal)

        fun progressBar(isVisible: Boolean)

        /**
         * Declared as a settable function property rather than a method, so the handler is
         * supplied from outside the view.
         */
        var addCountryPressed: () -> Unit

        var saveButtonPressed: (DeliveryByAgreementViewParams) -> Unit

        fun update(params: DeliveryByAgreementViewParams)

        fun withoutPriceAllowed(isAllowed: Boolean)

        /**
         * Takes the newtemplate.model DeliveryMethod, not Model.DeliveryMethod below, and the
         * fully qualified name avoids the clash.
         */
        fun countryDeliveryAppended(deliveryMethod: ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethod)

    }

    interface Model {

        fun loadTemplate(consume: (DeliveryByAgreementData) -> Unit)

        fun withoutPriceAllowed(): Boolean

        fun getCountries(consume: (List<Country>) -> Unit)

        /**
         * Reports back through consume with a boolean and an AfterCreateModal, which is the type
         * View.showModal accepts.
         */
        fun saveTemplate(template: SaveTemplateParams, consume: (propTemplate: Boolean, model: AfterCreateModal) -> Unit)

        data class SaveTemplateParams(
            @SerializedName("tpl_name")                 val name: String,
            @SerializedName("prices_by_agreement")      val pricesByAgreement: Boolean,

            @SerializedName("free_delivery")            val freeShipping: FreeShipping,
            @SerializedName("price_add")                val additionalPriceToNextProduct: AdditionalPrice,

            @SerializedName("delivery_methods")         val deliveryMethods: List<DeliveryMethod>
        )

        /**
         * Method ids do not follow declaration order: PICKUP is 101 while POST_OWN_COUNTRY is 1.
         * Compare methods by id, not by ordinal.
         */
        enum class Method(var id: Long) {
            PICKUP(101),
            COURIER_OWN_CITY(202),
            POST_OWN_CITY(103),
            POST_OWN_COUNTRY(1),
            POST_WORLD(3);
        }

        /**
         * Geo ids start at 1 and skip 3, so WORLD has id 4 but ordinal 2.
         */
        enum class Geo(var id: Long) {
            OWN_CITY(1),
            OWN_COUNTRY(2),
            WORLD(4),
            COUNTRY(5);
        }

        /**
         * FreeShipping and AdditionalPrice use the same three JSON keys, so they serialize to the
         * same shape.
         */
        data class FreeShipping(
            @SerializedName("checked")       val isChecked: Boolean,
            @SerializedName("price")         val price: Float,
            @SerializedName("description")   val description: String
        )

        data class AdditionalPrice(
            @SerializedName("checked")       val isChecked: Boolean,
            @SerializedName("price")         val price: Float,
            @SerializedName("description")   val description: String
        )

        /**
         * Every entry must supply a non-null countryId along with Long methodId and geoId values.
         */
        data class DeliveryMethod(
            @SerializedName("method_id")        val methodId: Long,
            @SerializedName("price")            val price: Float,
            @SerializedName("geo_id")           val geoId: Long,
            @SerializedName("country_id")       val countryId: Long,
            @SerializedName("checked")          val isChecked: Boolean,
            @SerializedName("description")      val description: String
        )
    }

    interface Router {
        fun close()

        fun chooseCountry(countries: List<Country>, selected: (Country) -> Unit)

        interface Updatedle {
            fun update()
        }
    }

    interface ViewModel {
        fun load()
    }
}
