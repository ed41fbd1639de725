// Moved out of MultiActionFunction.kt unchanged: kind 1 (fragment-compose AndroidFragment view tagging; built only by
// unnamed/FragmentInteropKt, the library's decompiled AndroidFragment), kinds 5 and 6 (VK ID one-tap internals), 7 (compose ContentInViewNode), 8, 22, 23, 24 and 25 (compose text field state / selection internals), 9 (VelocityTracker), 10 and 11 (material drawer semantics), 14 (lifecycle-compose resume/pause effect), 21 (AnnotatedString span restyling) and 26 (coil placeholder/fallback/error painter transform), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of MultiActionFunction, named after its kind.
package unnamed

import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.os.Build
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.MenuItemsAvailability
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextPainter
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import com.vk.id.VKIDAuthFail
import com.vk.id.VKIDUser
import com.vk.id.onetap.compose.button.CommonKt
import com.vk.id.onetap.compose.button.OnFetchingProgress
import kotlin.jvm.internal.Ref
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.networking.entities.item.CheckDimensionsForItem
import ru.zentevia.core.networking.entities.item.DimensionSelectData
import ru.zentevia.core.networking.entities.item.DimensionsInfo
import ru.zentevia.core.networking.entities.item.EntityItem
import ru.zentevia.features.basket.ui.webView.components.CustomWebViewClient
import ru.zentevia.presentation.fragment.newmain.view.ActualItemView
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView
import ru.zentevia.presentation.fragment.shop.edit.WorkColors
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment

/**
 * Runs only for kind 1; every other kind falls to the final return and does nothing. It reads the
 * tag stored on the view under the given resource id and hands it to the captured callback. Then,
 * if the view is a ViewGroup, it walks the view's children with a ChildViewAction bound to a
 * fragment manager. A missing tag throws NullPointerException at the `!!`, and a tag of another
 * type throws ClassCastException.
 */
private fun MultiActionFunction.kind1(param: Any?): Any? {
    when (kind) {
            1 -> {
                val onTag = first as ValueFunction
                val fragment = second as Fragment?
                val context = third as Context?
                val view = param as View
                val tag = view.getTag(2131362069)!!
                onTag.invoke(tag as ViewTag)
                val group = view as? ViewGroup
                if (group != null) {
                    // The manager is chosen in order: the captured fragment's child manager;
                    // otherwise the support manager when the context is a FragmentActivity;
                    // otherwise null, which the ChildViewAction still receives.
                    val fragmentManager: FragmentManager? = fragment?.childFragmentManager
                        ?: (context as? FragmentActivity)?.supportFragmentManager
                    ViewTreeUtils.forEachChild(group, ChildViewAction(fragmentManager, 8))
                }
                return Unit
            }
    }
    return Unit
}

/**
 * Kind 5 passes the three captured slots and the DisposableEffectScope straight to CommonKt.c and
 * returns its result unchanged. If a slot holds another type, the casts throw ClassCastException
 * before the call.
 */
private fun MultiActionFunction.kind5(param: Any?): Any? {
    when (kind) {
            5 -> {
                return CommonKt.c(
                    first as MutableState<Any?>,
                    second as CoroutineLauncher,
                    third as OnFetchingProgress,
                    param as DisposableEffectScope,
                )
            }
    }
    return Unit
}

/**
 * Kind 6 forwards the two captured callbacks, the user and the failure value to the sheet-content
 * CommonKt.c and returns whatever that call returns.
 */
private fun MultiActionFunction.kind6(param: Any?): Any? {
    when (kind) {
            6 -> {
                return com.vk.id.onetap.compose.onetap.sheet.content.CommonKt.c(
                    first as ValueFunction,
                    second as VKIDUser,
                    third as ValueFunction,
                    param as VKIDAuthFail,
                )
            }
    }
    return Unit
}

/**
 * Kind 7 runs one scroll step for a ContentInViewNode. It signs the incoming delta, runs it
 * through node.p's g(j(...)), scrolls by it through scrollScope, and maps the scrolled amount back
 * through g then i. If less was consumed than asked for, it cancels the captured job.
 */
