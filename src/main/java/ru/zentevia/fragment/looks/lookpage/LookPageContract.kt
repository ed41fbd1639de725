/*
 * Declares the contract for a screen that lists the works of a look. The Model makes server
 * requests and reports each one through a pair of success and error lambdas, and Gson reads the
 * payloads using the SerializedName keys. The View draws a ViewData built from those works, and
 * the Router handles navigation. The ViewModel exposes only load.
 */
package ru.zentevia.fragment.looks.lookpage

import com.google.gson.annotations.SerializedName
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.EntityDefaultData

interface LookPageContract {

    interface Model {
        fun getWorksFromLook(success: (LookWorksResponse) -> Unit, error: () -> Unit)
        /**
         * This default answers from the persisted User's stored id, so an implementation does not
         * have to override it.
         */
        fun isCurrentUserAuthorized(): Boolean = User.hasUserId()

        fun addToFavorites(
            lookWork: LookWork,
            success: (FavoritesChangedResponse) -> Unit,
            error: () -> Unit,
        )

        fun removeFromFavorites(
            lookWork: LookWork,
            success: (FavoritesChangedResponse) -> Unit,
            error: () -> Unit,
        )

        fun isWorkSold(
            lookWork: LookWork,
            success: (IsWorkSoldResponse) -> Unit,
            error: () -> Unit,
        )

        fun addToCart(
            lookWork: LookWork,
            success: (AddToCartResponse) -> Unit,
            error: () -> Unit,
        )

        fun addAllWorksToCart(
            lookWorks: List<LookWork>,
            success: (AddAllWorksToCartResponse) -> Unit,
            error: () -> Unit,
        )

        /**
         * Unlike the other Model calls, this one and sendWorkIds take no callbacks, so neither
         * reports success or failure.
         */
        fun addWorkIdForStatistic(workId: Long)
        fun sendWorkIds()

        data class LookWork(
            @SerializedName("object_id")
            val id: Long,
            @SerializedName("name")
            val title: String,
            @SerializedName("master_name")
            val masterName: String,
            @SerializedName("price")
            val price: String,
            @SerializedName("in_favorites")
            val inFavorites: Boolean,
            @SerializedName("image")
            val imageUrl: String,
            @SerializedName("in_basket")
            var inBasket: Boolean,
            @SerializedName("can_add_in_cart")
            val canAddInCart: Boolean,
            @SerializedName("discount")
            val discount: Int,
        )

        /**
         * The response holds the list directly in data, while LookWorksData wraps the same list
         * under items.
         */
        data class LookWorksResponse(val data: List<LookWork>) : EntityDefaultData()
        data class LookWorksData(val items: List<LookWork>)

        data class AddAllWorksToCartResponse(val data: AddAllWorksToCartData) : EntityDefaultData()
        data class AddAllWorksToCartData(
            @SerializedName("result")
            val result: Boolean,
            @SerializedName("count_items")
            val itemCount: Int,
        )

        data class IsWorkSoldResponse(
            val data: IsWorkSoldData,
        ) : EntityDefaultData()

        data class IsWorkSoldData(
            val result: Boolean,
        )

        data class WorkSoldResponse(
            val data: Boolean,
        )

        data class FavoritesChangedResponse(
            val data: Boolean,
        )

        data class AddToCartResponse(
            val data: Boolean,
        )
    }

    interface View {
        /**
         * This is a mutable lambda property rather than a function, so the cart action can be
         * assigned to the View from outside.
         */
        var openCart: () -> Unit
        fun onDestroy()
        fun setAsAllItemsInCart(allItemsInCart: Boolean)
        fun progressBar(isVisible: Boolean)
        fun update(viewData: ViewData)
        fun workAddedToCart()

        data class ViewData(
            val viewItems: List<ViewItem>,
            val addAllToCart: (isAddedToCart: Boolean) -> Unit,
            val onDestroy: () -> Unit,
        )

        /**
         * There is no work id here, so an action on an item reaches its work only through the
         * lambdas captured when the item is built. The three flag fields are var so the item can
         * be edited in place.
         */
        data class ViewItem(
            val title: String,
            val masterName: String,
            val price: String,
            var inFavorites: Boolean,
            var inBasket: Boolean,
            var canAddInCart: Boolean,
            val discount: Int,
            val imageUrl: String,
            val addToCart: () -> Unit,
            val favoriteStateChanged: (ViewItem, Boolean) -> Unit,
            val pressed: () -> Unit,
            val bind: () -> Unit,
        ) {
            // It starts as a no-op, so calling update before anyone assigns it does nothing.
            var update: () -> Unit = {}
        }
    }

    interface Router {
        /**
         * The Router has separate entry points for sold and unsold works, and isWorkSold returns a
         * flag that can choose between them.
         */
        fun openSoldWork(work: Model.LookWork)
        fun openWork(work: Model.LookWork)
        fun openAuthScreen()
        fun openCart()
    }

    interface ViewModel {
        fun load()
    }
}
