/*
 * Defines the contract for a bank card settings screen built from templates described by the
 * server. Model loads a list of Template objects and runs enable or disable requests. Each
 * Template carries a numeric template id, an untyped parameter map and optional action ids. Every
 * Model request answers only through success and error callbacks. Each ViewData row fixes its kind
 * through type, and View receives the full row list through updateItems, while Router holds the
 * navigation and dialog targets.
 */
package ru.zentevia.fragment.shopsettings.bankcard.contract

import com.google.gson.annotations.SerializedName
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.shopsettings.bankcard.view.ContentItem
import ru.zentevia.fragment.shopsettings.bankcard.view.DescriptionItem
import ru.zentevia.fragment.shopsettings.bankcard.view.DescriptionWithMaskItem
import ru.zentevia.server.entities.EntityDefaultData

interface BankCardFragmentContract {

    interface View {

        /**
         * Ids 1 to 4 name the four row kinds and must stay unique, since itemTypeById returns the
         * first entry whose id matches.
         */
        enum class ItemType(val id: Int) {
            BANK_CARD(1),
            HEADER(2),
            SERVICES(3),
            ADVANCED_SERVICES(4);

            companion object {

                /**
                 * Scans values() in declaration order; an id with no entry, such as 0 or 5, yields
                 * null instead of throwing, so callers must handle the unknown case.
                 */
                fun itemTypeById(id: Int): ItemType? {
                    return values().firstOrNull { it.id == id }
                }
            }
        }

        /**
         * Each implementation fixes type to its own ItemType, so a list consumer can choose the
         * row kind from type alone.
         */
        interface ViewData {
            val type: ItemType
        }

        /**
         * cardIcon and cardNumber are nullable, while pressed is the click handler supplied when
         * the row is built.
         */
        class BankCardViewData(
            val headerTitle: String,
            val headerTitleColor: String,
            val headerBgColor: String,
            val text: String,
            val title: String,
            val isFilled: Boolean,
            val buttonLabel: String,
            val showButton: Boolean,
            val description: List<DescriptionItem>,
            val cardIcon: String?,
            val cardNumber: String?,
            val requestPhoneOnBind: Boolean,
            val showRemoveCardButton: Boolean,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.BANK_CARD
        }

        class HeaderViewData(
            val title: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.HEADER
        }

        /**
         * Holds separate callbacks for turning the switch on and off, and keeps switchTurnOn and
         * switchEnabled as two distinct flags.
         */
        class ServiceViewData(
            val headerTitle: String,
            val headerTitleColor: String,
            val headerBgColor: String,
            val title: String,
            val subtitle: String,
            val icon: String,
            val switchTurnOn: Boolean,
            val switchEnabled: Boolean,
            val buttonLabel: String,
            val showButton: Boolean,
            val enabled: Boolean,
            val hintText: String,
            val description: List<DescriptionWithMaskItem>,
            val switchTurnOnAction: () -> Unit,
            val switchTurnOffAction: () -> Unit,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.SERVICES
        }
        /**
         * Unlike ServiceViewData, subtitle and hint are single masked items rather than plain
         * strings, and content adds a list of ContentItem entries.
         */
        class AdvancedServicesViewData(
            val headerTitle: String,
            val headerTitleColor: String,
            val headerBgColor: String,
            val title: String,
            val subtitle: DescriptionWithMaskItem,
            val icon: String,
            val switchTurnOn: Boolean,
            val switchEnabled: Boolean,
            val buttonLabel: String,
            val showButton: Boolean,
            val enabled: Boolean,
            val hint: DescriptionWithMaskItem,
            val content: List<ContentItem>,
            val switchTurnOnAction: () -> Unit,
            val switchTurnOffAction: () -> Unit,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.ADVANCED_SERVICES
        }


        /**
         * Takes a complete list of mixed rows, told apart by each item's type.
         */
        fun updateItems(viewData: List<ViewData>)
        fun progressBar(isVisible: Boolean)
    }

    interface ViewModel {
        fun load()
    }

    /**
     * The error callbacks take no arguments, so no failure detail reaches the caller.
     */
    interface Model {
        fun loadBankCardFragment(success: (List<Template>) -> Unit, error: () -> Unit)
        /**
         * The safe deal calls take a payment method id, while the digital goods, loyalty and
         * online order calls take none.
         */
        fun disableSafeDeal(payMethodId: Int, success: () -> Unit, error: () -> Unit)
        fun enableSafeDeal(payMethodId: Int, success: () -> Unit, error: () -> Unit)
        fun disableDigitalGoods(success: () -> Unit, error: () -> Unit)
        fun enableDigitalGoods(success: () -> Unit, error: () -> Unit)
        fun activateProgramLoyalty(success: () -> Unit, error: () -> Unit)
        fun deactivateProgramLoyalty(success: () -> Unit, error: () -> Unit)
        /**
         * Besides success and error, this call takes showModal, which receives a Boolean of the
         * same kind as needPhone below.
         */
        fun activateServiceOnlineOrder(success: () -> Unit, showModal: (Boolean) -> Unit, error: () -> Unit)
        fun deactivateServiceOnlineOrder(success: () -> Unit, error: () -> Unit)

        var reload: () -> Unit

        fun showActivateServiceOnlineOrderModal(needPhone: Boolean)

        /**
         * The JSON data array is read into templates, which stays an empty list when the key is
         * absent.
         */
        class BankCardResponse : EntityDefaultData() {
            @SerializedName("data")
            var templates: List<Template> = emptyList()
        }

        /**
         * Gson reads values in an untyped map as Double for JSON numbers and as maps for nested
         * objects, so code reading params must cast; action and items may be null.
         */
        data class Template(
            @SerializedName("template")
            val templateId: Int,
            @SerializedName("model")
            val params: Map<String, Any>,
            @SerializedName("action")
            val action: Action?,
            @SerializedName("items")
            val items: List<TemplateItem>?
        )

        /**
         * Nested items use MainScreenContract.Model.Action rather than the Action declared below.
         */
        data class TemplateItem(
            @SerializedName("model")
            val params: Map<String, Any>,
            @SerializedName("action")
            val action: MainScreenContract.Model.Action?
        )

        /**
         * Every id is nullable, so any key missing from the JSON action object leaves that field
         * null.
         */
        data class Action(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("remove_button_id")
            val removeButtonId: Int?,
            @SerializedName("switch_on_id")
            val switchOnId: Int?,
            @SerializedName("switch_off_id")
            val switchOffId: Int?,
            @SerializedName("subtitle_click")
            val subtitleClickId: Int?
        )
    }

    /**
     * Five targets take an untyped params map, and disableSafePurchase takes a payment method id.
     */
    interface Router {

        fun openBindBankCardPage(requestPhone: Boolean)

        fun openErrorInformWindow(text: String)

        fun openSuccessInformWindow(text: String)

        fun manageSafeDelivery(params: Map<String, Any>)

        fun manageDigitalGoods(params: Map<String, Any>)

        fun removeBankCard(params: Map<String, Any>)

        fun openLink(params: Map<String, Any>)

        fun openTerms(params: Map<String, Any>)

        fun disableSafePurchase(paymentMethodId: Int)

        fun showSafeDealDisabledDialog()

        fun showSafeDealEnabledDialog()
    }
}
