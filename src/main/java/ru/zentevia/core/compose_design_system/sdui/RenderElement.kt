package ru.zentevia.core.compose_design_system.sdui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.zentevia.common.ext.orFalse
import ru.zentevia.common.sdUI.mapper.toImageProperty
import ru.zentevia.common.sdUI.mapper.toLayoutSD
import ru.zentevia.common.sdUI.mapper.toSwitchState
import ru.zentevia.common.sdUI.mapper.toTextProperty
import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.common.sdUI.uiMoodel.PropertyUI
import ru.zentevia.core.compose_design_system.components.contentStatus.ContentStatus
import ru.zentevia.core.compose_design_system.components.line.ZenteviaLineSimple
import ru.zentevia.core.compose_design_system.theme.values.colors.toColorDesignSystem
import ru.zentevia.core.compose_design_system.theme.values.dimens.toDimensDesignSystem
import ru.zentevia.core.compose_design_system.theme.values.typography.toTypographyDesignSystem
import ru.zentevia.core.compose_design_system.utils.getNonScaledSp

/**
 * Passed to ZenteviaLineSimple as intervalMillis, so this debounce window of 500 ms applies to
 * every toggle line in the tree.
 */
const val TOGGLE_DEBOUNCE_INTERVAL_MILLIS = 500L

/**
 * Draws the children of element recursively. Taps on interactive children are reported through
 * event together with the tapped child.
 */
@Composable
fun RenderElement(
    element: ElementUI,
    event: (ElementUI) -> Unit,
) {
    // Depth-first: each child draws its own property, then its subtree. The root's own property is
    // never drawn here, and an element with no children draws nothing.
    element.elements.forEachIndexed { indexElement, ui ->
        RenderProperty(ui, event)
        RenderElement(ui, event)
        // Gap between child elements, none after the last one
        if (indexElement < element.elements.lastIndex)
            Spacer(modifier = Modifier.height(element.layout?.gap.toDimensDesignSystem()))
    }
}

@Composable
fun RenderProperty(ui: ElementUI, event: (ElementUI) -> Unit) {
    // Only these three property types render anything. Other types fall through to an empty
    // branch, but RenderElement still walks their children.
    when (val actionProperty = ui.actionProperty) {
        is PropertyUI.TextPropertyUI -> {
            Text(
                modifier = Modifier
                    .padding(
                        start = ui.layout?.padding?.left.toDimensDesignSystem(),
                        top = ui.layout?.padding?.top.toDimensDesignSystem(),
                        end = ui.layout?.padding?.right.toDimensDesignSystem(),
                        bottom = ui.layout?.padding?.bottom.toDimensDesignSystem()
                    ),
                text = actionProperty.text,
                style = actionProperty.token.toTypographyDesignSystem().copy(
                    color = actionProperty.color.toColorDesignSystem(),
                    fontSize = actionProperty.token.toTypographyDesignSystem().fontSize.getNonScaledSp()
                )
            )
        }
        is PropertyUI.LineSimplePropertyUI -> {
            // Keyed on ui and event, so the same lambda instance is reused across recompositions
            // until either changes. A fresh lambda on every pass would look like a new onClick to
            // ZenteviaLineSimple.
            val onClick = remember(ui, event) {
                { event(ui) }
            }
            ZenteviaLineSimple(
                title = actionProperty.headLineTextProperty.text,
                active = actionProperty.switchStandaloneProperty?.active.orFalse(),
                arrow = null,
                onClick = onClick,
                hintTitle = actionProperty.hintTextProperty?.text,
                switch = actionProperty.switchStandaloneProperty?.state.toSwitchState(),
                checkBox = false,
                intervalMillis = TOGGLE_DEBOUNCE_INTERVAL_MILLIS,
                titleTypography = actionProperty.headLineTextProperty.token.toTypographyDesignSystem().copy(
                    color = actionProperty.headLineTextProperty.color.toColorDesignSystem(),
                    fontSize = actionProperty.headLineTextProperty.token.toTypographyDesignSystem().fontSize.getNonScaledSp()
                ),
                titleColor = actionProperty.headLineTextProperty.color.toColorDesignSystem(),
                hintTypography = actionProperty.hintTextProperty?.token.toTypographyDesignSystem().copy(
                    color = actionProperty.hintTextProperty?.color.toColorDesignSystem(),
                    fontSize = actionProperty.hintTextProperty?.token.toTypographyDesignSystem().fontSize.getNonScaledSp()
                ),
                hintColor = actionProperty.hintTextProperty?.color.toColorDesignSystem(),
                paddingTop = ui.layout?.padding?.top.toDimensDesignSystem(),
                paddingBottom = ui.layout?.padding?.bottom.toDimensDesignSystem(),
                paddingLeft = ui.layout?.padding?.left.toDimensDesignSystem(),
                paddingRight = ui.layout?.padding?.right.toDimensDesignSystem()
            )
        }
        is PropertyUI.ContentStatusPropertyUI -> {
            // Keyed on ui and event for the same reason as the line item: onClick stays one
            // instance until either input changes.
            val onClick = remember(ui, event) {
                { event(ui) }
            }
            // Fills all available space on a white background instead of sizing to its content.
            ContentStatus(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                title = actionProperty.headingTextProperty?.toTextProperty(),
                description = actionProperty.firstBodyTextProperty.toTextProperty(),
                description2 = actionProperty.secondBodyTextProperty?.toTextProperty(),
                icon = actionProperty.imageProperty.toImageProperty(),
                buttons = actionProperty.buttonProperty?.toImageProperty(),
                layout = ui.layout?.toLayoutSD(),
                onClick = onClick,
            )
        }
        else -> {}
    }
}