private fun MultiActionFunction.kind7(param: Any?): Any? {
    when (kind) {
            7 -> {
                val node = first as ContentInViewNode
                val job = second as CoroutineJob
                val scrollScope = third as ScrollByScope
                val delta = param as Float
                // Scroll direction depends on whether the node is reversed
                val direction = if (node.q) 1.0f else -1.0f
                val scrollDelta = direction * delta
                val logic = node.p
                val offset = logic.g(logic.j(scrollDelta))
                // Multiplying by direction a second time puts the consumed amount back on the same
                // sign convention as delta. The check below compares absolute values, so only the
                // size matters.
                val consumed = logic.i(logic.g(scrollScope.scrollBy(NestedScrollSource.c, offset))) * direction
                // Example: delta 10 with consumed 4 gives 4 < 10, so the job is cancelled with the
                // message. Consumed 10 or more leaves the job running; an equal amount does not
                // cancel.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    job.cancel(
                        SharedUtils.cancellationException(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null,
                        )
                    )
                }
                return Unit
            }
    }
    return Unit
}

/**
 * Kind 8 draws a text field. It does nothing when state.d() returns null. Otherwise it highlights
 * at most one range and then paints the text. The range comes from the first of these whose range
 * TextRange.e reports false for: the range held in state.A, which uses the selection colour; the
 * range in state.B, which uses a colour derived from the text colour; or the value's own
 * selection, which uses the selection colour.
 */
private fun MultiActionFunction.kind8(param: Any?): Any? {
    when (kind) {
            8 -> {
                val state = first as LegacyTextFieldState
                val value = second as TextFieldValue
                val offsetMapping = third as TextOffsetMapping
                val drawScope = param as androidx.compose.ui.graphics.drawscope.a
                val layoutProxy = state.d()
                if (layoutProxy != null) {
                    val canvas = drawScope.B0().a()
                    val selectionPreview = ((state.A as SnapshotMutableStateImpl<*>).value as TextRange).a
                    val deletionPreview = ((state.B as SnapshotMutableStateImpl<*>).value as TextRange).a
                    val layoutResult = layoutProxy.a
                    val paint = state.y
                    val selectionColor = state.z
                    if (!TextRange.e(selectionPreview)) {
                        paint.f(selectionColor)
                        TextFieldDelegate.Companion.a(canvas, selectionPreview, offsetMapping, layoutResult, paint)
                    } else if (!TextRange.e(deletionPreview)) {
                        // The base colour comes from the laid-out text's style. When that colour
                        // is the unspecified value, Color.c is used instead.
                        val textColor = Color.a(layoutResult.a.b.b())
                        // 16L is the unspecified color
                        val baseColor = if (textColor.a_4 != 16L) textColor.a_4 else Color.c
                        // The paint gets Color.c built from Color.d of the base colour scaled by
                        // 0.2 together with the base colour itself, so the deletion highlight
                        // follows the text colour.
                        paint.f(Color.c(Color.d(baseColor) * 0.2f, baseColor))
                        TextFieldDelegate.Companion.a(canvas, deletionPreview, offsetMapping, layoutResult, paint)
                    } else if (!TextRange.e(value.b)) {
                        paint.f(selectionColor)
                        TextFieldDelegate.Companion.a(canvas, value.b, offsetMapping, layoutResult, paint)
                    }
                    // The text is painted after any highlight, so the highlight lies beneath the
                    // glyphs on the canvas.
                    TextPainter.a(canvas, layoutResult)
                }
                return Unit
            }
    }
    return Unit
}

/**
 * Kind 9 ends a drag. It adds the final pointer change to the tracker and computes a velocity
 * capped by the view configuration's maximum. It clears both per-axis trackers and, when the node
 * has a channel, sends DragStopped with that velocity.
 */
