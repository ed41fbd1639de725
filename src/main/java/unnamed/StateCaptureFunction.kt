package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import ru.zentevia.features.profile.logic.model.ScreenMode
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState

// Shared lambda body; [mode] selects which value is captured or which state update runs.
class StateCaptureFunction(
    @JvmField val _destination: Ref.ObjectRef<Any?>,
    @JvmField val mode: Int,
) : Invokable {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                _destination.element = value as Placeable?
                return Unit
            }
            1 -> {
                _destination.element = value as Placeable?
                return Unit
            }
            2 -> {
                _destination.element = value as Map<*, *>
                return Unit
            }
            3 -> {
                val state = value as SubscriptionsScreenUIState
                // Mode 3 needs a ScreenMode already stored in _destination; otherwise the cast
                // throws.
                val screenMode = _destination.element as ScreenMode
                val uiModel = state.uiModel
                // selectedCount is recounted here. For example, 5 subscriptions with 2 selected
                // gives 2.
                val selected = uiModel.subscriptions.filter { it.isSelected }
                return state.copy(
                    uiModel = uiModel.copy(selectedCount = selected.size),
                    screenMode = screenMode,
                )
            }
            else -> {
                // Every unmatched mode, negatives included, stores a JsonElement. Other value
                // types throw ClassCastException.
                _destination.element = value as JsonElement
                return Unit
            }
        }
    }
}
