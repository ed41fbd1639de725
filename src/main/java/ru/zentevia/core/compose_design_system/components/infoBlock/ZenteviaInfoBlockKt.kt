/*
 * Renders a rounded, type-colored info panel with an optional icon, a main text that can be
 * clamped and expanded, an optional title and optional tappable annotated text. The main text's
 * layout callback records whether the clamp hides content, and that flag, together with the
 * expanded flag, decides whether the more/less toggle appears. The annotated text keeps its own
 * layout so that taps can be mapped to character offsets and checked for annotations.
 */
package ru.zentevia.core.compose_design_system.components.infoBlock

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.components.infoBlock.model.InfoBlockType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.utils.rippleClickable
import unnamed.adjustedFontSize

@Composable
fun ZenteviaInfoBlock(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    title: String? = null,
    annotatedText: AnnotatedString? = null,
    maxLines: Int? = null,
    isShowingMoreLessButton: Boolean = true,
    onClick: () -> Unit = {},
    type: InfoBlockType? = InfoBlockType.NEUTRAL,
) {
    // Holds the last layout of the annotated text only; it stays null until that text is first
    // laid out, and taps before then do nothing.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on text, so new content always starts collapsed.
    var isExpanded by remember(text) { mutableStateOf(false) }
    // Written by the main text's onTextLayout; it stays false whenever maxLines is null.
    var isTextOverflowing by remember { mutableStateOf(false) }

    // The toggle stays visible while expanded so that the text can be collapsed again
    val isShowMoreLessButton by remember(maxLines, text) {
        // Recreated when maxLines or text changes. Example: with maxLines = 2 and text needing 5
        // lines, overflow is true and the toggle shows; after expanding, overflow turns false but
        // isExpanded keeps the toggle visible.
        derivedStateOf { maxLines != null && (isTextOverflowing || isExpanded) }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ZenteviaTheme.dimens.cornerRadius))
            .background(
                color = when (type) {
                    // A null type falls through to the else branch below and throws
                    // IllegalStateException, so callers must pass one of these five values.
                    InfoBlockType.NEUTRAL -> ZenteviaTheme.colors.backgroundNeutral
                    InfoBlockType.INFO -> ZenteviaTheme.colors.backgroundInfo
                    InfoBlockType.EXPLANATORY -> ZenteviaTheme.colors.backgroundExplanatory
                    InfoBlockType.CAUTION -> ZenteviaTheme.colors.backgroundCaution
                    InfoBlockType.LOYALTY -> ZenteviaTheme.palette.violetV100
                    else -> throw IllegalStateException()
                }
            )
            .padding(ZenteviaTheme.dimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(ZenteviaTheme.dimens.iconSpacing)
    ) {
        // Decorative icon at a fixed 24dp with no content description.
        painter?.let {
            Image(
                painter = it,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(ZenteviaTheme.dimens.textSpacing),
        ) {
            // The key makes a new text value replace this group instead of animating from the old
            // text's size.
            key(text) {
                // Animates the height change when the line limit is lifted or restored.
                Box(modifier = Modifier.animateContentSize()) {
                    // Clamped only when collapsed and a limit is set; otherwise Int.MAX_VALUE
                    // effectively removes the limit. Each layout refreshes isTextOverflowing.
                    Text(
                        text = text,
                        maxLines = if (!isExpanded && maxLines != null) maxLines else Int.MAX_VALUE,
                        onTextLayout = { result ->
                            isTextOverflowing = maxLines != null && result.hasVisualOverflow
                        },
                        style = ZenteviaTheme.typography.caption.copy(
                            color = ZenteviaTheme.colors.textPrimary,
                            fontSize = adjustedFontSize(ZenteviaTheme.typography.caption.fontSize)
                        )
                    )
                }
            }

            if (isShowMoreLessButton) {
                // Flipping isExpanded changes the maxLines above, which lays the text out again
                // and updates the overflow flag.
                Text(
                    text = stringResource(
                        if (!isExpanded) R.string.more
                        else R.string.less
                    ),
                    modifier = Modifier
                        .padding(top = ZenteviaTheme.dimens.textSpacing)
                        .rippleClickable(onClick = { isExpanded = !isExpanded }),
                    style = ZenteviaTheme.typography.caption.copy(
                        color = ZenteviaTheme.colors.textLink,
                        fontSize = adjustedFontSize(ZenteviaTheme.typography.caption.fontSize)
                    ),
                )
            }

            // Shown beneath the main text and toggle, not above them, because of the order inside
            // the Column.
            title?.let {
                Text(
                    text = it,
                    style = ZenteviaTheme.typography.caption.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = adjustedFontSize(ZenteviaTheme.typography.caption.fontSize)
                    )
                )
            }

            annotatedText?.let { annotated ->
                Text(
                    text = annotated,
                    modifier = Modifier.pointerInput(Unit) {
                        // Maps the tap point to a character offset through the stored layout and
                        // calls onClick only if some string annotation spans that offset; taps on
                        // plain text are ignored.
                        detectTapGestures { position ->
                            layoutResult?.let { result ->
                                val offset = result.getOffsetForPosition(position)
                                if (annotated.getStringAnnotations(offset, offset).isNotEmpty()) {
                                    // The same callback runs for every annotation; which
                                    // annotation was hit is not passed on.
                                    onClick()
                                }
                            }
                        }
                    },
                    onTextLayout = { layoutResult = it },
                    style = ZenteviaTheme.typography.caption.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = adjustedFontSize(ZenteviaTheme.typography.caption.fontSize)
                    )
                )
            }
        }
    }
}
