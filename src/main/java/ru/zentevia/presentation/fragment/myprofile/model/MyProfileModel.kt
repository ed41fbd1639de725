/*
 * Supplies the profile screen's data. Network and database loads run as coroutines on the
 * lifecycle scope passed in, and each reports back only through the success or failure callback it
 * was given. The use cases are fetched lazily from Koin on first access. Profile cards are built
 * at once from stored UserPersisted values. The own-profile load is an Rx subscription kept in
 * ownProfileSubscription. Advertising rows are read from a local database and handed back on the
 * main looper through RunOnUiThreadHandler.
 */
package ru.zentevia.presentation.fragment.myprofile.model

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import io.reactivex.internal.observers.LambdaObserver
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.networking.entities.profile.EntityActiveNotify
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.database.ServicesAdvertisingDatabase
import ru.zentevia.data.profile.contracts.ReturnMastersBannerResponse
import ru.zentevia.domain.usecase.deal.GetAllDealsUseCase
import ru.zentevia.domain.usecase.profile.GetMyProfileUseCase
import ru.zentevia.domain.usecase.settings.DeleteProfileAvatarUseCase
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.Model.MyProfilePageDataModel
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.Model.PurchaseModel
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.LoyaltyCardViewData
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.TariffCardViewData
import ru.zentevia.presentation.fragment.myprofile.presenter.ScreenModelUpdater
import unnamed.DispatchAction
import unnamed.MyProfileCallback
import unnamed.MyProfileDataSource
import unnamed.NoArgAction2
import unnamed.ProfileLoadFailure
import unnamed.SwitchThunk
import unnamed.ValueFunction
import unnamed.subscribeWithCallbacks

class MyProfileModel(private val scope: LifecycleCoroutineScope) : MyProfileDataSource {

    /**
     * Koin's inject returns a Lazy, so each use case is resolved on its first access, not when the
     * model is constructed.
     */
    private val deleteAvatarUseCase: DeleteProfileAvatarUseCase by KoinJavaComponent.inject(DeleteProfileAvatarUseCase::class.java)
    private val getAllDealsUseCase: GetAllDealsUseCase by KoinJavaComponent.inject(GetAllDealsUseCase::class.java)
    private val getMyProfileUseCase: GetMyProfileUseCase by KoinJavaComponent.inject(GetMyProfileUseCase::class.java)

    /**
     * Set by loadOwnProfile; each call replaces the previous reference.
     */
    internal var ownProfileSubscription: LambdaObserver<*>? = null

    override fun deleteAvatar(
        fragment: Fragment,
        success: DispatchAction,
        fail: SwitchThunk
    ) {
        scope.launch {
            val result = deleteAvatarUseCase.deleteProfileAvatar()
            // Only the Result's success flag picks the callback; the failure's exception is not
            // passed on to fail.
            if (result.isSuccess) {
                success.invoke()
            } else {
                fail.invoke()
            }
        }
    }

    /**
     * Returns zero, one or two cards, always in the order tariff card then loyalty card.
     */
    override fun getProfileCards(): ArrayList<Any> {
        val cards: ArrayList<Any> = ArrayList()

        // The tariff card needs both conditions: the stored active_card flag must equal 1 and the
        // stored master type must count as physical; a missing flag reads as 0 and skips the card.
        if (UserPersisted.persisted.getInt("active_card", 0) == 1 && MasterType.isPhysical(
                UserPersisted.getMasterType()
            )
        ) {
            val tariffName =
                UserPersisted.persisted.getString("tariff_name", "")!!
            val tariffAmount = UserPersisted.persisted.getInt("card_limit", 0)
            val tariffExpired = UserPersisted.persisted.getString("active_tariff_expired", "")!!
            val autoPay: Boolean = UserPersisted.persisted.getBoolean("autopay_status", false)
            val tariffCard = TariffCardViewData(tariffName, tariffAmount, tariffExpired, autoPay)
            cards.add(tariffCard)
        }

        // A missing loyalty_level reads as -1, and a level of 0 also fails this check, so both
        // skip the loyalty card.
        if (UserPersisted.persisted.getInt("loyalty_level", -1) > 0) {
            val loyaltyName =
                UserPersisted.persisted.getString("loyalty_name", "")!!
            val loyaltyLevel =
                UserPersisted.persisted.getInt("loyalty_level", -1)
            val loyaltyDayRemaining =
                UserPersisted.persisted.getInt("loyalty_days_remaining", -1)
            // The second argument is the level times 25, so level 3 gives 75 and level 4 gives
            // 100.
            val loyaltyCard =
                LoyaltyCardViewData(loyaltyName, loyaltyLevel * 25, loyaltyDayRemaining)

            cards.add(loyaltyCard)
        }


        return cards
    }

