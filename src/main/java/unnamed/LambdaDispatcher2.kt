/*
 * Packs several small callbacks into one Function1 whose behaviour is picked by an integer kind,
 * with two captured values carried as untyped fields. Each call of invoke casts firstArg,
 * secondArg and the incoming argument to the types its branch expects, does the work, and returns
 * what that kind needs: Unit for most side-effect kinds, a Boolean for the predicate kind, a
 * rebuilt UI state for the subscriptions kind, or null. The kind and both captured values are
 * fixed at construction, so one instance always runs the same branch, and only kind 18 changes
 * state between calls, through the BooleanRef it holds. Some branches hand control on to
 * DispatchAction, SwitchLambdaFunction, ActionExecutor or passed-in callbacks rather than
 * finishing the work themselves.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.MutableWindowInsets
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntOffset
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.min
import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.common.sdUI.uiMoodel.IdDataUI
import ru.zentevia.common.sdUI.uiMoodel.ViewUI
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.networking.entities.deals.sales.EntityExtendDeadlineDeal
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.core.utils.searchFilter.SortArea
import ru.zentevia.core.utils.searchFilter.SortType
import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl
import ru.zentevia.data.persistence.requests.contracts.RequestDaoEntity
import ru.zentevia.data.persistence.requests.dao.RequestsDao_Impl
import ru.zentevia.domain.entity.checkoutPayment.CheckPaymentDataEntity
import ru.zentevia.domain.entity.myCircle.SubscriptionsListEntity
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPriceEntity
import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel
import ru.zentevia.features.basket.logic.purchaseResult.model.CheckPaymentBasketItemUI
import ru.zentevia.features.basket.logic.purchaseResult.model.EcoBlockUIModel
import ru.zentevia.features.basket.logic.purchaseResult.model.MessageBlockUI
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreementType
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.InfoPromotionUI
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState
import ru.zentevia.features.basket.logic.secondStep.models.TypesOfDelivery
import ru.zentevia.features.debugger.logic.storybook.StorybookViewModel
import ru.zentevia.features.debugger.logic.storybook.model.StorybookUIState
import ru.zentevia.features.profile.logic.model.SubscriptionScreenUiModel
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.account.auth.LogoutRequestHandler
import ru.zentevia.presentation.fragment.advertising.list.Router
import ru.zentevia.presentation.fragment.filters.utlis.SelectSortMethods
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.SellItemData
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel
import ru.zentevia.presentation.fragment.settings.SettingsPersonalDataHandler
import ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.InitStatus
import ru.zentevia.push.PushHandler
import unnamed.UserInfoMapper.toSubscriptionUiModel

/**
 * Both captured values are stored as Any? and cast only inside invoke, so an instance built with
 * the wrong kind or wrong value types is not rejected here but fails at its first call with a
 * ClassCastException.
 */
