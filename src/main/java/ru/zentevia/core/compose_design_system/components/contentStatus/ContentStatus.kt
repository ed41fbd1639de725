/*
 * Draws a centred status message, such as a no-connection error, from optional server-driven
 * properties, falling back to theme styles and string resources where a property is null. A Column
 * capped at 328 dp stacks up to five blocks in a fixed order: image, heading, first body, second
 * body and button. Each optional block prefers its server property, then a local fallback, and is
 * skipped when both are null. The first body is always shown. A spacer follows every shown block
 * except the button. The private previews call ContentStatus inside ProviderAppTheme with
 * different fallback arguments.
 */
package ru.zentevia.core.compose_design_system.components.contentStatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.zentevia.common.sdUI.responseModel.ButtonProperty
import ru.zentevia.common.sdUI.responseModel.ImageProperty
import ru.zentevia.common.sdUI.responseModel.LayoutSD
import ru.zentevia.common.sdUI.responseModel.TextProperty
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.components.ZenteviaImage
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.mapper.toButtonRole
import ru.zentevia.core.compose_design_system.components.button.mapper.toButtonSize
import ru.zentevia.core.compose_design_system.components.button.mapper.toButtonStatus
import ru.zentevia.core.compose_design_system.components.button.mapper.toIconPosition
import ru.zentevia.core.compose_design_system.components.contentStatus.mapper.toImageContentScale
import ru.zentevia.core.compose_design_system.components.contentStatus.mapper.toImageOpacity
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme
import ru.zentevia.core.compose_design_system.theme.values.colors.toColorDesignSystem
import ru.zentevia.core.compose_design_system.theme.values.dimens.toDimensDesignSystem
import ru.zentevia.core.compose_design_system.theme.values.typography.toTypographyDesignSystem
import ru.zentevia.core.compose_design_system.utils.nonScaledSp

/**
 * errorFirstBody's default calls stringResource during composition on every call, even when
 * firstBodyTextProperty supplies the text, so the default is only usable from a composable
 * context.
 */
