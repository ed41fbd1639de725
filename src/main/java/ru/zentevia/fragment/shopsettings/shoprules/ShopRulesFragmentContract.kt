/*
 * Declares the pieces of a shop rules screen: a Model that loads templates, a View that shows
 * typed view items, a ViewModel that starts loading, and a Router with one method per target
 * screen. A TemplateParser turns each loaded template into ViewData, with action ids resolved
 * through an ActionProvider. Gson's SerializedName maps each field to its JSON key.
 */
package ru.zentevia.fragment.shopsettings.shoprules

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.server.entities.EntityDefaultData

interface ShopRulesFragmentContract {

    interface Model {
        /**
         * The result comes back through a callback: success gets the template list, and error
         * carries no detail.
         */
        fun loadShopRulesFragment(
            success: (List<Template>) -> Unit,
            error: () -> Unit
        )

        fun needReload(): Boolean

        /**
         * items stays null when the JSON has no items key, so readers must handle null as well as
         * an empty list.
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

        data class Action(
            @SerializedName("id")
            val id: Int
        )

        /**
         * Item actions are typed with MainScreenContract's Action, not the Action declared above.
         */
        data class TemplateItem(
            @SerializedName("model")
            val params: Map<String, Any>,
            @SerializedName("action")
            val action: MainScreenContract.Model.Action
        )

        /**
         * templates stays null if the response has no data key; the other response fields come
         * from EntityDefaultData.
         */
        class ShopRulesResponse : EntityDefaultData() {
            @SerializedName("data")
            var templates: List<Template>? = null
        }

    }

    interface View {
        fun progressBar(isShown: Boolean)

        fun updateItems(
            viewData: List<ViewData>
        )

        interface ViewData {
            val type: ItemType
        }

        class HeaderViewData (
            val title: String
        ) : ViewData {
            override val type: ItemType = ItemType.HEADER
        }

        class ChecklistWithSubheaderViewData(
            val title: String,
            val isFilled: Boolean,
            val subtitle: String,
            val content: String,
            val items: List<CheckListSubheaderData>,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.CHECKLIST_WITH_SUBHEADER

        }

        data class CheckListSubheaderData(
            val title: String,
            val isFilled: Boolean
        )


        /**
         * itemTypeById does a linear search over the ids, so itemTypeById(2) gives
         * CHECKLIST_WITH_SUBHEADER, while an unknown id such as 3 gives null.
         */
        enum class ItemType(val id: Int) {
            HEADER(1),
            CHECKLIST_WITH_SUBHEADER(2);

            companion object{
                fun itemTypeById(id: Int): ItemType? {
                    return values().find { id == it.id }
                }
            }
        }
    }

    interface ViewModel{
        fun load(forced: Boolean = false)
    }

    interface Router{
        fun openBankCardBindingScreen()
        fun openPayPalScreen()
        fun openPayByAgreementScreen()
        fun openSecureDeliveryScreen()
        fun openDeliveryByAgreementScreen()
        fun openCustomTextScreen(title: String, text: String)
    }

}
