/*
 * Defines the contract between the main screen's view and its view model. The view receives the
 * screen as a list of ViewData blocks, each tagged with an ItemType, plus a separate list of
 * works. It exposes callback properties for refresh, works updates and services removal. ItemType
 * pairs each block with a numeric id, and itemTypeById maps an id back to its block. Blocks that
 * also implement Expirable carry an expired callback, and the view model offers load together with
 * an isLoaded flag.
 */
package ru.zentevia.presentation.fragment.newmain

import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.presentation.fragment.holidaygifts.HolidayGiftsContract
import ru.zentevia.presentation.fragment.looks.lookslist.models.LookItem
import ru.zentevia.presentation.fragment.newmain.view.ActualItemViewData
import ru.zentevia.presentation.fragment.newmain.view.BannerOnMainItemData
import ru.zentevia.presentation.fragment.newmain.view.CompilationItemViewData
import ru.zentevia.presentation.fragment.newmain.view.PersonalRecommendationsItemViewData
import ru.zentevia.presentation.fragment.newmain.view.RubricsItemViewData
import ru.zentevia.presentation.fragment.newmain.view.WorkCollectionData

interface MainScreenContract {
    interface View {

        fun hideBottomProgressBar()

        fun refreshFinished()

        fun progressBar(isShown: Boolean)

        fun scrollToTop(forced: Boolean)

        /**
         * Replaces the displayed blocks with the given list. Each element names its block through
         * type, so a consumer can branch on ItemType without checking concrete classes.
         */
        fun updateItems(viewData: List<ViewData>)

        /**
         * Works arrive as EntityWorkInfo rather than ViewData, so they take no ItemType. This is
         * why they travel apart from updateItems.
         */
        fun updateWorks(list: List<EntityWorkInfo>, withClear: Boolean)

        /**
         * Declared as var, so every implementation must expose a settable property, and the lambda
         * can be replaced at any time. The interface supplies no default.
         */
        var onRefresh: () -> Unit
        var onNeedUpdateWorks: () -> Unit
        var onServicesRemoved: () -> Unit

        interface ViewData {
            /**
             * Every ViewData class in this file fixes this with a getter that returns one
             * constant, so a block's type cannot change after construction.
             */
            val type: ItemType
        }

        interface Expirable {
            /**
             * Declared as var so the callback can be assigned after the block is built;
             * SpecialOfferViewData starts it as an empty lambda.
             */
            var expired: () -> Unit
        }

