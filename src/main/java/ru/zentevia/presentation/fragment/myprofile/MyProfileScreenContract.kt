/*
 * Defines the pieces of a "my profile" screen: a View with a Listener for user actions, a
 * Presenter, a Model that loads data, a Router for navigation, and ViewData classes for display.
 * The View reports taps through its Listener. The Model fetches profile, page, deals and
 * advertising data and hands results back through callbacks. Gson-annotated Model classes map
 * server JSON keys to Kotlin properties, while ViewData classes hold values ready to show. Most
 * View methods have empty default bodies, but listener, onDestroy and setTextEmailConfirm have
 * none, so every implementation must provide them.
 */
package ru.zentevia.presentation.fragment.myprofile

import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.networking.entities.profile.EntityActiveNotify
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.persisted.database.entity.ServicesAdvertisingItem
import ru.zentevia.data.common.contracts.RecommendationData
import ru.zentevia.data.profile.contracts.ReturnMastersBannerResponse
import ru.zentevia.presentation.fragment.newmain.MainScreenContract

interface MyProfileScreenContract {
    interface View {
        /**
         * The View calls these when the user acts, and whatever object is assigned to listener
         * handles them; none has a default body, so an implementer must handle every event.
         */
        interface Listener {
            fun uploadViewedBlock()
            fun onAuthClick()
            fun onMessagesClick()
            fun onProfileClick()
            fun onNameClick()
            fun onStatusClick()
            fun onPhotoCLick()
            fun onMyBlogClick()
            fun onShopClick()
            fun onCreateShopClick()
            fun onFavoritesClick()
            fun onPurchasesClick()
            fun onSalesClick()
            fun onNewsClick()
            fun onAdvertisingClick()
            fun onReviewsClick()
            fun onSubscriptionsClick()
            fun onSettingsClick()
            fun onHelpClick()
            fun onDebuggerClick()
            fun onLoyaltyClick()
            fun onMyFinancesClick()
            fun onBonusesClick()
            fun onStatisticsClick()
            fun onMyShopClick()
            fun onMoneyBoxClick()
            fun onTariffClick()
            fun onShopRulesClick()
            fun onUpdateClick()
            fun onWorkClick(work: EntityWorkInfo)
            fun onFavoriteClick(work: EntityWorkInfo)
            fun onBuyButtonClick(work: EntityWorkInfo, position: Int)
            /**
             * The sale id and a string deal type pass through unchanged, in the same shape that
             * Router.openSaleScreen takes.
             */
            fun onSaleClick(saleId: Long, saleType: String)
            fun onPurchaseClick(saleId: Long, saleType: String)
            fun onSupportClick()
            fun onCloseNotifyClick()
        }

        /**
         * Declared as a mutable non-null property, so an implementation must always hold a
         * Listener, and the assigned handler can be replaced later.
         */
        var listener: Listener

        fun onDestroy()
        /**
         * An empty default body lets a View skip any setter it does not render; calling an
         * unimplemented one does nothing.
         */
        fun updateUserPhoto(url: String) {}
        fun notifyFavoriteStatusChange(itemId: Long, isAdd: Boolean) {}
        fun setBonusesData(bonusValue: String) {}
        fun setDeals(deals: List<ViewData.DealsViewData>) {}
        fun setUserData(data: ViewData.UserViewData) {}
        fun setRating(rating: Float) {}
        /**
         * The View receives the Model's own ServiceCounters type rather than a ViewData class.
         */
        fun updateCounters(counters: Model.ServiceCounters) {}
        fun setSliderCards(cards: List<ViewData.SliderCardsItemViewData>) {}
        /**
         * Unlike the setters around it, this one has no default body, so every View must implement
         * it.
         */
        fun setTextEmailConfirm(text: String)
        fun notifyBuyStatusChange(itemId: Long, isAdd: Boolean) {}
        /**
         * Both arguments are nullable, so the View must cope with either or both recommendation
         * sources being absent.
         */
        fun setPersonalRecommendationWorks(recommendations: RecommendationData?, personalRecommendationData: PersonalRecommendationData?) {}
        fun setServiceAdvertisingData(list: List<MainScreenContract.View.ServicesAdvertisingItemViewData>) {}
        fun setRecentlyViewedWorks(works: List<EntityWorkInfo>) {}
        fun destroyRecommendationWorks() {}
    }

