/*
 * Describes, as interfaces and data types, a screen built from server templates: Model fetches a
 * work by object id, loads its templates, requests payment link data and performs free activation,
 * each reporting through success or error callbacks. ViewModel exposes load and the progress and
 * loading flags, View receives a list of ViewData rows whose ItemType names the row kind, and
 * Router opens follow-up pages, including payment with the EntityPayLinkData that getPaymentInfo
 * yields. Rows that also implement SourceViewData keep the user's current choice and expose it as
 * a payload string.
 */
package ru.zentevia.fragment.uplist

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.shopsettings.bankcard.view.DescriptionItem
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData

interface UplistFragmentContract {

    interface Router {
        fun openClubCardsPage()
        fun openLicenseAgreementPage()
        fun openPaymentScreenPage(entityPayLink: EntityPayLinkData)
    }

    interface ViewModel {
        fun setProgressBar(state: Boolean)
        fun setLoadingState(state: Boolean)

        fun load()
    }

    interface Model {

        /**
         * loadUplistFragment takes the UplistWork delivered by this call, so a work must be
         * fetched before its templates can be loaded.
         */
        fun getWork(objectId: Int, success: (work: UplistWork) -> Unit, error: () -> Unit)
        fun loadUplistFragment(work: UplistWork, success: (data: List<Template>) -> Unit, error: () -> Unit)
        fun getPaymentInfo(requestUrl: String, payload: String, onSuccess: (entity: EntityPayLinkData) -> Unit, onError: () -> Unit)
        fun freeActivate(objectId: Int, success: () -> Unit, error: () -> Unit)

        /**
         * Mutable callbacks that the owner assigns so the model has somewhere to report progress
         * changes and reload requests.
         */
        var showProgress: (Boolean) -> Unit
        var reload: () -> Unit

        enum class Events(val id: String) {
            SERVICE_SELECTED("service_selected")
        }

        data class GetUplistPageResponse(
            var data: Map<String, Any>
        ) : EntityDefaultData()

        class UplistResponse : EntityDefaultData() {
            /**
             * Both response types map the JSON "data" field onto templates; it stays null when the
             * field is absent.
             */
            @SerializedName("data")
            var templates: List<Template>? = null
        }

        class PaymentDataResponse : EntityDefaultData() {
            @SerializedName("data")
            var templates: List<Template>? = null
        }

        /**
         * JSON keys differ from property names: "template" becomes templateId and "model" becomes
         * the raw params map; items may be null.
         */
        data class Template(
                @SerializedName("template") val templateId: Int,
                @SerializedName("model") val params: Map<String, Any>,
                @SerializedName("action") val action: Action,
                @SerializedName("items") val items: List<TemplateItem>?
        )



        data class TemplateItem(
                @SerializedName("model") val params: Map<String, Any>,
                @SerializedName("action") val action: Action
        )

        /**
         * The default of 0 lets an Action be built without an id.
         */
        data class Action(@SerializedName(value = "id") val id: Int = 0)
    }

    interface View {

        fun updateItems(viewData: List<ViewData>)
        fun progressBar(isShown: Boolean)


        interface ViewData {
            val type: ItemType
            val groupId: Int
        }

        interface SourceViewData {
            var viewName : String
            val isProvidePayload: Boolean
            val payload: String
        }

        class SourceViewDatas{
            var datas : MutableList<SourceViewData> = ArrayList()
        }

        class WorkPreviewData(
            val title: String,
            val text: String,
            val icon: String,
            override val groupId: Int = 0
        ) : ViewData {
            override val type: ItemType = ItemType.WORK_PREVIEW
        }

        class SimpleTextData(
            val text: String,
            override val groupId: Int = 0,
            val onPressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.TEXT
        }

        /**
         * Not a ViewData row; it is one selectable option inside a spinner's variants or a
         * service's prices, with extra holding any further fields.
         */
        class CheckableData(
            val label: String,
            val variantId: String,
            val serviceId: String,
            val hint: String,
            val isSelected: Boolean,
            val extra: MutableMap<String, Any>
        )

        class ButtonConfirmViewData(
            val label: String,
            val request: String,
            val srcViews: List<String>,
            override val groupId: Int = 0,
            val onPressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.BUTTON
        }

        class SpinnerViewData(
            override var viewName : String,
            var title: String,
            val enabled: Boolean,
            val variants: List<CheckableData>,
            var hint : List<DescriptionItem>,
            var visible : Boolean,
            override val groupId: Int = 0
        ) : ViewData,SourceViewData{
                /**
                 * Converts selectedPaymentMethodId through Float back to Int, so 7 gives "7";
                 * payload starts as "0" and keeps that value if the conversion throws.
                 */
                override val payload: String
                    get() {
                        var payload = "0"
                        try {
                            payload = selectedPaymentMethodId.toFloat().toInt().toString()
                        } catch (e: Exception) {
                        }

                        return payload
                    }

                /**
                 * payload is at least "0" and never empty, so this always returns true.
                 */
                override val isProvidePayload: Boolean
                    get() {
                        return payload.isNotEmpty()
                    }

                override val type: ItemType = ItemType.SPINNER

                    /**
                     * Starts at 0, which makes payload "0" until a method is chosen.
                     */
                    var selectedPaymentMethodId = 0
        }

        class ServiceViewData(
            override var viewName : String,
            var icon : String,
            val title: String,
            val prices: List<CheckableData>,
            var description : List<ru.zentevia.fragment.uplist.view.DescriptionItem>,
            override val groupId: Int = 0
        ) : ViewData,SourceViewData {

            /**
             * Parses selectedServiceVariant as a float and truncates it, so "12.0" gives "12" and
             * "3.7" gives "3"; an empty or non-numeric string throws, and payload stays "0".
             */
            override val payload: String
                get() {
                    var payload = "0"
                    try {
                        payload = selectedServiceVariant.toFloat().toInt().toString()
                    } catch (e: Exception) {
                    }

                    return payload
                }
            override val isProvidePayload: Boolean
                get() {
                    // Requires both a variant and a service id, so a row with nothing selected
                    // provides no payload even though payload itself would read "0".
                    return selectedServiceVariant.isNotEmpty() && selectedServiceId.isNotEmpty()
                }

            override val type: ItemType = ItemType.SERVICE

            /**
             * Both selections start empty, which keeps isProvidePayload false until they are set.
             */
            var selectedServiceVariant: String = ""
            var selectedServiceId : String = ""
        }

        enum class ItemType(val id: Int) {
            WORK_PREVIEW(1),
            SERVICE(2),
            TEXT(3),
            SPINNER(4),
            BUTTON(5);

            companion object {
                /**
                 * Scans the five values linearly and returns null for an unknown id, such as 6.
                 */
                fun itemTypeById(id: Int) = values().find { it.id == id }
            }
        }
    }
}
