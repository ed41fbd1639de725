/*
 * Runs one of several screen actions picked by the integer kind, casting subject and argument to
 * the types that branch expects. Each branch links a screen object (parser, presenter, fragment or
 * push handler) to a listener, action provider or navigator. A subject or argument of the wrong
 * type for its kind fails with ClassCastException when invoke runs. Most branches end with Unit,
 * the push-logout branch returns null, and unknown kinds do nothing.
 */
package unnamed

import android.app.ProgressDialog
import android.os.Bundle
import androidx.compose.runtime.SnapshotMutableIntStateImpl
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
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase
import ru.zentevia.presentation.fragment.advertising.selectPacket.Router
import ru.zentevia.presentation.fragment.authorization.AuthorizationFragment
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder.TabsViewHolder
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment
import ru.zentevia.presentation.fragment.myprofile.parser.MyProfileParser
import ru.zentevia.presentation.fragment.myprofile.presenter.MyProfilePresenter
import ru.zentevia.presentation.fragment.route.RouteScreenContract
import ru.zentevia.presentation.fragment.route.RouteScreenContract.Model.PopularRubric
import ru.zentevia.presentation.fragment.route.parser.RouteParser
import ru.zentevia.presentation.fragment.serviceChat.Contract.Model.Template
import ru.zentevia.push.PushHandler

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
                // Converts the template's action id to Int through ConvertUtils and asks the
                // provider for it; the provider must be an ActionProviderImpl. When no action
                // matches, nothing runs and the template params are ignored.
                val actionProvider = subject as ActionProviderRef
                val item = argument as Template
                val int_localActionId = item.action.id
                val int = ConvertUtils.toInt(int_localActionId)
                val getAction = (actionProvider as ActionProviderImpl).getAction(int)
                if (getAction != null) {
                    ActionHelper.execute(getAction, item.params)
                }
            }
            4 -> {
                val listener = subject as ValueFunction
                val likeList = argument as ArrayList<*>
                listener.invoke(likeList)
            }
            6 -> {
                // Calls the thunk only for its side effect and drops the result. It then hides the
                // shop header only if the fragment has a ui handler at that moment.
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
                // Builds a one-entry JSON-like object keyed by the card title. For example, title
                // Boost with price text 99 gives {"Boost":"99"}, because both texts are appended
                // as they are.
                val eventParams = buildString {
                    append("{\"")
                    append(serviceAdvertisingItem.getTitle())
                    append("\":\"")
                    append(serviceAdvertisingItem.getPriceText())
                    append("\"}")
                }
                event.setParams(eventParams)
                // The click is reported before the action lookup, so it is logged even when the
                // card's action id resolves to nothing.
                AppMetricaReporter.reportEvent(event)

                val actionProvider = parser.actionProvider
                val getAction = actionProvider.getAction(serviceAdvertisingItem.getActionId())
                if (getAction != null) {
                    val optionGroup = serviceAdvertisingItem.getOptionGroup()
                    // The card's option group is the only parameter the resolved action receives,
                    // under the key option_group.
                    val params = mapOf(Pair("option_group", optionGroup))
                    ActionHelper.execute(getAction, params)
                }
            }
            8 -> {
                val presenter = subject as MyProfilePresenter
                val progressDialog = argument as ProgressDialog
                val emptyString = ""
                // Clears the stored avatar and the shown subtitle before dismissing the dialog, so
                // persisted data and the view are both updated by the time the spinner closes.
                UserPersisted.persisted.putString("user_avatar", emptyString)
                presenter.view?.showSubtitle(emptyString)
                progressDialog.dismiss()
            }
            13 -> {
                val listener = subject as ValueFunction
                val state = argument as ShopUnpaidOrderUIModel
                // Forwards the unpaid order's c2cPrId and sellerId as a return-to-purchase event.
                listener.invoke(
                    FistStepBasketEvent.OnClickReturnToPurchase(
                        state.c2cPrId, state.sellerId
                    )
                )
            }
            17 -> {
                val mod = subject as DualObserver
                val list = argument as Array<*>
                val state = mod as SnapshotMutableIntStateImpl
                // Moves the index cyclically through the array: with 3 entries it goes 0, 1, 2,
                // then back to 0. An empty array makes the modulo throw ArithmeticException.
                state.intValue = (state.intValue + 1) % list.size
            }
            19 -> {
                val uiState = subject as PurchaseResultUIState
                val listener = argument as ValueFunction
                // A digital purchase always leads to a download. Otherwise the user goes to the
                // basket if it still holds items, and to the main screen if it is empty.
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
                // Order matters here: the changed-data flag is reset and the back stack is cleared
                // before logout. The authorization screen is shown only after that, on top of the
                // cleared stack.
                SettingsPersisted.setUserDataWasChanged(activity, false)
                (activity as MainActivity).clearFragmentBackStack()
                activity.logoutAndClear(false)

                val bundle = Bundle()
                // The flag tells the authorization screen to show the data-changed dialog.
                // modal_text copies the push bundle's text, which Bundle.getString returns as null
                // when the push has none.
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

                // Marks the user as just logged out only after navigation. Unlike the other
                // branches, this one returns null instead of Unit.
                SettingsPersisted.setJustLogout(activity, true)
                return null
            }
            22 -> {
                // Opens the products screen for the tapped popular rubric, using its id and title.
                // The parser's navigator must implement RouteScreenContract.Router.
                val routeScreenParserVal = subject as RouteParser
                val rubric = argument as PopularRubric
                (routeScreenParserVal.navigator as RouteScreenContract.Router).openProductsScreen(
                    rubric.rubricsId, rubric.title
                )
            }
            27 -> {
                val viewPagerScrollListener = subject as DispatchFunction
                val tabsViewHolder = argument as TabsViewHolder
                // Reports the pager's current page index as it is at call time.
                viewPagerScrollListener.invoke(tabsViewHolder.viewPager.currentItem)
            }
            else -> {}
        }
        return Unit
    }
}
