/*
 * Defines the contract for a brand screen. The view model loads the screen. The model fetches a
 * list of templates for a user and reports success or error through callbacks. The view shows
 * progress, a page error, the brand card and a list of typed items. Each server Template carries a
 * numeric template id, a free-form parameter map, an action id and optional items. Each ViewData
 * class is one screen-side item, fixed to a single ItemType. The Gson annotations map JSON keys
 * onto the renamed fields.
 */
package ru.zentevia.presentation.fragment.brand

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.presentation.fragment.brand.view.BannerOnBrandStoryItemData
import ru.zentevia.presentation.fragment.brand.view.CertificateOnBrandStoryItemData
import ru.zentevia.presentation.fragment.brand.view.ReviewOnBrandStoryItemData
import ru.zentevia.presentation.fragment.shop.shop.EntityItem

interface MainBrandFragmentContract {

    interface ViewModel {
        fun load(
            forced: Boolean = false
        )
    }

    interface View {

        fun progressBar(isShown: Boolean)

        fun showLoadPageError(trueOrFalse: Boolean)

        fun showBrandCard(trueOrFalse: Boolean)

        fun updateItems(viewData: List<ViewData>)


        interface ViewData {

            val type: ItemType
        }

        /**
         * The ids are not contiguous (6, 8, 14, 16, 18), so itemTypeById finds no match for
         * numbers between them, such as 7.
         */
        enum class ItemType(val id: Int) {
            LOYALTY(6),
            BANNERS(8),
            WORKS(14),
            REVIEWS(16),
            CERTIFICATES(18);

            companion object {
                /**
                 * Scans the five entries in order and returns the first with a matching id, or
                 * null if none matches. For example, 14 gives WORKS and 10 gives null.
                 */
                fun itemTypeById(id: Int): ItemType? = values().firstOrNull { it.id == id }
            }
        }

        class BannersViewData(
            val items: List<BannerOnBrandStoryItemData>
        ) : ViewData {
            override val type: ItemType = ItemType.BANNERS
        }

        class LoyaltyViewData(
            val title: String,
            val icon: String,
            val items: List<EntityItem>
        ) : ViewData {
            override val type: ItemType = ItemType.LOYALTY
        }

        /**
         * A caller must supply pressed here, unlike ReviewsViewData, where it has a default.
         */
        class WorksViewData(
            val items: List<EntityItem>,
            val buttonText: String,
            val useStaticAction: Boolean,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.WORKS
        }

        class ReviewsViewData(
            val items: List<ReviewOnBrandStoryItemData>,
            val title: String,
            val buttonText: String,
            val useStaticAction: Boolean,
            val pressed: () -> Unit = {}
        ) : ViewData {
            override val type: ItemType = ItemType.REVIEWS
        }

        class CertificatesViewData(
            val items: List<CertificateOnBrandStoryItemData>,
            val title: String
        ) : ViewData {
            override val type: ItemType = ItemType.CERTIFICATES
        }
    }

    interface Model {
        fun loadMainBrandFragment(userId: Long, success: (List<Template>) -> Unit, error: () -> Unit)
        fun needReload(): Boolean

        /**
         * Gson reads templates from the JSON key data, and the field holds null until it is set.
         */
        class MainBrandResponse : EntityDefaultData() {
            @SerializedName("data")
            var templates: List<Template>? = null
        }

        /**
         * The JSON keys template, model, action and items map onto the renamed fields. params
         * keeps the model object as an untyped map, and items may be null.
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

        data class Action(
            @SerializedName("id")
            val id: Int
        )
    }
}
