// Moved out of SwitchingLambda.kt unchanged: kinds 6 (compose font family resolver), 7 and 20 (VK ID group-subscription / one-tap sheets), 8 (coroutines HandlerContext), 9 (compose InfiniteTransition), 10 and 11 (compose lazy grid measure) and 16 (kotlinx.serialization map element serializers), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of SwitchingLambda, named after its kind.
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.LoadedFontFamily
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.unit.Constraints
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetState
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetKt
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetState
import kotlinx.coroutines.android.HandlerContext
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

private fun SwitchingLambda.kind6(arg: Any?): Any? {
    when (kind) {
        6 -> {
            val resolver = primary as FontFamilyResolverImpl
            val request = secondary as TypefaceRequest
            val callback = arg as ValueCallback2
            // The resolver from d is asked first. The platform fallback below runs only when it
            // returns null.
            var result = resolver.d.a(request, resolver.a, callback, resolver.f)
            if (result == null) {
                val platformResolver = resolver.e.a
                val fontFamily = request.a
                val fontStyle = request.c
                val fontWeight = request.b
                // Argument order differs between the two platform calls: b takes style then
                // weight, a takes family, weight, then style.
                result = when {
                    fontFamily == null || fontFamily is DefaultFontFamily ->
                        TypefaceResult.Immutable(platformResolver.b(fontStyle, fontWeight))
                    fontFamily is GenericFontFamily ->
                        TypefaceResult.Immutable(platformResolver.a(fontFamily, fontWeight, fontStyle))
                    fontFamily is LoadedFontFamily ->
                        TypefaceResult.Immutable((fontFamily.g as PreloadedTypeface).resolve(fontWeight, fontStyle, request.d))
                    else -> null
                }
                // When fail returns, invoke returns null for this request.
                if (result == null) {
                    CommonLambda.fail("Could not load font")
                    return null
                }
            }
            result
        }
    }
    return Unit
}

private fun SwitchingLambda.kind7(arg: Any?): Any? {
    when (kind) {
        7 -> {
            GroupSubscriptionSheetKt.s(primary as GroupSubscriptionSheetState, secondary as ValueCallback2, arg as Throwable?)
        }
    }
    return Unit
}

private fun SwitchingLambda.kind8(arg: Any?): Any? {
    when (kind) {
        8 -> {
            (primary as HandlerContext).c.removeCallbacks(secondary as ResumeTask)
            Unit
        }
    }
    return Unit
}

private fun SwitchingLambda.kind9(arg: Any?): Any? {
    when (kind) {
        9 -> {
            val transition = primary as InfiniteTransition
            val animationState = secondary as InfiniteTransition.TransitionAnimationState<*, *>
            // The animation state is added before the flag is set to true. The returned object is
            // the onDispose handle for this same transition and state.
            transition.b.b(animationState)
            (transition.c as SnapshotMutableStateImpl<Boolean>).value = true
            `InfiniteTransitionKt$animateValue$lambda$6$lambda$5$$inlined$onDispose$1`(transition, animationState)
        }
    }
    return Unit
}

private fun SwitchingLambda.kind10(arg: Any?): Any? {
    when (kind) {
        10 -> {
            val spanLayoutProvider = primary as LazyGridSpanLayoutProvider
            val lineProvider = secondary as LazyGridMeasuredLineProvider
            val configuration = spanLayoutProvider.b(arg as Int)
            var itemIndex = configuration.a
            val spans = configuration.b
            val result = ArrayList<Pair<Int, Constraints>>(spans.size)
            var startSlot = 0
            // Slots build up from 0 across the line. Example: the configuration starts at item 10
            // with spans [2, 1, 3], giving (10, slots 0–1), (11, slot 2) and (12, slots 3–5).
            for (index in 0 until spans.size) {
                val span = spans[index].a.toInt()
                result.add(Pair(itemIndex, lineProvider.a(startSlot, span)))
                itemIndex++
                startSlot += span
            }
            result
        }
    }
    return Unit
}

private fun SwitchingLambda.kind11(arg: Any?): Any? {
    when (kind) {
        11 -> {
            val lineProvider = primary as LazyGridMeasuredLineProvider
            val itemProvider = secondary as LazyGridMeasuredItemProvider
            val index = arg as Int
            // A single item is measured from slot 0 across its own span.
            val span = lineProvider.f.e(index)
            val constraints = lineProvider.a(0, span)
            itemProvider.d(index, 0, span, itemProvider.d, constraints)
        }
    }
    return Unit
}

private fun SwitchingLambda.kind16(arg: Any?): Any? {
    when (kind) {
        16 -> {
            val keySerializer = primary as ElementSerializer
            val valueSerializer = secondary as ElementSerializer
            val builder = arg as ClassSerialDescriptorBuilder
            // Elements are added as key then value, so they get indices 0 and 1.
            ClassSerialDescriptorBuilder.a(builder, "key", keySerializer.descriptor())
            ClassSerialDescriptorBuilder.a(builder, "value", valueSerializer.descriptor())
            Unit
        }
    }
    return Unit
}

private fun SwitchingLambda.kind20(arg: Any?): Any? {
    when (kind) {
        20 -> {
            OneTapBottomSheetKt.a(primary as OneTapBottomSheetState, secondary as ValueCallback2, arg as Throwable?)
        }
    }
    return Unit
}
