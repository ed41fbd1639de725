/*
 * Turns a tree of ElementUI nodes into Compose content. renderChildren walks the tree depth-first
 * and hands each node to renderElement. renderElement draws the node itself, picking one of three
 * layouts by the runtime type of its actionProperty and converting the layout padding to theme
 * spacing. Clicks are wrapped in an ElementClickAction built from the caller's onClick, the node
 * and a fixed number: 0 for the line layout and 1 for the content block.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.zentevia.common.sdUI.responseModel.ButtonProperty
import ru.zentevia.common.sdUI.responseModel.IconProperty
import ru.zentevia.common.sdUI.responseModel.ImageProperty
import ru.zentevia.common.sdUI.responseModel.LayoutSD
import ru.zentevia.common.sdUI.responseModel.LayoutSD.BorderSD
import ru.zentevia.common.sdUI.responseModel.LayoutSD.PaddingSD
import ru.zentevia.common.sdUI.responseModel.LayoutSD.RadiusSD
import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.common.sdUI.uiMoodel.PropertyUI

// Renders every child element and its nested children, with a gap spacer between siblings
@Composable
fun renderChildren(ui: ElementUI, onClick: ValueFunction) {
    // Each child's whole subtree is emitted before its next sibling, so descendants follow their
    // parent directly in the caller's layout scope.
    ui.elements.forEachIndexed { index, child ->
        renderElement(child, onClick)
        renderChildren(child, onClick)
        // The spacer size comes from the parent's gap, not the child's. Three children give
        // spacers after indexes 0 and 1 only, and an empty list emits nothing.
        if (index < ui.elements.size - 1) {
            Spacer(Modifier.height(themeSpacing(ui.layout?.gap)))
        }
    }
}

/**
 * Draws only this node. Its children are emitted by renderChildren.
 */