    interface Presenter {
        /**
         * isCamera tells the image source apart, and chosenImageUri may be null, so the handler
         * must cope with having no image.
         */
        fun onProfilePhotoSetted(isCamera: Boolean, chosenImageUri: Uri?)
    }

    /**
     * Current values are exposed as read-only properties. Loaders report back through callbacks,
     * and onError takes no argument, so the cause of a failure never reaches the caller.
     */
    interface Model {
        val userData: ViewData.UserViewData
        val bonusesValue: String
        val serviceCounters: ServiceCounters
        val rating: Float
        val cards: List<ViewData.SliderCardsItemViewData>
        fun getProfileInfo(onSuccess: (EntityOwnProfileData) -> Unit, onError: () -> Unit)
        /**
         * Unlike the other loaders, deletion takes a Fragment, so it can only be started from a
         * fragment.
         */
        fun deleteAvatar(fragment: Fragment, onSuccess: () -> Unit, onError: () -> Unit)
        fun getMyProfilePageData(onSuccess: (data: MyProfilePageModel) -> Unit, onError: () -> Unit)
        fun getDeals(onSuccess: (data: DealsModel) -> Unit, onError: () -> Unit)
        /**
         * There is no error callback here, so a failed load gives the caller no signal at all.
         */
        fun getServiceAdvertising(onSuccess: (data: List<ServicesAdvertisingItem>) -> Unit)
        data class ServiceCounters(
            val purchasesCount: Int, val salesCount: Int,
            val messagesCount: Int
        )

        /**
         * The response wraps the page payload under the JSON key "data" and also carries the
         * fields inherited from EntityDefaultData.
         */
        data class MyProfilePageModel(
            @SerializedName("data")
            val data: MyProfilePageDataModel
        ): EntityDefaultData()

        data class DealsModel(
            @SerializedName("data")
            val data: DealsDataModel
        ): EntityDefaultData()

        /**
         * An empty purchases array parses to an empty list and yields no deal rows.
         */
        data class DealsDataModel(
            @SerializedName("purchases")
            val purchases: List<PurchaseModel>
        )

        /**
         * Every property reads the JSON key named in its SerializedName, so renaming a property
         * leaves the wire format alone; only editing the annotation changes it. amount and date
         * stay strings as sent, while status and typeOfDeal stay raw integers.
         */
        data class PurchaseModel(
            @SerializedName("c2c_pr_id")
            val id: Long,
            @SerializedName("puid")
            val puid: String,
            @SerializedName("type_of_deal")
            val typeOfDeal: Int,
            @SerializedName("caption")
            val caption: String,
            @SerializedName("master_name")
            val masterName: String,
            @SerializedName("img_path")
            val imgUrl: String,
            @SerializedName("status")
            val status: Int,
            @SerializedName("status_caption")
            val statusCaption: String,
            @SerializedName("object_type")
            val objectType: Int,
            @SerializedName("amount")
            val amount: String,
            @SerializedName("status_blitz")
            val statusBlitz: Int,
            @SerializedName("item_cnt")
            val itemCount: Int,
            @SerializedName("dt")
            val date: String
        )

        /**
         * Every field is nullable, so the screen must expect any block of the page, such as the
         * notification, bonuses or the email-confirmation text, to be missing.
         */
        data class MyProfilePageDataModel(
            @SerializedName("active_notify")
            val activeNotify: EntityActiveNotify?,
            @SerializedName("available_bonuses_formatted")
            val availableBonusesFormatted: String?,
            @SerializedName("show_bonus_page")
            val showBonusPage: Boolean?,
            @SerializedName("recommendation")
            val recommendationData: PersonalRecommendationData?,
            @SerializedName("confirm_email_text")
            val confirmEmailText: String?,
            @SerializedName("return_masters_banner")
            val returnMastersBanner: ReturnMastersBannerResponse? = null
        ): EntityDefaultData()
    }

