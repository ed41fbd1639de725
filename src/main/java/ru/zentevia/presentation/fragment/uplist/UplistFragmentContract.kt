/*
 * Defines the contract between the uplist screen's view, view model, router and model. The model
 * fetches work and page templates, where each Template carries a numeric id, a parameter map, an
 * Action and optional nested items, and returns results through success and error callbacks. The
 * view draws a list of ViewData rows, each tagged with a fixed ItemType and a group id. Rows that
 * also implement SourceViewData hold a mutable name and a string payload built from the user's
 * current choice, and a button row carries a request string with a list of strings.
 */
package ru.zentevia.presentation.fragment.uplist

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.presentation.fragment.uplist.model.UplistWork
import ru.zentevia.presentation.fragment.uplist.view.DescriptionItem

@Suppress("MemberVisibilityCanBePrivate")
interface UplistFragmentContract {
    interface View {
        /**
         * Each constant has a fixed numeric id from 1 to 7, and itemTypeById maps an id back to
         * its constant.
         */
        enum class ItemType(val id: Int) {
            WORK_PREVIEW(1),
            SERVICE(2),
            TEXT(3),
            SPINNER(4),
            BUTTON(5),
            CHECKBOX(6),
            COLORED_BG_TEXT(7);

            companion object {
                /**
                 * Does a linear search over the constants, so itemTypeById(3) gives TEXT, while an
                 * id with no match, such as 0 or 8, gives null.
                 */
                fun itemTypeById(id: Int): ItemType? {
                    return values().find {
                        it.id == id
                    }
                }
            }
        }

        /**
         * Every implementation below fixes type in its own body, so callers only supply groupId,
         * which defaults to 0, plus padding and extra payload, both of which may be null.
         */
        interface ViewData {
            val type: ItemType
            val groupId: Int
            val paddingData: PaddingData?
            val extraPayload: Map<String, Any>?
        }

        /**
         * payload is computed from the row's current state on each read, and isProvidePayload
         * reports whether that state counts as a usable value.
         */
        interface SourceViewData {
            var viewName: String
            val payload: String
            fun isProvidePayload(): Boolean
        }

        /**
         * Holds one on/off flag per side, not a size.
         */
        class PaddingData(
            val left: Boolean,
            val right: Boolean,
            val top: Boolean,
            val bottom: Boolean
        )

        class WorkPreviewData(
            val title: String,
            val text: String,
            val icon: String,
            val hasShadow: Boolean?,

            override val groupId: Int = 0,
            override val paddingData: PaddingData?,
            override val extraPayload: Map<String, Any>?
        ) : ViewData {
            override val type: ItemType = ItemType.WORK_PREVIEW
        }

        class ServiceViewData(
            override var viewName: String,
            var icon: String,
            val title: String,
            val prices: List<CheckableData>,
            var description: List<DescriptionItem>,
            var discount: String?,

            override val groupId: Int = 0,
            override val paddingData: PaddingData?,
            override val extraPayload: Map<String, Any>?
        ) : ViewData, SourceViewData {
            override val type: ItemType = ItemType.SERVICE
            /**
             * Both selection fields start empty, so a fresh service row provides no payload until
             * something assigns them.
             */
            var selectedServiceId: String = ""
            var selectedServiceVariant: String = ""

            /**
             * Requires both fields, yet payload returns only the variant. For example, id "5" with
             * variant "" gives false, and id "5" with variant "v2" gives true with payload "v2".
             */
            override fun isProvidePayload(): Boolean = selectedServiceVariant.isNotEmpty() && selectedServiceId.isNotEmpty()

            override val payload: String
                get() = selectedServiceVariant
        }

        class SpinnerViewData(
            override var viewName: String,
            var title: String,
            val enabled: Boolean,
            val variants: List<CheckableData>,
            var hint: List<ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionItem>,
            var visible: Boolean,

            override val groupId: Int = 0,
            override val paddingData: PaddingData?,
            override val extraPayload: Map<String, Any>?
        ) : ViewData, SourceViewData {
            override val type = ItemType.SPINNER
            /**
             * Starts at 0 and is the only state payload reads.
             */
            var selectedPaymentMethodId: Int = 0

            /**
             * payload is the decimal text of an Int, so this returns true for every id, including
             * the default 0.
             */
            override fun isProvidePayload() = payload.isNotEmpty()

            override val payload: String
                get() = try {
                    // Converts the id to Float and back to Int before making a string, so an id of
                    // 7 becomes "7". If the expression throws, the result is "0".
                    selectedPaymentMethodId.toFloat().toInt().toString()
                } catch (e: Exception) {
                    "0"
                }
        }