@Composable
fun ContentStatus(
    modifier: Modifier = Modifier,
    headingTextProperty: TextProperty? = null,
    firstBodyTextProperty: TextProperty? = null,
    secondBodyTextProperty: TextProperty? = null,
    imageProperty: ImageProperty? = null,
    buttonProperty: ButtonProperty? = null,
    layout: LayoutSD? = null,
    imagePainter: Painter? = null,
    errorHeading: String? = null,
    errorFirstBody: String = stringResource(R.string.error_no_internet_message),
    errorSecondBody: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // The Box fills the space it is given and centres the Column, so the message sits in the
    // middle however tall the screen is.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Width is capped, not fixed: narrow screens shrink the column, and wider ones keep it at
        // 328 dp so centred lines do not stretch.
        Column(
            modifier = Modifier.widthIn(max = 328.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // imageProperty wins over imagePainter, and layout styles only the URL image. For
            // example, imageSize null gives 60 by 60 dp, and width 120 with height null gives 120
            // by 60 dp.
            if (imageProperty != null) {
                ZenteviaImage(
                    iconUrl = imageProperty.url,
                    modifier = Modifier
                        .size(
                            width = (imageProperty.imageSize?.width?.toFloat() ?: 60f).dp,
                            height = (imageProperty.imageSize?.height ?: 60).dp
                        ),
                    borderWidth = layout?.border?.width.toDimensDesignSystem(),
                    borderColor = layout?.border?.color?.toColorDesignSystem() ?: Color.Transparent,
                    radius = layout?.radius?.value.toDimensDesignSystem(),
                    opacity = layout?.opacity.toImageOpacity(),
                    contentScale = imageProperty.contentScale.toImageContentScale()
                )
                // This spacer, and the ones after each later block, is inside its branch, so a
                // missing block leaves no empty gap.
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingHMTop))
            } else if (imagePainter != null) {
                // The painter fallback is always 60 dp square with no content description, and
                // layout border, radius and opacity do not apply to it.
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(60.dp)
                )
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingHMTop))
            }

            // A server heading takes its style from its own token and colour. Otherwise
            // errorHeading uses headingNormalL in textPrimary, and with neither nothing is drawn.
            if (headingTextProperty != null) {
                Text(
                    text = headingTextProperty.text,
                    textAlign = TextAlign.Center,
                    style = headingTextProperty.token.toTypographyDesignSystem().copy(
                        color = headingTextProperty.color.toColorDesignSystem(),
                        fontSize = headingTextProperty.token.toTypographyDesignSystem().fontSize.nonScaledSp
                    )
                )
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingHMBotText))
            } else if (errorHeading != null) {
                // The font size is read from the same headingNormalL style and passed through
                // nonScaledSp before replacing the size in the copy.
                Text(
                    text = errorHeading,
                    textAlign = TextAlign.Center,
                    style = ZenteviaTheme.typography.headingNormalL.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = ZenteviaTheme.typography.headingNormalL.fontSize.nonScaledSp
                    )
                )
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingHMBotText))
            }

            // Text and style are chosen separately. With firstBodyTextProperty null, the text is
            // errorFirstBody and the style is bodyNormalM in textPrimary. With it present, both
            // come from the property's text, token and colour.
            Text(
                text = firstBodyTextProperty?.text ?: errorFirstBody,
                textAlign = TextAlign.Center,
                style = firstBodyTextProperty?.token?.toTypographyDesignSystem()?.copy(
                    color = firstBodyTextProperty.color.toColorDesignSystem(),
                    fontSize = firstBodyTextProperty.token.toTypographyDesignSystem().fontSize.nonScaledSp
                ) ?: ZenteviaTheme.typography.bodyNormalM.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = ZenteviaTheme.typography.bodyNormalM.fontSize.nonScaledSp
                )
            )
            // This spacer is unconditional, so a gap always sits under the first body, even when
            // no second body or button follows.
            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingBtnTopTextM))

            // This follows the same precedence as the heading: the server property first, then
            // errorSecondBody with bodyNormalM, otherwise nothing.
            if (secondBodyTextProperty != null) {
                Text(
                    text = secondBodyTextProperty.text,
                    textAlign = TextAlign.Center,
                    style = secondBodyTextProperty.token.toTypographyDesignSystem().copy(
                        color = secondBodyTextProperty.color.toColorDesignSystem(),
                        fontSize = secondBodyTextProperty.token.toTypographyDesignSystem().fontSize.nonScaledSp
                    )
                )
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingBtnTopTextM))
            } else if (errorSecondBody != null) {
                Text(
                    text = errorSecondBody,
                    textAlign = TextAlign.Center,
                    style = ZenteviaTheme.typography.bodyNormalM.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = ZenteviaTheme.typography.bodyNormalM.fontSize.nonScaledSp
                    )
                )
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingBtnTopTextM))
            }

            // The button depends only on onButtonClick. A buttonProperty passed without a handler
            // draws no button, and a handler without buttonProperty still gets the default button.
            if (onButtonClick != null) {
                // The server button maps its icon position, status, size and role through the
                // button mappers. Its icon URL may be null.
                if (buttonProperty != null) {
                    ZenteviaButton(
                        text = buttonProperty.textProperty.text,
                        iconUrl = buttonProperty.iconProperty?.iconUrl,
                        iconPosition = buttonProperty.iconPosition.toIconPosition(),
                        buttonStatus = buttonProperty.status.toButtonStatus(),
                        buttonSize = buttonProperty.size.toButtonSize(),
                        buttonRole = buttonProperty.role.toButtonRole(),
                        onClick = onButtonClick
                    )
                } else {
                    // This fallback sets only the label button_label_update and the click handler,
                    // leaving every other ZenteviaButton parameter at its default.
                    ZenteviaButton(
                        text = stringResource(R.string.button_label_update),
                        onClick = onButtonClick
                    )
                }
            }


        }
    }
}

/**
 * No arguments, so this shows the default first body with no image, heading, second body or
 * button.
 */
@Composable
private fun ErrorPreview() {
    ProviderAppTheme {
        ContentStatus()
    }
}

/**
 * This passes errorHeading and a click handler, so it shows the heading, the default first body
 * and the fallback button.
 */
@Composable
private fun ErrorPreviewWithoutHeading() {
    ProviderAppTheme {
        ContentStatus(
            errorHeading = stringResource(R.string.label_no_connection_description),
            onButtonClick = {}
        )
    }
}

/**
 * Only a handler is passed, so this shows the default first body above the fallback button.
 */
@Composable
private fun ErrorPreviewWithButton() {
    ProviderAppTheme {
        ContentStatus(
            onButtonClick = {}
        )
    }
}

/**
 * This adds errorSecondBody below the default first body, followed by the fallback button.
 */
@Composable
private fun ErrorPreviewWithSecondBody() {
    ProviderAppTheme {
        ContentStatus(
            errorSecondBody = stringResource(R.string.something_went_wrong),
            onButtonClick = {}
        )
    }
}
