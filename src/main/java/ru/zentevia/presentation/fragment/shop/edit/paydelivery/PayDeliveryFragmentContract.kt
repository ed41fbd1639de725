/*
 * Declares the contract for a pay and delivery settings screen as four nested interfaces: View,
 * ViewModel, Model and Router. The Model loads a list of templates that Gson fills from JSON field
 * names, and its connectDelivery call sends a URL and a payload string. The View receives a list
 * of ViewData cells, each tagged with an ItemType and a group id. The two checkbox cell types also
 * implement SourceViewData, which builds that payload string from their city, point or price
 * fields and reports whether a payload is offered, based on the checked flag.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery

import com.google.gson.annotations.SerializedName
import unnamed.CellItem
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

interface PayDeliveryFragmentContract {

    interface View {
        fun updateItems(viewData: List<ViewData>)

        fun progressBar(isShown: Boolean)

        /**
         * Every cell type sets these two CellItem members from fixed values. Each class returns
         * its own ItemType constant, and groupId simply mirrors the group_id constructor argument.
         */
        interface ViewData : CellItem {
            override val type: ItemType
            override val groupId: Int
        }

        class IconWithHeaderAndTextViewData(
            val group_id: Int,
            val title: String,
            val text: String,
            val icon: String
        ) : ViewData {
            override val type: ItemType = ItemType.ICON_WITH_HEADER_AND_TEXT
            override val groupId: Int = group_id
        }

        class HeaderWithTextViewData(
            val group_id: Int,
            val title: String,
            val text: String
        ) : ViewData {
            override val type: ItemType = ItemType.HEADER_WITH_TEXT
            override val groupId: Int = group_id
        }

        class HeaderForSubsectionViewData(
            val group_id: Int,
            val title: String
        ) : ViewData {
            override val type: ItemType = ItemType.HEADER_FOR_SUBSECTION
            override val groupId: Int = group_id
        }

        class ButtonViewData(
            val group_id: Int,
            val buttonLabel: String,
            val link:String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.BUTTON
            override val groupId: Int = group_id
        }

        /**
         * The enabled, checked, as_action, title and viewName fields are mutable, so one instance
         * can be updated in place. cityId, price and cityName are not constructor parameters; they
         * start as "0" and "" and are assigned after construction.
         */
        class CheckBoxWithEditFieldViewData(
            val group_id: Int,
            val deliveryId: Int,
            override var viewName: String,
            val request: String,
            var enabled: Boolean,
            override var title: String,
            val hint: String,
            val info: String,
            var as_action: Boolean,
            val pressed: () -> Unit,
            val currency: String,
            val cityOrigin: String,
            val cityOriginId: String,
            var checked: Boolean,
            val onlyCheck: Boolean
        ) : ViewData, SourceViewData {
            override val type: ItemType = ItemType.CHECKBOX_WITH_EDIT_FIELD
            override val groupId: Int = group_id
            override var cityId: String = "0"
            var price: String = ""
            var cityName: String = ""
            /**
             * The getter builds a city object when as_action is set and a price object otherwise.
             * For example, with cityId "12" it yields {"city_id":"12"}, and with price "150" and
             * as_action false it yields {"price":"150"}.
             */
            override val payload: String
                get() {
                    // Quoting happens only when none of the four checks match. A value such as
                    // {...} or "12" is therefore left as it is.
                    if (as_action) {
                        // Quote a plain city id so it becomes a JSON string
                        if (!cityId.startsWith("{") && !cityId.endsWith("}")
                            && !cityId.startsWith("\"") && !cityId.endsWith("\"")) {
                            // This writes back into cityId, so later reads see the quoted form.
                            // That leading quote is what keeps a second payload call from quoting
                            // the value again.
                            cityId = "\"$cityId\""
                        }
                        return "{\"city_id\":$cityId}"
                    }
                    return "{\"price\":\"$price\"}"
                }
            override val isProvidePayload: Boolean
                get() {
                    // The payload is offered only while the checkbox is checked, so an unchecked
                    // item reports false whatever its fields hold.
                    return checked
                }
        }

        /**
         * This is the same checkbox row as above, plus a select callback and a pointId that also
         * defaults to "0".
         */
        class CheckBoxWithEditFieldAndItemsViewData(
            val group_id: Int,
            val deliveryId: Int,
            override var viewName: String,
            val request: String,
            var enabled: Boolean,
            override var title: String,
            val hint: String,
            val info: String,
            var as_action: Boolean,
            val pressed: () -> Unit,
            val select: () -> Unit,
            val currency: String,
            val cityOrigin: String,
            val cityOriginId: String,
            var checked: Boolean,
            val onlyCheck: Boolean
        ) : ViewData, SourceViewData {
            override val type: ItemType = ItemType.CHECKBOX_WITH_EDIT_FIELD_AND_ITEMS
            override val groupId: Int = group_id
            override var cityId: String = "0"
            var price: String = ""
            var pointId: String = "0"
            var cityName: String = ""
            override val payload: String
                get() {
                    // Unlike the single-field type, cityId and pointId are inserted unquoted, so
                    // they must already be valid JSON values. With the defaults the result is
                    // {"city_id":0,"point_id":0}.
                    return if (as_action) {
                        "{\"city_id\":$cityId,\"point_id\":$pointId}"
                    } else {
                        "{\"price\":\"$price\"}"
                    }
                }
            override val isProvidePayload: Boolean
                get() {
                    return checked
                }
        }

        /**
         * This is the shared view of both checkbox types, so they can be held in one list and
         * asked for a payload without knowing which type they are.
         */
        interface SourceViewData {
            var cityId: String
            var viewName: String
            var title: String
            val payload: String
            val isProvidePayload: Boolean
        }

        class SourceViewDatas {
            /**
             * The list is exposed as a mutable var, and callers add items to it directly.
             */
            var datas = mutableListOf<SourceViewData>()
        }

        class TextWithCheckViewData(
            val group_id: Int,
            val text: String
        ) : ViewData {
            override val type: ItemType = ItemType.TEXT_WITH_CHECK
            override val groupId: Int = group_id
            /**
             * The hint stays empty unless the three-argument constructor is used. That constructor
             * runs the primary constructor first and then overwrites the hint.
             */
            var hint: String = ""

            constructor(group_id: Int, text: String, hint: String) : this(group_id, text) {
                this.hint = hint
            }
        }

        class TextViewData(
            val group_id: Int,
            val text: String
        ) : ViewData {
            override val type: ItemType = ItemType.TEXT
            override val groupId: Int = group_id
        }

        class TextWithButtonAndHintViewData(
            val group_id: Int,
            val text: String,
            val hint: String,
            val buttonLabel: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.TEXT_WITH_BUTTON_AND_HINT
            override val groupId: Int = group_id
        }

        class TariffSaleBlockViewData(
            val group_id: Int,
            val image: String,
            val textModal: String,
            val listModal: ArrayList<String>,
            val imageModal: String,
            val buttonLabel: String
        ) : ViewData {
            override val type: ItemType = ItemType.TARIFF_SALE_BLOCK
            override val groupId: Int = group_id
        }

        /**
         * menu holds DotsMenuItem entries, which are not ViewData. They carry only a label and a
         * callback, with no type or group.
         */
        class ButtonAndMenuDotsViewData(
            val group_id: Int,
            val button_label: String,
            val show_menu_button: Boolean,
            val enabled: Boolean,
            val request: String,
            val onCompleted: String,
            val src_views: List<String>,
            val menu: List<DotsMenuItem>,
            val pressed: () -> Unit,
            val menuPressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.BUTTON_AND_MENU_DOTS
            override val groupId: Int = group_id
        }

        class DotsMenuItem(
            val label: String,
            val pressed: () -> Unit
        )

        /**
         * The ids do not follow declaration order: TEXT_WITH_BUTTON_AND_HINT is 11 and
         * TARIFF_SALE_BLOCK is 10. Mapping therefore has to use id, not ordinal.
         */
        enum class ItemType(val id: Int) {
            ICON_WITH_HEADER_AND_TEXT(1),
            HEADER_WITH_TEXT(2),
            HEADER_FOR_SUBSECTION(3), //заголовок подраздела
            BUTTON(4),
            TEXT_WITH_CHECK(5),
            CHECKBOX_WITH_EDIT_FIELD(6),
            TEXT(7),
            BUTTON_AND_MENU_DOTS(8),
            CHECKBOX_WITH_EDIT_FIELD_AND_ITEMS(9),
            TEXT_WITH_BUTTON_AND_HINT(11),
            TARIFF_SALE_BLOCK(10);

            companion object {
                /**
                 * This scans every constant in turn and returns the first with a matching id. For
                 * example, 10 gives TARIFF_SALE_BLOCK, while an unknown id such as 0 or 12 gives
                 * null.
                 */
                fun itemTypeById(id: Int): ItemType? {
                    for (type in values()) {
                        if (type.id == id) {
                            return type
                        }
                    }
                    return null
                }
            }
        }
    }


    interface ViewModel {
        fun load()
        fun setLoadingState(state: Boolean)
        fun setProgressBar(state: Boolean)
    }


    interface Model {
        /**
         * reload and showProgress are callback properties held by the Model that another object
         * assigns. isFirstWork is a plain mutable flag.
         */
        var reload:()->Unit
        var showProgress:(Boolean)->Unit
        var isFirstWork: Boolean

        /**
         * success may receive a null list when the response has no data, and error is called
         * without any detail.
         */
        fun loadPayDeliveryFragment(success: (templates: List<Template>?) -> Unit, error: () -> Unit)
        fun connectDelivery(url: String, payload: String, success: (data: Map<String, Any>?) -> Unit, error: () -> Unit)

        /**
         * This maps the JSON "data" field onto templates. The rest of the response comes from
         * EntityDefaultData.
         */
        class PayDeliveryResponse: EntityDefaultData() {
            @SerializedName("data") var templates: List<Template>? = null
        }

        /**
         * Each template keeps its settings as an untyped map under "model". Its nested "items"
         * list may be absent, in which case it is null.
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
         * This holds the two integers from a template's or item's "action" object, serialized as
         * "id" and "id_item".
         */
        data class Action(
            @SerializedName("id") val id: Int,
            @SerializedName("id_item") val idItem: Int
        )

        class ConnectDeliveryResponse: EntityDefaultData() {
            /**
             * The response data is kept as an untyped map with nullable content, matching the map
             * type that connectDelivery passes to success.
             */
            @SerializedName("data") var data: Map<String, Any>? = null
        }
    }

    /**
     * Most of these destinations take an untyped parameter map. openWorkPage instead takes a
     * publish flag and a Long template id, and openBindBankCardPage takes a flag for requesting
     * the phone number.
     */
    interface Router {
        fun openSettingsWithCityProvider(params: Map<String, Any>)

        fun openMenu(params: Map<String, Any>)

        fun openChooseDeliveryPointScreenAction(params: Map<String, Any>)

        fun openLink(link: String)

        fun openWorkPage(publish: Boolean, tplId: Long)

        fun openUplistModalAction()

        fun openBindBankCardPage(requestPhone: Boolean)
    }
}
