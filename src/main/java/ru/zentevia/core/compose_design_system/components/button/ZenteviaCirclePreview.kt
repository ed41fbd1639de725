// Stands in for the ZenteviaCirclePreview preview annotation that the ZenteviaIconButton previews carry.
package ru.zentevia.core.compose_design_system.components.button

import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
annotation class ZenteviaCirclePreview
