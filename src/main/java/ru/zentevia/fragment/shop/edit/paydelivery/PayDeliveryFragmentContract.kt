/*
 * Declares the contract for a payment and delivery settings screen, split into model, view model,
 * view and router roles. The model loads server templates, mapped through Gson field names, and
 * posts connection payloads, answering through success and error callbacks. The view gets a flat
 * list of ViewData rows, each tagged with an ItemType and a group id. The two checkbox rows also
 * implement SourceViewData, so their checked state and JSON payload can be gathered before a
 * connect request. Navigation goes through Router methods that take raw parameter maps.
 */
package ru.zentevia.fragment.shop.edit.paydelivery

import com.google.gson.annotations.SerializedName
import ru.zentevia.server.entities.EntityDefaultData

interface PayDeliveryFragmentContract {

	// MVP --> M
	interface Model {

		/**
		 * On failure the error callback takes no arguments, so no failure detail reaches the
		 * caller.
		 */
		fun loadPayDeliveryFragment(
			success: (
				templates: List<Template>
			) -> Unit,
			error: () -> Unit,
		)

		/**
		 * The payload string goes to the given url, and success receives the response's data map,
		 * which may be null.
		 */
		fun connectDelivery(
			url: String,
			payload: String,
			success: (
				ops: Map<String, Any?>?,
			) -> Unit,
			error: () -> Unit,
		)

		/**
		 * These are mutable callback properties, so the owner can assign them after the model is
		 * created.
		 */
		var reload: () -> Unit
		var showProgress: (state: Boolean) -> Unit

		class PayDeliveryResponse : EntityDefaultData() {

			@SerializedName(
				"data"
			)
			/**
			 * Stays null when the response has no "data" key, so readers must handle a missing
			 * list.
			 */
			var templates: List<Template>? =
				null
		}

		class ConnectDeliveryResponse : EntityDefaultData() {

			@SerializedName(
				"data"
			)
			var data: Map<String, Any?>? =
				null
		}

		/**
		 * Here the JSON key "template" fills templateId and "model" fills params; items may be
		 * absent, unlike in TemplateItem.
		 */
		data class Template(

			@SerializedName(
				"template"
			)
			val templateId: Int,

			@SerializedName(
				"model"
			)
			val params: Map<String, Any?>,

			@SerializedName(
				"action"
			)
			val action: Action,

			@SerializedName(
				"items"
			)
			val items: List<TemplateItem>?,
		)

		data class TemplateItem(

			@SerializedName(
				"model"
			)
			val params: Map<String, Any?>,

			@SerializedName(
				"action"
			)
			val action: Action,
		)

		data class Action(

			@SerializedName(
				"id"
			)
			val id: Int,

			@SerializedName(
				"id_item"
			)
			val idItem: Int,
		)
	}

	// MVP Presenter
	interface ViewModel {

		fun load()

		fun setProgressBar(
			state: Boolean
		)

		fun setLoadingState(
			state: Boolean
		)
	}

	// MVP --> V
	interface View {

		// Load and Update data

		fun updateItems(
			viewData: List<ViewData>
		)

		fun progressBar(
			isShown: Boolean
		)

		// Data

		enum class ItemType(
			val id: Int
		) {
			// Ids start at 1 and are the values that itemTypeById matches.
			ICON_WITH_HEADER_AND_TEXT(
				id = 1
			),

			HEADER_WITH_TEXT(
				id = 2
			),

			HEADER_FOR_SUBSECTION(
				id = 3
			),

			BUTTON(
				id = 4
			),

			TEXT_WITH_CHECK(
				id = 5
			),

			CHECKBOX_WITH_EDIT_FIELD(
				id = 6
			),

			TEXT(
				id = 7
			),

			BUTTON_AND_MENU_DOTS(
				id = 8
			),

			CHECKBOX_WITH_EDIT_FIELD_AND_ITEMS(
				id = 9
			);

			companion object {

				/**
				 * Scans values() in order and returns the first match, or null for an unknown id
				 * such as 0 or 10, so callers must handle null.
				 */
				fun itemTypeById(
					id: Int
				): ItemType? {

					for (
					item in values()
					) {

						if (
							item.id == id
						) return item
					}

					return null
				}
			}
		}

		interface ViewData {

			val groupId: Int

			val type: ItemType
		}

		class IconWithHeaderAndTextViewData(

			val group_id: Int,
			val title: String,
			val text: String,
			val icon: String,
		) : ViewData {

			/**
			 * Each row exposes its constructor's group_id through the shared ViewData property.
			 */
			override val groupId
				get() = group_id

			override val type =
				ItemType.ICON_WITH_HEADER_AND_TEXT
		}

