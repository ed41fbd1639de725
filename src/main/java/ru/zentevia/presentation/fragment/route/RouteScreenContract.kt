/*
 * Declares the contract for a route screen, split into a View that renders a list of typed blocks,
 * a Model that loads server data through callbacks, and a Router that opens other screens. The
 * Model hands blocks to callers as ViewData lists, and each block reports a ViewType whose numeric
 * id lets a list adapter map back with viewTypeById. The View exposes click and refresh handlers
 * as mutable function properties that its owner assigns. Products, popular rubrics and brands
 * arrive through their own View methods rather than through onScreenDataUpdate.
 */
package ru.zentevia.presentation.fragment.route

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.common.model.workPage.IndexingInfo

import server.ResponseType
import server.ServerApiException
import unnamed.RouteViewTypeProvider

interface RouteScreenContract {

    interface View {

        fun onScreenDataUpdate(data: List<ViewData>)

        var onProductClick: ((IndexingInfo) -> Unit)
        var onBuyButtonClick: ((IndexingInfo) -> Unit)
        /**
         * The first argument is a plain Int passed alongside the product; the contract does not
         * constrain its range.
         */
        var onFavouriteProductClick: ((Int, IndexingInfo) -> Unit)

        var onProductsUpdate: (() -> Unit)

        /**
         * reload defaults to false, so implementations must treat an omitted flag as an ordinary
         * load.
         */
        fun productsLoaded(data: EntityFindItemsData, reload: Boolean = false)

        fun refreshFinished()

        fun popularRubricsLoaded(data: List<PopularRubricsItemViewData>)

        fun popularBrandsLoaded(data: List<PopularBrandItemViewData>)

        var onRefresh: (() -> Unit)

        companion object {
            // Finds the first constant with a matching id; the !! throws a NullPointerException
            // for an unknown id, so for example 8 or 0 crashes instead of falling back.
            fun viewTypeById(id: Int) = ViewType.values().find { it.id == id }!!
        }

        /**
         * Ids 1 to 7 are all distinct, which viewTypeById relies on; a new constant needs an
         * unused id, or lookups return whichever constant comes first.
         */
        enum class ViewType(val id: Int){
            SCREEN_TITLE(1),
            LANDING_BANNER(2),
            RUBRICS(3),
            BANNERS(4),
            POPULAR_RUBRICS(5),
            POPULAR_BRANDS(6),
            PRODUCTS(7)
        }

        /**
         * Every implementation below returns a constant from a getter, so a block's type cannot
         * change after construction.
         */
        interface ViewData : RouteViewTypeProvider {
            override val type: ViewType
        }

        class TitleViewData : ViewData {
            override val type: ViewType
                get() = ViewType.SCREEN_TITLE

            var title = ""

            /**
             * Defaults to a no-op, so a title block ignores taps until the owner replaces this
             * handler.
             */
            var rubricatorClick: () -> Unit = {  }
        }

        class SelectionBannerViewData : ViewData{
            override val type: ViewType
                get() = ViewType.LANDING_BANNER

            var imgUrl: String = ""
            var bannerClick:() -> Unit = {}
        }

        class PopularBrandsViewData: ViewData {
            override val type: ViewType
                get() = ViewType.POPULAR_BRANDS
            /**
             * Starts false.
             */
            var loadComplete = false
            var items = listOf<PopularBrandItemViewData>()
            var title = ""
            /**
             * The default handler discards the id, so brand taps do nothing until a real handler
             * is assigned.
             */
            var brandClick:(userId:Long) -> Unit = { _ ->}
        }

        class PopularBrandItemViewData{
            var userId: Long = 0
            var logoUrl = ""
            var productTitle = ""
            var bigImageUrl = ""
            var topImageUrl = ""
            var bottomImageUrl = ""
        }

        /**
         * The title is fixed at construction, while items can be replaced later.
         */
        class PopularRubricsViewData(val title: String): ViewData {

            override val type: ViewType
                get() = ViewType.POPULAR_RUBRICS

            var items = listOf<PopularRubricsItemViewData>()
        }

        class ProductsViewData: ViewData{
            override val type: ViewType
                get() = ViewType.PRODUCTS

            var title = ""

        }

        class BannersViewData: ViewData {

            override val type: ViewType
                get() = ViewType.BANNERS

            var items = listOf<BannerItemViewData>()

            var bannerClick: ((link:String) -> Unit) = {}
        }

        /**
         * As a data class, two banner items with the same url and link compare equal.
         */
        data class BannerItemViewData(
                var url: String = "",
                var link: String = ""
        )

        class RubricsViewData: ViewData {

            override val type: ViewType
                get() = ViewType.RUBRICS

            var title = ""

            var items = listOf<RubricsItemViewData>()

            var rubricClick: ((rubricId:Long) -> Unit) = {}
        }

        data class RubricsItemViewData(
                var id: Long = 0,
                var title:String = "",
                var iconUrl: String = ""
        )

        enum class PopularRubricsItemType(val id: Int){
            PARENT(1),
            CHILD(2)
        }