class LambdaDispatcher2(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function1<Any?, Any?> {

    /**
     * A caseIndex with no branch falls to else and yields null without touching any argument, so
     * callers get null for an unknown kind rather than an error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? =
        // Kinds 0-2, 4-8, 11-14, 16, 20-23, 25-28 and the old else branch moved to LambdaDispatcher2LibInternals.kt.
        when (caseIndex) {

            3 -> {
                val pushHandler = firstArg as PushHandler
                val bundle = secondArg as Bundle
                val resultMessage = arg as String

                // The logout runs in the lifecycleScope of the push handler's activity, so pending
                // work is cancelled when that activity's lifecycle is destroyed, and the cast
                // requires that activity to be a LifecycleOwner. The no-argument callback
                // re-enters dispatch as kind 20 and the two-argument one as kind 28, each with the
                // same handler and bundle, so both continuations see the push data that started
                // this kind.
                LogoutRequestHandler((pushHandler.activity as LifecycleOwner).lifecycleScope).logout(
                    resultMessage,
                    { DispatchAction(20, pushHandler, bundle)() },
                    { entity, sessionId -> SwitchLambdaFunction(28, pushHandler, bundle)(entity, sessionId) },
                )
                Unit
            }

            9 -> {
                val firstRouter = firstArg as Router
                val secondFunction = secondArg as PresenterCallback
                val data = arg as Map<*, *>

                // The back stack is popped before the callback runs; when mainActivity is null the
                // pop is skipped but the callback still fires.
                firstRouter.mainActivity?.supportFragmentManager?.popBackStack()
                // A map without a campaign_name key still yields a string here: toString on the
                // null lookup gives the text "null", which is what the callback then receives.
                secondFunction.invoke(data["campaign_name"].toString())
                Unit
            }

            10 -> {
                val firstSaleFragment = firstArg as SaleFragment
                val secondWaitingTimer = secondArg as Function0<*>
                val timeOut = arg as EntityExtendDeadlineDeal

                // The modal text is shown first, then the status view is rewritten with the new
                // deadline date and the big timer icon, and only after both is the waiting timer
                // callback invoked.
                DialogUtils.showSimpleDialog(
                    timeOut.modalText,
                    firstSaleFragment.mainActivity,
                    null,
                    null,
                )
                InitStatus.setStatusHtml(
                    firstSaleFragment.binding,
                    timeOut.newDeadlineDate,
                    R.drawable.ic_big_timer,
                )
                secondWaitingTimer.invoke()
                // This kind returns null rather than Unit, so a caller reading the result sees
                // null.
                null
            }

            15 -> {
                val selectionManager = firstArg as SelectSortMethods
                val itemsList = secondArg as Context
                val selectedItem = arg as FilterSelectItemDialog.DropdownValue
                val contextMenuState = selectionManager.sortArea
                val sortCallback = selectionManager.sortCallback

                // The dropdown id is read as an Int and matched together with the sort area.
                // SEARCH maps ids 0 to 4 onto BEST_MATCH, DATA_DOWN, DATA_UP, PRICE_UP,
                // PRICE_DOWN, while other areas map ids 0 and 1 onto a date-style pair and ids 2
                // and 3 onto PRICE_UP and PRICE_DOWN. For example, id 2 reports DATA_UP in SEARCH
                // but PRICE_UP in FAVORITE. Ids outside 0 to 4 match no branch and no sort is
                // reported.
                when (selectedItem.id.toInt()) {
                    0 -> when (contextMenuState) {
                        // Only the BEST_MATCH choice takes its label from the string resource
                        // through the Context; every other choice reports the dropdown item's own
                        // name.
                        SortArea.SEARCH -> sortCallback.onSortSelected(
                            SortType.BEST_MATCH,
                            itemsList.getString(R.string.best_match),
                        )

                        // FAVORITE and JOURNAL use ADDED and CREATED for ids 0 and 1, where the
                        // remaining non-search areas use DATA_DOWN and DATA_UP.
                        SortArea.FAVORITE, SortArea.JOURNAL -> sortCallback.onSortSelected(
                            SortType.ADDED,
                            selectedItem.name,
                        )

                        else -> sortCallback.onSortSelected(SortType.DATA_DOWN, selectedItem.name)
                    }

                    1 -> when (contextMenuState) {
                        SortArea.SEARCH -> sortCallback.onSortSelected(SortType.DATA_DOWN, selectedItem.name)
                        SortArea.FAVORITE, SortArea.JOURNAL -> sortCallback.onSortSelected(
                            SortType.CREATED,
                            selectedItem.name,
                        )

                        else -> sortCallback.onSortSelected(SortType.DATA_UP, selectedItem.name)
                    }

                    2 -> when (contextMenuState) {
                        SortArea.SEARCH -> sortCallback.onSortSelected(SortType.DATA_UP, selectedItem.name)
                        else -> sortCallback.onSortSelected(SortType.PRICE_UP, selectedItem.name)
                    }

                    3 -> when (contextMenuState) {
                        SortArea.SEARCH -> sortCallback.onSortSelected(SortType.PRICE_UP, selectedItem.name)
                        else -> sortCallback.onSortSelected(SortType.PRICE_DOWN, selectedItem.name)
                    }

                    // Id 4 gives PRICE_DOWN in every area, so outside SEARCH ids 3 and 4 both
                    // report PRICE_DOWN.
                    4 -> sortCallback.onSortSelected(SortType.PRICE_DOWN, selectedItem.name)
                }
                Unit
            }

            17 -> {
                val actionProvider = firstArg as ActionProviderImpl
                val template = secondArg as MainScreenContractModel.Template
                val sellItemData = arg as SellItemData

                // The action is looked up by the id on the template; when the provider returns
                // none, the sell item data is dropped and nothing runs. Otherwise the data reaches
                // ActionExecutor under the deal_data key.
                val action = actionProvider.getAction(template.action.id)
                if (action != null) {
                    ActionExecutor.execute(action, mapOf("deal_data" to sellItemData))
                }
                Unit
            }

            // false only for the first element equal to the node
            18 -> {
                // The BooleanRef is shared by every call on this instance, so after one match
                // every later match returns true: with node n and elements a, n, b, n the results
                // are true, false, true, true. Used as a filter predicate this drops exactly the
                // first occurrence, and reusing the same instance for a second pass keeps all
                // occurrences because the flag stays set.
                val invisited = firstArg as Ref.BooleanRef
                val node = secondArg
                if (!invisited.element && arg == node) {
                    invisited.element = true
                    false
                } else {
                    true
                }
            }

            19 -> {
                val dataCallback = firstArg as Function2<Any?, Any?, Any?>
                val errorCallback = secondArg as Function1<Any?, Any?>
                val response = arg as Response<*>

                // On success the payload and the response type go to dataCallback; any other
                // outcome passes the whole Response to errorCallback.
                if (response.withSuccess()) {
                    // The cast throws if a successful response carries null or a different payload
                    // type, and then neither callback runs.
                    val entityDefaultData = response.response as EntityDefaultData
                    dataCallback.invoke(
                        entityDefaultData,
                        response.responseType,
                    )
                } else {
                    errorCallback.invoke(response)
                }
                Unit
            }

            24 -> {
                val firstSubs = firstArg as SubscriptionsListEntity
                val listSubs = secondArg as SubscriptionsListEntity
                val subsUIState = arg as SubscriptionsScreenUIState

                // The next screen state is copied from the previous one: status becomes Success,
                // each list keeps the selectedCount it already had and takes its total from the
                // entity's totalFound. firstArg fills listSubscribers and secondArg fills
                // listSubscriptions, and the third argument is always false here.
                val model = subsUIState.copy(
                    state = ScreenContentStatus.Success,
                    listSubscribers = SubscriptionScreenUiModel(
                        subsUIState.listSubscribers.selectedCount,
                        firstSubs.totalFound,
                        false,
                        PersistentListsKt.asPersistentList(
                            firstSubs.subscriptions.map { entity ->
                                entity.toSubscriptionUiModel()
                            }.distinctBy {
                                // distinctBy keeps the first entry for each userId, so entries
                                // with ids 7, 3, 7 become two models, 7 then 3, while the total
                                // still reports the entity's own count.
                                it.userId
                            },
                        ),
                    ),
                    listSubscriptions = SubscriptionScreenUiModel(
                        subsUIState.listSubscriptions.selectedCount,
                        listSubs.totalFound,
                        false,
                        PersistentListsKt.asPersistentList(
                            listSubs.subscriptions.map { entity ->
                                entity.toSubscriptionUiModel()
                            }.distinctBy {
                                // The second list is deduplicated on its own, independently of the
                                // first, so one user may appear in both lists.
                                it.userId
                            },
                        ),
                    ),
                )
                // The copied state is the call's result, whereas the side-effect kinds return Unit
                // or null.
                model
            }

            else -> null
        }
}
