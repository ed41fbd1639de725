/*
 * Renders the email notification settings screen from server-driven container descriptions,
 * drawing each ContainerUI as a full-size Box that wraps a LazyColumn of its elements. The
 * container's layout alignment picks the background color, the Box content alignment and the
 * column's vertical arrangement. Padding and gap values are converted to design-system dimensions,
 * and every element receives the same event callback unchanged.
 */
package ru.zentevia.features.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kotlinx.collections.immutable.ImmutableList

import ru.zentevia.common.sdUI.uiMoodel.ContainerUI
import ru.zentevia.common.sdUI.uiMoodel.ContentAlignment
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.values.dimens.toDimensDesignSystem
import ru.zentevia.features.settings.logic.model.EmailNotificationEvent

@Composable
fun EmailNotificationContent(
    content: ImmutableList<ContainerUI>,
    event: (EmailNotificationEvent) -> Unit
) {
    // Each container gets its own fillMaxSize modifier, so each one asks for the full space of the
    // parent.
    content.forEach {
        EmailNotificationContainer(
            container = it,
            modifier = Modifier.fillMaxSize(),
            event = event
        )
    }
}

@Composable
fun EmailNotificationContainer(
    container: ContainerUI,
    modifier: Modifier = Modifier,
    event: (EmailNotificationEvent) -> Unit
) {
    // When layout is null, alignment is null and matches no case below, which gives the base
    // background, TopStart and gap spacing.
    val alignment = container.layout?.alignment
    val colorContainer =
        if (alignment == ContentAlignment.CENTER.alignment) {
            ZenteviaTheme.colors.bgNeutralConst
        } else {
            ZenteviaTheme.colors.bgNeutralBase
        }
    //Set Container Background
    val boxModifier = modifier
        .background(colorContainer)

    // RIGHT and BOTTOM change only the Box placement and column arrangement; they keep the base
    // background.
    val alignmentBox: Alignment = if (alignment == ContentAlignment.CENTER.alignment) {
        Alignment.Center
    } else if (alignment == ContentAlignment.RIGHT.alignment) {
        Alignment.TopEnd
    } else if (alignment == ContentAlignment.BOTTOM.alignment) {
        Alignment.BottomStart
    } else {
        Alignment.TopStart
    }

    val alignmentColumn = if (alignment == ContentAlignment.CENTER.alignment) {
        Arrangement.Center
    } else if (alignment == ContentAlignment.BOTTOM.alignment) {
        Arrangement.Bottom
    } else {
        // Gap spacing applies only when alignment is neither CENTER nor BOTTOM. For example, RIGHT
        // gives TopEnd with spacedBy(gap).
        Arrangement.spacedBy(container.layout?.gap.toDimensDesignSystem())
    }

    val padding = container.layout?.padding

    val params = PaddingValues(
        start = padding?.left.toDimensDesignSystem(),
        top = padding?.top.toDimensDesignSystem(),
        end = padding?.right.toDimensDesignSystem(),
        bottom = padding?.bottom.toDimensDesignSystem()
    )

    Box(modifier = boxModifier, contentAlignment = alignmentBox) {
        LazyColumn(
            contentPadding = params,
            reverseLayout = false,
            verticalArrangement = alignmentColumn,
        ) {
            // Items are created by index without keys.
            items(container.elements.size) { index ->
                EmailNotificationElement(container.elements[index], event = event)
            }
        }
    }
}