private fun MultiActionFunction.kind9(param: Any?): Any? {
    when (kind) {
            9 -> {
                val tracker = first as VelocityTracker
                val yTracker = tracker.b
                val xTracker = tracker.a
                val host = second as ComposeViewHost
                val node = third as DragGestureNode
                val change = param as PointerInputChange
                VelocityTrackerUtils.addPointerInputChange(tracker, change, 0L)
                val maxVelocity = host.getViewConfiguration().e()
                val maximumVelocity = FloatPairs.pack(maxVelocity, maxVelocity)
                // Both components come from the same maxVelocity, so a zero, negative or NaN value
                // fails the `> 0` test and throws IllegalArgumentException before any velocity is
                // computed.
                if (!(Velocity.c(maximumVelocity) > 0.0f) || !(Velocity.d(maximumVelocity) > 0.0f)) {
                    ErrorUtils.throwIllegalArgument(
                        "maximumVelocity should be a positive value. You specified=" + Velocity.h(maximumVelocity)
                    )
                }
                val velocity = FloatPairs.pack(
                    xTracker.b(Velocity.c(maximumVelocity)),
                    yTracker.b(Velocity.d(maximumVelocity)),
                )
                // The per-axis sample arrays, their counters and tracker.c are reset after reading
                // the velocity. This way samples from this gesture do not feed the next one, which
                // reuses the same tracker.
                xTracker.d.fill(null)
                xTracker.e = 0
                yTracker.d.fill(null)
                yTracker.e = 0
                tracker.c = 0L
                val channel = node.u
                // With no channel the event is skipped, but the tracker has already been reset
                // above.
                if (channel != null) {
                    // A NaN component, for example when too few samples were recorded, is sent as
                    // 0 instead.
                    val stopVelocity = FloatPairs.pack(
                        if (Float.isNaN(Velocity.c(velocity))) 0.0f else Velocity.c(velocity),
                        if (!Float.isNaN(Velocity.d(velocity))) Velocity.d(velocity) else 0.0f,
                    )
                    // trySend does not suspend. If the channel is full or closed, the event is
                    // dropped and the result is ignored.
                    channel.trySend(DragEvent.DragStopped(stopVelocity, null))
                }
                return Unit
            }
    }
    return Unit
}

/**
 * Kind 10 fills in drawer semantics. paneTitle always goes to semantics c.n. Only when the bottom
 * drawer's current value is anything other than Closed (Open or Expanded) is c.c also called with
 * a material v built with selector 0.
 */
private fun MultiActionFunction.kind10(param: Any?): Any? {
    when (kind) {
            10 -> {
                // The title is read from the second slot and the drawer state from the first. The
                // factory at the end of the file fills the slots in this order.
                val paneTitle = second as String
                val drawerState = first as BottomDrawerState
                val scope = third as CoroutineLauncher
                val receiver = param as SemanticsScope
                androidx.compose.ui.semantics.c.n(receiver, paneTitle)
                if ((drawerState.a.g as SnapshotMutableStateImpl<*>).value != BottomDrawerValue.Closed) {
                    androidx.compose.ui.semantics.c.c(receiver, null, androidx.compose.material.v(0, drawerState, scope))
                }
                return Unit
            }
    }
    return Unit
}

/**
 * Kind 11 is the side-drawer counterpart of kind 10. It differs in two ways: the extra semantics
 * call happens only when the value is exactly Open, and v is built with selector 1.
 */
private fun MultiActionFunction.kind11(param: Any?): Any? {
    when (kind) {
            11 -> {
                val paneTitle = second as String
                val drawerState = first as DrawerState
                val scope = third as CoroutineLauncher
                val receiver = param as SemanticsScope
                androidx.compose.ui.semantics.c.n(receiver, paneTitle)
                if ((drawerState.a.g as SnapshotMutableStateImpl<*>).value as DrawerValue == DrawerValue.Open) {
                    androidx.compose.ui.semantics.c.c(receiver, null, androidx.compose.material.v(1, drawerState, scope))
                }
                return Unit
            }
    }
    return Unit
}

/**
 * Kind 14 hands a ResumePauseObserver to the lifecycle's a. It returns the onDispose object built
 * from the owner, that same observer and the shared ObjectRef. Sharing the ref lets whatever the
 * observer stores in it be reached again when the effect is disposed.
 */
private fun MultiActionFunction.kind14(param: Any?): Any? {
    when (kind) {
            14 -> {
                val lifecycleOwner = first as LifecycleOwner
                val effectScope = second as LifecycleResumePauseEffectScope
                val effects = third as ValueFunction
                val effectResult = Ref.ObjectRef<Any?>()
                val observer = ResumePauseObserver(effectScope, effectResult, effects)
                lifecycleOwner.getLifecycle().a(observer)
                return `LifecycleEffectKt$LifecycleResumeEffectImpl$lambda$34$lambda$33$$inlined$onDispose$1`(
                    lifecycleOwner,
                    observer,
                    effectResult,
                )
            }
    }
    return Unit
}

