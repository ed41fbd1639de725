/*
 * Holds two unrelated single-argument behaviours picked by constructor. Kind 0 rewrites the basket
 * UI state so one work item's quantity input is clamped. Kind 1 draws a scrollbar track and thumb
 * into the draw scope passed to invoke. The meaning of the fields depends on kind: itemId is a
 * work id in kind 0 and the track colour in kind 1, state is the shared text reference or the
 * scroll state, and source is the view model or the thumb colour holder.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEffect
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState

class BasketInputHandler : ValueFunction {
    val kind: Int
    val itemId: Long
    val state: Any?
    val source: Any?

    constructor(itemId: Long, state: Ref.ObjectRef<String>, source: FistStepBasketViewModel) {
        this.kind = 0
        this.itemId = itemId
        this.state = state
        this.source = source
    }

    constructor(state: ScrollState, itemId: Long, source: ValueState) {
        this.kind = 1
        this.state = state
        this.itemId = itemId
        this.source = source
    }

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val value = state as Ref.ObjectRef<String>
                val basketViewModel = source as FistStepBasketViewModel
                // Only the BasketWorkUIModel whose workId equals itemId changes, and every other
                // item passes through as is.
                val uiState = p1 as FistStepBasketUIState
                val result =
                    uiState.items.map { item ->
                        if (item is BasketWorkUIModel && item.workId == itemId) {
                            // A disabled item with any typed text triggers a toast effect, but its
                            // text is still clamped below.
                            if (!item.isEnabled && value.element.length > 0) {
                                basketViewModel.sendEffect(
                                    FistStepBasketEffect.ShowCustomToast(
                                        StringSource.ResourceText(2131953849)
                                    )
                                )
                            }
                            // Clamp the typed quantity to the maximum and turn a zero into one
                            val typed = NumberUtils.orZero(value.element.toIntOrNull())
                            val quantity = item.maxQuantity
                            val text: String
                            // Example with maxQuantity 5: "9" becomes "5", "0" becomes "1", and
                            // "3" stays "3".
                            if (typed > quantity) {
                                text = quantity.toString()
                            } else {
                                val parsed = value.element.toIntOrNull()
                                if (parsed == null || parsed != 0) {
                                    text = value.element
                                } else {
                                    text = "1"
                                }
                            }
                            // Writing back to the shared reference lets the caller see the
                            // corrected text, not only the copied item.
                            value.element = text
                            return@map item.copy(input = text)
                        }
                        item
                    }
                return uiState.copy(items = ListUtils.toImmutableList(result))
            }
            else -> {
                val scrollState = state as ScrollState
                val colorState = source as ValueState
                val scope = p1 as androidx.compose.ui.graphics.drawscope.a
                // Scrollbar thumb length is proportional to the visible part of the content
                val ratio = Float.fromBits((scope.h() and 0xffffffffL).toInt()) /
                    (Float.fromBits((scope.h() and 0xffffffffL).toInt()) + scrollState.h())
                val x = Float.fromBits((scope.h() and 0xffffffffL).toInt()) * ratio
                // The low 32 bits of scope.h() are read as a float height. With height 400 and
                // scrollState.h() 600, ratio is 0.4 and the length is 160. That length is kept
                // between scope.y0(8f) and 80% of the height, here at most 320.
                val thumbHeight = x.coerceIn(scope.y0(8.0f), Float.fromBits((scope.h() and 0xffffffffL).toInt()) * 0.8f)
                val trackSpace = Float.fromBits((scope.h() and 0xffffffffL).toInt()) - thumbHeight
                // The guard keeps the division from running when scrollState.h() is zero. In the
                // example the thumb moves within 400 minus 160, so 240 units.
                val thumbOffset = if (scrollState.h() > 0)
                    (scrollState.a_4 as SnapshotMutableIntStateImpl).j().toFloat() / scrollState.h() * trackSpace
                else
                    0.0f
                val width = Float.fromBits((scope.h() shr 32).toInt())
                val height = Float.fromBits((scope.h() and 0xffffffffL).toInt())
                // Two floats are packed into one Long, the first in the high 32 bits and the
                // second in the low 32 bits. The track takes the full width and height read from
                // scope.h().
                val trackSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                val corner = scope.y0(8.0f)
                val cornerRadius = (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL)
                // The track is drawn first at the origin with itemId as its colour, so the thumb
                // drawn after it lies on top.
                DrawHelpers.drawRoundRect(scope, itemId, 0L, trackSize, cornerRadius, null, 242)
                val progressColor = (colorState.value as Color).value.toLong()
                val topLeft = (0.0f.toRawBits().toLong() shl 32) or (thumbOffset.toRawBits().toLong() and 0xffffffffL)
                val thumbWidth = Float.fromBits((scope.h() shr 32).toInt()).toRawBits().toLong()
                // The thumb keeps the full width and the clamped length, packed in the same
                // high/low order as the track size.
                val thumbSize = (thumbHeight.toRawBits().toLong() and 0xffffffffL) or (thumbWidth shl 32)
                val thumbCorner = scope.y0(8.0f)
                DrawHelpers.drawRoundRect(
                    scope,
                    progressColor,
                    topLeft,
                    thumbSize,
                    (thumbCorner.toRawBits().toLong() shl 32) or (thumbCorner.toRawBits().toLong() and 0xffffffffL),
                    null,
                    240
                )
                return Unit
            }
        }
    }
}
