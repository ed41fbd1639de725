// Moved out of LambdaDispatcher2.kt unchanged: cases only library internals build; kept out of the build.
// Each function holds one `when (caseIndex)` branch of LambdaDispatcher2.invoke(), named after its kind. No app code
// builds these kinds (0, 1, 2, 4-8, 11-14, 16, 20-23, 25-28, else): they name obfuscated members of compose, room, VK ID, or
// app members that no longer exist under those names (kinds 0-2, 4, 5, 8, 13, 14, 20, 22, 23, 25, 27, whose builders are gone;
// kind 7 is built only by the decompiled Recomposer code in DispatchFunction2).
// Also moved: the secondary constructor that built kind 2 (no caller; UiAction exists nowhere), kept as text below:
//    /**
//     * This builds case 2 from the payment data and the action; the view model is not stored.
//     */
//    constructor(data: CheckPaymentDataEntity, model: PurchaseResultViewModel, action: UiAction) : this(2, data, action)
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.text.`ContextMenu_androidKt$TextItem$1`
import androidx.compose.foundation.text.`ContextMenu_androidKt$TextItem$2`
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$invoke$lambda$4$lambda$3$$inlined$onDispose$1`
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.`TextLinkScope$shapeForRange$1$1`
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.MutableWindowInsets
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.m
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntOffset
import com.vk.id.internal.auth.app.SilentAuthServicesProvider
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

/**
 * Returns null for any caseIndex other than 0, as do all kind functions here except kindElse. The
 * casts of firstArg, secondArg and arg are unchecked generics or plain casts, so a caller that
 * pairs the wrong objects with this index gets a ClassCastException here rather than later.
 */
private fun LambdaDispatcher2.kind0(arg: Any?): Any? =
    when (caseIndex) {
        0 -> {
            val firstHistoryRecord = firstArg as ProfileEditingViewModel
            val resultStatus = secondArg as Ref.ObjectRef<Map<String, String?>?>
            val historyRecord = arg as List<*>

            // The loader is hidden before anything else, so it goes away whether the history list
            // is empty or not.
            firstHistoryRecord.hideLoader()
            // Persists the four profile fields only when the ref holds a map; a null element skips
            // all four writes, and a key missing from the map stores a null value through
            // UserPersisted.putString.
            resultStatus.element?.let {
                UserPersisted.putString("user_name", it["name"])
                UserPersisted.putString("status", it["status"])
                UserPersisted.putString("user_city", it["city"])
                UserPersisted.putString("user_country", it["country"])
            }

            // A BooleanRef rather than a plain Boolean, so the step object can change the flag and
            // every later call of the chain reads the same value.
            val showFragment = Ref.BooleanRef().apply { element = true }

            // An empty history builds no step at all and simply sends a back press to the router's
            // fragment.
            if (historyRecord.isEmpty()) {
                firstHistoryRecord.router.fragment.onBackPressed()
            } else {
                // Starts at 0 and, being a Ref, is shared with the step object, so its position
                // survives across the chained calls.
                val iterator = Ref.IntRef()
                val historyRecordSize = historyRecord.size
                // The ref is handed to the step before the step exists, so the step can reach
                // itself through it once it is filled in.
                val setInitialFragmentRecursive = Ref.ObjectRef<ChainedStepLambda>()
                val step = ChainedStepLambda(
                    historyRecord,
                    iterator,
                    showFragment,
                    firstHistoryRecord,
                    historyRecordSize,
                    setInitialFragmentRecursive,
                    1,
                )
                // Must run before invoke: if the step read the ref during its first call, it would
                // still find null.
                setInitialFragmentRecursive.element = step
                // Starts the chain synchronously on the caller's thread; the branch then returns
                // Unit whatever the chain does.
                step.invoke()
            }
            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kind1(arg: Any?): Any? =
    when (caseIndex) {
        1 -> {
            // A null timeout leaves the timer text empty rather than dropping the copy.
            val firstTimeout = firstArg as Long?
            val secondPurchaseResultViewModel = secondArg as PurchaseResultViewModel
            val timeOut = arg as PurchaseResultUIState

            val timerText = if (firstTimeout != null) {
                // Whole seconds within the current minute. Example: 125000 ms gives 125 s, and 125
                // % 60 = 5.
                val seconds = firstTimeout / 1000L % 60L
                // Minutes wrap at 60, so hours are lost: 3725000 ms gives 62 minutes, 62 % 60 = 2,
                // and with 5 seconds the text is "02:05", the same as for 125000 ms.
                val minutes = firstTimeout / 60000L % 60L
                String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
            } else {
                null
            }
            // Only timeOutPaymentCancel changes; every other field of the state is copied as is.
            timeOut.copy(timeOutPaymentCancel = timerText ?: "")
        }
        else -> null
    }

private fun LambdaDispatcher2.kind2(arg: Any?): Any? =
    when (caseIndex) {
        2 -> {
            val firstData = firstArg as CheckPaymentDataEntity
            // The action is stored unchanged as placeOrderStatus in the copied state.
            val secondPaymentResult = secondArg as UiAction
            val paymentResult = arg as PurchaseResultUIState

            // Read once and used three times: for the message text, the purchase type and whether
            // an eco block is shown.
            val paymentAmount = firstData.paymentAmount
            val messageBlockUI = MessageBlockUI(
                firstData.title,
                firstData.message,
                firstData.description,
                IntTextUtils.toText(paymentAmount),
                firstData.note,
            )
            // The checks run in this order, so a digital item wins even when it has an amount.
            // Example: isDigital accepted by BooleanChecks.isTrue with amount 500 gives
            // DIGITAL_ITEM; not accepted with amount 500 gives ONLINE_PAYMENT; no amount gives
            // BY_AGREEMENT.
            val typeOfPurchase = if (BooleanChecks.isTrue(firstData.isDigital)) {
                TypeOfPurchase.DIGITAL_ITEM
            } else if (paymentAmount != null) {
                TypeOfPurchase.ONLINE_PAYMENT
            } else {
                TypeOfPurchase.BY_AGREEMENT
            }
            // Null when the entity has no item list; the copy below turns that into an empty
            // immutable list, so basketItems in the state is never null from this branch.
            val basketItems = firstData.items?.map { item ->
                CheckPaymentBasketItemUI(
                    item.id,
                    item.title,
                    item.quantity,
                    item.price,
                    item.oldPrice,
                    item.imageUrl,
                    item.itemUrl,
                    item.authorName,
                    item.authorUrl,
                )
            }
            val ecoBlock = firstData.ecoBlock
            // The eco block needs both an amount and block data, so a purchase with no amount
            // never shows one even when ecoBlock is set.
            val ecoBlockUIModel = if (paymentAmount != null && ecoBlock != null) {
                EcoBlockUIModel(ecoBlock.text, ecoBlock.amount)
            } else {
                null
            }

            // contentStatus becomes Success in every case, whatever isSuccess holds.
            paymentResult.copy(
                contentStatus = ScreenContentStatus.Success,
                typeOfPurchase = typeOfPurchase,
                isSuccess = firstData.isSuccess,
                messageBlockUI = messageBlockUI,
                basketItems = ImmutableLists.toImmutableList(basketItems ?: emptyList()),
                placeOrderStatus = secondPaymentResult,
                ecoBlockUIModel = ecoBlockUIModel,
                downloadLink = firstData.downloadLink,
                masterId = firstData.masterId,
            )
        }
        else -> null
    }

private fun LambdaDispatcher2.kind4(arg: Any?): Any? =
    when (caseIndex) {
        4 -> {
            // Despite its name, this string is the SQL text given to prepare, and its placeholders
            // must match the bindings below.
            val favoriteItemsId = firstArg as String
            val deleteIds = secondArg as List<Number>
            val connectionDatabase = arg as DbConnection

            val preparedSelectFavorite = connectionDatabase.prepare(favoriteItemsId)

            try {
                // SQLite parameters are numbered from 1; the first one is always bound to 1 and
                // the ids follow from index 2.
                preparedSelectFavorite.bindLong(1, 1L)
                // Example: ids [7, 9] bind 1→1, 2→7, 3→9, so the statement needs exactly ids.size
                // + 1 placeholders.
                var deleteIndex = 2
                deleteIds.forEach { id ->
                    preparedSelectFavorite.bindLong(deleteIndex, id.toLong())
                    deleteIndex++
                }

                // A single step runs the statement once; no row is read back.
                preparedSelectFavorite.step()
            } finally {
                // In finally, so the statement is closed even when a bind or the step throws.
                preparedSelectFavorite.close()
            }
            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kind5(arg: Any?): Any? =
    when (caseIndex) {
        5 -> {
            // Despite the names, firstArg is the recommendations DAO and secondArg the list of
            // rows to insert.
            val favoriteItemsId = firstArg as RecommendationsDao_Impl
            val deleteIds = secondArg as ArrayList<*>
            val connectionDatabase = arg as DbConnection

            val insertAdapter = favoriteItemsId.insertAdapter
            // One statement is prepared for the whole list and reused for every row; use closes it
            // after the loop or on an exception.
            connectionDatabase.prepare(
                "INSERT OR REPLACE INTO `WorkEntity` (`recommendation_method_name`,`expired_in_cache`,`time`,`item_id`,`title`,`item_type`,`price`,`rating_stars`,`user_id`,`small_img_url`,`user_name`,`user_address`,`discount_percent`,`price_before_discount`,`in_favorite`,`in_basket`,`unavailable`,`safe_deal`,`upOption`,`own_item`,`time_show`,`file_type`,`source_price`,`badge`,`exclusive`,`contains_adult_image`,`needBlurOnPreload`,`is_purchased_dg`,`bonus_badge`,`sell_faster_text_background`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            ).use { preparedSelectFavorite ->
                deleteIds.forEach {
                    // Null elements are skipped silently rather than bound.
                    if (it != null) {
                        // The adapter must fill all 30 placeholders, one per listed column;
                        // because of INSERT OR REPLACE, a row that collides with an existing key
                        // replaces it.
                        insertAdapter.bind(preparedSelectFavorite, it)
                        preparedSelectFavorite.step()
                        // Resets the statement so the next row's bindings can be stepped again;
                        // without it the following step would not run the insert anew.
                        preparedSelectFavorite.reset()
                    }
                }
            }
            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kind6(arg: Any?): Any? =
    when (caseIndex) {
        6 -> {
            // Takes arg, passes it to composition.B, then to d on the set.
            val composition = firstArg as CompositionImpl
            val movableGroupsWithSameParent = secondArg as MutableScatterSet<Any?>?
            composition.B(arg)
            // A null set skips only this call; B still runs.
            movableGroupsWithSameParent?.d(arg)
            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kind7(arg: Any?): Any? =
    when (caseIndex) {
        7 -> {
            // Runs its writes while holding the monitor of recomposer.b_2, so d and the state
            // change below are made under one lock.
            val recomposer = firstArg as Recomposer
            val cause = secondArg as Throwable?
            val error = arg as Throwable?
            synchronized(recomposer.b_2) {
                // Every branch stores cause in d; only the last one first changes cause.
                when {
                    cause == null -> recomposer.d = cause
                    error == null -> recomposer.d = cause
                    else -> {
                        // Here cause is non-null, since the first branch took the null case.
                        // Example: cause IllegalStateException with error IOException adds the
                        // IOException as suppressed; a CancellationException error is not added.
                        if (error !is CancellationException) cause.addSuppressed(error)
                        recomposer.d = cause
                    }
                }
                // Set after d, inside the same synchronized block, so the ShutDown state is
                // written only once d holds the final cause.
                recomposer.v.setValue(Recomposer.State.ShutDown)
            }
            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kind8(arg: Any?): Any? =
    when (caseIndex) {
        8 -> {
            val firstRequestsDaoImpl = firstArg as RequestsDao_Impl
            val deleteRequest = secondArg as RequestDaoEntity
            val connectionDatabase = arg as DbConnection

            // Deletes only the row whose id equals the entity's id; use closes the statement after
            // the single step.
            connectionDatabase.prepare("DELETE FROM `request_cache_table` WHERE `id` = ?").use { statement ->
                statement.bindLong(1, deleteRequest.id)
                statement.step()
            }
            // Runs after the delete on the same connection, since SQLite's changes() counts rows
            // touched by the most recent finished statement there.
            connectionDatabase.prepare("SELECT changes()").use { checkIfSuccessful ->
                checkIfSuccessful.step()
                checkIfSuccessful.getLong(0)
            }

            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kind11(arg: Any?): Any? =
    when (caseIndex) {
        11 -> {
            val firstCalculatePaddings = firstArg as MutableWindowInsets
            val firstInsets = secondArg as InsetsSource
            val secondInsets = arg as InsetsSource

            // Combines firstInsets then secondInsets through u.e; the result goes to setValue on
            // firstCalculatePaddings.b, and that cast throws if b holds another state type.
            val insets = u.e(firstInsets, secondInsets)
            (firstCalculatePaddings.b as SnapshotMutableStateImpl<Any?>).setValue(insets)
            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kind12(arg: Any?): Any? =
    when (caseIndex) {
        12 -> {
            val firstNestedScrollDispatcher = firstArg as NestedScrollPerformer
            val secondScrollingLogic = secondArg as ScrollingLogic
            val deltaValue = (arg as DragEvent.DragDelta).a

            // The two Offset.b calls differ only in their last argument, chosen by the orientation
            // held in secondScrollingLogic.d.
            val scrollDelta = if (secondScrollingLogic.d == Orientation.Horizontal) {
                Offset.b(deltaValue, 0f, 1)
            } else {
                Offset.b(deltaValue, 0f, 2)
            }
            // The scroll goes through the dispatcher with NestedScrollSource.c, and its result is
            // dropped; the branch returns Unit.
            firstNestedScrollDispatcher.scrollBy(NestedScrollSource.c, scrollDelta)
            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kind13(arg: Any?): Any? =
    when (caseIndex) {
        13 -> {
            val viewModel = firstArg as SecondStepBasketViewModel
            val clickedTypeOfDelivery = secondArg as DeliveryType
            val basketUiState = arg as SecondStepBasketUIState

            val deliveryState = basketUiState.basketDeliveryState
            val typesOfDelivery = deliveryState.typesOfDelivery
            // Rebuilds every delivery type with its selected flag true only where its type equals
            // the clicked one; if none match, all come out unselected.
            val listTypesOfDelivery = ImmutableLists.toImmutableList(
                typesOfDelivery.map { delivery ->
                    TypesOfDelivery(
                        delivery.id,
                        delivery.deliveryType,
                        delivery.iconRes,
                        delivery.title,
                        delivery.deliveryType == clickedTypeOfDelivery,
                    )
                },
            )
            // Takes the title of the first matching type; with no match the agreement block gets
            // an empty title.
            val clickedTitle = typesOfDelivery.firstOrNull { it.deliveryType == clickedTypeOfDelivery }?.title
            val deliveryByAgreement = DeliveryByAgreementType(
                clickedTitle ?: "",
                deliveryState.deliveryByAgreement.action,
            )
            // Both flags come from the state passed in, not from the view model.
            val isByAgreementAvailable = deliveryState.isByAgreementAvailable
            val isByAgreementConfirmed = deliveryState.isByAgreementConfirmed

            // && binds tighter than ||, so DELIVERY_POINT alone enables continue, while
            // DELIVERY_BY_AGREEMENT needs both flags. Example: by agreement, available true,
            // confirmed false gives false.
            basketUiState.copy(
                basketDeliveryState = deliveryState.copy(
                    typesOfDelivery = listTypesOfDelivery,
                    isContinueEnabled = clickedTypeOfDelivery == DeliveryType.DELIVERY_POINT ||
                        clickedTypeOfDelivery == DeliveryType.DELIVERY_BY_AGREEMENT &&
                        isByAgreementAvailable && isByAgreementConfirmed,
                    deliveryByAgreement = deliveryByAgreement,
                    infoPromotion = if (clickedTypeOfDelivery ==
                        DeliveryType.DELIVERY_POINT
                    ) {
                        // The promotion is kept only for the delivery point and cleared for any
                        // other type, so after switching away and back it stays null until
                        // something sets it again.
                        deliveryState.infoPromotion
                    } else {
                        null
                    },
                ),
            )
        }
        else -> null
    }

private fun LambdaDispatcher2.kind14(arg: Any?): Any? =
    when (caseIndex) {
        14 -> {
            val viewModel = firstArg as SecondStepBasketViewModel
            val deliveryPrice = secondArg as DeliveryPriceEntity
            val basketUiState = arg as SecondStepBasketUIState

            // Recomputes the order block from the current price products and the new delivery
            // price, passing null as the third argument.
            val priceProducts = viewModel.mapper.mapOrderBlock(
                basketUiState.priceProducts,
                deliveryPrice,
                null,
            )
            // The selection is read from the view model's current state value rather than from the
            // state passed in as arg; the cast throws if that value is another type.
            val selectedDelivery = (viewModel.uiState().value as SecondStepBasketUIState)
                .basketDeliveryState
                .typesOfDelivery
                .firstOrNull { it.isSelected }
            var infoPromotion: InfoPromotionUI? = null
            // With no selected type, or any type other than the delivery point, infoPromotion
            // stays null.
            if (selectedDelivery?.deliveryType == DeliveryType.DELIVERY_POINT) {
                // Prefers promotion and falls back to fallbackPromotion; when both are null, no
                // promotion is mapped.
                val promotion = deliveryPrice.promotion ?: deliveryPrice.fallbackPromotion
                if (promotion != null) {
                    infoPromotion = viewModel.mapper.mapInfoPromotion(promotion)
                }
            }

            // Always overwrites infoPromotion, so an earlier promotion is removed whenever this
            // branch computes null.
            basketUiState.copy(
                basketDeliveryState = basketUiState.basketDeliveryState.copy(
                    infoPromotion = infoPromotion,
                ),
                priceProducts = priceProducts,
            )
        }
        else -> null
    }

private fun LambdaDispatcher2.kind16(arg: Any?): Any? =
    when (caseIndex) {
        16 -> {
            val selectionManager = firstArg as SelectionManager
            val contextMenuState = secondArg as ContextMenuState
            val scope = arg as ContextMenuScope

            val copyItem = TextContextMenuItems.Copy
            var hasSelection = false
            // hasSelection becomes true only when d() returns a selection whose start and end
            // anchors differ.
            val selection = selectionManager.d()
            if (selection != null) {
                val startAnchor = selection.a
                val endAnchor = selection.b
                if (startAnchor != endAnchor) {
                    if (startAnchor.c != endAnchor.c) {
                        SelectionManager.h()
                        throw NullPointerException()
                    }
                    hasSelection = true
                }
            }
            // Built with the index 4 whether or not the Copy item is added.
            val copyAction = SelectionLambda(selectionManager, 4)
            // The Copy item is added to the menu scope only when there is a selection.
            if (hasSelection) {
                ContextMenuScope.b(
                    scope,
                    `ContextMenu_androidKt$TextItem$1`(copyItem),
                    null,
                    `ContextMenu_androidKt$TextItem$2`(copyAction, contextMenuState),
                    14,
                )
            }
            SelectionManager.h()
            throw NullPointerException()
        }
        else -> null
    }

private fun LambdaDispatcher2.kind20(arg: Any?): Any? =
    when (caseIndex) {
        20 -> {
            val firstHandler = firstArg as SettingsPersonalDataHandler
            val firstView = secondArg as SettingsPersonalDataView
            val isSubscribed = arg as Boolean

            // The save button is hidden when the flag is true and shown when it is false.
            firstHandler.saveButton.visibility =
                if (isSubscribed) View.GONE else View.VISIBLE
            if (isSubscribed) {
                // The keyboard is requested for emailField only in the true case; the false case
                // only shows the button.
                firstView.context.showKeyboard(firstView.emailField)
            }
            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kind21(arg: Any?): Any? =
    when (caseIndex) {
        21 -> {
            val provider = firstArg as SilentAuthServicesProvider
            val resolveInfoList = secondArg as List<ResolveInfo>
            val info = arg as ResolveInfo
            // Unlike most branches here, this one returns what the static c call returns rather
            // than Unit.
            SilentAuthServicesProvider.c(
                provider,
                resolveInfoList,
                info,
            )
        }
        else -> null
    }

private fun LambdaDispatcher2.kind22(arg: Any?): Any? =
    when (caseIndex) {
        22 -> {
            val viewModel = firstArg as StorybookViewModel
            val strSection = secondArg as String
            val testItem = arg as StorybookUIState

            // A null viewUI stays null; otherwise each element of each container is replaced by
            // updateElement with strSection, and the order of containers and elements is kept.
            val mappedViewUI: ViewUI? = testItem.viewUI?.let {
                it.copy(
                    containers = ImmutableLists.asImmutableList(
                        it.containers.map { container ->
                            container.copy(
                                elements = ImmutableLists.asImmutableList(
                                    container.elements.map { elementUI ->
                                        viewModel.updateElement(elementUI, strSection)
                                    },
                                ),
                            )
                        },
                    ),
                )
            }

            // Only viewUI changes in the copied state.
            testItem.copy(viewUI = mappedViewUI)
        }
        else -> null
    }

private fun LambdaDispatcher2.kind23(arg: Any?): Any? =
    when (caseIndex) {
        23 -> {
            val viewModel = firstArg as StorybookViewModel
            val sdEntity = secondArg as DomainSDEntity
            val testItem = arg as StorybookUIState

            val sduiMapper = viewModel.sduiMapper
            val view = sdEntity.view
            val idData = view.idData
            val property = view.property
            // Copies id, position and title, wraps the property only when present, and maps each
            // container through sduiMapper in order.
            val mappedView = ViewUI(
                IdDataUI(idData.id, idData.position, idData.title),
                if (property != null) ViewUI.ViewPropertyUI(property.value) else null,
                ImmutableLists.toImmutableList(view.containers.map { sduiMapper.mapContainer(it) }),
            )

            // Marks the state as Success and replaces viewUI entirely, dropping any earlier view.
            val viewUI = testItem.copy(
                isSuccess = ScreenContentStatus.Success,
                viewUI = mappedView,
            )
            viewUI
        }
        else -> null
    }

private fun LambdaDispatcher2.kind25(arg: Any?): Any? =
    when (caseIndex) {
        25 -> {
            val selectedIndex = firstArg as Function2<Any?, Any?, Any?>
            val targetScreenTabs = secondArg as TabTransition
            val animatedContent = arg as AnimationScope<*, *>

            // Called with the value read from the state held in animatedContent.e and with
            // targetMapper applied to animatedContent.f; the result is dropped.
            selectedIndex.invoke(
                (animatedContent.e as SnapshotMutableStateImpl<*>).value,
                targetScreenTabs.targetMapper().invoke(animatedContent.f),
            )
            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kind26(arg: Any?): Any? =
    when (caseIndex) {
        26 -> {
            val state = firstArg as ObservableState
            val interaction = secondArg as PressInteractionState
            // Checked only as a cast; the scope is not otherwise used.
            arg as DisposableEffectScope
            // The object built from state and interaction is returned as the result of invoke.
            `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$invoke$lambda$4$lambda$3$$inlined$onDispose$1`(
                state,
                interaction,
            )
        }
        else -> null
    }

private fun LambdaDispatcher2.kind27(arg: Any?): Any? =
    when (caseIndex) {
        27 -> {
            val handleEvents = firstArg as NoArgFunction
            val releaseResources = secondArg as NoArgFunction?
            val checkForDuplicates = arg as CloseableHandle

            // Always runs first, before any decision about closing.
            handleEvents.invoke()
            // A null second function means always close; otherwise the handle is closed only when
            // it returns true, and a non-Boolean result throws ClassCastException.
            val shouldClose = if (releaseResources != null) releaseResources.invoke() as Boolean else true
            if (shouldClose) {
                checkForDuplicates.close()
            }
            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kind28(arg: Any?): Any? =
    when (caseIndex) {
        28 -> {
            val firstLinkScope = firstArg as TextLinkScope
            val secondAnnotatedString = secondArg as AnnotatedString.Range<*>
            val graphicsScope = arg as m

            // The same state is read twice: once for the check against b_2 and once inside the
            // let.
            val layoutState = firstLinkScope.a_4
            val currentLayout = (layoutState as SnapshotMutableStateImpl<*>).value as TextLayoutResult?
            val path: AndroidPath? = if (firstLinkScope.b_2 == currentLayout?.a?.a) {
                ((layoutState as SnapshotMutableStateImpl<*>).value as TextLayoutResult?)?.let { firstTextLayoutResult ->
                    val multiParagraph = firstTextLayoutResult.b
                    // A null from c leaves path null, and then nothing is applied to the graphics
                    // scope.
                    TextLinkScope.c(secondAnnotatedString, firstTextLayoutResult)
                        ?.let { rangeForScalingColors ->
                            val rangeEnd = rangeForScalingColors.c
                            val rangeStart = rangeForScalingColors.b
                            firstTextLayoutResult.j(rangeStart, rangeEnd)
                                .apply {
                                    val start = firstTextLayoutResult.b(rangeStart)
                                    // rangeEnd is exclusive, so the last character inside the
                                    // range is at rangeEnd - 1.
                                    val lastIndex = rangeEnd - 1
                                    val end = firstTextLayoutResult.b(lastIndex)

                                    // Example: if d gives 3 for both rangeStart and lastIndex,
                                    // with start.a 40f and end.a 12f, the result is 12f; if d
                                    // gives 3 and 4, it is 0f.
                                    val startXAdjusted =
                                        if (multiParagraph.d(rangeStart) == multiParagraph.d(lastIndex)) {
                                            min(end.a, start.a)
                                        } else {
                                            0f
                                        }
                                    // Packs two floats into one Long: the raw bits of
                                    // startXAdjusted in the high 32 bits and those of start.b in
                                    // the low 32. The mask is needed because toLong sign-extends:
                                    // -1f has bits 0xBF800000, becomes 0xFFFFFFFFBF800000, and
                                    // without the mask would fill the high half with ones.
                                    val packedOffset = (startXAdjusted.toRawBits().toLong() shl 32) or
                                        (start.b.toRawBits().toLong() and 0xffffffffL)
                                    // flips the sign of both packed coordinates
                                    this.i(packedOffset xor ((0x80000000L shl 32) or 0x80000000L))
                                }
                        }
                }
            } else {
                // path is built only when b_2 equals currentLayout?.a?.a; a missing layout makes
                // the right side null.
                null
            }
            // Without a path, the graphics scope is left untouched, so neither k nor d is called.
            val pathGraphicsScope = if (path != null) `TextLinkScope$shapeForRange$1$1`(path) else null
            if (pathGraphicsScope != null) {
                val layerScope = graphicsScope as ReusableGraphicsLayerScope
                layerScope.k(pathGraphicsScope)
                layerScope.d(true)
            }
            Unit
        }
        else -> null
    }

private fun LambdaDispatcher2.kindElse(arg: Any?): Any? =
    when (caseIndex) {
        else -> {
            // Both lists may be null; a null list is skipped, and the first list is placed before
            // the second.
            val firstPlaceables = firstArg as List<Pair<Placeable, IntOffset>>?
            val secondPlaceables =
                secondArg as List<Pair<Placeable, NoArgFunction?>>?
            val placeable = arg as Placeable.PlacementScope

            firstPlaceables?.let {
                it.forEach {
                    // Each placeable goes at the packed value taken from its IntOffset.
                    Placeable.PlacementScope.i(placeable, it.first, it.second.a)
                }
            }
            secondPlaceables?.let {
                it.forEach {
                    // When a position function is given, it is called at placement time; a result
                    // that is not an IntOffset throws ClassCastException.
                    val position = it.second
                    Placeable.PlacementScope.i(
                        placeable,
                        it.first,
                        if (position != null) {
                            (position.invoke() as IntOffset).a
                        } else {
                            // 0L is the packed IntOffset with both coordinates zero, so a
                            // placeable without a position function is placed at the origin.
                            0L
                        },
                    )
                }
            }
            // Returns Unit after both lists are placed, whatever caseIndex holds, since this
            // branch has only the else case.
            Unit
        }
    }