/**
 * Kind 21 maps one range of a list and keeps state between calls in previousMatched. A range is
 * replaced only when the range before it equalled target and this range is a SpanStyle with
 * target's exact start and end. The replacement keeps those bounds and uses style, or an empty
 * SpanStyle when style is null.
 */
private fun MultiActionFunction.kind21(param: Any?): Any? {
    when (kind) {
            21 -> {
                val previousMatched = first as Ref.BooleanRef
                val target = second as AnnotatedString.Range<*>
                val style = third as SpanStyle?
                val range = param as AnnotatedString.Range<*>
                val mapped: AnnotatedString.Range<*> = if (previousMatched.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    if (item is SpanStyle && start == target.start && end == target.end) {
                        AnnotatedString.Range(style ?: SpanStyle(), start, end)
                    } else {
                        range
                    }
                } else {
                    range
                }
                // The flag records whether this range equals target, so the ranges must be mapped
                // in list order. Example: for [target, SpanStyle with the same bounds, C], target
                // is kept and sets the flag; the second range is replaced and clears the flag; C
                // is kept.
                previousMatched.element = target == range
                return mapped
            }
    }
    return Unit
}

/**
 * Kind 22 applies the edit commands to the processor. It then pushes the result to the captured
 * input session if there is one, and calls onValueChange with the new value in every case, with or
 * without a session.
 */
private fun MultiActionFunction.kind22(param: Any?): Any? {
    when (kind) {
            22 -> {
                val processor = first as EditProcessor
                val onValueChange = second as ValueFunction
                val sessionRef = third as Ref.ObjectRef<*>
                val commands = param as List<*>
                val session = sessionRef.element as TextInputSession?
                val value = processor.apply(commands)
                // Only push the new state to an input session that is still the active one
                if (session != null && session.a.b.get() == session) {
                    session.b.g(null, value)
                }
                onValueChange.invoke(value)
                return Unit
            }
    }
    return Unit
}

/**
 * Kind 23 builds the text context menu. availability is a bitmask with one bit per item: 4 for
 * cut, 1 for copy, 2 for paste, 8 for select all and 16 for autofill. Each item gets a flag that
 * is true when its bit is set, and a SelectionManagerAction2 with that item's selector.
 */
private fun MultiActionFunction.kind23(param: Any?): Any? {
    when (kind) {
            23 -> {
                val availabilityState = first as State<*>
                val manager = second as TextFieldSelectionManager
                val menuState = third as ContextMenuState
                val scope = param as ContextMenuScope
                val availability = (availabilityState.value as MenuItemsAvailability).a
                // Example: availability 5 (binary 101) sets the flag for Cut and Copy and clears
                // it for Paste, SelectAll and Autofill.
                androidx.compose.foundation.text.selection.n.a(
                    scope, menuState, TextContextMenuItems.Cut,
                    (availability and 4) == 4, SelectionManagerAction2(manager, 6),
                )
                androidx.compose.foundation.text.selection.n.a(
                    scope, menuState, TextContextMenuItems.Copy,
                    (availability and 1) == 1, SelectionManagerAction2(manager, 7),
                )
                androidx.compose.foundation.text.selection.n.a(
                    scope, menuState, TextContextMenuItems.Paste,
                    (availability and 2) == 2, SelectionManagerAction2(manager, 8),
                )
                androidx.compose.foundation.text.selection.n.a(
                    scope, menuState, TextContextMenuItems.SelectAll,
                    (availability and 8) == 8, SelectionManagerAction2(manager, 9),
                )
                // Below API 26 the Autofill entry is not added at all, so the menu holds four
                // entries.
                if (Build.VERSION.SDK_INT >= 26) {
                    androidx.compose.foundation.text.selection.n.a(
                        scope, menuState, TextContextMenuItems.Autofill,
                        (availability and 0x10) == 16, SelectionManagerAction2(manager, 2),
                    )
                }
                return Unit
            }
    }
    return Unit
}

/**
 * Kind 24 handles a tap on a text field. onTap always runs first. The rest runs only when state.d
 * and state.f_2 are both true. In that case, when state.e_2 is false it requests the keyboard, and
 * it also calls E(true) if the text is non-empty. Then it sets the toolbar to None and moves to
 * the text offset found for the tapped position.
 */
