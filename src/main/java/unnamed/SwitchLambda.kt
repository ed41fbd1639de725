/*
 * Packs many unrelated callbacks into one ValueFunction. classId, fixed at construction, picks the
 * branch of invoke that runs, and four untyped slots carry the values that branch works on. Each
 * branch casts its slots and the invoke argument to the types it expects, so a wrong slot fails
 * with ClassCastException only when invoke is called. The branches cover Compose animation frame
 * steps, text field input and context menus, a chat message tap, a payment request, a colour
 * dialog, annotated-text taps and two bottom-sheet calls. Between calls, state lives only in the
 * objects the slots refer to, such as the Ref holders the animation branches update.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.widget.LinearLayout
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.`LazyLayoutKt$LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$36$lambda$35$$inlined$onDispose$1`
import androidx.compose.foundation.text.MenuItemsAvailability
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetState
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetKt
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetState
import kotlin.jvm.internal.Ref
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.networking.entities.messages.get.EntityMessage
import ru.zentevia.presentation.fragment.chat.adapter.ChatItemActionMode
import ru.zentevia.presentation.fragment.chat.adapter.ChatItemBuilder
import ru.zentevia.presentation.fragment.filters.`FilterFragment$initColorFilter$2$1`
import ru.zentevia.presentation.fragment.filters.utlis.SelectColorMethods
import ru.zentevia.presentation.fragment.filters.utlis.`SelectColorMethods$showDialog$2$1$1`
import ru.zentevia.presentation.fragment.uplist.GotoPaymentAction
import ru.zentevia.presentation.fragment.uplist.model.UplistModel
import ru.zentevia.presentation.fragment.uplist.model.UplistWork
import ru.zentevia.presentation.view.TouchableTextView

class SwitchLambda : ValueFunction {
    /**
     * classId stays the same for the life of the instance. Values 0 to 12 have their own branches,
     * and any other value runs the final else branch.
     */
    val classId: Int
    val third: Any?
    val first: Any?
    val second: Any?
    val fourth: Any?

    constructor(
        firstCallback: ValueFunction?,
        secondCallback: ValueFunction?,
        scope: CoroutineContextProvider?,
        extra: Any?,
        classId: Int
    ) {
        // This constructor does not store values in parameter order. firstCallback goes into
        // third, secondCallback into first and scope into second. Cases 5 and 10 pass third, then
        // first, then second, so the sheet functions receive the callbacks in the order given
        // here.
        this.classId = classId
        third = firstCallback
        first = secondCallback
        second = scope
        fourth = extra
    }

    /**
     * This constructor stores each argument in the slot of the same name, so callers must place
     * the values where the chosen branch will cast them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Most branches return Unit. Cases 2 and 7 return a new onDispose object, and cases 5 and 10
     * return whatever their sheet function returns. The argument value is per call, while first to
     * fourth stay the same across calls.
     */
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            // Runs once per animation frame. It applies the frame, reads the running value, and
            // passes it through animatable.c.
            0 -> {
                val animatable = first as Animatable<Any?, *>
                val animationState = second as AnimationState<Any?, *>
                val block = third as ValueFunction?
                val clampedRef = fourth as Ref.BooleanRef

                val animationScope = value as AnimationScope<*, *>
                androidx.compose.animation.core.e.k(animationScope, animatable.d)
                val scopeValue = animationScope.e as SnapshotMutableStateImpl<Any?>
                // The value is read from the scope's state after
                // androidx.compose.animation.core.e.k has run, so c() sees this frame's value.
                val clamped = animatable.c(scopeValue.value)
                // The running value left the bounds: pin it to the bound and stop the animation
                if (clamped != scopeValue.value) {
                    (animatable.d.b as SnapshotMutableStateImpl<Any?>).value = clamped
                    (animationState.b as SnapshotMutableStateImpl<Any?>).value = clamped
                    // block runs in both branches. When the value is clamped, block runs after
                    // both states hold the clamped value and before the scope is stopped, so it
                    // sees the clamped value.
                    if (block != null) {
                        block.invoke(animatable)
                    }
                    animationScope.a()
                    // Stores the clamp in the shared ref, so any code holding the same ref can
                    // tell this stop apart from an animation that ran to its end.
                    clampedRef.element = true
                } else {
                    if (block != null) {
                        block.invoke(animatable)
                    }
                }
                Unit
            }

            // Handles a tap on the string value inside a chat message.
            1 -> {
                val chatItemBuilder = first as ChatItemBuilder
                val linearLayout = second as LinearLayout
                val touchableTextView = third as TouchableTextView
                val entityMessage = fourth as EntityMessage
                val entMessage = value as String

                val chatItemActionMode = chatItemBuilder.actionMode as ChatItemActionMode


                // When hasSelection() is true, the tap toggles this message's selection in its
                // layout and no dialog is built.
                if (chatItemActionMode.hasSelection()) {
                    chatItemActionMode.toggleSelection(
                        linearLayout,
                        touchableTextView,
                        entityMessage
                    )
                } else {
                    val dialogs = chatItemBuilder.dialogs
                    val activity = chatItemBuilder.activity
                    val builder = MaterialAlertDialogBuilder(
                        dialogs
                            .context
                    )
                    val params = builder.a
                    params.m = true
                    params.d = entMessage

                    // The handler gets the same string the dialog shows. Index 0 picks its case,
                    // and it is passed to builder.d together with dialogs.phoneItems.
                    val listener =
                        DialogClickHandler(
                            dialogs,
                            activity, entMessage, 0
                        )
                    builder.d(dialogs.phoneItems as Array<CharSequence>, listener)

                    // c() yields a dialog, which is then set to cancel when the user touches
                    // outside it.
                    builder.c().setCanceledOnTouchOutside(true)
                }
                Unit
            }

            // Starts a text input session for the field when legacyTextFieldState.b() allows it.
            2 -> {
                val legacyTextFieldState = first as LegacyTextFieldState
                val textInputService = second as TextInputService
                val textFieldValue = third as TextFieldValue
                val imeOptions = fourth as ImeOptions

                // When b() is false, no session is started or stored, but the onDispose object is
                // still returned.
                if (legacyTextFieldState.b()) {
                    val editProcessor = legacyTextFieldState.d
                    val onValueChange = legacyTextFieldState.v
                    val onImeAction = legacyTextFieldState.w
                    // The ref is made empty and handed to the callback before the session exists.
                    // It is filled after startInput returns, so the callback can reach the session
                    // created afterwards.
                    val ref = Ref.ObjectRef<TextInputSession>()
                    val callback = MultiActionFunction(
                        editProcessor, onValueChange,
                        ref, 22
                    )
                    val platformService = textInputService.a
                    platformService.startInput(textFieldValue, imeOptions, callback, onImeAction)
                    val inputSession = TextInputSession(textInputService, platformService)
                    // The same session object is stored in the service, in the ref and in the
                    // field state, so all three refer to one session.
                    textInputService.b.set(inputSession)
                    ref.element = inputSession
                    legacyTextFieldState.e = inputSession
                }
                // A new object is returned whether or not input was started.
                `CoreTextFieldKt$CoreTextField$lambda$36$lambda$35$$inlined$onDispose$1`()
            }

            // One fling frame. ref1 holds the value already applied, and the converter reports how
            // much of the new delta it consumed.
            3 -> {
                val ref1 = first as Ref.FloatRef
                val converter = second as FloatConverter
                val ref = third as Ref.FloatRef

                val animationScope2 = value as AnimationScope<*, *>

                // delta covers only the movement since the previous frame. For example, a last
                // value of 10 and a current value of 25 give a delta of 15. If the converter
                // consumes 14.2, the gap of 0.8 exceeds 0.5 and the animation stops.
                val delta =
                    ((animationScope2.e as SnapshotMutableStateImpl<*>).value as Number).toFloat() - ref1.element
                val consumed = converter.convert(delta)
                // ref1 moves up to the current value even on a frame that stops, so a later read
                // sees the last applied position.
                ref1.element = ((animationScope2.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                // ref is written on every frame before the stop check, so it holds the reading
                // from the final frame.
                ref.element = (animationScope2.b() as Number).toFloat()
                // Stop flinging once the scroll consumed noticeably less than offered
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope2.a()
                }
                Unit
            }

            // Builds the payment-info request for one UplistWork and sends it through the model.
            4 -> {
                val orientationContainer = first as List<*>?
                val strings = second as ArrayList<String>
                val pay = third as GotoPaymentAction
                val callback = fourth as Map<*, *>

                val uplistWork = value as UplistWork
                // The object_id entry is added only when the list is not null and contains that
                // key. strings is changed in place, so calling again with the same list adds
                // another copy.
                if (orientationContainer != null && orientationContainer.contains("object_id")) {
                    strings.add("\"object_id\":\"" + uplistWork.objectId + "\"")
                }
                // CaseFunction(17) turns each entry into the text that is joined.
                val formatter = CaseFunction(17)
                // The entries are joined with commas inside braces. For example, with the
                // formatter leaving entries unchanged, the entry "a":1 plus object id 5 gives
                // {"a":1,"object_id":"5"}.
                val reportPaymentInfo = ConcatHelper.concat(
                    "{",
                    strings.joinToString(",") { formatter.invoke(it) as CharSequence },
                    "}"
                )
                val model = pay.model
                // The request is built from the captured map under the key "request" using
                // ConvertUtils.instance.
                val request = MapConverter.convert(callback, "request", ConvertUtils.instance)
                // Indexes 2 and 23 pick the cases of the success and error callbacks. Both keep
                // the GotoPaymentAction, and the success callback also keeps this UplistWork.
                val paymentCallback = UplistPaymentCallback(pay, uplistWork, 2)
                val errorCallback = MultiActionLambda2(pay, 23)
                (model as UplistModel).getPaymentInfo(
                    request,
                    reportPaymentInfo,
                    paymentCallback,
                    errorCallback
                )
                Unit
            }

            // Passes the two callbacks, the scope, the sheet state and the Boolean argument to
            // GroupSubscriptionSheetKt.w and returns its result.
            5 -> {
                GroupSubscriptionSheetKt.w(
                    third as ValueFunction,
                    first as ValueFunction, second
                            as CoroutineContextProvider,
                    fourth as GroupSubscriptionSheetState,
                    value as Boolean
                )
            }

            // One frame of an infinite transition. value is the frame time, and the duration scale
            // read from the coroutine context is cached in durationScaleRef.
            6 -> {
                val jy = first as MutableValueHolder
                val transition = second as InfiniteTransition
                val durationScaleRef = third as Ref.FloatRef
                val scope = fourth as CoroutineContextProvider

                val frameTime = value as Long
                // When the holder has a value, that value replaces the frame time for play-time
                // maths. Restarts below still take frameTime as the new start.
                val valueProvider = jy.value as ValueHolder?
                val nanos2 = if (valueProvider != null) (valueProvider.value as Number).toLong() else frameTime
                val startTime = transition.d
                val map = transition.b_2


                // Restart all animations on the first frame or when the duration scale changed
                if (startTime == Long.MIN_VALUE ||
                    durationScaleRef.element != androidx.compose.animation.core.e.j(scope.coroutineContext)
                ) {
                    // The start time is set to frameTime, not to the held time.
                    transition.d = frameTime
                    // Setting h on every animation makes each one reset its own start offset on
                    // its next update below.
                    val elements = map.a
                    val size = map.c

                    for (i in 0 until size) {
                        (elements[i] as InfiniteTransition.TransitionAnimationState<*, *>).h = true
                    }
                    durationScaleRef.element = androidx.compose.animation.core.e.j(scope.coroutineContext)
                }
                val f: Float = durationScaleRef.element
                // A scale of exactly 0 skips the play-time maths entirely, including the division
                // by the scale.
                if (f == 0.0f) {
                    // Animations are disabled: jump straight to the target values
                    val elements2 = map.a
                    val size2 = map.c
                    var i2 = 0
                    while (true) {
                        if (i2 >= size2) {
                            break
                        }
                        val inner =
                            elements2[i2] as InfiniteTransition.TransitionAnimationState<*, *>

                        (inner.d as SnapshotMutableStateImpl<Any?>).value = inner.f.c
                        inner.h = true
                        i2 += 1
                    }
                } else {
                    // Elapsed time is divided by the duration scale. For example, 500,000,000 ns
                    // elapsed at scale 2.0 gives 250,000,000, so the animations advance half as
                    // fast.
                    val f2 = ((nanos2 - transition.d) / f).toLong()
                    val elements3 = map.a
                    val size3 = map.c
                    // allFinished starts true and is cleared by any animation that is not
                    // finished. Its negation is written to transition.e_2.
                    var allFinished = true
                    for (i3 in 0 until size3) {
                        val inner2 =
                            elements3[i3] as InfiniteTransition.TransitionAnimationState<*, *>
                        var finished = inner2.g
                        if (!finished) {
                            (inner2.`this$0`.c_2 as SnapshotMutableStateImpl<Any?>).value = false
                            // An animation flagged h takes the current scaled time as its start
                            // offset, so its play time restarts at 0.
                            if (inner2.h) {
                                inner2.h = false
                                inner2.i = f2
                            }

                            val playTime = f2 - inner2.i
                            (inner2.d as SnapshotMutableStateImpl<Any?>).value = inner2.f.f(playTime)
                            val animation = inner2.f
                            // The finished flag is kept in g, so an animation that has finished is
                            // skipped on later frames until a restart.
                            finished = AnimationHelpers.isFinished(animation, playTime)
                            inner2.g = finished
                        }
                        if (!finished) {
                            allFinished = false
                        }
                    }

                    (transition.e_2 as SnapshotMutableStateImpl<Any?>).value = !allFinished
                }
                Unit
            }

            // Installs a new PrefetchHandleProvider, built from the item factory, subcompose state
            // and runner, on the prefetch state. It then returns an onDispose object that holds
            // the same prefetch state.
            7 -> {
                val prefetchState = first as LazyLayoutPrefetchState
                val pT = second as LazyLayoutItemContentFactory
                val pR = third as SubcomposeLayoutState
                val runner = fourth as PrefetchRunner

                prefetchState.d = PrefetchHandleProvider(
                    pT, pR, runner
                )
                `LazyLayoutKt$LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1`(prefetchState)
            }

            // Handles a tap at an Offset on annotated text and runs one of two callbacks.
            8 -> {
                val jy5 = first as MutableValueHolder
                val l2 = second as AnnotatedString
                val zr = third as NoArgFunction
                val zr2 = fourth as NoArgFunction
                val cp = value as Offset

                // A tap before any layout result is stored does nothing.
                val layoutResult = jy5.value as TextLayoutResult?

                if (layoutResult != null) {
                    // The index from layoutResult.b.g is passed as both bounds to l2.c, and only
                    // the first range returned is looked at.
                    val offsetIndex = layoutResult.b.g(cp.a)
                    var range = l2.c(offsetIndex, offsetIndex).firstOrNull() as AnnotatedString.Range<*>?
                    if (range != null) {
                        // A range whose item is empty is treated as no range.
                        if ((range.a as CharSequence).length <= 0) {
                            range = null
                        }
                        if (range != null) {
                            val str = range.a as String
                            // Only the exact strings SIGN_IN and SIGN_UP run a callback. Any other
                            // item is ignored.
                            if (str == "SIGN_IN") {
                                zr.invoke()
                            } else if (str == "SIGN_UP") {
                                zr2.invoke()
                            }
                        }
                    }
                }
                Unit
            }

            // One frame of an animated mouse-wheel scroll. ref holds the total already applied.
            9 -> {
                val ref = first as Ref.FloatRef
                val wheelScrollingLogic = second as MouseWheelScrollingLogic
                val scrollableState = third as LongOffsetMath
                val onScrolled = fourth as androidx.compose.foundation.gestures.j

                val animationScope = value as AnimationScope<*, *>
                val floatValue = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                // remainingDelta is the part of the animated value not yet scrolled.
                val remainingDelta: Float = floatValue - ref.element
                // A negligible delta skips scrolling, but onScrolled is still checked afterwards.
                if (!DpDefaults.isNegligible(remainingDelta)) {
                    // Stop when the scroll could not consume the delta
                    if (!DpDefaults.isNegligible(remainingDelta - wheelScrollingLogic.a(
                            scrollableState,
                            remainingDelta
                        ))
                    ) {
                        animationScope.a()
                        return Unit
                    }
                    // ref moves by the full delta, not by the consumed amount. This is sound
                    // because the check above already stopped the animation when the two differed
                    // by more than a negligible amount.
                    ref.element += remainingDelta
                }
                // onScrolled gets the running total, and a true result stops the animation.
                if (onScrolled.invoke(ref.element) as Boolean) {
                    animationScope.a()
                }
                Unit
            }

            // Same as case 5, but it calls OneTapBottomSheetKt.p with the OneTap sheet state.
            10 -> {
                OneTapBottomSheetKt.p(
                    third as ValueFunction,
                    first as ValueFunction, second as CoroutineContextProvider,
                    fourth as OneTapBottomSheetState,
                    value as Boolean
                )
            }

            // Runs when the colour list is ready. It fills the dialog's list, shows the dialog and
            // clears the loading state.
            11 -> {
                val recyclerView = first as RecyclerView
                val context = second as Context
                val filterColorMethods = third as SelectColorMethods
                val colorDialog = fourth as Dialog

                val list = value as List<Any>
                // Each call replaces the adapter with one built from the loaded list and the
                // currently selected colour. Its click handler holds the same list and dialog.
                recyclerView.adapter = SelectColorMethods.FilterColorAdapter(
                    context, filterColorMethods.selectedColor, list, `SelectColorMethods$showDialog$2$1$1`(
                        filterColorMethods, list, colorDialog
                    )
                )
                // The dialog is shown only after its adapter is set.
                colorDialog.show()
                // filterHolder must be a FilterFragment$initColorFilter$2$1, or the cast throws
                // before loading is turned off.
                val fragment = (filterColorMethods.filterHolder as `FilterFragment$initColorFilter$2$1`).fragment
                fragment.setLoading(false)
                Unit
            }

            // Adds the text context menu items, each enabled by one bit of the availability mask.
            12 -> {
                val jy5 = first as ValueHolder
                val contextMenuState = second as ContextMenuState
                val qs = third as ContextMenuAction
                val textFieldSelectionState = fourth as TextFieldSelectionState

                val t = value as ContextMenuScope
                // In the mask, 1 enables Copy, 2 Paste, 4 Cut, 8 SelectAll and 16 Autofill. For
                // example, a value of 5 enables Cut and Copy only.
                val a = (jy5.value as MenuItemsAvailability).a

                // Items are added in the order Cut, Copy, Paste, SelectAll, then Autofill. Each
                // call passes the same scope, menu state, action and selection state.
                AppUtilsKt.addTextContextMenuItems(
                    t, contextMenuState, qs, textFieldSelectionState, TextContextMenuItems.Cut,
                    (a and 4) == 4
                )
                AppUtilsKt.addTextContextMenuItems(
                    t, contextMenuState, qs, textFieldSelectionState, TextContextMenuItems.Copy,
                    (a and 1) == 1
                )
                AppUtilsKt.addTextContextMenuItems(
                    t, contextMenuState, qs, textFieldSelectionState, TextContextMenuItems.Paste, (a and 2) == 2
                )
                AppUtilsKt.addTextContextMenuItems(
                    t, contextMenuState, qs, textFieldSelectionState, TextContextMenuItems.SelectAll,
                    (a and 8) == 8
                )
                // Autofill is offered only from API 26, the level where the Android autofill
                // framework appeared.
                if (Build.VERSION.SDK_INT >= 26) {
                    AppUtilsKt.addTextContextMenuItems(
                        t, contextMenuState, qs, textFieldSelectionState,
                        TextContextMenuItems.Autofill, (a and 0x10) == 16
                    )
                }
                Unit
            }

            else -> {
                // Runs the two callbacks, may close the resource, and then passes the toolbar
                // state to the selection state.
                val zr = first as NoArgFunction
                val zr2 = second as NoArgFunction?
                val textFieldSelectionState2 = third as TextFieldSelectionState
                val textToolbarState = fourth as TextToolbarState

                val resourceCloser = value as ResourceCloser

                // zr always runs first, before zr2 is checked.
                zr.invoke()

                // The closer is closed when zr2 is null or returns true. A result that is not a
                // Boolean throws ClassCastException.
                if (if (zr2 != null) zr2.invoke() as Boolean else true) resourceCloser.close()

                // F receives the toolbar state whether or not the closer was closed.
                textFieldSelectionState2.F(textToolbarState)
                Unit
            }
        }

    }
}
