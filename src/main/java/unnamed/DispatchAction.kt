package unnamed

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import kotlin.jvm.internal.Ref
import kotlinx.serialization.InternalSerializationApi
import ru.zentevia.MainActivity
import ru.zentevia.MainActivityPushListener
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.database.entity.ServicesAdvertisingItem
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.domain.entity.fashionLooks.LookItemEntity
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment
import ru.zentevia.presentation.fragment.advertising.selectPacket.Router
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter
import ru.zentevia.presentation.fragment.authorization.AuthorizationFragment
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder.TabsViewHolder
import ru.zentevia.presentation.fragment.deals.AbstractDealsFragmentOnCreateView6
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookPageFragment
import ru.zentevia.presentation.fragment.looks.lookslist.LooksListContract.Router.LookItem
import ru.zentevia.presentation.fragment.looks.lookslist.viewmodel.LooksListViewModel
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment
import ru.zentevia.presentation.fragment.myprofile.parser.MyProfileParser
import ru.zentevia.presentation.fragment.myprofile.presenter.MyProfilePresenter
import ru.zentevia.presentation.fragment.newmain.view.DiscardedCardLayoutListener
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel
import ru.zentevia.presentation.fragment.route.RouteScreenContract.Model.PopularRubric
import ru.zentevia.presentation.fragment.route.parser.RouteParser
import ru.zentevia.presentation.fragment.serviceChat.Contract.Model.Template
import ru.zentevia.presentation.fragment.shopsettings.shoprules.PaymentAndDeliveryFragment
import ru.zentevia.presentation.fragment.trades.sales.list.SalesBlitzFragment
import ru.zentevia.push.PushHandler

/**
 * Runs one of several actions picked by kind; subject and argument are cast to the types that
 * branch expects, so a mismatched pair throws ClassCastException.
 */
