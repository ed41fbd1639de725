/*
 * Renders a server-driven settings card as a rounded, padded column holding the element's property
 * and then the element itself. Radius and paddings come from the element's optional layout tokens;
 * a missing layout or token reaches toDimensDesignSystem as null. Every event from either child is
 * wrapped as EmailNotificationEvent.OnToggleClick and passed to the caller's handler.
 */
package ru.zentevia.features.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.core.compose_design_system.sdui.RenderElement
import ru.zentevia.core.compose_design_system.sdui.RenderProperty
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.values.dimens.toDimensDesignSystem
import ru.zentevia.features.settings.logic.model.EmailNotificationEvent

@Composable
fun EmailNotificationElement(
    items: ElementUI,
    modifier: Modifier = Modifier,
    event: (EmailNotificationEvent) -> Unit,
) {
    val tokens = items.layout?.radius
    val cardRadiusToken = tokens?.value

    // Paddings from the layout tokens
    val pt = items.layout?.padding?.top
    val pb = items.layout?.padding?.bottom
    val pl = items.layout?.padding?.left
    val pr = items.layout?.padding?.right

    // Clip comes before background so the fill follows the rounded corners, and padding comes
    // after background so the fill also covers the padded area.
    val containerModifier = modifier
        .clip(RoundedCornerShape(cardRadiusToken.toDimensDesignSystem()))
        .background(ZenteviaTheme.colors.bgNeutralConst)
        .padding(
            start = pl.toDimensDesignSystem(),
            top = pt.toDimensDesignSystem(),
            end = pr.toDimensDesignSystem(),
            bottom = pb.toDimensDesignSystem(),
        )

    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drawn first, so it sits above the rendered element in this top-aligned column.
        RenderProperty(
            ui = items,
            event = { event(EmailNotificationEvent.OnToggleClick(it)) }
        )

        // Wraps events the same way as the property above, so the handler cannot tell which child
        // sent them.
        RenderElement(
            element = items,
            event = { event(EmailNotificationEvent.OnToggleClick(it)) }
        )
    }
}
