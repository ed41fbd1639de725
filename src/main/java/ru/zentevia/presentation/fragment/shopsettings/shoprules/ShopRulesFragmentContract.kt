/*
 * Declares the shop rules screen's contract in four parts: a Router for navigation, a View that
 * renders a list of typed items, a Model that loads delivery or payment templates and sends
 * currency changes, and a ViewModel load entry point. Server JSON is mapped by Gson into
 * ShopRulesResponse, UiList, Template and TemplateItem. The ViewData classes are the rendered
 * items. User actions come back through the lambdas stored in those items.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionItem

interface ShopRulesFragmentContract {

    interface Router {
        fun openTariffScreen(optionGroup: Int)

        fun openTariffPromo()

        fun openBankCardBindingScreen()

        fun openCustomTextScreen(title: String, text: String, items: List<DescriptionItem>, isTitle: Boolean)

        fun openSecureDeliveryScreen()

        fun openDeliveryByAgreementScreen()

        fun openPayByAgreementScreen()

        fun openBindBankCardPage(requestPhone: Boolean)

        fun openOnlinePaymentConnect()

        fun removeBankCard(params: Map<String, Any>)

        fun openPayPalScreen()
    }

    interface View {

        /**
         * Takes the whole list of items to show. Each element names its own kind through its type
         * property.
         */
        fun updateItems(viewData: List<ViewData>)

        fun progressBar(isShown: Boolean)

        /**
         * Every implementation returns a fixed ItemType from a getter with no backing field, so
         * the type is never passed in the constructor.
         */
        interface ViewData {
            val type: ItemType
        }

        class HeaderViewData(
            val title: String,
            val subtitle: String
        ) : ViewData {
            override val type get() = ItemType.HEADER
        }

        /**
         * items is a MutableList, so whoever holds this object can add or remove subheader rows
         * after it is built.
         */
        class ChecklistWithSubheaderViewData(
            val title: String,
            val isFilled: Boolean,
            val subtitle: String,
            val content: String,
            val withRadio: Boolean,
            val metaInfo: MetaInfo,
            val items: MutableList<CheckListSubheaderData>,
            val pressed: () -> Unit
        ) : ViewData {
            override val type get() = ItemType.CHECKLIST_WITH_SUBHEADER
        }

        class PromoData(
            val title: String,
            val iconUrl: String,
            val buttonText: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type get() = ItemType.PROMO_SERVICE_BLOCK
        }

        /**
         * Does not implement ViewData, so it cannot be passed to updateItems on its own.
         */
        data class CheckBoxViewData(
            val title: String,
            val isChecked: Boolean
        )

        /**
         * With only a title given, isFilled is false and helpId is null.
         */
        data class CheckListSubheaderData(
            val title: String,
            val isFilled: Boolean = false,
            val helpId: Int? = null
        )

        data class CurrencyViewData(
            val title: String,
            val checkBoxText: String,
            val checkBoxState: Boolean,
            val helpMessage: String,
            val disabled: Boolean,
            val currency: List<CurrencyItemViewData>,
            val hideCheckBox: Boolean,
            val onChanged: (Int, Boolean) -> Unit
        ): ViewData {
            /**
             * This property is declared in the class body, so it is left out of the generated
             * equals, hashCode and copy of this data class.
             */
            override val type: ItemType
                get() = ItemType.CURRENCY
        }

        /**
         * current is a var, yet it takes part in equals and hashCode, so changing it changes how
         * the item compares.
         */
        data class CurrencyItemViewData(
            val name: String,
            val id: Int,
            val rate: Int,
            var current: Boolean
        )

        data class MetaInfo(
            val currencyError: Boolean,
            val currencyErrorText: String
        )

        /**
         * cardIcon and cardNumber may be null, and consumers must handle that.
         */
        data class BankCardViewData(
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
            override val type get() = ItemType.BANK_CARD
        }

        enum class ItemType(val id: Int) {

            HEADER(id = 1),
            CHECKLIST_WITH_SUBHEADER(id = 2),
            PROMO_SERVICE_BLOCK(id = 3),
            BANK_CARD(id = 4),
            CURRENCY(id = 5);

            companion object {
                /**
                 * Scans the entries in declaration order and returns the first one whose id
                 * matches, or null when none does. For example, 3 gives PROMO_SERVICE_BLOCK and 6
                 * gives null.
                 */
                fun itemTypeById(id: Int): ItemType? {
                    values().forEach {
                        if (it.id == id) return it
                    }

                    return null
                }
            }
        }
    }

    interface Model {

        class ShopRulesResponse : EntityDefaultData() {
            /**
             * Stays null when the response has no "data" key.
             */
            @SerializedName("data")
            var data: UiList? = null
        }

        data class UiList(
            @SerializedName("ui_list")
            var templates: List<Template>? = null
        )

        /**
         * Gson sets these fields by reflection, so a missing key can leave a non-null declared
         * field holding null. Numbers in params arrive as Double, so a JSON 5 reads back as 5.0.
         */
        data class Template(
            @SerializedName("template") val templateId: Int,
            @SerializedName("model") val params: Map<String, Any>,
            @SerializedName("action") val action: Action,
            @SerializedName("items") val items: List<TemplateItem>?,
        )

        data class Action(
            @SerializedName("id") val id: Int
        )

        /**
         * Its action uses MainScreenContractModel.Action, not the Action declared in this Model.
         */
        data class TemplateItem(
            @SerializedName("model") val params: Map<String, Any>,
            @SerializedName("action") val action: MainScreenContractModel.Action
        )

        /**
         * Has only a success callback, with no error path in its signature.
         */
        fun sendCurrencyRequest(id: Int, state: Int, success: () -> Unit)

        /**
         * On success, the callback receives the parsed template list. The error callback carries
         * no details.
         */
        fun loadDeliveryRulesData(success: (List<Template>) -> Unit, error: () -> Unit)

        fun loadPaymentRulesData(success: (List<Template>) -> Unit, error: () -> Unit)

        fun needReload(): Boolean
    }

    interface ViewModel {
        /**
         * forced has a default but comes before isPaymentTab, so a call that skips it must name
         * the second argument, as in load(isPaymentTab = true).
         */
        fun load(forced: Boolean = false, isPaymentTab: Boolean)
    }
}