		class HeaderWithTextViewData(

			val group_id: Int,
			val title: String,
			val text: String,
		) : ViewData {

			override val groupId
				get() = group_id

			override val type = ItemType.HEADER_WITH_TEXT
		}

		class HeaderForSubsectionViewData(

			val group_id: Int,
			val title: String,
		) : ViewData {

			override val groupId
				get() = group_id

			override val type =
				ItemType.HEADER_FOR_SUBSECTION
		}

		class ButtonViewData(

			val group_id: Int,
			val buttonLabel: String,
			val link: String,
			val pressed: () -> Unit,
		) : ViewData {

			override val groupId
				get() = group_id

			override val type =
				ItemType.BUTTON
		}

		class TextWithCheckViewData(

			val group_id: Int,
			val text: String,
		) : ViewData {

			override val groupId
				get() = group_id

			override val type =
				ItemType.TEXT_WITH_CHECK
		}

		/**
		 * Its var fields (enabled, checked, as_action, price, cityId, cityName) can change after
		 * construction, and payload reads their current values.
		 */
		class CheckBoxWithEditFieldViewData(

			val group_id: Int,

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

			val onlyCheck: Boolean,
		) : ViewData, SourceViewData {

			override val groupId
				get() = group_id

			override val type =
				ItemType.CHECKBOX_WITH_EDIT_FIELD

			/**
			 * With as_action true and cityId "42" this gives {"city_id":42}, with the id unquoted,
			 * so cityId must hold numeric text. Otherwise price "150" gives {"price":"150"}.
			 */
			override val payload
				get() = if (
					as_action
				) "{\"city_id\":$cityId}"
				else "{\"price\":\"$price\"}"

			/**
			 * Starts as "0" so the city_id payload is still a valid number before any city is set.
			 */
			override var cityId = "0"

			var price = ""

			var cityName = ""

			/**
			 * Only checked rows report that they provide a payload.
			 */
			override val isProvidePayload
				get() =
					checked
		}

		class CheckBoxWithEditFieldAndItemsViewData(

			val group_id: Int,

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

			val onlyCheck: Boolean,
		) : ViewData, SourceViewData {

			override val groupId
				get() = group_id

			override val type =
				ItemType.CHECKBOX_WITH_EDIT_FIELD_AND_ITEMS

			/**
			 * With cityId "42" and pointId "7" this gives {"city_id":42,"point_id":7}; both values
			 * go in unquoted.
			 */
			override val payload
				get() = if (
					as_action
				) "{\"city_id\":$cityId,\"point_id\":$pointId}"
				else "{\"price\":\"$price\"}"

			override var cityId = "0"

			var price = ""

			/**
			 * Defaults to "0" for the same reason as cityId, so that point_id stays numeric.
			 */
			var pointId = "0"

			var cityName = ""

			override val isProvidePayload
				get() =
					checked
		}

		/**
		 * The property is typed as a read-only List but starts as an empty mutable list, and it
		 * can be replaced as a whole.
		 */
		class SourceViewDatas {

			var datas: List<SourceViewData> =
				mutableListOf()
		}

		/**
		 * Shared by both checkbox row types, so a caller can read viewName, payload and
		 * isProvidePayload without knowing the concrete class.
		 */
		interface SourceViewData {

			var viewName: String

			val payload: String

			val isProvidePayload: Boolean

			var title: String

			var cityId: String
		}

		class TextViewData(
			val group_id: Int,
			val text: String,
		) : ViewData {

			override val groupId
				get() = group_id

			override val type = ItemType.TEXT
		}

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
			val menuPressed: () -> Unit,
		) : ViewData {

			override val groupId
				get() = group_id

			override val type = ItemType.BUTTON_AND_MENU_DOTS
		}

		/**
		 * Each menu entry pairs its label with its own press action.
		 */
		class DotsMenuItem(

			val label: String,

			val pressed: () -> Unit,
		)
	}

	// MVP --> Router
	interface Router {

		fun openLink(
			link: String
		)

		fun openBindBankCardPage(
			requestPhone: Boolean
		)

		fun openWorkPage(
			publish: Boolean, tplId: Long
		)

		/**
		 * This and the other map-taking routes receive untyped parameter maps, like the params
		 * that Template and TemplateItem hold.
		 */
		fun openSettingsWithCityProvider(
			params: Map<String, Any?>
		)

		fun openChooseDeliveryPointScreenAction(
			params: Map<String, Any?>
		)

		fun openMenu(
			params: Map<String, Any?>
		)
	}
}
