/*
 * Defines the view, view model, model and router roles of the delivery-by-agreement template
 * screen, together with the payload used to save a template. The view reports user actions through
 * assignable callbacks, such as adding a country or saving with its current parameters. The model
 * answers through consume callbacks instead of return values. SaveTemplateParams and its nested
 * classes carry Gson SerializedName keys, so their JSON field names come from those annotations,
 * not from the Kotlin property names.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.shop.edit.delivery.model.Country
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementData
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewParams

interface DeliveryByAgreementContract {

    interface View {

        /**
         * These handlers are mutable properties: whoever owns the view assigns them, and the view
         * invokes them on user actions.
         */
        var addCountryPressed: () -> Unit
        var saveButtonPressed: (DeliveryByAgreementViewParams) -> Unit

        fun update(params: DeliveryByAgreementViewParams)
        fun countryDeliveryAppended(deliveryMethod: ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethod)
        fun withoutPriceAllowed(isAllowed: Boolean)
        fun progressBar(isVisible: Boolean)
    }

    interface ViewModel {

        fun load()
    }

    interface Model {

        fun loadTemplate(consume: (DeliveryByAgreementData) -> Unit)
        fun saveTemplate(template: SaveTemplateParams, consume: (Boolean) -> Unit)
        fun getCountries(consume: (List<Country>) -> Unit)
        fun withoutPriceAllowed(): Boolean

        data class SaveTemplateParams(
            @SerializedName("tpl_name")
            val name: String,
            @SerializedName("prices_by_agreement")
            val pricesByAgreement: Boolean,
            @SerializedName("free_delivery")
            val freeShipping: FreeShipping,
            @SerializedName("price_add")
            val additionalPriceToNextProduct: AdditionalPrice,
            @SerializedName("delivery_methods")
            val deliveryMethods: List<DeliveryMethod>,
        )

        data class DeliveryMethod(
            @SerializedName("method_id")
            val methodId: Long,
            @SerializedName("price")
            val price: Float,
            @SerializedName("geo_id")
            val geoId: Long,
            @SerializedName("country_id")
            val countryId: Long,
            @SerializedName("checked")
            val isChecked: Boolean,
            @SerializedName("description")
            val description: String
        )

        data class AdditionalPrice(
            @SerializedName("checked")
            val isChecked: Boolean,
            @SerializedName("price")
            val price: Float,
            @SerializedName("description")
            val description: String
        )

        data class FreeShipping(
            @SerializedName("checked")
            val isChecked: Boolean,
            @SerializedName("price")
            val price: Float,
            @SerializedName("description")
            val description: String
        )

        /**
         * Each entry carries an explicit numeric id, not its ordinal. Because id is a var,
         * reassigning it changes it for every user of that entry.
         */
        enum class Method(var id: Long) {
            PICKUP(101),
            COURIER_OWN_CITY(202),
            POST_OWN_CITY(103),
            POST_OWN_COUNTRY(1),
            POST_WORLD(3),
        }

        /**
         * These ids are not consecutive (for example, WORLD is 4 after OWN_COUNTRY at 2), so
         * lookups must go by id, not ordinal.
         */
        enum class Geo(var id: Long) {
            OWN_CITY(1),
            OWN_COUNTRY(2),
            WORLD(4),
            COUNTRY(5)
        }
    }

    interface Router {

        /**
         * The router receives the list to choose from and reports the chosen country back through
         * the selected callback.
         */
        fun chooseCountry(
            countries: List<Country>,
            selected: (Country) -> Unit
        )
        fun close()

        interface Updatedle {
            fun update()
        }
    }
}
