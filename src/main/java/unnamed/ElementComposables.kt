/*
 * Renders one server-driven element as a themed column: the element itself first, then its
 * children. Radius and padding come from the element's optional layout, and user actions are
 * forwarded to the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.common.sdUI.uiMoodel.PropertyUI
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

object ElementComposables {
    @Composable
    fun ElementContent(ui: ElementUI, modifier: Modifier = Modifier, onAction: (PropertyUI.ActionPropertyUI) -> Unit) {
        // Modifier order matters here. Clipping comes before the background, so the background
        // takes the rounded shape. Padding comes after the background, so the background also
        // fills the padded area. Each layout value may be null and is passed through themeSpacing
        // unchanged.
        val modifier = modifier
            .clip(ui.layout?.radius?.value.themeSpacing().ofRadius())
            .background(ZenteviaTheme.colors.background)
            .padding(
                top = ui.layout?.padding?.top.themeSpacing(),
                bottom = ui.layout?.padding?.bottom.themeSpacing(),
                start = ui.layout?.padding?.left.themeSpacing(),
                end = ui.layout?.padding?.right.themeSpacing()
            )

        // Children are laid out top to bottom and aligned to the start.
        Column(modifier, Arrangement.Top, Alignment.Start) {
            // The forwarding lambda is remembered with onAction as the key. It is rebuilt only
            // when the caller passes a different handler, which keeps the argument stable across
            // recompositions.
            ElementRenderer.renderElement(
                ui,
                remember(onAction) { { action: PropertyUI.ActionPropertyUI -> onAction(action) } }
            )
            ElementRenderer.renderChildren(
                ui,
                remember(onAction) { { action: PropertyUI.ActionPropertyUI -> onAction(action) } }
            )
        }
    }
}