class DispatchAction(
    val kind: Int, val subject: Any?, val argument: Any?
) : NoArgAction2 {

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        // Branches that do not return fall through to the Unit at the end.
        // Kinds 0, 1, 9, 10, 11, 21, 24, 26, 28 and the old else branch moved to DispatchActionLibInternals.kt (library
        // internals; nothing in the app builds them).
        when (kind) {
            2 -> {
                val actionProvider = subject as ActionProviderRef
                val item = argument as Template
                val int_localActionId = item.action.id
                val int = ConvertUtils.toInt(int_localActionId)
                val getAction = (actionProvider as ActionProviderImpl).getAction(int)
                // An action id that resolves to no action does nothing.
                if (getAction != null) {
                    ActionHelper.execute(getAction, item.params)
                }
            }
            3 -> {
                val looksListViewModel = subject as LooksListViewModel
                val lookItem = argument as LookItemEntity
                val router = looksListViewModel.router as LooksListRouterContract
                val convertedItem = LookItem(lookItem.id, lookItem.title)

                // The look page gets its title and id through these argument keys.
                val bundle = Bundle()
                bundle.putString(
                    "title",
                    convertedItem.title
                )
                bundle.putLong(
                    "look_id",
                    convertedItem.id
                )

                val fragment = LookPageFragment()
                fragment.arguments = bundle
                NavigationEvent.navigateTo(fragment)
            }
            4 -> {
                val listener = subject as ValueFunction
                val likeList = argument as ArrayList<*>
                listener.invoke(likeList)
            }
            5 -> {
                val pair = subject as Pair<*, *>?
                val screenView = argument as MainScreenView
                if (pair != null) {
                    // The pair carries the photo id and the rating as numbers, which are narrowed
                    // to Long and Int here.
                    val photoId = (pair.first as Number).toLong()
                    val rating = (pair.second as Number).toInt()
                    val items = screenView.getState().data.items
                    var index = -1
                    for (i in items.indices) {
                        if (items[i].itemId == photoId) {
                            index = i
                            break
                        }
                    }

                    if (index != -1) {
                        // Header items come before data items in the recycler, so the adapter
                        // position is shifted by their count; with 2 header items and index 3 the
                        // position is 5.
                        screenView.layoutManager.x1(screenView.headerAdapter.items.size + index, rating)
                    }
                }

                // The layout listener is added even when the pair is null or the photo is not
                // found.
                val layoutListener = DiscardedCardLayoutListener(screenView)
                screenView.binding?.recyclerView?.addOnLayoutChangeListener(layoutListener)
            }
            6 -> {
                val provider = subject as SwitchThunk
                val view = argument as MasterShopFragment
                val provider_val = provider.invoke()
                val uiHandler = view.uiHandler
                if (uiHandler != null) {
                    uiHandler.setHeaderVisible(false)
                }
            }
            7 -> {
                val parser = subject as MyProfileParser
                val serviceAdvertisingItem = argument as ServicesAdvertisingItem
                val event = AppMetricaEvent()
                event.setEvent(AppmetricaEventType.CLICK_SERVICE_ADVERTISING_CARD_FROM_PROFILE.eventName)
                // Builds a one-entry JSON object mapping the title to the price text, e.g.
                // {"Ring":"500"}.
                val eventParams = buildString {
                    append("{\"")
                    append(serviceAdvertisingItem.getTitle())
                    append("\":\"")
                    append(serviceAdvertisingItem.getPriceText())
                    append("\"}")
                }
                event.setParams(eventParams)
                // The click is reported before the action lookup, so it is counted even when no
                // action resolves.
                AppMetricaReporter.reportEvent(event)

                val actionProvider = parser.actionProvider
                val getAction = actionProvider.getAction(serviceAdvertisingItem.getActionId())
                if (getAction != null) {
                    val optionGroup = serviceAdvertisingItem.getOptionGroup()
                    val params = mapOf(Pair("option_group", optionGroup))
                    ActionHelper.execute(getAction, params)
                }
            }
            8 -> {
                val presenter = subject as MyProfilePresenter
                val progressDialog = argument as ProgressDialog
                val emptyString = ""
                // The same value is stored under user_avatar and shown as the subtitle, and the
                // dialog closes only after both.
                UserPersisted.persisted.putString("user_avatar", emptyString)
                presenter.view?.showSubtitle(emptyString)
                progressDialog.dismiss()
            }
            12 -> {
                val paymentAndDeliveryFragmentVal = subject as PaymentAndDeliveryFragment
                val view = argument as View
                paymentAndDeliveryFragmentVal.errorView?.setVisibility(View.GONE)
                paymentAndDeliveryFragmentVal.setupViewPagerAndTabs(view)
            }
            13 -> {
                val listener = subject as ValueFunction
                val state = argument as ShopUnpaidOrderUIModel
                listener.invoke(
                    FistStepBasketEvent.OnClickReturnToPurchase(
                        state.c2cPrId, state.sellerId
                    )
                )
            }
            14 -> {
                val presenter = subject as Presenter
                val onMainThread = argument as NoArgAction2
                // Loading is turned off before the callback runs.
                presenter.getView().setLoading(false)
                onMainThread.invoke()
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val onMainThread = subject as Function3<Any?, Any?, Any?, Any?>
                val presenter = argument as ru.zentevia.presentation.fragment.advertising.itemselection.Presenter
                // The callback gets an empty list and two false flags before loading is turned
                // off.
                onMainThread.invoke(emptyList<Any>(), false, false)
                (presenter.getView() as ItemSelectionFragment).setLoading(false)
            }
            16 -> {
                val presenter = subject as ru.zentevia.presentation.fragment.advertising.selectPacket.Presenter
                val code = argument as String?
                (presenter.view as SelectServiceFragment).setLoading(false)

                // Передаем выбранный пакет с промокодом
                val router = presenter.router as Router
                // The code must be non-null here; a null code makes the cast below throw.
                router.fragment.setResultBack.invoke(
                    mapOf(
                        Pair("packet_variant", "promocode"),
                        Pair("promocode", code as String)
                    )
                )
            }
            17 -> {
                val mod = subject as DualObserver
                val list = argument as Array<*>
                val state = mod as SnapshotMutableIntStateImpl
                // Steps the index cyclically: with 3 entries, 2 becomes 0. An empty array makes
                // the remainder throw ArithmeticException.
                state.intValue = (state.intValue + 1) % list.size
            }
            18 -> {
                val success = subject as Ref.BooleanRef
                val viewModel = argument as ProfileEditingViewModel
                // After a successful save the screen closes; otherwise the profile is loaded
                // again.
                if (success.element) {
                    viewModel.router.activity.onBackPressed()
                } else {
                    viewModel.loadProfile()
                }
            }
            19 -> {
                val uiState = subject as PurchaseResultUIState
                val listener = argument as ValueFunction
                // A digital item always leads to the download, whatever the basket holds;
                // otherwise a non-empty basket wins over the main screen.
                if (uiState.typeOfPurchase == TypeOfPurchase.DIGITAL_ITEM) {
                    listener.invoke(PurchaseResultEvent.DownloadFile)
                } else {
                    if (uiState.basketItems.isNotEmpty()) {
                        listener.invoke(PurchaseResultEvent.GoInBasket)
                    } else {
                        listener.invoke(PurchaseResultEvent.GoOnMain)
                    }
                }
            }
            20 -> {
                val pushHandler = subject as PushHandler
                val parameter = argument as Bundle
                val activity = pushHandler.activity
                // The data-changed flag is cleared and the user is logged out before the
                // authorization screen is shown.
                SettingsPersisted.setUserDataWasChanged(activity, false)
                (activity as MainActivity).clearFragmentBackStack()
                (activity as MainActivity).logoutAndClear(false)

                val bundle = Bundle()
                bundle.putBoolean(
                    AuthorizationKeys.userDataChangedDialogKey, true
                )
                bundle.putString(
                    "modal_text", parameter.getString("modal_text")
                )
                val navigator = pushHandler.navigator
                val fragment = AuthorizationFragment()
                fragment.arguments = bundle

                (navigator as MainActivityPushListener).activity.showFragment(fragment)

                // The just-logout flag is set only after the authorization screen has been
                // requested.
                SettingsPersisted.setJustLogout(activity, true)
                return null
            }
            22 -> {
                val routeScreenParserVal = subject as RouteParser
                val rubric = argument as PopularRubric
                NavigationHelpers.openRubricScreen(
                    routeScreenParserVal.getNavigator(), rubric.getId(), rubric.getTitle(), 4
                )
            }
            23 -> {
                val fragment = subject as SalesBlitzFragment
                val ownerView = argument as AbstractDealsFragmentOnCreateView6

                // The result of applying the fragment to the owner view is returned.
                return applyToFragment(fragment, ownerView)
            }
            25 -> {
                val pendingState = subject as PendingState
                val listener = argument as ValueFunction
                // The pending state is cleared before the order click is sent.
                TextViewFactory.clearPending(pendingState)
                listener.invoke(SecondStepBasketEvent.OnOrderButtonClick)
            }
            27 -> {
                val viewPagerScrollListener = subject as DispatchFunction
                val tabsViewHolder = argument as TabsViewHolder
                viewPagerScrollListener.invoke(tabsViewHolder.viewPager.currentItem)
            }
            else -> {}
        }
        return Unit
    }
}
