// Moved out of SwitchLambdaFunction.kt unchanged: kinds 0 and 1 (material AnchoredDraggableState drag scope), 6 and 22 (ui-tooling ComposeViewAdapter / inspection), 7 (RememberEventDispatcher), 8 and 12 (text context menu), 9 (SelectionManager), 23 (GridCells.Fixed cell sizes), 24 (lazy layout measure), 26 (pager scroll scope) and the old else branch (scroll consumer), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of SwitchLambdaFunction, named after its kind.
package unnamed

import android.view.View
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import kotlin.Unit
import kotlin.jvm.internal.Ref
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.networking.HtmlImagesRequest
import ru.zentevia.core.networking.`HtmlImagesRequest$request$imageLoadingListener$1`
import ru.zentevia.features.basket.logic.firstStep.models.BasketActionBlock
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint
import ru.zentevia.presentation.fragment.workpage.`WorkPageFragment$createDescriptionBlock$1`
import ru.zentevia.presentation.view.ExpandableTextView

/**
 * Runs when __kindZ is 0. Offset and velocity, both cast to Float, go to the drag scope's a. The
 * offset is then written to the Ref.FloatRef in second, so the caller can read the last offset
 * after the lambda returns. Any other kind falls through and returns Unit.
 */
private fun SwitchLambdaFunction.kind0(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        0 -> {
            val offset = p1 as Float
            val velocity = p2 as Float
            (first as androidx.compose.foundation.gestures.`AnchoredDraggableState$anchoredDragScope$1`).a(offset, velocity)
            (second as Ref.FloatRef).element = offset
            Unit
        }
    }
    return Unit
}

/**
 * For kind 1, the same two Floats are routed through the state reached by this$0. The offset is
 * passed to j on the SnapshotMutableFloatStateImpl in state.j, then the velocity to j on the one
 * in state.k, in that order. The offset is again recorded in the FloatRef held by second.
 */
private fun SwitchLambdaFunction.kind1(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        1 -> {
            val offset = p1 as Float
            val velocity = p2 as Float
            val state = (first as androidx.compose.material.`AnchoredDraggableState$anchoredDragScope$1`).`this$0`
            (state.j as SnapshotMutableFloatStateImpl).j(offset)
            (state.k as SnapshotMutableFloatStateImpl).j(velocity)
            (second as Ref.FloatRef).element = offset
            Unit
        }
    }
    return Unit
}

/**
 * Kind 6 forwards the ComposableLambdaImpl in second and the Composer in p1 to the adapter's a,
 * with RecomposeFlags.update(7) as the last argument; p2 is ignored.
 */
private fun SwitchLambdaFunction.kind6(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        6 -> { (first as ComposeViewAdapter).a(second as ComposableLambdaImpl, p1 as Composer, RecomposeFlags.update(7)); Unit }
    }
    return Unit
}

/**
 * Kind 7 sorts the object in p2 by its runtime type, with first as the dispatcher, second as the
 * SlotWriter and p1 as the slot index. An object matching none of the three types, including null,
 * is left alone because the when has no else branch.
 */
private fun SwitchLambdaFunction.kind7(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        7 -> {
            val dispatcher = first as RememberEventDispatcher
            val writer = second as SlotWriter
            val index = p1 as Int
            when {
                // NodeLifecycleCallback is checked first, so an object that also implements one of
                // the later types only reaches dispatcher.f.b.
                p2 is NodeLifecycleCallback -> dispatcher.f.b(p2)
                p2 is RememberObserverHolder -> {
                    // A holder whose a is a ReusableObserver is skipped entirely; otherwise the
                    // writer and index go to b.f before the dispatcher's e receives the holder.
                    if (p2.a !is ReusableObserver) { androidx.compose.runtime.b.f(writer, index, p2); dispatcher.e(p2) }
                }
                // Recompose scopes get the same b.f call with writer and index, followed by their
                // own e.
                p2 is RecomposeScopeImpl -> { androidx.compose.runtime.b.f(writer, index, p2); p2.e() }
            }
            Unit
        }
    }
    return Unit
}

/**
 * Kind 8 passes the ContextMenuColors from second and the Composer from p1 into the scope's a; p2
 * is unused.
 */
private fun SwitchLambdaFunction.kind8(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        8 -> { (first as ContextMenuScope).a(second as ContextMenuColors, p1 as Composer, RecomposeFlags.update(1)); Unit }
    }
    return Unit
}

