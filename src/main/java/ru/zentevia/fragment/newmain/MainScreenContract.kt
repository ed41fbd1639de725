/*
 * Defines the main screen as server-driven content. The Model loads a list of Template records,
 * each with a numeric template id, a free-form params map, an action and optional items. Each
 * record becomes one View.ViewData item, and its ItemType picks how it is shown; itemTypeById
 * turns a raw id back into an ItemType. The View is given the full list through updateItems and is
 * told when refreshing and progress change. The Router holds the navigation targets, and
 * ViewModel.load starts loading.
 */
package ru.zentevia.fragment.newmain

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.newmain.view.ActualItemViewData
import ru.zentevia.fragment.newmain.view.BannerOnMainItemData
import ru.zentevia.fragment.newmain.view.CompilationItemViewData
import ru.zentevia.fragment.newmain.view.PersonalRecommendationsItemViewData
import ru.zentevia.fragment.newmain.view.RubricsItemViewData
import ru.zentevia.fragment.newmain.view.WorkCollectionData
import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract
import ru.zentevia.server.entities.EntityDefaultData

interface MainScreenContract {
    interface View {
        interface ViewData {
            val type: ItemType
        }

        /**
         * The ids do not follow declaration order, and 7 and 8 are unused. Lookups match on id,
         * never on ordinal, so entries can be reordered, but changing an id changes which entry is
         * found.
         */
        enum class ItemType(val id: Int) {
            BANNER_ON_MAIN(1),
            CATALOG_BANNER(2),
            RUBRICS(3),
            SPECIAL_OFFER(4),
            GIFTS_BANNER(10),
            ACTUAL(9),
            IMAGE_BANNER(6),
            COMPILATION(5),
            PERSONAL_RECOMMENDATIONS(11),
            COLLAGE(12),
            SIMPLE_IMAGE_VIEW(13);

            companion object {
                /**
                 * Scans values() in a straight line and returns the first entry whose id matches.
                 * An id with no entry, such as 7, gives null, so callers must handle an unknown
                 * type. If two entries shared an id, the later one could never be found.
                 */
                fun itemTypeById(id: Int): ItemType? {
                    ItemType.values().forEach {
                        if (it.id == id) {
                            return it
                        }
                    }
                    return null
                }
            }
        }

        /**
         * Passes the complete list to show, not a change set.
         */
        fun updateItems(viewData: List<ViewData>)
        fun refreshFinished()
        fun progressBar(isShown: Boolean)
        var onRefresh: () -> Unit

        class BannerOnMainViewData(
            val width: Int,
            val height: Int,
            val items: List<BannerOnMainItemData>
        ) : ViewData {
            override val type: ItemType = ItemType.BANNER_ON_MAIN
        }

        class CatalogBannerViewData(
            val iconUrl: String,
            val title: String,
            val subtitle: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.CATALOG_BANNER
        }

        class RubricsViewData(
            val items: List<RubricsItemViewData>
        ) : ViewData {
            override val type: ItemType = ItemType.RUBRICS
        }

        /**
         * Lets an item report that its offer has run out through a replaceable callback.
         */
        interface Expirable {
            var expired: () -> Unit
        }

        class SpecialOfferViewData(
            val endDate: String,
            val label: String,
            val buttonLabel: String,
            val items: List<WorkCollectionData>,
            val pressed: () -> Unit
        ) : ViewData, Expirable {
            /**
             * Defaults to a no-op, so expiry does nothing until someone assigns a handler.
             */
            override var expired: () -> Unit = { }
            override val type: ItemType = ItemType.SPECIAL_OFFER
        }

        class CompilationViewData(
            val moreLabel: String,
            val moreButtonLabel: String,
            val items: List<CompilationItemViewData>,
            val moreButtonPressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.COMPILATION
        }

        class ActualViewData(
            val title: String,
            val items: List<ActualItemViewData>
        ) : ViewData {
            override val type: ItemType = ItemType.ACTUAL
        }

        class GiftsBannerViewData(
            val title: String,
            val subTitle: String,
            val iconUrl: String,
            val startColor: String,
            val endColor: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.GIFTS_BANNER
        }

        class PersonalRecommendationsViewData(
            val title: String,
            val moreButtonLabel: String,
            val items: List<PersonalRecommendationsItemViewData>,
            val moreButtonPressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.PERSONAL_RECOMMENDATIONS
        }

        /**
         * Wraps a whole ViewData from the new-year rubrics contract instead of a list of items, so
         * that screen's data is reused as a single entry here.
         */
        class CollageViewData(
            val itemsData: NewYearRubricsContract.View.ViewData,
        ) : ViewData {
            override val type: ItemType = ItemType.COLLAGE
        }

        class ImageBannerData(
            val width: Int,
            val height: Int,
            val imageUrl: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.IMAGE_BANNER
        }

        class SimpleImageViewData(
            val title: String,
            val moreButtonLabel: String,
            val imageUrl: String,
            val imageWidth: Int,
            val imageHeight: Int,
            val isNew: Boolean,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType = ItemType.SIMPLE_IMAGE_VIEW
        }
    }

    interface Model {
        /**
         * templates stays null when the response has no "data" key, so readers must check for null
         * before treating it as an empty list.
         */
        class MainScreenResponse : EntityDefaultData() {
            @SerializedName("data")
            var templates: List<Template>? = null
        }

        /**
         * Gson fills data classes without Kotlin's null checks, so a non-null property such as
         * action or params can still be null at runtime if its key is missing.
         */
        data class Template(
            @SerializedName("template") val templateId: Int,
            @SerializedName("model") val params: Map<String, Any?>,
            @SerializedName("action") val action: Action,
            @SerializedName("items") val items: List<TemplateItem>?,
        )

        data class Action(
            @SerializedName("id") val id: Int
        )

        data class TemplateItem(
            @SerializedName("model") val params: Map<String, Any?>,
            @SerializedName("action") val action: Action
        )

        fun isAuthorized(): Boolean
        fun needReload(): Boolean
        /**
         * Hands success the parsed templates; error carries no details about the cause.
         */
        fun loadMainScreen(success: (List<Template>) -> Unit, error: () -> Unit)
        fun addToFavorites(objectId: Long, success: () -> Unit, error: () -> Unit)
        fun removeFromFavorites(objectId: Long, success: () -> Unit, error: () -> Unit)
    }

    interface Router {
        fun openAuthScreen()
        fun openLink(link: String)
        fun openWorkPage(objectId: Long, title: String)
        fun openBigSale(sectionId: Long, sectionName: String, campaignId: Long, title: String)
        fun openSection(sectionId: Long, sectionName: String, searchText: String)
        fun openSearch(text: String)
        fun openFavorites()
        fun openCatalog()
        fun openDiscounts()
        fun openLooks()
        fun openLanding(id: Long)
        fun openSafeDeals(title: String)
        fun openDigitalGoods()
        fun openNewYearRubricsScreen(title: String)
    }

    interface ViewModel {
        /**
         * Callers that omit forced get false. Implementations inherit that default and cannot
         * declare their own.
         */
        fun load(forced: Boolean = false)
    }
}