private fun MultiActionFunction.kind24(param: Any?): Any? {
    when (kind) {
            24 -> {
                val onTap = first as NoArgAction2
                val state = second as TextFieldSelectionState
                val requestKeyboard = third as UnitAction
                val offset = param as Offset
                onTap.invoke()
                val layoutState = state.b_2
                if (state.d && state.f_2) {
                    if (!state.e_2) {
                        requestKeyboard.invoke()
                        if (state.a_4.d().c.length > 0) {
                            state.E(true)
                        }
                    }
                    state.F(TextToolbarState.None)
                    // The tap position goes through layoutState.a first, and
                    // TextLayoutUtils.getOffsetForPosition then turns it into a text offset for
                    // state.B.
                    state.B(TextLayoutUtils.getOffsetForPosition(layoutState, layoutState.a(offset.a)))
                }
                return Unit
            }
    }
    return Unit
}

/**
 * Kind 25 starts a drag of the cursor handle. It records the start position, zeroes the running
 * total and sets state.n to true. It stores the root offset of state.w()'s coordinates, or
 * Offset.d when there are none, in state.q. Last, it calls J with the cursor handle.
 */
private fun MultiActionFunction.kind25(param: Any?): Any? {
    when (kind) {
            25 -> {
                val dragStart = first as Ref.LongRef
                val state = second as TextFieldSelectionState
                val dragTotal = third as Ref.LongRef
                dragStart.element = OffsetUtils.toHandlePosition(state.q().c())
                dragTotal.element = 0L
                (state.n as SnapshotMutableStateImpl<Any?>).value = true
                val coordinates = state.w()
                val rootOffset = if (coordinates != null) coordinates.localToRoot(0L) else Offset.d
                (state.q as SnapshotMutableStateImpl<Any?>).value = Offset.a(rootOffset)
                // dragStart is assigned above, before J reads it, so J gets this drag's start and
                // not a value left from an earlier drag.
                state.J(Handle.Cursor, dragStart.element)
                return Unit
            }
    }
    return Unit
}

/**
 * Kind 26 transforms an image-painter state. Loading gets the placeholder painter. An Error caused
 * by NullRequestDataException gets the fallback painter. Any other Error gets the error painter. A
 * null painter leaves its state as it was, and Success or Empty states pass through unchanged.
 */
private fun MultiActionFunction.kind26(param: Any?): Any? {
    when (kind) {
            26 -> {
                val placeholder = first as Painter?
                val fallback = second as Painter?
                val error = third as Painter?
                var state = param as AsyncImagePainter.State
                if (state is AsyncImagePainter.State.Loading) {
                    if (placeholder != null) {
                        state = AsyncImagePainter.State.Loading(placeholder)
                    }
                } else if (state is AsyncImagePainter.State.Error) {
                    val result = state.result
                    // Example: with a NullRequestDataException and a null fallback, the original
                    // Error state is returned, and the error painter is not used even when it is
                    // set.
                    if (result.throwable is NullRequestDataException) {
                        if (fallback != null) {
                            state = AsyncImagePainter.State.Error(fallback, result)
                        }
                    } else if (error != null) {
                        state = AsyncImagePainter.State.Error(error, result)
                    }
                }
                return state
            }
    }
    return Unit
}


// Moved out of MultiActionFunction.kt unchanged: kinds 0, 3, 12, 15, 16 and the else branch (the dimension-selection branch), which no file of the tree builds (builders: FragmentInteropKt 1, ViewStateUtils 13, LifecycleResumePauseEffectHolder 14, advertising list Router 18, viewCampaign Router 19, SecureDeliveryFragmentViewModel 20) and which do not compile.
private fun MultiActionFunction.kinds0_w20(param: Any?): Any? {
    // Kind 0 pins the item's content view to all four parent edges with zero margins. When ratio
    // is not blank after trimming, it also calls x with the ratio, then m and l, on the content
    // id. Finally it attaches, sets the margin and applies the set to the layout, in that order.
    when (kind) {
            0 -> {
                val itemView = first as ActualItemView
                val ratio = second as String
                val layout = third as FrameLayout
                val set = param as ConstraintSet
                val content = itemView.contentView
                SharedUtils.connectTopToParent(set, content, 0)
                SharedUtils.connectBottomToParent(set, content, 0)
                SharedUtils.connectStartToParent(set, content, 0)
                SharedUtils.connectEndToParent(set, content, 0)
                if (ratio.trim().length > 0) {
                    set.x(content.id, ratio)
                    set.m(content.id)
                    set.l(content.id)
                }
                SharedUtils.attach(set, layout, content)
                SharedUtils.setMargin(set, layout, content, 0)
                SharedUtils.applyTo(set, layout, content)
                return Unit
            }
    }
    return Unit
}
/**
 * Kind 3 forwards the three captured callbacks and the received dimensions to
 * CheckDimensionsForItem.onDimensionsReceived and returns its result.
 */