/**
 * Kind 9 hands the SelectionManager, the child composable and the Composer to m.b, with
 * RecomposeFlags.update(49) last.
 */
private fun SwitchLambdaFunction.kind9(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        9 -> {
            val manager = first as SelectionManager
            val children = second as ComposableLambdaImpl
            val composer = p1 as Composer
            androidx.compose.foundation.text.m.b(manager, children, composer, RecomposeFlags.update(49))
            Unit
        }
    }
    return Unit
}

/**
 * Kind 12 does the same for a TextMenuSession and its TextContextMenuData, using
 * RecomposeFlags.update(1).
 */
private fun SwitchLambdaFunction.kind12(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        12 -> {
            val session = first as TextMenuSession
            val data = second as TextContextMenuData
            val composer = p1 as Composer
            androidx.compose.foundation.text.contextmenu.internal.f.a(session, data, composer, RecomposeFlags.update(1))
            Unit
        }
    }
    return Unit
}

/**
 * Kind 22 passes an InspectionRecord, a two-argument function and the Composer from p1, in that
 * order.
 */
private fun SwitchLambdaFunction.kind22(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        22 -> { androidx.compose.ui.tooling.a.a(first as InspectionRecord, second as Function2<Any?, Any?, Any?>, p1 as Composer, RecomposeFlags.update(1)); Unit }
    }
    return Unit
}

/**
 * Kind 23 returns a LazyGridSlots of per-column widths instead of Unit. p1 is the scope that K0 is
 * called on, and p2 holds the incoming Constraints.
 */
private fun SwitchLambdaFunction.kind23(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        23 -> {
            val gridCells = first as GridCells.Fixed
            val horizontalArrangement = second as Arrangement.Horizontal
            val constraints10 = p1 as androidx.compose.ui.unit.b
            val constraints11 = p2 as Constraints
            // An unbounded width, reported as Integer.MAX_VALUE, cannot be split into columns, so
            // Checks.failIllegalArgument is called with the message before any arithmetic.
            if (Constraints.j(constraints11.a) == Integer.MAX_VALUE) Checks.failIllegalArgument("LazyVerticalGrid's width should be bound by parent.")
            val targetWidth = Constraints.j(constraints11.a)
            val size = constraints10.K0(horizontalArrangement.a())
            val colCount = gridCells.a
            // size is used as the gap between neighbouring columns, so colCount - 1 gaps are
            // removed from the width first. A colCount of zero makes the division below throw
            // ArithmeticException.
            val availableWidth = targetWidth - (colCount - 1) * size
            val minCellWidth = availableWidth / colCount
            // The leftover pixels go one each to the first columns. For targetWidth 1000, size 10
            // and 3 columns, availableWidth is 1000 - 2*10 = 980, minCellWidth is 326 and
            // remainder is 2. That gives cellSizes [327, 327, 326], which sum back to 980.
            val remainder = availableWidth % colCount
            val cellSizes = ArrayList<Int>(colCount).let { list ->
                for (i in 0 until colCount) list.add((if (i < remainder) 1 else 0) + minCellWidth)
                list.toIntArray()
            }
            // buckets starts as zeros of the same length as cellSizes. It is handed to the
            // arrangement's c along with the target width and cellSizes, always with
            // LayoutDirection.Ltr, and is then returned in the LazyGridSlots next to cellSizes.
            val buckets = IntArray(cellSizes.size)
            horizontalArrangement.c(constraints10, targetWidth, cellSizes, LayoutDirection.Ltr, buckets)
            return LazyGridSlots(cellSizes, buckets)
        }
    }
    return Unit
}

/**
 * Kind 24 returns the measure result directly. The item content factory and the SubcomposeScope in
 * p1 are wrapped in a LazyLayoutMeasureScopeImpl, which is passed to measure together with the
 * Constraints' a value from p2.
 */
private fun SwitchLambdaFunction.kind24(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        24 -> {
            val measureContent = first as LazyLayoutItemContentFactory
            val measureCache = second as ItemMeasurePolicy
            val measureResult = p1 as SubcomposeScope
            val contentScrollScope = p2 as Constraints
            return measureCache.measure(LazyLayoutMeasureScopeImpl(measureContent, measureResult), contentScrollScope.a)
        }
    }
    return Unit
}

