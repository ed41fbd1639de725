/*
 * Renders one server-driven element as a rounded card in the debugger storybook. Corner radius and
 * padding come from the element's optional layout, are converted to design-system dimensions, and
 * are applied to a Column with a constant neutral background. Inside it, the element's property
 * view and its rendered element are stacked, and both send their callback values to the caller as
 * toggle-click events.
 */
package ru.zentevia.features.debugger.ui.storybook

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
import ru.zentevia.features.debugger.logic.storybook.model.StorybookEvent

/**
 * The caller supplies the event sink, and this composable keeps no state of its own.
 */
@Composable
fun StorybookElement(
    items: ElementUI,
    modifier: Modifier = Modifier,
    event: (StorybookEvent) -> Unit,
) {
    // Missing layout values are passed on as null and mapped to a dimension by the design system
    val ra = items.layout?.radius?.value.toDimensDesignSystem()
    val pt = items.layout?.padding?.top.toDimensDesignSystem()
    val pb = items.layout?.padding?.bottom.toDimensDesignSystem()
    val pl = items.layout?.padding?.left.toDimensDesignSystem()
    val pr = items.layout?.padding?.right.toDimensDesignSystem()

    // Clip comes before background so the colour is drawn only inside the rounded shape, and
    // padding comes last so it insets the children rather than the coloured area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(ra))
            .background(ZenteviaTheme.colors.bgNeutralConst)
            .padding(start = pl, top = pt, end = pr, bottom = pb),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both renderers send the same toggle event, so the caller cannot tell which one produced
        // a value.
        RenderProperty(items) { event.invoke(StorybookEvent.OnToggleClick(it)) }
        RenderElement(items) { event.invoke(StorybookEvent.OnToggleClick(it)) }
    }
}
