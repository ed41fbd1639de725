/*
 * Draws a centered block, at most 328dp wide, that stacks an optional image, a title, a subtitle,
 * a description and an optional button. Each slot takes its content from a response-model property
 * when one is given, and otherwise from a plain parameter styled with theme typography and the
 * primary text color. String codes in the models are turned into enums and numbers inline, and any
 * unknown code gets a default. Each element that is shown is followed by a Spacer whose height
 * comes from the theme dimens.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.zentevia.common.sdUI.responseModel.ButtonProperty
import ru.zentevia.common.sdUI.responseModel.ImageProperty
import ru.zentevia.common.sdUI.responseModel.LayoutSD
import ru.zentevia.common.sdUI.responseModel.TextProperty
import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * The subtitle line is drawn on every call, because text2 defaults to the walking_title string
 * resource. The other slots appear only when their property or fallback parameter is non-null.
 */
@Composable
fun SdBlock(
    modifier: Modifier = Modifier,
    title: TextProperty? = null,
    subtitle: TextProperty? = null,
    description: TextProperty? = null,
    image: ImageProperty? = null,
    button: ButtonProperty? = null,
    layout: LayoutSD? = null,
    painter: Painter? = null,
    text1: String? = null,
    text2: String = stringResource(R.string.walking_title),
    text3: String? = null,
    onClick: (() -> Unit)? = null
) {

    // The caller's modifier applies only to this full-width Box. The Column inside centers the
    // content and limits its width to 328dp.
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.widthIn(max = 328.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When image is set, it takes precedence and painter is ignored.
            if(image != null){
                val imageUrl = image.url
                // Width and height fall back to 60 separately, so a size with only a width still
                // gets a height of 60. The floats are used as dp values, so 48.0f becomes 48.dp.
                val imageWidth = image.imageSize?.width ?: 60.0f
                val imageHeight = image.imageSize?.height ?: 60.0f
                // This local modifier shadows the parameter and sizes only the image.
                val modifier = Modifier.size(width = imageWidth.dp, height = imageHeight.dp)
                // The border width and corner radius come from layout and go through themeSpacing.
                // It receives null when layout, border or radius is absent.
                val strokeWidth = themeSpacing(layout?.border?.width)
                // With no border color, the stroke color stays Color.Unspecified.
                val strokeColor = layout?.border?.color?.let {
                    it.parseColor()
                } ?: Color.Unspecified
                val rounding = themeSpacing(layout?.radius?.value)
                // Only the exact string "fit" selects Fit. Null and every other value select Crop.
                val contentScale = if (image.contentScale == "fit"){
                    ContentScale.Fit
                } else {
                    ContentScale.Crop
                }
                // Only the four listed opacity codes lower alpha. A null layout or an unrecognized
                // code leaves the image fully opaque.
                val alpha = when (layout?.opacity){
                    "opacity80" -> 0.8f
                    "opacity60" -> 0.6f
                    "opacity40" -> 0.4f
                    "opacity20" -> 0.2f
                    else -> 1.0f
                }

                ZenteviaImage(
                    imageUrl = imageUrl,
                    modifier = modifier,
                    strokeColor = strokeColor,
                    strokeWidth = strokeWidth,
                    rounding = rounding,
                    alpha = alpha,
                    contentScale = contentScale
                )

                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.imageBottomPadding))
            } else if(painter != null){
                // The painter is drawn at a fixed 60dp square with no content description.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(60.dp)
                )
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.imageBottomPadding))
            }

            // title wins over text1. text1 is used only when title is null.
            if (title != null) {
                Text(
                    text = title.text,
                    style = resolveTextStyle(title.token).copy(
                        color = title.color.parseColor(),
                        fontSize = resolveTextStyle(title.token).fontSize.fontSizeToEm()
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.titleBottomPadding))
            } else if(text1 != null) {
                // The fallback title uses the theme's title style and the primary text color, so
                // its look does not depend on any model data.
                Text(
                    text = text1,
                    style = ZenteviaTheme.typography.title.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = ZenteviaTheme.typography.title.fontSize.fontSizeToEm()
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.titleBottomPadding))
            }

            // The text comes from subtitle when present, otherwise from text2.
            Text(
                text = subtitle?.text ?: text2,
                style = subtitle?.token?.let {
                    resolveTextStyle(it)
                }?.copy(
                    color = subtitle.color.parseColor(),
                    fontSize = subtitle.let {
                        resolveTextStyle(it.token).fontSize.fontSizeToEm()
                    }
                ) ?: ZenteviaTheme.typography.body.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = ZenteviaTheme.typography.body.fontSize.fontSizeToEm()
                ),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.textBottomPadding))

            // description wins over text3, which is used only when description is null.
            if (description != null) {
                Text(
                    text = description.text,
                    style = description.token.let {
                        resolveTextStyle(it)
                    }.copy(
                        color = description.color.parseColor(),
                        fontSize = resolveTextStyle(description.token).fontSize.fontSizeToEm()
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.textBottomPadding))
            } else if(text3 != null) {
                // text3 is styled the same way as the subtitle fallback: body typography in the
                // primary text color.
                Text(
                    text = text3,
                    style = ZenteviaTheme.typography.body.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = ZenteviaTheme.typography.body.fontSize.fontSizeToEm()
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.textBottomPadding))
            }

            // Without onClick, no button is drawn even if a button property is given. With onClick
            // but no button property, a default button labeled with the common_continue string is
            // shown instead.
            if(onClick != null){
                button?.let {
                    // Unknown or missing codes map to defaults: no icon, FILLED status, size M and
                    // the Accent role. Only "left" and "right" place the icon, and only
                    // "transparent" gives TRANSPARENT status.
                    Button(
                        title = button.textProperty.text,
                        iconUrl = button.iconProperty?.iconUrl,
                        iconPosition = when(button.iconPosition){
                            "left" -> IconPosition.LEFT
                            "right" -> IconPosition.RIGHT
                            else -> IconPosition.NO
                        },
                        buttonStatus = if (button.status == "transparent") ButtonStatus.TRANSPARENT else ButtonStatus.FILLED,
                        buttonSize = when(button.size){
                            "S" -> ButtonSize.S
                            "L" -> ButtonSize.L
                            else -> ButtonSize.M
                        },
                        buttonRole = when(button.role){
                            "secondary" -> ButtonRole.Secondary
                            "priority" -> ButtonRole.Priority
                            else -> ButtonRole.Accent
                        },
                        onClick = onClick
                    )
                } ?: Button(title = stringResource(R.string.common_continue), onClick = onClick)
            }
        }
    }
}