/**
 * Kind 26 treats p1 as an absolute position and the FloatRef as how far has been applied so far.
 * Only the difference is sent to shell.a.f, and whatever f returns is added to the ref. With the
 * ref at 10 and p1 at 25, f receives 15; if it returns 12, the ref becomes 22, so the next call
 * asks for the 3 still missing.
 */
private fun SwitchLambdaFunction.kind26(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        26 -> {
            val floatRef = second as Ref.FloatRef
            val shell = first as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
            val contentScrollScope2 = p1 as Float
            val delta = contentScrollScope2 - floatRef.element
            val preScroll = shell.a.f(delta)
            floatRef.element += preScroll
            Unit
        }
    }
    return Unit
}

/**
 * This branch matches every value of __kindZ, since else is its only case. The FloatRef keeps the
 * last position reached. consume receives the step from there to p1, and the new value is previous
 * plus what consume returns. With previous 5 and p1 20, consume gets 15; a return of 9 leaves the
 * ref at 14.
 */
private fun SwitchLambdaFunction.kindelse(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        else -> {
            val floatRef = second as Ref.FloatRef
            val scrollConsumer = first as ScrollConsumer
            val position = p1 as Float
            val previous = floatRef.element
            floatRef.element = scrollConsumer.consume(position - previous) + previous
            Unit
        }
    }
    return Unit
}


// Moved out of SwitchLambdaFunction.kt unchanged: kinds 5, 13, 16, 18, 19, 20, 21, which no file of the tree builds (builders: ClickHandler3 2, ZenteviaButtons 3 and 4, CurrencyParser 10, DealListBuilder 11, DeliveryProviderBlockParser 14, DraftHandler 15, PurchasePaymentWebViewKt 27, LambdaDispatcher2 28) and which do not compile.
private fun SwitchLambdaFunction.kinds5_w20(p1: Any?, p2: Any?): Any? {
    // Kind 5 gates a three-argument content lambda on the Composer's Y using the bits in p2. Bit 0
    // is passed as is, and the second argument is true unless the low two bits equal 2, so idx 2
    // gives Y(0, false) and idx 3 gives Y(1, true). When Y returns true, content runs with second
    // and a 0; otherwise b0 is called.
    when (__kindZ) {
        5 -> {
            val content = first as Function3<Any?, Any?, Any?, Any?>
            val composer = p1 as ComposerImpl
            val idx = p2 as Int
            if (composer.Y(idx and 1, (idx and 3) != 2)) content.invoke(second, composer, 0)
            else composer.b0()
            Unit
        }
    }
    return Unit
}
/**
 * Kind 13 lays out the pick points of the DeliveryDataModel followed by one button, all reporting
 * through the onValueChange function in second. It uses the same Y/b0 gate on p2 as kind 5.
 */
