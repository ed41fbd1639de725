// Moved out of ComposeActionLambda.kt unchanged: cases 0 and 1 (nested-scroll pre/post scroll dispatch) and 5 and 6 (compose text field selection internals), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of ComposeActionLambda, named after its kind.
package unnamed

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.ui.secondStep.components.SecondStepComponents
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState
import ru.zentevia.core.compose_design_system.mvi.MviComposables

/**
 * The Long in preScroll feeds transform (through `Offset.i` with `available.a`) and is then
 * rewritten from transform's result (through `Offset.j`). Each call therefore starts from the
 * value the previous call left. p2 is only cast.
 */
private fun ComposeActionLambda.kind0(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
            0 -> {
                val preScroll = first as Ref.LongRef;
                val preScrollDispatcher = second as OffsetTransform;
                val available = p1 as Offset;
                p2 as Offset
                val consumed = preScrollDispatcher.transform(Offset.i(available.a, preScroll.element));
                preScroll.element = Offset.j(preScroll.element, consumed)
                Unit
            }
    }
    return Unit
}

/**
 * This is the same pattern as kind 0, but the Long and `consumed.a` go to dispatch with source
 * `NestedScrollSource.c`, and the dispatched result is folded back into postScroll. available is
 * cast but never read.
 */
private fun ComposeActionLambda.kind1(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
            1 -> {
                val postScroll = first as Ref.LongRef;
                val postScrollDispatcher = second as NestedScrollHandler;
                val consumed = p1 as Offset;
                val available = p2 as Offset;
                val unconsumed = Offset.i(consumed.a, postScroll.element);
                val dispatched = postScrollDispatcher.dispatch(NestedScrollSource.c, unconsumed);
                postScroll.element = Offset.j(postScroll.element, dispatched)
                Unit
            }
    }
    return Unit
}

private fun ComposeActionLambda.kind5(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
            5 -> {
                val selectionManager = first as TextFieldSelectionManager
                val taskScope = second as TaskScope
                val menuBuilderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                val isSelectionActive = selectionManager.n.value as Boolean
                val annotated: AnnotatedString? = selectionManager.o()
                // text stays null when o() returns null, and addTextItems then gets null for it.
                val text = annotated?.b
                var selectionRange: TextRange? = null
                // When x_2 is null, selectionRange stays null and is passed on as null.
                val selection = selectionManager.x_2
                if (selection != null) {
                    // The selection packs start in the high 32 bits and end in the low 32. For
                    // example, packed = `0x0000_0003_0000_0007` gives start 3 and end 7. Each is
                    // mapped through `b_2.translate`, then repacked by packTextRange.
                    val packed = selection.a
                    val mapping = selectionManager.b_2
                    val start = mapping.translate((packed shr 32).toInt())
                    val end = mapping.translate((packed and 0xffffffffL).toInt())
                    selectionRange = TextRange.a(ComposeHelpers.packTextRange(start, end))
                }
                // addTextItems gets the menu scope, the context, the Boolean from n, the text, the
                // range, j, and an object built from the manager, taskScope and context.
                ContextMenuItems.addTextItems(menuBuilderScope, context, isSelectionActive, text, selectionRange, selectionManager.j,
                        androidx.compose.foundation.text.selection.m(selectionManager, taskScope, context))
                Unit
            }
    }
    return Unit
}

/**
 * Unlike kind 5, the text and range here come straight from the field state's d() (fields c and
 * d), without any translate mapping.
 */
private fun ComposeActionLambda.kind6(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
            6 -> {
                val state = first as TextFieldSelectionState
                val taskScope = second as TaskScope
                val menuBuilderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                val isActive = state.s()
                val fieldState: TransformedTextFieldState = state.a_4
                ContextMenuItems.addTextItems(menuBuilderScope, context, isActive, fieldState.d().c, TextRange.a(fieldState.d().d), state.j,
                        androidx.compose.foundation.text.input.internal.selection.a(state, taskScope, context))
                Unit
            }
    }
    return Unit
}


// Moved out of ComposeActionLambda.kt unchanged: cases 2, 3, 4, which no file of the tree builds (the only builder, UiEffectCollectorKt.java, builds 7) and which do not compile.
private fun ComposeActionLambda.kinds2_w20(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
            2 -> {
                val orderInfo = first as String
                val pickupInfo = second as String
                val composer = p1 as Composer
                p2 as Int
                SecondStepComponents.TextRow(orderInfo, pickupInfo, composer, ChangedFlags.update(1))
                Unit
            }
    }
    return Unit
}
/**
 * The Modifier and content from first and second are passed to `selection.i.a` with
 * `ChangedFlags.update(49)`.
 */
private fun ComposeActionLambda.kinds3_w20(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
            3 -> {
                val wrappedIcon = first as Modifier
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                p2 as Int
                androidx.compose.foundation.text.selection.i.a(wrappedIcon, content, composer, ChangedFlags.update(49))
                Unit
            }
    }
    return Unit
}
private fun ComposeActionLambda.kinds4_w20(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
            4 -> {
                val type = first as ScreenType
                val uiState = second as SubscriptionsScreenUIState
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                // `(changed and 3) != 2` is false only when bit 1 is set and bit 0 is clear, for
                // example changed = 2 or 6.
                if (impl.Y(changed and 1, (changed and 3) != 2)) {
                    val style: TextStyle = ZenteviaTheme.typography(impl).titleStyle
                    // type picks which count fills the string: `subscribers.count` for
                    // SUBSCRIBERS, `subscriptions.count` for SUBSCRIPTIONS. Any other ScreenType
                    // throws from `ComposeErrors.unexpectedBranch`.
                    val text = when(type) {
                        ScreenType.SUBSCRIBERS -> {
                            // Each branch wraps its work in i0 under its own number and closes it
                            // with r(false) before its value leaves the branch.
                            impl.i0(1397662080)
                            val text = ComposeHelpers.stringResource(2131953583, arrayOf<Any?>(uiState.subscribers.count), impl)
                            impl.r(false)
                            text
                        }
                        ScreenType.SUBSCRIPTIONS -> {
                            impl.i0(1397669541)
                            val text = ComposeHelpers.stringResource(2131953587, arrayOf<Any?>(uiState.subscriptions.count), impl)
                            impl.r(false)
                            text
                        }
                        else -> {
                            throw ComposeErrors.unexpectedBranch(1397660236, impl, false)
                        }
                    }
                    // The type equal to `uiState.selectedScreen` gets primaryText, and every other
                    // type gets secondaryText.
                    val color = if (type == uiState.selectedScreen) {
                        impl.i0(1397678812)
                        val color = ZenteviaTheme.colors(impl).primaryText
                        impl.r(false)
                        color
                    } else {
                        impl.i0(1397680862)
                        val color = ZenteviaTheme.colors(impl).secondaryText
                        impl.r(false)
                        color
                    }
                    // Only text, color and style are set on the `d1.b` call. The other arguments
                    // stay null or 0, with flags 0, 0 and 65530.
                    androidx.compose.material3.d1.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65530)
                } else {
                    impl.b0()
                }
                Unit
            }
    }
    return Unit
}


// Moved out of ComposeActionLambda.kt unchanged: the else branch (kind 7); its only builder is core/compose_design_system/mvi/UiEffectCollectorKt.java, the compiled twin of the built UiEffectCollector.kt, and it names StateStore, MviComposables and ChangedFlags, which exist nowhere.
private fun ComposeActionLambda.kindselse_w20(p1: Any?, p2: Any?): Any? {
    // The when here has only an else, so any caseIndex reaches it. first must be a StateStore and
    // second a one-argument function; both go to HandleState with `ChangedFlags.update(1)`.
    when (caseIndex) {
            else -> {
                val effectParameters = first as StateStore
                val observedState = second as Function1<Any?, Any?>
                val composer = p1 as Composer
                p2 as Int
                MviComposables.HandleState(effectParameters, observedState, composer, ChangedFlags.update(1))
                Unit
            }
    }
    return Unit
}
