// Moved out of DispatchFunction.kt unchanged: kinds 0 (compose ScrollingLogic), 8 (stdlib ArraysKt lookup), 7 (secure text field focus), 9 (kotlinx.serialization descriptor names), 16 (snapshot ScatterSet add), 21, 22 and 23 (layout animation, material DismissState / SwipeableState), 28 (text context menu builder) and the old else branch (TextFieldCoreModifierNode bounds), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of DispatchFunction, named after its kind.
package unnamed

import kotlin.collections.ArraysKt
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material.DismissState
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private fun DispatchFunction.kind0(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 0: ScrollingLogic applied to an offset
            0 -> {
                val logic = target as androidx.compose.foundation.gestures.ScrollingLogic
                val p = input as androidx.compose.ui.geometry.Offset
                androidx.compose.ui.geometry.Offset(
                    logic.e(logic.k, p.a, logic.j)
                )
            }
    }
    return Unit
}

private fun DispatchFunction.kind7(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 7: focus change of a secure text field
            7 -> {
                val controller = target as SecureTextFieldController
                val focusState = input as androidx.compose.ui.focus.FocusStateImpl
                if (!focusState.b()) {
                    controller.a.a(-1)
                }
                Unit
            }
    }
    return Unit
}

private fun DispatchFunction.kind9(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 9: "name: serialName" of an element
            9 -> {
                val desc = target as kotlinx.serialization.descriptors.SerialDescriptorImpl
                // The same index is used for both lookups and must be in range for each.
                val index = input as Int
                "${desc.f[index]}: ${desc.g[index].a()}"
            }
    }
    return Unit
}

private fun DispatchFunction.kind16(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 16: record a read and add the value to the set
            16 -> {
                // Values that are not StateObjectImpl are still added, and they skip only the call
                // below.
                val targetSet = target as androidx.collection.MutableScatterSet<Any?>
                val value = input

                if (value is StateObjectImpl) {
                    value.i(4)
                }

                targetSet.d(value)
                Unit
            }
    }
    return Unit
}

private fun DispatchFunction.kind21(target: Any?, input: Any?): Any? {
    when (kind) {
            21 -> {
                val action = target as androidx.compose.foundation.layout.v
                val scope = input as AnimationScope
                action.invoke(
                    scope.e.value,
                    (scope.f as androidx.compose.animation.core.AnimationVector1D).a
                )
                Unit
            }
    }
    return Unit
}

private fun DispatchFunction.kind22(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 22: horizontal offset of a DismissState
            22 -> {
                val dismissState = target as DismissState
                val anchors = input as androidx.compose.ui.unit.b

                // The rounded value goes into the upper 32 bits, which IntOffset reads as x, with
                // y left at 0. For example, 12.6 rounds to 13, giving IntOffset(13, 0).
                val offsetY = dismissState.e.value.roundToInt().toLong()
                IntOffset(
                    offsetY shl 32
                )
            }
    }
    return Unit
}

private fun DispatchFunction.kind23(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 23: drag a SwipeableState, applying resistance past its bounds
            23 -> {
                val state = target as SwipeableState
                val deltaFloat = input as Float
                // The raw offset is accumulated without clamping, so dragging back from beyond a
                // bound retraces the same distance before the visible offset moves again.
                val newRawOffset = state.g.c() + deltaFloat
                val clampedOffset = newRawOffset.coerceIn(
                    state.k,
                    state.l,
                )
                // Holds the overshoot past the bounds: zero inside [k, l], negative below k,
                // positive above l.
                val previousRawOffset = newRawOffset - clampedOffset
                var computedOverflow = 0f
                val config = state.o.value as ResistanceConfig?
                if (config != null) {
                    // The sign of the overshoot picks the resistance factor for that side: b
                    // below, c above.
                    val resistanceFactor = if (previousRawOffset <
                        0f
                    ) {
                        config.b
                    } else {
                        config.c
                    }
                    // A zero factor would divide by zero, so that side keeps no extra overshoot
                    // and the offset stays at the bound.
                    if (resistanceFactor != 0f) {
                        val basis = config.a
                        val fractionByLimit = previousRawOffset / basis
                        val limitedRatio = fractionByLimit.coerceIn(-1f, 1f)
                        // Overshoot follows a quarter sine and can never exceed a / factor. With a
                        // = 100, factor 10 and overshoot 50: ratio 0.5, sin(π/4) ≈ 0.707, giving
                        // about 7.07 beyond the bound. Any overshoot of 100 or more gives exactly
                        // 10.
                        computedOverflow = ((basis / resistanceFactor) * kotlin.math.sin(Math.PI.toFloat() * limitedRatio / 2.0f)).toFloat()
                    }
                }
                // The displayed offset is the bound plus the damped overshoot. The raw and
                // overshoot values are stored as well, so the next drag continues from the
                // undamped position.
                state.e.j(clampedOffset + computedOverflow)
                state.f.j(previousRawOffset)
                state.g.j(newRawOffset)
                return Unit
            }
    }
    return Unit
}

private fun DispatchFunction.kind28(target: Any?, input: Any?): Any? {
    when (kind) {
            28 -> {
                val scope = target as TextContextMenuBuilderScope
                val builder = input as ValueFunction
                // The call runs the builder against the scope, the reverse of the
                // receiver/argument order used elsewhere.
                builder.invoke(scope)
                Unit
            }
    }
    return Unit
}

private fun DispatchFunction.kindelse(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 29: bounds for the text field's context menu
            else -> {
                val node = target as TextFieldCoreModifierNode
                val hostLayout = input as ta1
                // If the bounds state holds no value, Rect.f is used instead.
                val hostBounds = node.u.A.value ?: Rect.f

                val child = node.s.d()

                // A child is required. Without one, an IllegalStateException with "Required value
                // was null." is thrown, and the null below is never returned.
                return if (child != null) {
                    androidx.compose.foundation.text.contextmenu.modifier.d.b(
                        hostBounds,
                        child,
                        hostLayout,
                    )
                } else {
                    Checks.throwIllegalState("Required value was null.")
                    Unreachable.fail()
                    null
                }
            }
    }
    return Unit
}

private fun DispatchFunction.kind8(target: Any?, input: Any?): Any? {
    when (kind) {
            8 -> {
                val array = target as Array<Any?>
                val element = input
                ArraysKt.e(element, array)
            }
    }
    return Unit
}