@Composable
fun renderElement(ui: ElementUI, onClick: ValueFunction) {
    val layoutUI = ui.layout

    // Any property kind other than the three below renders nothing.
    when (val property = ui.actionProperty) {

        is PropertyUI.TextPropertyUI -> {

            // Left maps to start and right to end, so in a right-to-left layout the left value
            // ends up on the right side.
            val padding = layoutUI?.padding
            val top = themeSpacing(padding?.top)
            val bottom = themeSpacing(padding?.bottom)
            val left = themeSpacing(padding?.left)
            val right = themeSpacing(padding?.right)

            Text(
                modifier = Modifier.padding(
                    top = top,
                    bottom = bottom,
                    start = left,
                    end = right
                ),
                text = property.text,
                style = resolveTextStyle(property.token).copy(
                    color = resolveColor(property.color),
                    fontSize = fontSizeToEm(resolveTextStyle(property.token).fontSize)
                ),
            )
        }

        is PropertyUI.LineSimplePropertyUI -> {
            val head= property.headLineTextProperty
            val hintProp= property.hintTextProperty
            val switch = property.switchProperty
            val mainText = head.text
            val mainTextToken = head.token
            val mainTextColor = head.color
            // A missing switch counts as off.
            val switchedOn = switch?.active == true
            // A missing switch still gives true here, because null is not equal to "disabled".
            // Only that exact string disables the switch.
            val if_switch = switch?.state != "disabled"
            val secondaryText = hintProp?.text
            val primaryTextColor = resolveColor(mainTextColor)
            val secondaryTextColor = resolveColor(hintProp?.color)

            val primStyle = resolveTextStyle(mainTextToken).copy(
                fontSize = fontSizeToEm(resolveTextStyle(mainTextToken).fontSize),
                color = resolveColor(mainTextColor)
            )

            // This style is built even when there is no hint, using resolveTextStyle(null).
            val secondaryStyle =resolveTextStyle(hintProp?.token).copy(
                fontSize = fontSizeToEm(resolveTextStyle(hintProp?.token).fontSize),
                color = resolveColor(hintProp?.color)
            )

            val top = themeSpacing(layoutUI?.padding?.top)
            val bottom = themeSpacing(layoutUI?.padding?.bottom)
            val start = themeSpacing(layoutUI?.padding?.left)
            val end = themeSpacing(layoutUI?.padding?.right)

            // remember keeps one click action until onClick or ui changes. The switch callback,
            // the scale and the 500 ms duration are fixed at these values for every line.
            ThemedText.renderThemedText(
                mainContent = mainText,
                isSwitch = switchedOn,
                onSwitchChanged = null,
                onElementClick = remember(onClick, ui) { ElementClickAction(onClick, ui, 0) },
                secondaryText = secondaryText,
                switchEnabled = if_switch,
                themedMainText = false,
                animationDurationMs = 500L,
                primaryStyle = primStyle,
                primaryTextColor = primaryTextColor ,
                secondaryStyle = secondaryStyle,
                secondaryTextColor = secondaryTextColor ,
                topPadding = top,
                bottomPadding = bottom,
                startPadding = start,
                endPadding = end,
                switchScale = 0f
            )
        }

        is PropertyUI.ContentStatusPropertyUI ->{
            val mainBlock = Modifier.fillMaxWidth().background(color = Color.d, shape = RectangleShapes)
            // The heading and the second body text are optional. The first body text is always
            // converted.
            val headingProperty = property.headingTextProperty?.let { UiPropertyMapper.toTextProperty(it) }
            // This value holds the first body text, and the next one holds the second. SdBlock
            // receives them as heading, first body, second body.
            val secondTextProland= UiPropertyMapper.toTextProperty(property.firstBodyTextProperty)
            val firstBodyTextProperty =property.secondBodyTextProperty?.let { UiPropertyMapper.toTextProperty(it) }

            // This rebuilds the response-model layout from the UI layout. A null layoutUI, or any
            // null part of it, stays null. RadiusSD takes its corners positionally in the order
            // topRight, topLeft, bottomLeft, bottomRight.
            val layout =layoutUI?.let {layout->
                LayoutSD(
                    radius =layout.radius?.let { RadiusSD(it.topRight,it.topLeft,it.bottomLeft,it.bottomRight,it.value)} ,
                    border =layout.border?.let { BorderSD(it.width,it.color) },
                    padding =layout.padding?.let { PaddingSD(it.top,it.bottom,it.left,it.right) },
                    rowPadding =layout.rowPadding?.let { PaddingSD(it.top,it.bottom,it.left,it.right) },
                    opacity =layout.opacity,
                    gap =layout.gap,
                    alignment =layout.alignment
                )
            }
            // The image property is required here. ImageSize is given height first, then width.
            val  imageProperty = with(property.imageProperty){ ImageProperty(
                url = url,
                contentScale = contentScale,
                imageSize = imageSize?.let { ImageProperty.ImageSize( it.gtHeight,it.gtWidth) },
                actionProperty = actionProperty?.let {UiPropertyMapper.toActionProperty(it)})}

            // Button fields are renamed on the way: state becomes mode, status becomes appearance
            // and role becomes type. The label must be present whenever a button is.
            val buttonProperty = property.buttonProperty?.let { button->ButtonProperty(
                    action = button.actionProperty?.let { UiPropertyMapper.toActionProperty(it) },
                    mode = button.state,
                    appearance = button.status,
                    iconPosition = button.iconPosition,
                    icon = button.iconProperty?.let { IconProperty(it.iconUrl) },
                    type = button.role,
                    text = UiPropertyMapper.toTextProperty(button.label),
                    buttonSize = button.size
                )
            }
            // This click action is built with 1, while the line layout above uses 0.
            SdBlockComposables.SdBlock(
                mainBlock,
                headingProperty,
               secondTextProland,
                firstBodyTextProperty,

                imageProperty, buttonProperty, layout, actionClick = remember(onClick, ui) { ElementClickAction(onClick, ui, 1) } )
        }
        else -> Unit
    }
}
