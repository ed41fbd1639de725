/*
 * Provides one function object whose behaviour depends on mode: most modes store the incoming
 * value into the shared Ref, while mode 3 reads a ScreenMode from that Ref and returns an updated
 * screen state. Modes other than 3 return Unit, which invoke casts to R.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import ru.zentevia.features.profile.logic.model.ScreenMode
import ru.zentevia.features.profile.logic.model.SubscriptionScreenUiModel
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState

// Shared lambda body; [mode] selects which value is captured or which state update runs.
// R is the result type the caller expects (the state type for mode 3).
class StateCaptureFunction<R>(
    @JvmField val _destination: Ref.ObjectRef<*>,
    @JvmField val mode: Int,
) : (Any?) -> R {

    @Suppress("UNCHECKED_CAST")
    private val destination get() = _destination as Ref.ObjectRef<Any?>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): R = capture(value) as R

    private fun capture(value: Any?): Any? {
        when (mode) {
            0 -> {
                destination.element = value as Placeable?
                return Unit
            }
            1 -> {
                destination.element = value as Placeable?
                return Unit
            }
            2 -> {
                destination.element = value as Map<*, *>
                return Unit
            }
            // Here the Ref is an input, not an output: it must already hold a ScreenMode before
            // invocation, or the cast throws.
            3 -> {
                val state = value as SubscriptionsScreenUIState
                val screenMode = _destination.element as ScreenMode
                val uiModel = state.listSubscriptions
                // The selected count replaces the first constructor argument, and totalFound,
                // isLoading and the list are carried over; five subscriptions with two selected
                // yield a count of 2.
                val selected = uiModel.subscriptions.filter { (it as SubscriptionUiModel).isSelected }
                return state.copy(
                    listSubscriptions = SubscriptionScreenUiModel(selected.size, uiModel.totalFound, uiModel.isLoading, uiModel.subscriptions),
                    screenMode = screenMode,
                )
            }
            else -> {
                destination.element = value as JsonElement
                return Unit
            }
        }
    }
}