        /**
         * The id is separate from the ordinal and does not follow declaration order. ACTUAL has
         * ordinal 5 but id 9, so code must never use ordinal in place of id. No two entries share
         * an id, so a lookup by id matches at most one entry.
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
            SIMPLE_IMAGE_VIEW(13),
            SELL_ITEMS_BLOCK(14),
            BANNER_SLIDER(15),
            SERVICES_ADVERTISING(16),
            ENDLESS_HOME(18),
            RECOMMENDATION_WORKS(19),
            LOOKS_LIST_VIEW(20),
            // Id 21 is not a known server id: it was picked because no other entry uses it.
            REMEMBER_BLOCK_ONBOARDING(21);

            companion object {
                /**
                 * The result depends on id, not position. For example, itemTypeById(5) returns
                 * COMPILATION, the eighth entry declared, and itemTypeById(9) returns ACTUAL.
                 */
                fun itemTypeById(id: Int): ItemType? {
                    // A linear scan over all eighteen entries, rebuilding the values() array on
                    // every call.
                    for (itemType in values()) {
                        if (itemType.id == id) {
                            return itemType
                        }
                    }
                    // Reached for any id not listed, including 7, 8 and 17, which no entry uses.
                    // Callers must therefore handle a null block type.
                    return null
                }
            }
        }

        /*
        * Banner slider element
        * */
        class BannerSliderViewData(
            val width: Int,
            val height: Int,
            val items: List<BannerOnMainItemData>
        ) : ViewData {
            /**
             * This class has the same fields as BannerOnMainViewData. Only the returned type tells
             * the two blocks apart.
             */
            override val type: ItemType
                get() = ItemType.BANNER_SLIDER
        }

        /*
        * Catalog banner element
        * */
        class CatalogBannerViewData(
            val iconUrl: String,
            val title: String,
            val subtitle: String,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType
                get() = ItemType.CATALOG_BANNER
        }

        /*
        * Simple image element
        * */
        class ImageBannerData(
            val width: Int,
            val height: Int,
            val imageUrl: String,
            val pressed: () -> Unit
        ) :
            ViewData {
            override val type: ItemType
                get() = ItemType.IMAGE_BANNER
        }

        /*
        * Gifts banner element
        * */
        class GiftsBannerViewData(
            val title: String,
            val subTitle: String,
            val iconUrl: String,
            val startColor: String,
            val endColor: String,
            val pressed: () -> Unit
        ) : ViewData {
            /**
             * Both colors are held as plain Strings; nothing here checks their format.
             */
            override val type: ItemType
                get() = ItemType.GIFTS_BANNER
        }

        /*
        * Home page banner element
        * */
        class BannerOnMainViewData(
            val width: Int,
            val height: Int,
            val items: List<BannerOnMainItemData>
        ) : ViewData {
            /**
             * Shares its shape with BannerSliderViewData; the two differ only in this returned
             * type.
             */
            override val type: ItemType
                get() = ItemType.BANNER_ON_MAIN
        }

        /*
        * Actual element
        * */
        class ActualViewData(val title: String, val items: List<ActualItemViewData>) : ViewData {
            override val type: ItemType
                get() = ItemType.ACTUAL
        }

        /*
        * Rubrics element
        * */
        class RubricsViewData(val items: List<RubricsItemViewData>) : ViewData {
            override val type: ItemType
                get() = ItemType.RUBRICS
        }

        /*
        * Special offer element
        * */
        class SpecialOfferViewData(
            val endDate: String,
            val label: String,
            val items: List<WorkCollectionData>,
            val pressed: () -> Unit
        ) :
            ViewData, Expirable {
            /**
             * The only block in this file that implements Expirable besides ViewData.
             */
            override val type: ItemType
                get() = ItemType.SPECIAL_OFFER

            /**
             * The empty default means invoking expired before anything assigns it does nothing
             * rather than failing.
             */
            override var expired: () -> Unit = {}
        }

        /*
        * Compilation element
        * */
        class CompilationViewData(
            val moreLabel: String,
            val moreButtonLabel: String,
            val items: List<CompilationItemViewData>,
            val moreButtonPressed: () -> Unit
        ) : ViewData {
            override val type: ItemType
                get() = ItemType.COMPILATION
        }

        /*
        * Personal recommendations element
        * */
        class PersonalRecommendationsViewData(
            val title: String,
            val moreButtonLabel: String,
            val items: List<PersonalRecommendationsItemViewData>,
            val moreButtonPressed: () -> Unit
        ) : ViewData {
            override val type: ItemType
                get() = ItemType.PERSONAL_RECOMMENDATIONS
        }

        /*
        * Collage element
        * */
        class CollageViewData(val itemsData: HolidayGiftsContract.View.ViewData) : ViewData {
            /**
             * Wraps the view data of HolidayGiftsContract instead of declaring fields of its own,
             * so this block's content follows that contract's shape.
             */
            override val type: ItemType
                get() = ItemType.COLLAGE
        }

        /*
        * Simple image element
        * */
        class SimpleImageViewData(
            val title: String,
            val moreButtonLabel: String,
            val imageUrl: String,
            val imageWidth: Int,
            val imageHeight: Int,
            val isNew: Boolean,
            val pressed: () -> Unit
        ) : ViewData {
            override val type: ItemType
                get() = ItemType.SIMPLE_IMAGE_VIEW
        }

        /*
        * Sell Items Block element
        * */
        class SellItemBlockData(
            val items: List<SellItemData>,
            val pressed: (SellItemData) -> Unit
        ) :
            ViewData {
            /**
             * Unlike the other blocks, whose handlers take no argument, pressed receives the
             * tapped SellItemData, so one handler serves every item in items.
             */
            override val type: ItemType
                get() = ItemType.SELL_ITEMS_BLOCK
        }

        /*
        * Sell Item Data
        * */
        class SellItemData(
            val name: String,
            val purchaseNumber: Long,
            val shipmentDate: String,
            val statusMessage: String,
            val statusBgColor: String,
            val itemImageUrl: String,
            val puid: String
        )

        /*
         * Services advertising
         * */
        data class ServicesAdvertisingItemViewData(
            val title: String,
            val subtitle: String,
            val background: String,
            val priceBackgroundColor: String,
            val priceText: String,
            val badgeEnabled: Boolean,
            val badgeTextColor: String,
            val badgeText: String,
            val badgeBackgroundColor: String,
            val optionGroup: Int,
            val action: () -> Unit
        )

        /**
         * Services advertising
         * */
        class ServicesAdvertisingViewData(
            val title: String,
            val items: List<ServicesAdvertisingItemViewData>
        ) : ViewData {
            /**
             * Each item carries its own action. Because ServicesAdvertisingItemViewData is a data
             * class, its generated equals also compares that action lambda.
             */
            override val type: ItemType
                get() = ItemType.SERVICES_ADVERTISING
        }

        /**
         * Endless home page
         * */
        class EndlessHomePageViewData(
            val title: String,
        ) : ViewData {
            /**
             * Holds only a title and no items.
             */
            override val type: ItemType
                get() = ItemType.ENDLESS_HOME
        }

        /**
         * Personal recommendation works view data
         * */
        class RecommendationWorksViewData(val recommendation: PersonalRecommendationData) :
            ViewData {
            /**
             * Holds the networking entity PersonalRecommendationData directly rather than a
             * view-specific copy.
             */
            override val type: ItemType
                get() = ItemType.RECOMMENDATION_WORKS
        }

        /*
         * Remember block onboarding element
         * */
        class RememberBlockOnboardingViewData(
            val title: String,
            val text: String,
            val buttonText: String,
            val onClick: () -> Unit
        ) : ViewData {
            /**
             * Uses ItemType 21, the highest id in the enum, so itemTypeById(21) resolves to this
             * block.
             */
            override val type: ItemType
                get() = ItemType.REMEMBER_BLOCK_ONBOARDING
        }

        /*
         * Looks list element
         * */
        class LooksListViewData(
            val title: String,
            val moreButtonLabel: String,
            val looks: List<LookItem>,
            val pressed: () -> Unit
        ) : ViewData {
            /**
             * Holds the LookItem list alongside a single pressed handler that takes no argument,
             * so that handler does not receive which look was tapped.
             */
            override val type: ItemType
                get() = ItemType.LOOKS_LIST_VIEW
        }
    }

    interface ViewModel {
        /**
         * Kotlin forbids overriding functions from redeclaring default values. A call to load()
         * with no argument therefore always passes forced = false, whatever the implementation.
         */
        fun load(forced: Boolean = false)

        /**
         * Declared as var, so implementations must allow it to be set from outside as well as
         * read.
         */
        var isLoaded: Boolean
    }
}
