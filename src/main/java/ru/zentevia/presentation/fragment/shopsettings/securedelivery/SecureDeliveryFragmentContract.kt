/*
 * Declares the contract for a secure-delivery settings screen as four nested interfaces:
 * ViewModel, Model, View and Router. The Model fetches a response that Gson maps into templates,
 * hands them to a success callback or calls error, and uses its showProgress and reload callbacks
 * to ask for a progress indicator or a reload with a ShowModalType. The View receives a flat list
 * of ViewData rows through updateItems; each row's ItemType picks its layout, and its lambdas
 * carry the row's click and switch actions. The Router opens follow-up screens and forwards raw
 * parameter maps unchanged.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

import android.content.Context

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model.DeliveryTemplate
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.ShowModalType

interface SecureDeliveryFragmentContract {

    interface ViewModel {
        /**
         * Both parameters have defaults, so a plain load() passes a null context and
         * ShowModalType.NONE.
         */
        fun load(context: Context? = null, showModal: ShowModalType = ShowModalType.NONE)
        fun setLoadingState(state: Boolean)
        fun setProgressBar(state: Boolean)
    }

    interface Model {

        /**
         * Gson fills templates from the JSON "data" array and leaves it null when that key is
         * absent, so callers must handle a null list.
         */
        class SecureDeliveryResponse : EntityDefaultData() {
            @SerializedName("data")
            var templates: List<Template>? = null
        }

        /**
         * Template parameters are kept as an untyped map taken from "model", so each value must be
         * cast by whoever reads it. Items may be null when "items" is missing.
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
         * Holds three numeric ids for a template: its main action and the actions for switching on
         * and off.
         */
        data class Action(
            @SerializedName("id")
            val id: Int,
            @SerializedName("switch_on_id")
            val switchOnId: Int,
            @SerializedName("switch_off_id")
            val switchOffId: Int
        )

        /**
         * Unlike Template, an item's action uses MainScreenContractModel.Action rather than the
         * Action class above.
         */
        data class TemplateItem(
            @SerializedName("model")
            val params: Map<String, Any>,
            @SerializedName("action")
            val action: MainScreenContractModel.Action
        )

        class PaddingData(val left: Int, val right: Int, val top: Int, val bottom: Int)

        /** The badge on a delivery provider's block: its text, text colour and background colour ("#rrggbb"). */
        class DeliveryProviderBadge(val text: String, val color: String, val background: String)

        /**
         * Each popup entry reports a PopupType id, so a list of mixed entries can be rendered by
         * switching on type.
         */
        interface PopupData {
            val type: Int
        }

        class PopupTextData(val text: String) : PopupData {
            override val type = PopupType.TITLE.id
        }

        class PopupImageData(val imageUrl: String) : PopupData {
            override val type = PopupType.IMAGE.id
        }

        class PopupTexWithDotData(val text: String) : PopupData {
            override val type = PopupType.TEXT_WITH_DOT.id
        }

        enum class PopupType(val id: Int) {
            IMAGE(1), TITLE(2), TEXT_WITH_DOT(3)
        }

        /**
         * Results arrive only through the callbacks. On success the list passed on can still be
         * null, which is the same nullability as SecureDeliveryResponse.templates.
         */
        fun loadSecureDeliveryFragment(
            success: ((templates: List<Template>?) -> Unit),
            error: () -> Unit
        )

        /**
         * These function-typed properties let the model signal progress and request a reload.
         * Because they are non-null vars, an implementation must hold a value for each before the
         * model calls them.
         */
        var showProgress: ((show: Boolean) -> Unit)
        var reload: ((type: ShowModalType) -> Unit)
    }

    interface View {
        fun updateItems(viewData: List<ViewData>)
        fun progressBar(isShown: Boolean)

        /**
         * A service row with an optional button. The pressed lambda runs the row's action.
         */
        class SecureDeliveryServiceViewData(
            val title: String,
            val icon: String,
            val buttonLabel: String,
            val showButton: Boolean,
            val requestPhoneOnBind: Boolean,
            val paddingData: Model.PaddingData?,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.SECURE_DELIVERY_SERVICE
        }

        /**
         * A provider block with a toggle. switchOn takes no argument while switchOff receives an
         * Int id, so the two directions are wired differently.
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
            val radioGroupId: String,
            val paddingData: Model.PaddingData?,
            val pressed: () -> Unit,
            val switchOn: () -> Unit,
            val switchOff: (id: Int) -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.DELIVERY_PROVIDER_BLOCK
        }

        class RadioBtnViewData(
            val text: String,
            val checked: Boolean,
            val groupCheckId: String,
            val popupData: List<Model.PopupData>?,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.RADIO_BTN_ROW
        }

        /**
         * countTemplates is supplied separately from templates, which may be null. showButton
         * defaults to true and textNewMaster defaults to an empty string.
         */
        class DeliveryByAgreementViewData(
            val templates: List<DeliveryTemplate>?,
            val showButton: Boolean = true,
            val textNewMaster: String = "",
            val countTemplates: Int,
            val groupCheckId: String,
            val defaultChecked: Boolean,
            val title: String,
            val popupData: List<Model.PopupData>?,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.DELIVERY_BY_AGREEMENT
        }

        class TextViewData(
            val text: String,
            val subtitle: String,
            val bgColor: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.TEXT
        }

        class SecureDeliveryDividerViewData : ViewData {
            override val type: ItemType = ItemType.SECURE_DELIVERY_DIVIDER
        }

        class SafeDealServiceOffViewData(
            val title: String,
            val titleColor: String,
            val backgroundColor: String,
            val buttonLabel: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.SAFE_DEAL_SERVICE_OFF
        }

        /**
         * Every row type overrides type with its own constant, which is how an adapter tells the
         * rows apart.
         */
        interface ViewData {
            val type: ItemType
        }

        /**
         * The ids 1 to 7 are distinct, so itemTypeById resolves each id to a single constant.
         */
        enum class ItemType(val id: Int) {
            SAFE_DEAL_SERVICE_OFF(1),
            SECURE_DELIVERY_DIVIDER(2),
            SECURE_DELIVERY_SERVICE(3),
            DELIVERY_PROVIDER_BLOCK(4),
            RADIO_BTN_ROW(5),
            DELIVERY_BY_AGREEMENT(6),
            TEXT(7);

            companion object {
                /**
                 * Scans values() in declaration order and returns the first match. For example, id
                 * 4 gives DELIVERY_PROVIDER_BLOCK, and any id outside 1 to 7, such as 0 or 8,
                 * gives null.
                 */
                fun itemTypeById(id: Int): ItemType? {
                    for (item in values()) {
                        if (item.id == id) {
                            return item
                        }
                    }

                    return null
                }
            }
        }

    }

    /**
     * The three openSettings methods take the raw parameter maps as they come from the data.
     */
    interface Router {
        fun attachBankCard(requestPhone: Boolean)
        fun showSecurePurchaseOnModal()
        fun showSecurePurchaseOffModal()
        fun openSettingsDeliveryPointProvider(params: Map<String, Any>)
        fun openSettingsWithCityProvider(params: Map<String, Any>)
        fun openSettingsWithPriceProvider(params: Map<String, Any>)
    }

}