    interface Router {
        fun openProfile()
        fun openMyBlog()
        fun openShopScreen()
        fun openFavoritesScreen()
        fun openPurchasesScreen()
        fun openSalesScreen()
        fun openNewsScreen()
        fun openReviewsScreen()
        fun openSubscriptionsScreen()
        fun openSettingsScreen()
        fun openAuthScreen()
        fun openHelp()
        fun openLoyalty()
        fun openBonusesScreen()
        fun openFinances()
        fun openStatistics()
        fun openCreateShopScreen()
        fun openMoneyBoxScreen()
        fun openCartScreen()
        fun openTariffsScreen()
        fun openMessagesScreen()
        fun openUpdateWindow()
        fun openShopRulesScreen()
        /**
         * The full RecentlyViewedWorkViewData is passed, not just an id, so the work screen gets
         * the card's displayed values.
         */
        fun openWorkScreen(parcel: ViewData.RecentlyViewedWorkViewData)
        fun openExternalShop(bundle: Bundle)
        fun onDestroy()
        fun openDebuggerScreen()
        fun openPhotoViewer(photoUrl: String)
        /**
         * The deal kind arrives as a String here, while DealsViewData stores it as the DealType
         * enum.
         */
        fun openSaleScreen(saleId: Long, deal: String)
        fun openPurchaseScreen(purchaseId: Long, deal: String)
        fun openSupportScreen()
        fun openAdvertisingScreen()
    }

    /**
     * Plain display holders with no JSON annotations, built for the View to render.
     */
    interface ViewData {
        data class UserViewData(
            val name: String,
            val city: String,
            val photoUrl: String,
            val status: String?
        )

        data class DealsViewData(
            val id: Long,
            val title: String,
            val puid: String,
            val status: Int,
            val statusText: String,
            val imageUrl: String,
            val typeOfDeal: DealType,
            val date: String
        )

        /**
         * A marker interface with no members, so notify, tariff and loyalty cards can share the
         * one list passed to setSliderCards.
         */
        interface SliderCardsItemViewData

        data class NotifyCardViewData(
            val title: String,
            val buttonText: String,
            val actionId: Int,
            val params: String
        ) : SliderCardsItemViewData

        data class TariffCardViewData(
            val title: String,
            val limit: Int,
            val expiredDate: String,
            val autoPayEnabled: Boolean
        ) : SliderCardsItemViewData

        data class LoyaltyCardViewData(
            val title: String,
            val grade: Int,
            val expiredDays: Int
        ) : SliderCardsItemViewData

        /**
         * inCart and rating are var, so they can change in place, for example after a cart action;
         * every other field is fixed at construction.
         */
        data class RecentlyViewedWorkViewData(
            val id: Long,
            val imageUrl: String,
            val title: String,
            val masterName: String,
            val price: String,
            val exclusive: Int,
            val discountPercent: Int = 0,
            var inCart: Boolean = false,
            var rating: Float,
            val hasBadge: Boolean = false,
            val badgeText: String?,
            val badgeColor: String?,
            val badgeBackground: String?
        ) {
            /**
             * Builds a new IndexingInfo and copies eight fields into it. The image URL and the
             * badge fields are left out. For example, a work built with the default
             * discountPercent of 0 gives discount 0, and inCart false gives isInBasket false.
             */
            fun toIndexingInfo() = IndexingInfo().also {
                it.itemId = id
                it.title = title
                it.userName = masterName
                it.price = price
                it.exclusive = exclusive
                it.discount = discountPercent
                it.isInBasket = inCart
                it.rating = rating
            }
        }

        /**
         * Only two kinds exist; DealsViewData holds this enum, while PurchaseModel.typeOfDeal
         * keeps the server's raw Int.
         */
        enum class DealType {
            PURCHASE, SALE
        }
    }
}
