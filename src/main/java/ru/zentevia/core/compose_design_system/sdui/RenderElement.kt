/*
 * Turns a tree of server-described ElementUI nodes into Compose UI. RenderElement walks the tree
 * depth-first. For each child it draws that child's own property through RenderProperty, then
 * recurses into the child's children, then adds a vertical gap before the next sibling. The
 * element passed in at the top is not drawn itself; only its descendants are. RenderProperty picks
 * a widget from the type of the property and maps padding, typography and colors through the
 * design-system converters. Every clickable widget reports back through the same event callback,
 * which receives the clicked element.
 */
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
import ru.zentevia.core.compose_design_system.utils.nonScaledSp

/**
 * Passed to ZenteviaLineSimple as debounceInterval, so this debounce window of 500 ms applies to
 * every toggle line in the tree.
 */
const val TOGGLE_DEBOUNCE_INTERVAL_MILLIS = 500L

/**
 * Recursion ends at elements whose child list is empty, which draw nothing. The gap size comes
 * from the parent's layout, not the child's. For example, three children at gap g produce the
 * sequence child, g, child, g, child, with no trailing spacer.
 */
@Composable
fun RenderElement(
    element: ElementUI,
    event: (ElementUI) -> Unit,
) {
    element.elements.forEachIndexed { indexElement, ui ->
        RenderProperty(ui, event)
        // This call comes after RenderProperty, so a node's own widget always sits above its
        // nested children in the column.
        RenderElement(ui, event)
        // Gap between child elements, none after the last one
        if (indexElement < element.elements.lastIndex)
            Spacer(modifier = Modifier.height(element.layout?.gap.toDimensDesignSystem()))
    }
}

@Composable
fun RenderProperty(ui: ElementUI, event: (ElementUI) -> Unit) {
    // Only three property types draw anything. Any other subtype, or a null actionProperty, falls
    // to the empty else branch, so that node contributes nothing visible, though its children are
    // still rendered by RenderElement.
    when (val actionProperty = ui.actionProperty) {
        is PropertyUI.TextPropertyUI -> {
            // Layout padding left and right map to start and end, so they follow layout direction.
            // The typography from the token is copied with the property's color and a nonScaledSp
            // font size replacing those fields.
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
                    fontSize = actionProperty.token.toTypographyDesignSystem().fontSize.nonScaledSp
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
            // The head line's style, color and padding are mapped the same way as in the plain
            // text branch. The hint's style and color are built even when hintTextProperty is
            // null, in which case null is handed to the converters.
            ZenteviaLineSimple(
                text = actionProperty.headLineTextProperty.text,
                checked = actionProperty.switchStandaloneProperty?.active.orFalse(),
                onClick = onClick,
                hint = actionProperty.hintTextProperty?.text,
                isEnabled = actionProperty.switchStandaloneProperty?.state.toSwitchState(),
                debounceInterval = TOGGLE_DEBOUNCE_INTERVAL_MILLIS,
                textStyle = actionProperty.headLineTextProperty.token.toTypographyDesignSystem().copy(
                    color = actionProperty.headLineTextProperty.color.toColorDesignSystem(),
                    fontSize = actionProperty.headLineTextProperty.token.toTypographyDesignSystem().fontSize.nonScaledSp
                ),
                textColor = actionProperty.headLineTextProperty.color.toColorDesignSystem(),
                hintTextStyle = actionProperty.hintTextProperty?.token.toTypographyDesignSystem().copy(
                    color = actionProperty.hintTextProperty?.color.toColorDesignSystem(),
                    fontSize = actionProperty.hintTextProperty?.token.toTypographyDesignSystem().fontSize.nonScaledSp
                ),
                hintTextColor = actionProperty.hintTextProperty?.color.toColorDesignSystem(),
                topPadding = ui.layout?.padding?.top.toDimensDesignSystem(),
                bottomPadding = ui.layout?.padding?.bottom.toDimensDesignSystem(),
                startPadding = ui.layout?.padding?.left.toDimensDesignSystem(),
                endPadding = ui.layout?.padding?.right.toDimensDesignSystem()
            )
        }
        is PropertyUI.ContentStatusPropertyUI -> {
            // This is the same memoized callback as in the toggle branch. Here it fires when the
            // ContentStatus button is pressed.
            val onClick = remember(ui, event) {
                { event(ui) }
            }
            // Fills all the space it is given on a white background. Heading, second body and
            // button are optional. The first body text and the image are always mapped.
            ContentStatus(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                headingTextProperty = actionProperty.headingTextProperty?.toTextProperty(),
                firstBodyTextProperty = actionProperty.firstBodyTextProperty.toTextProperty(),
                secondBodyTextProperty = actionProperty.secondBodyTextProperty?.toTextProperty(),
                imageProperty = actionProperty.imageProperty.toImageProperty(),
                buttonProperty = actionProperty.buttonProperty?.toImageProperty(),
                layout = ui.layout?.toLayoutSD(),
                onButtonClick = onClick,
            )
        }
        else -> {}
    }
}