        class CheckboxViewData(
            override var viewName: String,

            override val groupId: Int = 0,
            val label: String,
            var isChecked: Boolean,
            var isVisible: Boolean,
            override val paddingData: PaddingData?,
            override val extraPayload: Map<String, Any>?
        ) : ViewData, SourceViewData {
            override val type: ItemType = ItemType.CHECKBOX

            /**
             * A checkbox always provides a payload, whether or not it is checked.
             */
            override fun isProvidePayload(): Boolean = true

            /**
             * Encodes the state as "1" when checked and "0" when not.
             */
            override val payload: String
                get() = if (isChecked) "1" else "0"

        }

        /**
         * One selectable option, used both for a service row's prices and for a spinner row's
         * variants. It pairs the variant id with the service id it belongs to.
         */
        class CheckableData(
            val label: String,
            val variantId: String,
            val serviceId: String,
            val hint: String,
            val isSelected: Boolean,
            val extra: MutableMap<String, Any>,
            val badgeText: String
        )

        /**
         * onPressed is supplied per row, so each text row carries its own tap action.
         */
        class SimpleTextData(
            val text: String,
            override val groupId: Int = 0,
            override val paddingData: PaddingData?,
            override val extraPayload: Map<String, Any>?,
            val onPressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.TEXT
        }

        /**
         * Like SimpleTextData, but it adds a background colour given as a string.
         */
        class ColoredTextData(
            val text: String,
            val bgColor: String,
            override val groupId: Int = 0,
            override val paddingData: PaddingData?,
            override val extraPayload: Map<String, Any>?,
            val onPressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.COLORED_BG_TEXT
        }

        class ButtonConfirmViewData(
            val label: String,
            val request: String,
            val srcViews: List<String>,

            override val groupId: Int = 0,
            override val paddingData: PaddingData?,
            override val extraPayload: Map<String, Any>?,
            val onPressed: () -> Unit
        ) : ViewData {

            override val type: ItemType = ItemType.BUTTON
        }

        /**
         * A mutable holder for a list of source rows, which starts empty.
         */
        class SourceViewDatas {
            var datas: MutableList<SourceViewData> = mutableListOf()
        }

        fun updateItems(viewData: List<ViewData>)

        fun progressBar(isShown: Boolean)
    }

    interface ViewModel {
        fun load()
        fun setLoadingState(state: Boolean)
        fun setProgressBar(state: Boolean)
    }

    interface Router {
        fun openClubCardsPage()
        fun openPaymentScreenPage(entityPayLink: EntityPayLinkData)
        fun openLicenseAgreementPage()
        fun openRules()
    }

    interface Model {
        /**
         * Each event has a string id, and service_selected is the only event declared.
         */
        enum class Events(val id: String) {
            SERVICE_SELECTED("service_selected")
        }

        data class Action(
            @SerializedName("id")
            val id: Int = 0
        )

        /**
         * templates is read from the JSON key "data" and starts as null.
         */
        class UplistResponse : EntityDefaultData() {
            @SerializedName("data")
            var templates: MutableList<Template>? = null
        }

        /**
         * Keeps the whole "data" object as an untyped map rather than parsing it into templates.
         */
        data class GetUplistPageResponse(var data: Map<String, Any>) : EntityDefaultData()

        class PaymentDataResponse : EntityDefaultData() {
            @SerializedName("data")
            var templates: MutableList<Template>? = null
        }

        /**
         * Maps the JSON keys template, model, action and items. items is nullable, so a template
         * may have no nested entries.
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

        data class TemplateItem(
            @SerializedName("model")
            val params: Map<String, Any>,
            @SerializedName("action")
            val action: Action
        )

        /**
         * Exposed as settable function properties, so the implementer can invoke these callbacks
         * during its requests.
         */
        var showProgress: (Boolean) -> Unit
        var reload: () -> Unit

        /**
         * All four requests report their outcome only through callbacks, and the error callbacks
         * take no arguments.
         */
        fun getWork(objectId: Int, success: (work: UplistWork) -> Unit, error: () -> Unit)
        fun loadUplistFragment(work: UplistWork, success: (templates: List<Template>) -> Unit, error: () -> Unit)
        fun freeActivate(objectId: Int, success: () -> Unit, error: () -> Unit)
        fun getPaymentInfo(
            requestUrl: String,
            payload: String,
            onSuccess: (entityPayLink: EntityPayLinkData) -> Unit,
            onError: () -> Unit
        )
    }
}
