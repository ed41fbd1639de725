// Stands in for the PreviewCombined preview annotation that the ZenteviaSwitch preview carries: light and dark.
package ru.zentevia.core.compose_design_system.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewCombined
