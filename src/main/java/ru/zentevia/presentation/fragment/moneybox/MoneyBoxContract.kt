/*
 * Declares the layers of a backend-driven list screen and the data passed between them.
 * Model.loadMoneyBoxData hands a List<Template> to its success callback.
 * TemplateParser.parseTemplate turns one Template, with an ActionProvider, into a View.ViewData.
 * View.updateItems accepts a List<ViewData>, and View also takes progress and network-error
 * visibility flags. Each ViewData reports an ItemType whose numeric id tells row kinds apart.
 */
package ru.zentevia.presentation.fragment.moneybox

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.actions.ActionProvider

interface MoneyBoxContract {
    interface View {
        class TextViewData(
            val textList: List<TextData>,
            val title: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.TEXT_VIEW
        }

        class TextData(
            val text: String,
            val markData: List<MarkData>
        )

        /**
         * Pairs a placeholder string with an action id, plus an optional link that defaults to
         * null.
         */
        class MarkData(
            val placeholder: String,
            val onClickActionId: Int,
            val actionData: ActionData? = null
        )

        class ActionData(
            val link: String
        )

        /**
         * Text fields arrive as ready-made strings, and pressed is a callback stored with the row.
         */
        class TradeMoneyBlockData(
            val title: String,
            val tariffList: List<TariffData>,
            val buttonBuyName: String,
            val enabled: Boolean,
            val isNotOpenBuyNextTariffInfo: Boolean,
            val buyNextTariffInfo: String,
            val buyNextTariffInfoDt: String,
            val buyNextTariffSubInfo: String,
            val buyNextTariffIcon: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.TRADE_MONEY_BLOCK
        }

        class TradeMoneyUpListBlockData(
            val title: String,
            val infoBlock: InfoBlockData,
            val promotionsList: List<UpListData>,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.TRADE_MONEY_UPLIST_BLOCK
        }

        data class InfoBlockData(
            val backgroundColor: String,
            val text: String,
            val conditionsList: List<ConditionsData>,
            val textLink: TextLinkData
        )

        data class TextLinkData(
            val markData: List<MarkData>,
            val text: String
        )

        data class ConditionsData(
            val icon: String,
            val text: String
        )

        class UpListData(
            val nameStr: String,
            val costStr: String,
            val promotionId: Int,
            val available: Boolean
        )

        /**
         * costStr is the display form of the price and costSource its numeric value;
         * checkedDefault marks a tariff as preselected.
         */
        class TariffData(
            val quantityStr: String,
            val groupStr: String,
            val costStr: String,
            val checkedDefault: Boolean,
            val tariffId: Int,
            val costSource: Float,
            val available: Boolean
        )

        /**
         * textList holds one TextData, not a list.
         */
        class BalanceViewData(
            val currentBalance: Int,
            val textList: TextData,
            val subviewType: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.BALANCE_VIEW
        }

        interface ViewData {
            val type: ItemType
        }

        /**
         * Ids 1 to 4 are distinct, so an id maps to at most one constant.
         */
        enum class ItemType(val id: Int) {
            BALANCE_VIEW(1),
            TEXT_VIEW(2),
            TRADE_MONEY_BLOCK(3),
            TRADE_MONEY_UPLIST_BLOCK(4),;

            companion object {
                /**
                 * Scans the constants in declaration order and returns the first whose id matches,
                 * so 3 gives TRADE_MONEY_BLOCK and an unknown id such as 5 gives null.
                 */
                fun itemTypeById(id: Int): ItemType? {
                    for (itemType in values()) {
                        if (itemType.id == id) {
                            return itemType
                        }
                    }
                    return null
                }
            }
        }

        fun progressBar(isVisible: Boolean)

        fun setNetworkError(isVisible: Boolean)

        fun updateItems(viewData: List<ViewData>)

        fun onDestroy()
    }
    interface Model {
        /**
         * Results arrive through the callbacks instead of a return value; success carries the
         * parsed templates and error carries nothing.
         */
        fun loadMoneyBoxData(
            success: (templateList: List<Template>) -> Unit,
            error: () -> Unit
        )

        fun onDestroy()

        /**
         * A mutable callback that implementers must hold and that other code can replace.
         */
        var reload: () -> Unit

        data class Action(
            @SerializedName(value = "id") val id: Int?,
            @SerializedName(value = "remove_button_id") val removeButtonId: Int?,
            @SerializedName(value = "switch_on_id") val switchOnId: Int?,
            @SerializedName(value = "switch_off_id") val switchOffId: Int?,
            @SerializedName(value = "subtitle_click") val subtitleClickId: Int?
        ) : Serializable

        /**
         * The JSON key "template" carries the numeric id and "model" an untyped map of parameters;
         * action and items may be null.
         */
        data class Template(
            @SerializedName(value = "template") val templateId: Int,
            @SerializedName(value = "model") val params: Map<String, Any?>,
            @SerializedName(value = "action") val action: Action?,
            @SerializedName(value = "items") val items: List<TemplateItem>?
        ) : Serializable

        data class TemplateItem(
            @SerializedName(value = "model") val params: Map<String, Any?>,
            @SerializedName(value = "action") val action: Action?
        ) : Serializable

        /**
         * data stays null until deserialization sets it from the "data" key.
         */
        class MoneyBankResponse : EntityDefaultData() {
            @SerializedName("data")
            var data: BackendDrivenData? = null
        }

        /**
         * Reads the template list from the "ui_list" key; building it in Kotlin without arguments
         * gives an empty list.
         */
        data class BackendDrivenData(
            @SerializedName("ui_list")
            var templates: List<Template> = emptyList()
        ) : Serializable
    }

    interface ViewModel {
        fun load()

        fun onDestroy()
    }

    /**
     * Converts one template into a row, using actionProvider for its actions.
     */
    interface TemplateParser {
        fun parseTemplate(template: Model.Template, actionProvider: ActionProvider): View.ViewData
    }
}
