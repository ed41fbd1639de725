/*
 * Declares the look page's contract: a View that renders work items and toggles progress, a
 * ViewModel with a single load entry point, a Router for navigation, and a Model for data
 * operations. Model methods report back through success and error lambdas rather than return
 * values, and three of them are suspend functions that need a coroutine. The response classes
 * mirror JSON bodies, with SerializedName mapping server keys where Kotlin names differ.
 */
package ru.zentevia.presentation.fragment.looks.lookpage

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.persisted.UserPersisted

interface LookPageContract {

    interface View {

        /**
         * A mutable function property, so the owner can assign or replace the cart action after
         * the view exists.
         */
        var openCart: () -> Unit
        fun update(viewData: ViewData)
        fun progressBar(isVisible: Boolean)
        fun workAddedToCart()
        fun onDestroy()

        /**
         * Carries the items to render together with the teardown callback.
         */
        data class ViewData(
            val viewItems: List<EntityWorkInfo>,
            val onDestroy: () -> Unit
        )
    }

    interface ViewModel {
        fun load()
    }


    interface Router {

        fun openWork(work: Model.LookWork)
        fun openSoldWork(work: Model.LookWork)
        fun openCart()
        fun openAuthScreen()
    }

    interface Model {

        suspend fun addToCart(
            bundle: Bundle,
            safeDeal: Boolean,
            lookWork: LookWork,
            success: (AddToCartResponse) -> Unit,
            error: () -> Unit
        )

        suspend fun addToFavorites(
            lookWork: LookWork,
            success: (FavoritesChangedResponse) -> Unit,
            error: () -> Unit
        )

        suspend fun removeFromFavorites(
            lookWork: LookWork,
            success: (FavoritesChangedResponse) -> Unit,
            error: () -> Unit
        )

        /**
         * Default body: a user counts as authorized exactly when UserPersisted reports a stored
         * user id; no request is made.
         */
        fun isCurrentUserAuthorized(): Boolean {
            return UserPersisted.hasUserId()
        }

        /**
         * Unlike addToCart, this is not suspend and can be called outside a coroutine.
         */
        fun isWorkSold(
            lookWork: LookWork,
            success: (IsWorkSoldResponse) -> Unit,
            error: () -> Unit
        )

        fun addWorkIdForStatistic(workId: Long)

        fun sendWorkIds()

        fun getWorksFromLook(
            success: (LookWorksResponse) -> Unit,
            error: () -> Unit
        )

        fun addAllWorksToCart(
            list:List<EntityWorkInfo>,
            success: (AddAllWorksToCartResponse) -> Unit,
            error: () -> Unit
        )


        /**
         * Holds EntityWorkInfo items, the same type that View.ViewData displays, so loaded data
         * can go to update without conversion.
         */
        data class LookWorksResponse(
            val data: List<EntityWorkInfo>
        ) : EntityDefaultData()

        data class LookWorksData(val items: List<LookWork>)

        /**
         * inBasket is var, so it can be changed in place after a successful add-to-cart.
         */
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
            val discount: Int
        )

        /**
         * Wraps a bare Boolean, while IsWorkSoldResponse nests the flag inside IsWorkSoldData.
         */
        data class WorkSoldResponse(
            val data: Boolean
        )

        data class IsWorkSoldResponse(
            val data: IsWorkSoldData
        ) : EntityDefaultData()

        data class IsWorkSoldData(
            val result: Boolean
        )

        /**
         * count_items maps to itemCount.
         */
        data class AddAllWorksToCartData(
            @SerializedName("result")
            val result: Boolean,
            @SerializedName("count_items")
            val itemCount: Int
        )

        data class AddAllWorksToCartResponse(
            val data: AddAllWorksToCartData
        ) : EntityDefaultData()


        data class AddToCartResponse(val data: Boolean)

        data class FavoritesChangedResponse(val data: Boolean)
    }
}
