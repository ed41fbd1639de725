/*
 * Draws an ElementUI inside a rounded, padded container. The layout's corner radius and per-side
 * padding go through parseDp. A Column then renders the element itself, followed by its children,
 * each with its own EventCallback wrapping the same content lambda.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape

import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.common.sdUI.uiMoodel.LayoutUI
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

abstract class ElementUiRenderer {
    companion object {

        @JvmStatic
        @Composable
        fun renderElement(ui: ElementUI, modifier: Modifier, content: (Any?) -> Unit) {
            // layout may be null, in which case every value read from it is null and reaches
            // parseDp as null.
            val layout: LayoutUI? = ui.layout
            // The container starts from the passed modifier
            val decorated = modifier
                .clip(RoundedCornerShape(parseDp(layout?.radius?.all)))
                .background(ZenteviaTheme.colors.background, RectangleShape)
            val top = parseDp(layout?.padding?.top)
            val bottom = parseDp(layout?.padding?.bottom)
            val start = parseDp(layout?.padding?.start)
            // Padding comes after clip and background in the chain, so the background and rounded
            // corners cover the padded area too.
            Column(
                modifier = decorated.padding(start = start, top = top, end = parseDp(layout?.padding?.end), bottom = bottom),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // remember keyed on content keeps each EventCallback across recompositions and
                // replaces it only when a different content lambda arrives.
                val elementCallback = remember(content) { EventCallback(content, 8) }
                ElementRenderer.renderElement(ui, elementCallback)
                ElementRenderer.renderChildren(ui, remember(content) { EventCallback(content, 9) })
            }

        }
    }
}
