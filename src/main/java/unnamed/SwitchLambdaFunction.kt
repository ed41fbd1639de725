package unnamed

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Ref
import ru.zentevia.MainActivity
import ru.zentevia.MainActivityPushListener
import ru.zentevia.R
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.networking.HtmlImagesRequest
import ru.zentevia.core.networking.`HtmlImagesRequest$request$imageLoadingListener$1`
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.features.basket.logic.firstStep.models.BasketActionBlock
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel
import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel
import ru.zentevia.features.basket.logic.purchasePaymentWebView.model.PurchasePaymentUIState
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint
import ru.zentevia.presentation.fragment.authorization.AuthorizationFragment
import ru.zentevia.presentation.fragment.chat.ChatInputAppender
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsModelImpl
import ru.zentevia.presentation.fragment.favorites.collection.model.EntityFavoriteCollectionsData
import ru.zentevia.presentation.fragment.shop.draft.DraftHandler
import ru.zentevia.presentation.fragment.shop.draft.ProgressHandler
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider
import ru.zentevia.presentation.fragment.workpage.`WorkPageFragment$createDescriptionBlock$1`
import ru.zentevia.presentation.view.ExpandableTextView
import ru.zentevia.push.PushHandler
import server.ResponseType

/** Two-argument callback whose behaviour is selected by [__kindZ]; [first] and [second] are the captured values. */
class SwitchLambdaFunction(
    val __kindZ: Int,
    val first: Any?, val second: Any?,
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Int, kind: Int, first: Any?, second: Any?) : this(kind, first, second)

    /**
     * Stores scrollConsumer as first and ref as second, the order the fallback branch casts them
     * in. To reach that branch, kind must be outside 0..28.
     */
    constructor(ref: Ref.FloatRef, scrollConsumer: ScrollConsumer, kind: Int) : this(kind, scrollConsumer, ref)

    /**
     * Each branch casts first, second, p1 and p2 to the types it expects, so a value of another
     * type throws ClassCastException. Most branches return Unit, branches 21, 23 and 24 return
     * what they compute, and 28 returns null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (__kindZ) {
        0 -> {
            val offset = p1 as Float
            val velocity = p2 as Float
            (first as androidx.compose.foundation.gestures.`AnchoredDraggableState$anchoredDragScope$1`).a(offset, velocity)
            (second as Ref.FloatRef).element = offset
            Unit
        }
        1 -> {
            val offset = p1 as Float
            val velocity = p2 as Float
            // Offset and velocity are written into state.j and state.k, and the offset is also
            // kept in the ref for the caller.
            val state = (first as androidx.compose.material.`AnchoredDraggableState$anchoredDragScope$1`).`this$0`
            (state.j as SnapshotMutableFloatStateImpl).j(offset)
            (state.k as SnapshotMutableFloatStateImpl).j(velocity)
            (second as Ref.FloatRef).element = offset
            Unit
        }
        2 -> {
            val callback = first as DispatchCallback
            val appender = second as ChatInputAppender
            val data = p1 as EntityOwnProfileData
            val type = p2 as ResponseType
            UserPersisted.saveProfileData(data)
            if (!UserPersisted.isMailConfirmed()) {
                // The callback runs in both branches. When mail is not confirmed, the dialog is
                // shown after it.
                callback.invoke()
                DialogUtils.showMessageDialog(appender.activity.getString(R.string.confirm_mail_to_add_text), appender.activity)
            } else callback.invoke()
            Unit
        }
        3 -> {
            val buttonSize = first as ButtonSize
            val painter = second as Painter
            val composer = p1 as ComposerImpl
            val idx = p2 as Int
            // Only the low two bits of idx are used. Bit 0 is passed as is, and the second
            // argument is false only when those bits equal binary 10, e.g. idx 6.
            if (composer.Y(idx and 1, (idx and 3) != 2)) ButtonContent.ButtonImage(buttonSize, painter, null, composer, 0)
            else composer.b0()
            Unit
        }
        4 -> { ButtonContent.ButtonLabel(first as ButtonSize, second as String, p1 as Composer, RecomposeFlags.update(1)); Unit }
        5 -> {
            val content = first as Function3<Any?, Any?, Any?, Any?>
            val composer = p1 as ComposerImpl
            val idx = p2 as Int
            if (composer.Y(idx and 1, (idx and 3) != 2)) content.invoke(second, composer, 0)
            else composer.b0()
            Unit
        }
        6 -> { (first as ComposeViewAdapter).a(second as ComposableLambdaImpl, p1 as Composer, RecomposeFlags.update(7)); Unit }
        7 -> {
            val dispatcher = first as RememberEventDispatcher
            val writer = second as SlotWriter
            val index = p1 as Int
            when {
                // Dispatch depends on the runtime type of p2. Values of any other type are
                // ignored.
                p2 is NodeLifecycleCallback -> dispatcher.f.b(p2)
                p2 is RememberObserverHolder -> {
                    // Holders wrapping a ReusableObserver are skipped entirely; no write and no
                    // dispatch happens for them.
                    if (p2.a !is ReusableObserver) { androidx.compose.runtime.b.f(writer, index, p2); dispatcher.e(p2) }
                }
                p2 is RecomposeScopeImpl -> { androidx.compose.runtime.b.f(writer, index, p2); p2.e() }
            }
            Unit
        }
        8 -> { (first as ContextMenuScope).a(second as ContextMenuColors, p1 as Composer, RecomposeFlags.update(1)); Unit }
        9 -> {
            val manager = first as SelectionManager
            val children = second as ComposableLambdaImpl
            val composer = p1 as Composer
            androidx.compose.foundation.text.m.b(manager, children, composer, RecomposeFlags.update(49))
            Unit
        }
        10 -> {
            val actionProvider = first as ShopRulesFragmentActionProvider
            val template = second as ShopRulesFragmentContract.Model.Template
            val templateId = p1 as Int
            val isChecked = p2 as Boolean
            // Nothing runs when no action matches the template's id. The map passes the template
            // id under "id" and the checked flag under "state".
            actionProvider.getAction(template.action.id)?.let { action ->
                ActionRunner.registerCallbacks(action, mapOf(Pair("id", templateId), Pair("state", isChecked)), DeferredUnitAction(4), 4)
            }
            Unit
        }
        11 -> {
            val viewHolder = first as DealsAdapter.ViewHolderDealItem
            val adapter = second as DealsAdapter
            val composer = p1 as ComposerImpl
            val idx = p2 as Int
            if (composer.Y(idx and 1, (idx and 3) != 2)) {
                val text = AppUtils.getString(composer, R.string.cancel_button_title)
                val buttonSize = ButtonSize.S
                // `or` on Booleans does not short-circuit, so h runs for both viewHolder and
                // adapter every time.
                val needsReset = composer.h(viewHolder) or composer.h(adapter)
                var callback = composer.T()
                // A new IndexedAction is built and handed to t0 only when a change was flagged or
                // T returned Composer.Companion.b. Otherwise the value from T is reused.
                if (needsReset || callback == Composer.Companion.b) {
                    callback = IndexedAction(12, viewHolder, adapter)
                    composer.t0(callback)
                }
                DesignButton.Button(text, null, null, null, false, false, null, null, buttonSize, null, callback as NoArgFunction, composer, 100663296, 0, 1790)
            } else {
                composer.b0()
            }
            Unit
        }
        12 -> {
            val session = first as TextMenuSession
            val data = second as TextContextMenuData
            val composer = p1 as Composer
            androidx.compose.foundation.text.contextmenu.internal.f.a(session, data, composer, RecomposeFlags.update(1))
            Unit
        }
        13 -> {
            val model = first as DeliveryDataModel
            val onValueChange = second as Function1<Any?, Any?>
            val composer = p1 as ComposerImpl
            val idx = p2 as Int
            if (composer.Y(idx and 1, (idx and 3) != 2)) {
                androidx.compose.foundation.layout.b.e(composer, androidx.compose.foundation.layout.b.s(Modifier, 0.0f, ZenteviaTheme.getDimens(composer).verticalSpacing, 0.0f, 0.0f, 13))
                // This call is paired with composer.r(false) after the loop. Both must stay
                // together around the per-pick-point content.
                composer.i0(668248938)
                for (pickPoint in model.pickPoints as Iterable<SelectedDeliveryModelPickPoint>) {
                    // Each pick point gets three PickPointAction callbacks, kinds 0, 1 and 2, each
                    // rebuilt only when onValueChange or the pick point is flagged or no value was
                    // stored.
                    val onCheckedChange = composer.f(onValueChange) or composer.f(pickPoint)
                    var cb = composer.T()
                    if (onCheckedChange || cb == Composer.Companion.b) { cb = PickPointAction(onValueChange, pickPoint, 0); composer.t0(cb) }
                    val onCheckedChange2 = composer.f(onValueChange) or composer.f(pickPoint)
                    var cb2 = composer.T()
                    if (onCheckedChange2 || cb2 == Composer.Companion.b) { cb2 = PickPointAction(onValueChange, pickPoint, 1); composer.t0(cb2) }
                    val onCheckedChange3 = composer.f(onValueChange) or composer.f(pickPoint)
                    var cb3 = composer.T()
                    if (onCheckedChange3 || cb3 == Composer.Companion.b) { cb3 = PickPointAction(onValueChange, pickPoint, 2); composer.t0(cb3) }
                    PickPointItem.Content(pickPoint, cb as NoArgFunction, cb2 as NoArgFunction, cb3 as NoArgFunction, composer, 0, 0)
                }
                composer.r(false)
                val text = AppUtils.getString(composer, 2131952007)
                val fillElement = androidx.compose.foundation.layout.s.a
                Modifier.F(fillElement)
                val modifier = androidx.compose.foundation.layout.b.p(fillElement, ZenteviaTheme.getDimens(composer).horizontalSpacing, ZenteviaTheme.getDimens(composer).verticalSpacing)
                val needsReset = composer.f(onValueChange)
                var onClick = composer.T()
                // The button callback depends only on onValueChange, so it is rebuilt only when
                // that is flagged or nothing was stored.
                if (needsReset || onClick == Composer.Companion.b) { onClick = DeliveryButtonAction(onValueChange, 2); composer.t0(onClick) }
                DesignButton.Button(text, modifier, null, null, false, false, null, null, null, null, onClick as NoArgFunction, composer, 0, 0, 2044)
            } else {
                composer.b0()
            }
            Unit
        }
        14 -> {
            val secureDeliveryActionProvider = first as SecureDeliveryFragmentActionProvider
            val contractTemplate = second as SecureDeliveryFragmentContract.Model.Template
            val onStateChanged = p2 as NoArgFunction
            // The action is looked up by switchOffId. If it is missing, onStateChanged is never
            // passed on. p1 is not read here.
            secureDeliveryActionProvider.getAction(contractTemplate.action.switchOffId)?.let { action ->
                ActionRunner.registerDispatchers(action, contractTemplate.params, onStateChanged, 2)
            }
            Unit
        }
        15 -> {
            val isBannedDraftHandler = first as DraftHandler
            val dialogHandler = second as ProgressHandler
            val selectedImageType = p1 as EntityNew
            val selectedImageFilePath = p2 as EntityWarningData
            // The response is handled as NETWORK first, then the progress dialog is dismissed,
            // then the toast is shown.
            isBannedDraftHandler.onResponse(selectedImageType, selectedImageFilePath, ResponseType.NETWORK)
            dialogHandler.dialog.dismiss()
            ToastUtils.showToast(isBannedDraftHandler.activity, 0, isBannedDraftHandler.activity.getString(R.string.error_development_mode_title))
            Unit
        }
        16 -> {
            val expandableTextView = first as ExpandableTextView
            val tvToggle = second as AppCompatTextView
            val isExpanded = p1 as Boolean
            val isEllipsized = p2 as Boolean
            expandableTextView.expandableTextListener?.let { listener ->
                if (isExpanded) {
                    val fragment = (listener as `WorkPageFragment$createDescriptionBlock$1`).fragment
                    fragment.yandexAnalytics.reportTypedEvent(AppmetricaEventType.MORE_CLICK_DESCRIPTION_ITEAM_VIEW)
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE: the toggle is shown only while the text is
            // ellipsized.
            tvToggle.setVisibility(if (!isEllipsized) 8 else 0)
            tvToggle.setText(if (isExpanded) R.string.hide_text else R.string.show_more)
            Unit
        }
        17 -> {
            (first as FavoriteCollectionsModelImpl).pageIndex++
            (second as Function1<Any?, Any?>).invoke(p1 as EntityFavoriteCollectionsData)
            Unit
        }
        18 -> { BasketItems.ActionBlock(first as BasketActionBlock, second as Function1<Any?, Any?>, p1 as Composer, RecomposeFlags.update(1)); Unit }
        19 -> { BasketItems.WorkItem(first as BasketWorkUIModel, second as Function1<Any?, Any?>, p1 as Composer, RecomposeFlags.update(1)); Unit }
        20 -> { BasketItems.SellerItem(first as SellerUIModel, second as Function1<Any?, Any?>, p1 as Composer, RecomposeFlags.update(1)); Unit }
        21 -> {
            val imageSource = first as String
            // The loader's return value is passed through as the result of invoke.
            `HtmlImagesRequest$request$imageLoadingListener$1`.onImageLoaded(imageSource, second as HtmlImagesRequest, p1 as Int, p2 as Int)
        }
        22 -> { androidx.compose.ui.tooling.a.a(first as InspectionRecord, second as Function2<Any?, Any?, Any?>, p1 as Composer, RecomposeFlags.update(1)); Unit }
        23 -> {
            val gridCells = first as GridCells.Fixed
            val horizontalArrangement = second as Arrangement.Horizontal
            val constraints10 = p1 as androidx.compose.ui.unit.b
            val constraints11 = p2 as Constraints
            // A width equal to Integer.MAX_VALUE is rejected, because the column sizes below are
            // split from this width.
            if (Constraints.j(constraints11.a) == Integer.MAX_VALUE) Checks.failIllegalArgument("LazyVerticalGrid's width should be bound by parent.")
            val targetWidth = Constraints.j(constraints11.a)
            val size = constraints10.K0(horizontalArrangement.a())
            val colCount = gridCells.a
            // Worked example: width 100, 3 columns, spacing 4 gives 100 - 2*4 = 92. That is 30 per
            // cell with remainder 2, so the sizes are [31, 31, 30].
            val availableWidth = targetWidth - (colCount - 1) * size
            val minCellWidth = availableWidth / colCount
            val remainder = availableWidth % colCount
            val cellSizes = ArrayList<Int>(colCount).let { list ->
                for (i in 0 until colCount) list.add((if (i < remainder) 1 else 0) + minCellWidth)
                list.toIntArray()
            }
            val buckets = IntArray(cellSizes.size)
            horizontalArrangement.c(constraints10, targetWidth, cellSizes, LayoutDirection.Ltr, buckets)
            LazyGridSlots(cellSizes, buckets)
        }
        24 -> {
            val measureContent = first as LazyLayoutItemContentFactory
            val measureCache = second as ItemMeasurePolicy
            val measureResult = p1 as SubcomposeScope
            val contentScrollScope = p2 as Constraints
            measureCache.measure(LazyLayoutMeasureScopeImpl(measureContent, measureResult), contentScrollScope.a)
        }
        25 -> {
            val mainActivity = first as MainActivity
            val onActionCache = second as NoArgFunction
            val result = p1 as EntityOwnProfileData
            val type = p2 as ResponseType
            // The profile is applied before onActionCache runs.
            mainActivity.onProfileUpdated(result)
            onActionCache.invoke()
            Unit
        }
        26 -> {
            val floatRef = second as Ref.FloatRef
            val shell = first as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
            val contentScrollScope2 = p1 as Float
            // The delta is measured from the last recorded position, not from zero. With element
            // 10 and p1 25, f gets 15; if it returns 12, element becomes 22.
            val delta = contentScrollScope2 - floatRef.element
            val preScroll = shell.a.f(delta)
            floatRef.element += preScroll
            Unit
        }
        27 -> {
            val viewModel = first as PurchasePaymentWebViewViewModel
            val uiState = second as MutableValueHolder
            val composer = p1 as ComposerImpl
            val idx = p2 as Int
            if (composer.Y(idx and 1, (idx and 3) != 2)) {
                val url = (uiState.value as PurchasePaymentUIState).url
                val onInteracedResource = composer.h(viewModel)
                var f = composer.T()
                if (onInteracedResource || f == Composer.Companion.b) { f = PaymentViewModelAction(viewModel, 1); composer.t0(f) }
                val onLoadError = composer.h(viewModel)
                var ff = composer.T()
                if (onLoadError || ff == Composer.Companion.b) { ff = PaymentViewModelCallback(viewModel, 2, 0.toByte()); composer.t0(ff) }
                AppUtils.ShowComposableContent(url, f as NoArgFunction, ff as Function2<Any?, Any?, Any?>, composer, 0)
            } else {
                composer.b0()
            }
            Unit
        }
        28 -> {
            val pushHandler = first as PushHandler
            val fromNotification = second as Bundle
            val entityNew = p1 as EntityNew?
            val sessionId = p2 as String?
            val activity = pushHandler.activity
            // The order here is fixed: clear the logout flag, pop the back stack, update cart and
            // session, log out, show the authorization screen, then force the auth dialog.
            SettingsPersisted.setJustLogout(activity, false)
            (activity as MainActivity).popFragmentBackStack()
            // type is fixed to NETWORK, so the CACHE check always passes and only a null entityNew
            // skips the cart update.
            val type = ResponseType.NETWORK
            if (entityNew != null && type != ResponseType.CACHE) {
                val cartCount = entityNew.cartCount
                // The counter is written only when the count differs from the stored one.
                if (cartCount != UserPersisted.getCartCounter()) {
                    UserPersisted.setCartCounter(cartCount)
                }
            }
            // A null sessionId is stored as is.
            UserPersisted.setSessionId(sessionId)
            (activity as MainActivity).logoutAndClear(false)
            val args = Bundle().apply {
                putBoolean(AuthorizationKeys.userDataChangedDialogKey, true)
                // Bundle.getString returns null when the notification carried no "modal_text", and
                // that null is copied through.
                putString("modal_text", fromNotification.getString("modal_text"))
            }
            val authFragment = AuthorizationFragment().apply { arguments = args }
            (pushHandler.navigator as MainActivityPushListener).activity.showFragmentAfterDelay(authFragment)
            SettingsPersisted.setForceShowAuthDialog(activity, true)
            null
        }
        else -> {
            // Worked example: with previous 10 and position 25, consume gets 15. If it returns 12,
            // the ref becomes 22, so the ref only advances by what was consumed.
            val floatRef = second as Ref.FloatRef
            val scrollConsumer = first as ScrollConsumer
            val position = p1 as Float
            val previous = floatRef.element
            floatRef.element = scrollConsumer.consume(position - previous) + previous
            Unit
        }
    }
}
