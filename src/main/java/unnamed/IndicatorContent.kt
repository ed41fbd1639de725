package unnamed

import androidx.compose.runtime.Composable
import ru.zentevia.core.compose_design_system.components.ZenteviaSwitch

/**
 * Trailing indicator of ThemedText.renderThemedText: the switch (checked = selected, toggling calls onClick,
 * with the same debounce time and enabled state as the row), drawn only when showTrailing is set.
 */
class IndicatorContent(
    private val showTrailing: Boolean,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val debounceTime: Long?,
    private val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (showTrailing) {
            ZenteviaSwitch(isChecked = selected, onCheckedChange = { onClick() }, debounceInterval = debounceTime, isEnabled = enabled)
        }
    }
}