private fun MultiActionFunction.kinds3_w20(param: Any?): Any? {
    when (kind) {
            3 -> {
                return CheckDimensionsForItem.onDimensionsReceived(
                    first as NoArgAction2,
                    second as ValueFunction,
                    third as NoArgAction2,
                    param as DimensionsInfo,
                )
            }
    }
    return Unit
}
/**
 * Kind 12 tolerates nulls. A null view is skipped. With null colors, the title and background
 * become null, but both image views are still made visible.
 */
private fun MultiActionFunction.kinds12_w20(param: Any?): Any? {
    when (kind) {
            12 -> {
                val nameView = first as TextView?
                val colorView = second as ImageView?
                val markView = third as ImageView?
                val colors = param as WorkColors?
                nameView?.setText(colors?.title)
                colorView?.setVisibility(View.VISIBLE)
                colorView?.setBackground(colors?.createDrawable())
                markView?.setVisibility(View.VISIBLE)
                return Unit
            }
    }
    return Unit
}
/**
 * Kind 15 removes the item's entry from loadingJobs only while the map still holds this exact job.
 * A newer job registered for the same id afterwards is left in place.
 */
private fun MultiActionFunction.kinds15_w20(param: Any?): Any? {
    when (kind) {
            15 -> {
                val screenView = first as MainScreenView
                val info = second as EntityWorkInfo
                val job = third as CoroutineJob
                if (screenView.loadingJobs.get(info.itemId) == job) {
                    screenView.loadingJobs.remove(info.itemId)
                }
                return Unit
            }
    }
    return Unit
}
/**
 * Kind 16 copies animated values into a graphics layer. The scale is read twice and passed to g
 * and i, the alpha goes to a, and the packed transform origin goes to o.
 */
private fun MultiActionFunction.kinds16_w20(param: Any?): Any? {
    when (kind) {
            16 -> {
                val originState = first as MutableState<*>
                val scaleState = second as State<*>
                val alphaState = third as State<*>
                val layerScope = param as ReusableGraphicsLayerScope
                val scale = (scaleState.value as Number).toFloat()
                layerScope.g(scale)
                layerScope.i((scaleState.value as Number).toFloat())
                layerScope.a((alphaState.value as Number).toFloat())
                layerScope.o((originState.value as TransformOrigin).a)
                return Unit
            }
    }
    return Unit
}
/**
 * The else branch is the only branch, so its body runs for every kind, and the final return after
 * it is never reached.
 */
private fun MultiActionFunction.kindselse_w20(param: Any?): Any? {
    when (kind) {
            else -> {
                val fragment = first as WorkPageFragment
                val vendorCodeView = second as TextView
                val item = third as EntityItem
                val data = param as DimensionSelectData
                // The selected flag and the id are set before updatePrice runs. The price passed
                // in is the item's own price, not a value from the selected dimension data.
                fragment.isDimensionSelected = true
                vendorCodeView.setText(data.vendorCodeTitle)
                fragment.selectedDimensionId = data.id
                val price = item.price
                fragment.updatePrice(price)
                return Unit
            }
    }
    return Unit
}

// Two secondary constructors moved out of MultiActionFunction.kt unchanged (as factory functions): they serve
// the library kinds 7, 10 and 11 and no file of the tree calls them.
private fun MultiActionFunction(
    node: ContentInViewNode,
    animationState: UpdatableAnimationState,
    job: CoroutineJob,
    scrollScope: ScrollByScope,
) = MultiActionFunction(node, job, scrollScope, 7)

/**
 * The text goes into the second slot and the target into the first, which matches how kinds 10 and
 * 11 read their title and drawer state.
 */
private fun MultiActionFunction(text: String, target: Any?, scope: CoroutineLauncher, kind: Int) =
    MultiActionFunction(target, text, scope, kind)
