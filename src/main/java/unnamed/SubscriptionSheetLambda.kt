/*
 * A callable object with two behaviours, selected by kind, which is set by the constructor that
 * built it. Kind 0 forwards its Boolean input to GroupSubscriptionSheetKt.r, together with the
 * captured sheet scope, interactor, sheet state and three styles. Kind 1 adds a Float input and
 * the second state's c() into the first state. It then clamps the result to the range held in two
 * float refs and passes an interpolated value to the callback currently held by the snapshot state
 * holder.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import com.vk.id.group.subscription.compose.interactor.GroupSubscriptionInteractor
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetState
import kotlin.jvm.internal.Ref

class SubscriptionSheetLambda : (Any?) -> Any? {
    val kind: Int
    val firstState: ProductCardStyle
    val secondState: ProductCardStyle
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        firstState: ProductCardStyle,
        sheetScope: SheetScope,
        groupSubscriptionInteractor: GroupSubscriptionInteractor,
        groupSubscriptionSheetState: GroupSubscriptionSheetState,
        secondState: ProductCardStyle,
        thirdState: ProductCardStyle
    ) {
        // Fields are reused across kinds: here third holds thirdState, and fourth to sixth hold
        // the scope, interactor and sheet state.
        this.kind = 0
        this.firstState = firstState
        this.fourth = sheetScope
        this.fifth = groupSubscriptionInteractor
        this.sixth = groupSubscriptionSheetState
        this.secondState = secondState
        this.third = thirdState
    }

    constructor(
        firstState: EditableWorkSource,
        secondState: EditableWorkSource,
        lowerRef: Ref.FloatRef,
        upperRef: Ref.FloatRef,
        snapshotStateHolder: SnapshotStateHolder,
        floatBounds: FloatBounds
    ) {
        // For kind 1, third and fourth hold the lower and upper refs; their elements are read at
        // invoke time, so later changes to them affect the clamp.
        this.kind = 1
        this.firstState = firstState
        this.secondState = secondState
        this.third = lowerRef
        this.fourth = upperRef
        this.fifth = snapshotStateHolder
        this.sixth = floatBounds
    }

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val sheetScope = fourth as SheetScope
                val groupSubscriptionInteractor = fifth as GroupSubscriptionInteractor
                val groupSubscriptionSheetState = sixth as GroupSubscriptionSheetState
                val productCardStyle = third as ProductCardStyle
                // The input must be a Boolean; anything else throws ClassCastException.
                val booleanValue = input as Boolean
                GroupSubscriptionSheetKt.r(
                    firstState,
                    sheetScope,
                    groupSubscriptionInteractor,
                    groupSubscriptionSheetState,
                    secondState,
                    productCardStyle,
                    booleanValue
                )
            }
            else -> {
                val firstSource = firstState as EditableWorkSource
                val secondSource = secondState as EditableWorkSource
                val lowerRef = third as Ref.FloatRef
                val upperRef = fourth as Ref.FloatRef
                val snapshotStateHolder = fifth as SnapshotStateHolder
                val floatBounds = sixth as FloatBounds
                val floatValue = input as Float
                // Both sources must be SnapshotMutableFloatStateImpl instances, or these casts
                // throw.
                val snapshotMutableFloatStateImpl = firstSource as SnapshotMutableFloatStateImpl
                val snapshotMutableFloatStateImpl2 = secondSource as SnapshotMutableFloatStateImpl
                // The second state's c() is read into this sum before j(0.0f) runs on it below;
                // reversing the two calls would drop its contribution.
                snapshotMutableFloatStateImpl.j(snapshotMutableFloatStateImpl.c() + floatValue + snapshotMutableFloatStateImpl2.c())
                snapshotMutableFloatStateImpl2.j(0.0f)
                // The sum clamped to the refs' range: 1.3 with bounds 0 and 1 gives 1.0. Only the
                // callback sees the clamped value, and coerceIn throws IllegalArgumentException if
                // lower exceeds upper.
                val coerced = snapshotMutableFloatStateImpl.c().coerceIn(lowerRef.element, upperRef.element)
                // The callback is fetched from the holder on every call, so replacing it there
                // takes effect on the next input.
                val callback = snapshotStateHolder.getValue() as (Any?) -> Any?
                val lower = lowerRef.element
                val upper = upperRef.element
                // Both ends of floatBounds are cast through Number to Float before interpolation.
                callback(
                    interpolate(
                        (floatBounds.lowerBound() as Number).toFloat(),
                        (floatBounds.upperBound() as Number).toFloat(),
                        androidx.compose.material.o0.g(lower, upper, coerced)
                    )
                )
                Unit
            }
        }
    }
}