    override fun loadProfilePageData(
        presenter: ScreenModelUpdater,
        fail: ProfileLoadFailure
    ) {
        scope.launch {
            val result = getMyProfileUseCase()
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked just above.
                val data = result.getOrThrow()
                // Each nested object is converted to its network entity only when present; a null
                // source stays null in the page model.
                val mappedDto = MyProfilePageDataModel(
                    activeNotify = data.activeNotify?.let { EntityActiveNotify(it.title, it.buttonText, it.action, it.params) },
                    availableBonusesFormatted = data.availableBonusesFormatted,
                    showBonusPage = data.showBonusPage,
                    recommendationData = data.recommendationData?.let { PersonalRecommendationData(it.params, it.method)  },
                    confirmEmailText = data.confirmEmailText,
                    returnMastersBanner = if (data.returnMastersBannerEntity != null) ReturnMastersBannerResponse(
                        data.returnMastersBannerEntity.bannerUrl, data.returnMastersBannerEntity.actionId
                    ) else null
                )
                // The presenter receives the fully mapped model only on success; on failure it is
                // not called at all.
                presenter.invoke(mappedDto)
            } else {
                fail.invoke()
            }
        }
    }

    /**
     * Loads all deals, mapping them field by field into PurchaseModel, and reports an empty list
     * through success rather than networkError.
     */
    private fun getDeals(
        success: ValueFunction,
        networkError: NoArgAction2
    ) {
        scope.launch {
            val result = getAllDealsUseCase()
            if (result.isSuccess) {
                val data = result.getOrThrow()
                // Maps one PurchaseModel per deal, keeping the use case's order.
                val mappedDto = data.map {
                    PurchaseModel(
                        id = it.id,
                        puid = it.puid,
                        typeOfDeal = it.typeOfDeal,
                        caption = it.caption,
                        masterName = it.masterName,
                        imgUrl = it.imgUrl,
                        status = it.status,
                        statusCaption = it.statusCaption,
                        objectType = it.objectType,
                        amount = it.amount,
                        statusBlitz = it.statusBlitz,
                        itemCount = it.itemCount,
                        date = it.date
                    )
                }

                success.invoke(mappedDto)
            } else {
                networkError.invoke()
            }
        }
    }

    override fun loadOwnProfile(onSuccess: ValueFunction?, onError: NoArgAction2?) {
        // A new LmServiceApi is built on every call; both callbacks are nullable, so a null one
        // simply drops that outcome.
        ownProfileSubscription = LmServiceApi().ownProfile

            .subscribeWithCallbacks(
                { entity -> onSuccess?.invoke(entity) },
                { onError?.invoke() }
            )
    }

    override fun loadServiceAdvertising(callback: MyProfileCallback) {
        scope.launch {
            val database = ServicesAdvertisingDatabase.database
            // With no database available the response is an empty list, which leads to no callback
            // at all.
            val response: List<*> = if (database != null)
                database.queryList(
                ServicesAdvertisingDatabase.itemClass,
                "SELECT * FROM " + ServicesAdvertisingDatabase.tableName + ";"
            ) else emptyList<Any>()
            response?.let {
                // An empty table also ends without a callback, so the caller hears nothing rather
                // than an empty list.
                if (it.isNotEmpty()) {
                    // The handler holds the list itself and the message carries no data; posting
                    // it to the main looper makes the callback run on the main thread.
                    RunOnUiThreadHandler(Looper.getMainLooper(), callback, it).obtainMessage()
                        .sendToTarget()
                }
            }
        }
    }


}
