/*
 * Declares the contract for a secure delivery settings screen, split into model, view, router and
 * view model layers. The model loads templates parsed from JSON with Gson and holds nullable
 * callbacks for progress and reload. The view receives a flat list of typed view data and toggles
 * a progress bar. The router opens modals, provider settings pages and the bank card page.
 */
package ru.zentevia.fragment.shopsettings.securedelivery

import android.content.Context

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.shopsettings.securedelivery.viewmodel.ShowModalType
import ru.zentevia.server.entities.EntityDefaultData

interface SecureDeliveryFragmentContract {

    interface Model {

        /**
         * These callbacks are nullable properties, so they stay null until an owner assigns them.
         */
        var showProgress: ((Boolean) -> Unit)?

        var reload: ((ShowModalType) -> Unit)?

        fun loadSecureDeliveryFragment(
            success: ((templates: List<Template>) -> Unit)?,
            error: (() -> Unit)?
        )

        /**
         * Maps the JSON "data" array to templates, which stays null when that field is absent.
         */
        class SecureDeliveryResponse : EntityDefaultData() {
            @SerializedName("data")
            var templates: List<Template>? = null
        }

        /**
         * The JSON keys "template" and "model" map to renamed fields, and items may be null. The
         * loose Map<String, Any> shape of params matches the parameter of the Router open methods.
         */
        data class Template(
            @SerializedName("template")
            val templateId: Int,
            @SerializedName("model")
            val params: Map<String, Any>,
            @SerializedName("action")
            val action: Action,
            @SerializedName("items")
            val items: List<TemplateItem>?
        )

        /**
         * Uses the Action type from MainScreenContract, not the Action declared below.
         */
        data class TemplateItem(
            @SerializedName("model")
            val params: Map<String, Any>,
            @SerializedName("action")
            val action: MainScreenContract.Model.Action
        )

        /**
         * Holds the template's own id plus separate ids for switching on and for switching off.
         */
        data class Action(
            @SerializedName("id")
            val id: Int,
            @SerializedName("switch_on_id")
            val switchOnId: Int,
            @SerializedName("switch_off_id")
            val switchOffId: Int
        )
    }

    interface View {

        fun updateItems(viewData: List<ViewData>)

        fun progressBar(isShown: Boolean)

        /**
         * Each type carries a numeric id from 1 to 4, so an item can be matched to its type by
         * number.
         */
        enum class ItemType(val id: Int) {
            SAFE_DEAL_SERVICE_OFF(1),
            SECURE_DELIVERY_DIVIDER(2),
            SECURE_DELIVERY_SERVICE(3),
            DELIVERY_PROVIDER_BLOCK(4);

            companion object {
                // Returns null when no type has the given id
                fun itemTypeById(id: Int): ItemType? {
                    // Scans all four entries in order, so itemTypeById(3) gives
                    // SECURE_DELIVERY_SERVICE and itemTypeById(5) gives null.
                    return values().firstOrNull { it.id == id }
                }
            }
        }

        interface ViewData {
            val type: ItemType
        }

        /**
         * Each view data object stores its own callbacks, so an item carries its handler with it.
         */
        class SafeDealServiceOffViewData(
            val title: String,
            val titleColor: String,
            val backgroundColor: String,
            val buttonLabel: String,
            val pressed: () -> Unit
        ) :
            ViewData {
            override val type: ItemType = ItemType.SAFE_DEAL_SERVICE_OFF
        }

        /**
         * Holds no data; only its type sets it apart.
         */
        class SecureDeliveryDividerViewData :
            ViewData {
            override val type: ItemType = ItemType.SECURE_DELIVERY_DIVIDER
        }

        /**
         * Prices and cities are kept as strings. switchOff takes an Int argument, while switchOn
         * takes none.
         */
        class DeliveryProviderBlockViewData(
            val title: String,
            val subTitle: String,
            val icon: String,
            val buttonLabel: String,
            val showButton: Boolean,
            val switchTurnOn: Boolean,
            val switchEnabled: Boolean,
            val enabled: Boolean,
            val deliveryId: Int,
            val priceFromTpl: Boolean,
            val priceFromTplStatus: Boolean,
            val price: String,
            val city: String,
            val cityOrigin: String,
            val cityOriginId: String,
            val priceHint: String,
            val citiesRequest: String,
            val servicePriceTitle: String,
            val pricePlaceholder: String,
            val currency: String,
            val pressed: () -> Unit,
            val switchOn: () -> Unit,
            val switchOff: (Int) -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.DELIVERY_PROVIDER_BLOCK
        }

        /**
         * requestPhoneOnBind has the same Boolean shape as the flag taken by
         * Router.openBindBankCardPage.
         */
        class SecureDeliveryServiceViewData(
            val title: String,
            val icon: String,
            val buttonLabel: String,
            val showButton: Boolean,
            val requestPhoneOnBind: Boolean,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.SECURE_DELIVERY_SERVICE
        }
    }

    interface Router {

        fun showSecurePurchaseOffModal()

        fun showSecurePurchaseOnModal()

        fun openSettingsWithCityProvider(params: Map<String, Any>)

        fun openSettingsDeliveryPointProvider(params: Map<String, Any>)

        fun openSettingsWithPriceProvider(params: Map<String, Any>)

        fun openBindBankCardPage(requestPhone: Boolean)
    }

    interface ViewModel {

        /**
         * Both parameters have defaults, so load() runs with a null context and
         * ShowModalType.NONE.
         */
        fun load(context: Context? = null, showModal: ShowModalType = ShowModalType.NONE)

        fun setLoadingState(state: Boolean)

        fun setProgressBar(state: Boolean)

    }
}