        /**
         * Parent and Child differ only in type, which each instance stores as its own field.
         */
        interface PopularRubricsItemViewData {
            var title: String
            var url: String
            var itemClick: (() -> Unit)

            val type: PopularRubricsItemType

            class Parent(
                    override var title: String = "",
                    override var url: String = "",
                    override var itemClick: (() -> Unit) = {}
            ): PopularRubricsItemViewData {
                override val type: PopularRubricsItemType = PopularRubricsItemType.PARENT
            }

            class Child(
                    override var title: String = "",
                    override var url: String = "",
                    override var itemClick: (() -> Unit) = {}
            ): PopularRubricsItemViewData {
                override val type: PopularRubricsItemType = PopularRubricsItemType.CHILD
            }
        }

    }

    interface Model {

        /**
         * Results arrive only through callbacks; loadProducts is the only method here with an
         * error callback, so the other loads give callers no failure signal.
         */
        fun loadPopularRubrics(sectionId: Long, onSuccess:((data: List<View.PopularRubricsItemViewData>) -> Unit))

        fun loadPageTemplates(sectionId: Long, isTablet: Boolean, loadSuccess: ((items: List<View.ViewData>) -> Unit))

        fun loadProducts(
                sectionId: Long,
                reload: Boolean = false,
                onSuccess: (data: EntityFindItemsData, type: ResponseType) -> Unit,
                onError: (exception: ServerApiException, message: String) -> Unit)

        fun loadBrands(sectionId: Long, onSuccess: (data: List<View.PopularBrandItemViewData>) -> Unit)

        /**
         * Gson fills these classes by reflection, so a key missing from the JSON can leave a
         * non-null Kotlin property holding null.
         */
        data class RouteResponse(
                @SerializedName("data") val data: RouteData
        ): EntityDefaultData()

        /**
         * The JSON key "landing" is read into the property named selection.
         */
        data class RouteData(
                @SerializedName("templates") val templates: List<Template>,
                @SerializedName("landing") val selection: Selection,
                @SerializedName("rubrics") val rubrics: List<Rubric>,
                @SerializedName("banners") val banners: List<Banner>
        )

        data class Template(
                @SerializedName("id") val templateId: Int,
                @SerializedName("title") val title: String
        )

        data class Selection(
                @SerializedName("img_url") val url: String,
                @SerializedName("id") val id: Long,
                @SerializedName("link") val link: String
        )

        data class Rubric(
                @SerializedName("id") val id: Long,
                @SerializedName("title") val title: String,
                @SerializedName("img_url") val iconUrl: String
        )

        /**
         * Reads the "img_url" key into imagegUrl; the JSON key, not the property name, decides the
         * mapping.
         */
        data class Banner(
                @SerializedName("img_url") val imagegUrl: String,
                @SerializedName("link") val link: String
        )

        data class PopularRubricsResponse(
                @SerializedName("data") val rubrics: List<PopularRubric>
        ): EntityDefaultData()

        /**
         * type is kept as a raw Int; nothing in this contract converts it to
         * PopularRubricsItemType.
         */
        data class PopularRubric(
                @SerializedName("title") val title: String,
                @SerializedName("img_url") val imgUrl: String,
                @SerializedName("type") val type: Int,
                @SerializedName("id") val rubricsId: Long,
                @SerializedName("path") val path: String
        )

        data class PopularBrandsResponse(
                @SerializedName("data") val data: PopularBrandsData
        ): EntityDefaultData()

        data class PopularBrandsData(
                @SerializedName("brands") val brands: List<Brand>
        )

        /**
         * "img_url" here holds a nested object, not a string, and "id" is read into userId.
         */
        data class Brand(
                @SerializedName("title") val title: String,
                @SerializedName("img_url") val images: BrandImages,
                @SerializedName("id") val userId: Long
        )

        /**
         * Each of the four URLs matches one image field of PopularBrandItemViewData.
         */
        data class BrandImages(
                @SerializedName("logo_url") val logoUrl: String,
                @SerializedName("big_url") val bigUrl: String,
                @SerializedName("top_url") val topUrl: String,
                @SerializedName("bottom_url") val bottomUrl: String
        )
    }

    interface Router {

        /**
         * Both arguments have defaults, so a caller can pass only an id, only a link, or neither,
         * giving 0 and an empty string.
         */
        fun openLanding(id: Long = 0, link: String = "")

        fun openRubricsDialog(title: String, rubrics: List<View.RubricsItemViewData>)

        fun openProductsScreen(rubricId: Long, title: String, fromPopular: Boolean = false)

        /**
         * The path, isRoute and isPopular arguments default to empty and false, so a call with
         * only an id opens a rubric with those values.
         */
        fun openRubric(id: Long, path: String = "", isRoute: Boolean = false, isPopular: Boolean = false)

        fun openBuyDigitalScreen(work: IndexingInfo)

        fun openOrderScreen(work: IndexingInfo)

        fun openAuthScreen()

        fun openPopularBrand(userId: Long)

        fun openBanner(link: String)

        fun openCart()
    }

}