private fun SwitchLambdaFunction.kinds13_w20(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        13 -> {
            val model = first as DeliveryDataModel
            val onValueChange = second as Function1<Any?, Any?>
            val composer = p1 as ComposerImpl
            val idx = p2 as Int
            if (composer.Y(idx and 1, (idx and 3) != 2)) {
                androidx.compose.foundation.layout.b.e(composer, androidx.compose.foundation.layout.b.s(Modifier, 0.0f, ZenteviaTheme.getDimens(composer).verticalSpacing, 0.0f, 0.0f, 13))
                // The pick-point loop sits between i0 with this constant and r(false) at its end.
                composer.i0(668248938)
                for (pickPoint in model.pickPoints as Iterable<SelectedDeliveryModelPickPoint>) {
                    // Each callback is rebuilt only when f reports a change for onValueChange or
                    // this pickPoint, or when the slot read by T holds Composer.Companion.b;
                    // otherwise the stored lambda is reused. The non-short-circuit or makes both f
                    // calls run every time, so the composer sees the same call sequence on every
                    // pass.
                    val onCheckedChange = composer.f(onValueChange) or composer.f(pickPoint)
                    var cb = composer.T()
                    if (onCheckedChange || cb == Composer.Companion.b) { cb = PickPointAction(onValueChange, pickPoint, 0); composer.t0(cb) }
                    val onCheckedChange2 = composer.f(onValueChange) or composer.f(pickPoint)
                    var cb2 = composer.T()
                    if (onCheckedChange2 || cb2 == Composer.Companion.b) { cb2 = PickPointAction(onValueChange, pickPoint, 1); composer.t0(cb2) }
                    val onCheckedChange3 = composer.f(onValueChange) or composer.f(pickPoint)
                    var cb3 = composer.T()
                    if (onCheckedChange3 || cb3 == Composer.Companion.b) { cb3 = PickPointAction(onValueChange, pickPoint, 2); composer.t0(cb3) }
                    // The three PickPointAction instances differ only in their last argument, 0, 1
                    // or 2, and are read from T and passed to Content in that fixed order.
                    PickPointItem.Content(pickPoint, cb as NoArgFunction, cb2 as NoArgFunction, cb3 as NoArgFunction, composer, 0, 0)
                }
                composer.r(false)
                val text = AppUtils.getString(composer, 2131952007)
                val fillElement = androidx.compose.foundation.layout.s.a
                Modifier.F(fillElement)
                val modifier = androidx.compose.foundation.layout.b.p(fillElement, ZenteviaTheme.getDimens(composer).horizontalSpacing, ZenteviaTheme.getDimens(composer).verticalSpacing)
                // The click lambda, a DeliveryButtonAction with 2, is cached with the same f/T
                // check, but it depends only on onValueChange.
                val needsReset = composer.f(onValueChange)
                var onClick = composer.T()
                if (needsReset || onClick == Composer.Companion.b) { onClick = DeliveryButtonAction(onValueChange, 2); composer.t0(onClick) }
                DesignButton.Button(text, modifier, null, null, false, false, null, null, null, null, onClick as NoArgFunction, composer, 0, 0, 2044)
            } else {
                composer.b0()
            }
            Unit
        }
    }
    return Unit
}
/**
 * Kind 16 reacts to the ExpandableTextView with p1 as the expanded flag and p2 as the ellipsized
 * flag. An analytics event is reported only when the view has a listener and the text is expanded.
 * The listener is cast to the work-page description callback to reach its fragment.
 */
private fun SwitchLambdaFunction.kinds16_w20(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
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
            // The toggle is shown only while the text is
            // ellipsized.
            tvToggle.setVisibility(if (!isEllipsized) View.GONE else View.VISIBLE)
            // The label is chosen from isExpanded alone, hide_text or show_more, separately from
            // the visibility set above.
            tvToggle.setText(if (isExpanded) R.string.hide_text else R.string.show_more)
            Unit
        }
    }
    return Unit
}
/**
 * Kinds 18 to 20 each pass a basket model from first and a callback from second to the matching
 * BasketItems composable, with the Composer from p1 and RecomposeFlags.update(1).
 */
private fun SwitchLambdaFunction.kinds18_w20(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        18 -> { BasketItems.ActionBlock(first as BasketActionBlock, second as Function1<Any?, Any?>, p1 as Composer, RecomposeFlags.update(1)); Unit }
    }
    return Unit
}
private fun SwitchLambdaFunction.kinds19_w20(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        19 -> { BasketItems.WorkItem(first as BasketWorkUIModel, second as Function1<Any?, Any?>, p1 as Composer, RecomposeFlags.update(1)); Unit }
    }
    return Unit
}
private fun SwitchLambdaFunction.kinds20_w20(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        20 -> { BasketItems.SellerItem(first as SellerUIModel, second as Function1<Any?, Any?>, p1 as Composer, RecomposeFlags.update(1)); Unit }
    }
    return Unit
}
/**
 * Kind 21 returns whatever onImageLoaded returns, passing the source string from first, the
 * HtmlImagesRequest from second and the two Ints from p1 and p2. For any other kind the function
 * returns Unit.
 */
private fun SwitchLambdaFunction.kinds21_w20(p1: Any?, p2: Any?): Any? {
    when (__kindZ) {
        21 -> {
            val imageSource = first as String
            return `HtmlImagesRequest$request$imageLoadingListener$1`.onImageLoaded(imageSource, second as HtmlImagesRequest, p1 as Int, p2 as Int)
        }
    }
    return Unit
}

// The secondary constructor below moved out of SwitchLambdaFunction.kt unchanged (as a factory function):
// ScrollConsumer is library scroll internals and no file of the tree calls it.
private fun SwitchLambdaFunction(ref: Ref.FloatRef, scrollConsumer: ScrollConsumer, kind: Int) = SwitchLambdaFunction(kind, scrollConsumer, ref)
