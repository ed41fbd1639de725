/*
 * Defines the contract for a bank card settings screen: view, model, view model and router
 * interfaces, plus the data classes passed among them. The model loads Template objects that Gson
 * reads from the "data" field of a response, and offers enable and disable calls for each service
 * that report back through success and error callbacks. The view receives a flat list of ViewData
 * rows, each tagged with an ItemType and carrying lambdas to run on taps and switch changes.
 * Router methods open links, dialogs and inform windows.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.contract

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionWithMaskItem

interface BankCardFragmentContract {

    interface View {

        interface ViewData {
            val type: ItemType
        }

        fun progressBar(isVisible: Boolean)

        fun updateItems(viewData: List<ViewData>)

        /**
         * Ids start at 2. itemTypeById turns an integer back into its constant.
         */
        enum class ItemType(val id: Int) {
            HEADER(2),
            SERVICES(3),
            ADVANCED_SERVICES(4);

            companion object {
                /**
                 * Scans values() in order and returns the first constant whose id matches, or null
                 * for any unknown id. For example, 3 gives SERVICES and 1 gives null.
                 */
                fun itemTypeById(id: Int): ItemType? {
                    values().forEach {
                        if (it.id == id) {
                            return it
                        }
                    }
                    return null
                }
            }
        }

        class HeaderViewData(
            val title: String,
            val pressed: () -> Unit
        ) : ViewData {

            /**
             * Each class fixes its type, so code can branch on the type value instead of checking
             * the class.
             */
            override val type: ItemType = ItemType.HEADER
        }

        /**
         * switchTurnOn holds the switch's current state. The on and off actions are separate
         * lambdas, so the caller picks one by direction rather than passing a Boolean.
         */
        data class ServiceViewData(
            val headerTitle: String,
            val headerTitleColor: String,
            val headerBgColor: String,
            val title: String,
            val subtitle: String,
            val icon: String,
            val switchTurnOn: Boolean,
            val switchEnabled: Boolean,
            val switchHidden: Boolean,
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
         * This is a data class with lambda fields, and lambdas compare by identity. Two instances
         * built with fresh lambdas are therefore unequal even when all their text matches.
         */
        data class AdvancedServicesViewData(
            val clickableMask: List<DescriptionMaskItem>,
            val headerTitle: String,
            val headerTitleColor: String,
            val headerBgColor: String,
            val title: String,
            val subtitle: DescriptionWithMaskItem,
            val icon: String,
            val switchTurnOn: Boolean,
            val switchEnabled: Boolean,
            val switchHidden: Boolean,
            val buttonLabel: String,
            val showButton: Boolean,
            val alertText: String,
            val alertTitle: String,
            val alertButtonLabel: String,
            val enabled: Boolean,
            val hintText: String,
            val paymentId: Int,
            val hint: DescriptionWithMaskItem,
            val items: List<ContentItem>,
            val switchTurnOnAction: () -> Unit,
            val switchTurnOffAction: () -> Unit,
            val pressed: () -> Unit,
        ) : ViewData {

            override val type: ItemType = ItemType.ADVANCED_SERVICES
        }
    }

    interface Model {

        var reload: (() -> Unit)

        /**
         * Delivers the parsed templates through success. error takes no arguments, so no failure
         * detail reaches the caller.
         */
        fun loadBankCardFragment(success: (templates: List<Template>) -> Unit, error: () -> Unit)

        fun activateProgramLoyalty(success: () -> Unit, error: () -> Unit)

        fun deactivateProgramLoyalty(success: () -> Unit, error: () -> Unit)

        /**
         * Has three outcomes instead of two. showModal receives a Boolean that has the same
         * meaning as the needPhone flag of showActivateServiceOnlineOrderModal.
         */
        fun activateServiceOnlineOrder(
            success: () -> Unit,
            showModal: (isPhone: Boolean) -> Unit,
            error: () -> Unit
        )

        fun showActivateServiceOnlineOrderModal(needPhone: Boolean)

        fun deactivateServiceOnlineOrder(
            success: () -> Unit,
            error: () -> Unit
        )

        fun enableDigitalGoods(success: () -> Unit, error: () -> Unit)

        fun disableDigitalGoods(success: () -> Unit, error: () -> Unit)

        /**
         * Unlike the other toggles, the safe deal calls need a payment method id.
         */
        fun enableSafeDeal(payMethodId: Int, success: () -> Unit, error: () -> Unit)

        fun disableSafeDeal(payMethodId: Int, success: () -> Unit, error: () -> Unit)

        /**
         * Gson maps JSON keys to these fields through SerializedName. params is an untyped map
         * whose values may be null. action and items are nullable, so a key missing from the JSON
         * comes through as null.
         */
        data class Template(
            @SerializedName("template") val templateId: Int,
            @SerializedName("model") val params: Map<String, Any?>,
            @SerializedName("action") val action: Action?,
            @SerializedName("items") val items: List<TemplateItem>?
        )

        /**
         * Uses MainScreenContractModel.Action, not the Action class declared below.
         */
        data class TemplateItem(
            @SerializedName("model") val params: Map<String, Any?>,
            @SerializedName("action") val action: MainScreenContractModel.Action?,
        )

        /**
         * Every id is nullable. Each one names the action for a different control: the main tap, a
         * remove button, switching on, switching off, and a subtitle click.
         */
        data class Action(
            @SerializedName("id") val id: Int?,
            @SerializedName("remove_button_id") val removeButtonId: Int?,
            @SerializedName("switch_on_id") val switchOnId: Int?,
            @SerializedName("switch_off_id") val switchOffId: Int?,
            @SerializedName("subtitle_click") val subtitleClickId: Int?,
        )

        /**
         * templates starts as an empty list, so it stays empty if the response has no "data" key.
         */
        class BankCardResponse : EntityDefaultData() {
            @SerializedName("data")
            var templates: List<Template> = emptyList()
        }
    }

    interface ViewModel {

        fun load()

    }

    interface Router {

        fun openLink(params: Map<String, Any?>)

        fun openErrorInformWindow(text: String)

        fun openTerms(params: Map<String, Any?>)

        fun openSuccessInformWindow(text: String)

        fun manageSafeDelivery(params: Map<String, Any?>)

        fun manageDigitalGoods(params: Map<String, Any?>)

        fun showSafeDealEnabledDialog()

        fun showSafeDealDisabledDialog()

        fun showPromoCardDialog()

        fun disableSafePurchase(paymentMethodId: Int)

    }

    /**
     * Every field is a var with a default, so an instance can be built empty and filled in step by
     * step. checkOn and checkOff default to lambdas that do nothing.
     */
    data class ObjectsData(
        var title: String = "",
        var maskIds: List<DescriptionMaskItem> = emptyList(),
        var subtitle: String = "",
        var text: String = "",
        var isFilled: Boolean = false,
        var description: String = "",
        var checkState: Boolean = false,
        var enable: Boolean = false,
        var checkOn: () -> Unit = {},
        var checkOff: () -> Unit = {}
    )

    /**
     * Implements Serializable, so instances can go through Java serialization.
     */
    data class DescriptionMaskItem(
        @SerializedName("mask")
        var mask: String,
        @SerializedName("id")
        var id: Int
    ) : Serializable

    /**
     * type is a plain Int here, not an ItemType.
     */
    data class ContentItem(
        var type: Int,
        var title: String,
        var previewItems: Int,
        var objects: List<ObjectsData>
    )

}
