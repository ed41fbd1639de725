/*
 * Puts two unrelated one-argument callbacks behind one class that shares four untyped fields. What
 * those fields mean depends on which constructor ran. The first constructor stores analytics
 * inputs, and invoke passes them, together with the DisposableEffectScope argument, to
 * OneTapAnalytics.e. The second stores text-selection handle state and updates it on invoke,
 * ignoring the argument. Keeping the primary constructor private keeps caseIndex paired with the
 * field contents it casts to.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import com.vk.id.onetap.common.OneTapStyle
import com.vk.id.onetap.compose.onetap.OneTapAnalytics
import com.vk.id.onetap.compose.onetap.OneTapTitleScenario
import kotlin.jvm.internal.Ref

class OneTapLambda private constructor(
    private val target: Any,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Each field is shared by both cases. scenario holds the title scenario or the selection
     * state, flag holds the analytics flag or isStartHandle, style holds the button style or the
     * handle, and context holds the Context or the drag-distance ref.
     */
    private var scenario: Any? = null
    private var flag: Boolean = false
    private var style: Any? = null
    private var context: Any? = null

    constructor(
        target: OneTapAnalyticsState,
        flag: Boolean,
        scenario: OneTapTitleScenario,
        button: OneTapStyle,
        context: Context,
    ) : this(target, 0) {
        this.scenario = scenario
        this.flag = flag
        this.style = button
        this.context = context
    }

    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        handlePosition: Ref.LongRef,
        dragDistance: Ref.LongRef,
        isStartHandle: Boolean,
    ) : this(handlePosition, 1) {
        this.scenario = selectionState
        this.flag = isStartHandle
        this.style = handle
        this.context = dragDistance
    }

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            OneTapAnalytics.e(
                target as OneTapAnalyticsState,
                flag,
                scenario as OneTapTitleScenario,
                style as OneTapStyle,
                context as Context,
                p1 as DisposableEffectScope
            )
        }

        else -> (target as Ref.LongRef).let { position ->
            (scenario as TextFieldSelectionState).let { selectionState ->
                position.element = SelectionHandleDefaults.adjustOffset(
                    selectionState.u(
                        flag
                    )
                )
                // The adjusted position is stored before it is passed here, so the caller's ref
                // and this call use the same value.
                selectionState.J(
                    style as Handle,
                    position.element
                )
                (context as Ref.LongRef).element = Offset.Zero.packedValue
                // Before this line the drag-distance ref is reset to the packed zero offset.
                selectionState.y = -1
            }
        }
    }
}
