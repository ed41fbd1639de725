package ru.zentevia.core.compose_design_system.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * Text styles of the design system as composables.
 */
object ZenteviaText {
    @Composable
    fun TextBody1(text: String) {
        Text(text = text, style = ZenteviaTheme.typography.body)
    }
}
