/*
 * Defines two public button composables: a square icon-only button and a text button with an
 * optional icon. Both turn the size, status and role they receive into a size modifier, a shape
 * and a ButtonColors palette, then hand these to the private CommonButton. CommonButton owns the
 * interaction state: the pressed flag, the time of the last click for debouncing, and the first
 * measured size. It wraps a Material3 Button and shows either a progress spinner or the caller's
 * content. RenderIcon and RenderText draw the content, sized by ButtonSize; either a Painter or a
 * URL loaded through Coil can supply the icon.
 */
package ru.zentevia.core.compose_design_system.components.button

import android.view.MotionEvent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors
import ru.zentevia.core.compose_design_system.theme.values.colors.toComposableButtonColors
import ru.zentevia.core.compose_design_system.utils.nonScaledSp

/**
 * Icon-only variant. It fixes both width and height to one theme dimension, so the button is
 * square, and gives it no horizontal padding so the icon stays centred.
 */
@Composable
fun IconButtonContainer(
    modifier: Modifier = Modifier,
    icon: Painter?,
    iconUrl: String?,
    enabled: Boolean,
    loading: Boolean,
    buttonStatus: ButtonStatus,
    buttonSize: ButtonSize,
    buttonRole: ButtonRole,
    debounceInterval: Long?,
    onClick: () -> Unit
) {

    // Transparent buttons take their own S and M dimensions. Size L has no transparent variant, so
    // it uses sizeBtnL whatever the status.
    val buttonModifier = when (buttonSize) {
        ButtonSize.S -> {
            if (buttonStatus == ButtonStatus.TRANSPARENT) {
                modifier.size(ZenteviaTheme.dimens.sizeBtnTransparentS)
            } else {
                modifier.size(ZenteviaTheme.dimens.sizeBtnS)
            }
        }

        ButtonSize.M -> {
            if (buttonStatus == ButtonStatus.TRANSPARENT) {
                modifier.size(ZenteviaTheme.dimens.sizeBtnTransparentM)
            } else {
                modifier.size(ZenteviaTheme.dimens.sizeBtnM)
            }
        }

        ButtonSize.L -> {
            modifier.size(ZenteviaTheme.dimens.sizeBtnL)
        }
    }

    val buttonShape = RoundedCornerShape(ZenteviaTheme.dimens.radiusButton)

    // Accent and Secondary switch to their transparent palette when the status is TRANSPARENT.
    // Priority ignores the status. Chameleon uses the ButtonColors carried by the role itself.
    val buttonColors = when (buttonRole) {
        is ButtonRole.Accent -> {
            if (buttonStatus == ButtonStatus.TRANSPARENT) {
                ZenteviaTheme.buttonColors.primaryTransparentButton
            } else {
                ZenteviaTheme.buttonColors.primaryButton
            }
        }

        is ButtonRole.Secondary -> {
            if (buttonStatus == ButtonStatus.TRANSPARENT) {
                ZenteviaTheme.buttonColors.secondaryTransparentButton
            } else {
                ZenteviaTheme.buttonColors.secondaryButton
            }
        }

        is ButtonRole.Priority -> {
            ZenteviaTheme.buttonColors.priorityButton
        }

        is ButtonRole.Chameleon -> {
            buttonRole.color
        }
    }

    CommonButton(
        enabled = enabled,
        loading = loading,
        containerColor = buttonColors,
        paddingValues = PaddingValues(horizontal = 0.dp),
        modifier = buttonModifier,
        buttonStatus = buttonStatus,
        shape = buttonShape,
        debounceInterval = debounceInterval,
        content = {
            RenderIcon(buttonSize = buttonSize, icon = icon, iconUrl = iconUrl)
        },
        onClick = onClick
    )

}

/**
 * Text variant. Only the height comes from the theme, so the width follows the text, the icon and
 * the padding.
 */
@Composable
fun ButtonContainer(
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter?,
    iconUrl: String?,
    enabled: Boolean,
    loading: Boolean,
    iconPosition: IconPosition,
    buttonStatus: ButtonStatus,
    buttonSize: ButtonSize,
    buttonRole: ButtonRole,
    debounceInterval: Long?,
    onClick: () -> Unit
) {

    val buttonModifier = when (buttonSize) {
        ButtonSize.S -> {
            if (buttonStatus == ButtonStatus.TRANSPARENT) {
                modifier.height(ZenteviaTheme.dimens.sizeBtnTransparentS)
            } else {
                modifier.height(ZenteviaTheme.dimens.sizeBtnS)
            }
        }

        ButtonSize.M -> {
            if (buttonStatus == ButtonStatus.TRANSPARENT) {
                modifier.height(ZenteviaTheme.dimens.sizeBtnTransparentM)
            } else {
                modifier.height(ZenteviaTheme.dimens.sizeBtnM)
            }
        }

        ButtonSize.L -> {
            modifier.height(ZenteviaTheme.dimens.sizeBtnL)
        }
    }

    val buttonColors = when (buttonRole) {
        is ButtonRole.Accent -> {
            if (buttonStatus == ButtonStatus.TRANSPARENT) {
                ZenteviaTheme.buttonColors.primaryTransparentButton
            } else {
                ZenteviaTheme.buttonColors.primaryButton
            }
        }

        is ButtonRole.Secondary -> {
            if (buttonStatus == ButtonStatus.TRANSPARENT) {
                ZenteviaTheme.buttonColors.secondaryTransparentButton
            } else {
                ZenteviaTheme.buttonColors.secondaryButton
            }
        }

        is ButtonRole.Priority -> {
            ZenteviaTheme.buttonColors.priorityButton
        }

        is ButtonRole.Chameleon -> {
            buttonRole.color
        }
    }

    val buttonShape = RoundedCornerShape(ZenteviaTheme.dimens.radiusButton)

    // Transparent buttons get zero horizontal padding whatever their size; all others are padded
    // by size, from spacingBtnS up to spacingBtnL.
    val paddingValues = if (buttonStatus == ButtonStatus.TRANSPARENT) {
        PaddingValues(horizontal = 0.dp)
    } else {
        when (buttonSize) {
            ButtonSize.S -> {
                PaddingValues(horizontal = ZenteviaTheme.dimens.spacingBtnS)
            }

            ButtonSize.M -> {
                PaddingValues(horizontal = ZenteviaTheme.dimens.spacingBtnM)
            }

            ButtonSize.L -> {
                PaddingValues(horizontal = ZenteviaTheme.dimens.spacingBtnL)
            }
        }
    }

    CommonButton(
        enabled = enabled,
        loading = loading,
        containerColor = buttonColors,
        paddingValues = paddingValues,
        modifier = buttonModifier,
        buttonStatus = buttonStatus,
        shape = buttonShape,
        debounceInterval = debounceInterval,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                when (iconPosition) {
                    IconPosition.LEFT -> {
                        // An icon and its spacer are drawn only when a URL or a Painter is given.
                        // With neither, LEFT gives the same layout as NO.
                        if (iconUrl != null || icon != null) {
                            RenderIcon(
                                buttonSize = buttonSize,
                                icon = icon,
                                iconUrl = iconUrl
                            )
                            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.baseRadius))
                        }
                        RenderText(buttonSize, text)
                    }

                    // RIGHT mirrors LEFT: text, then the spacer, then the icon.
                    IconPosition.RIGHT -> {
                        RenderText(buttonSize, text)
                        if (iconUrl != null || icon != null) {
                            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.baseRadius))
                            RenderIcon(
                                buttonSize = buttonSize,
                                icon = icon,
                                iconUrl = iconUrl
                            )
                        }
                    }

                    IconPosition.NO -> {
                        RenderText(buttonSize, text)
                    }
                }
            }
        },
        onClick = onClick
    )

}

/**
 * Shared implementation behind both public buttons. It receives the resolved palette, padding,
 * shape and content, and owns all pointer, debounce and sizing state.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CommonButton(
    enabled: Boolean,
    loading: Boolean,
    containerColor: ButtonColors,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    buttonStatus: ButtonStatus,
    shape: CornerBasedShape,
    debounceInterval: Long?,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {

    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on enabled and loading, so the derived state is rebuilt when either changes. The
    // Button is therefore disabled while loading as well as when enabled is false.
    val enabledState = remember(enabled, loading) { derivedStateOf { enabled && !loading } }
    val initSize = remember { mutableStateOf<DpSize>(DpSize.Zero) }
    val isPressed = remember { mutableStateOf(false) }
    // Starts at 0, so the first click always passes the debounce check, because the current epoch
    // time is far larger than any interval.
    val lastClickTime = remember { mutableLongStateOf(0L) }

    val density = LocalDensity.current

    // Turning off Material's minimum interactive size keeps small theme sizes, such as sizeBtnS,
    // from being padded out to the default touch target.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {

        // Tracks the pressed state and fires onClick on ACTION_UP, skipping clicks within debounceInterval
        val preClickListener: (event: MotionEvent) -> Boolean =
            remember(debounceInterval, enabled, loading, onClick) {
                { event: MotionEvent ->
                    when (event.action) {
                        // A MOVE also sets pressed, so the pressed colour stays on while the
                        // finger moves across the button.
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> isPressed.value = true
                        MotionEvent.ACTION_CANCEL -> isPressed.value = false
                        // The click happens here, on release, rather than through the Button's own
                        // click handling. For example, with debounceInterval 500 and lastClickTime
                        // 1000, a release at 1300 is dropped because 300 is less than 500. A
                        // release at 1600 fires and stores 1600.
                        MotionEvent.ACTION_UP -> {
                            val nowTime = System.currentTimeMillis()
                            if (debounceInterval == null || (nowTime - lastClickTime.longValue >= debounceInterval)) {
                                // The timestamp is stored only when debouncing is on. It is also
                                // stored when enabled or loading then blocks the call, so a
                                // blocked tap still starts a new debounce window.
                                if (debounceInterval != null) {
                                    lastClickTime.longValue = nowTime
                                }
                                if (enabled && !loading) onClick.invoke()
                            }
                            // Pressed is cleared on every UP, including debounced ones, so the
                            // pressed colour never stays on after release.
                            isPressed.value = false
                        }
                    }
                    // Returning true claims every event type, including ones not handled above.
                    true
                }
            }

        // animateContentSize animates size changes, such as a text change before the size is
        // locked.
        val simpleModifier = modifier
            .pointerInteropFilter(onTouchEvent = preClickListener)
            .animateContentSize()

        // Remembers the first measured size so the button keeps it while the content changes
        val sizeListener: (size: IntSize) -> Unit = remember(density) {
            { size: IntSize ->
                if (initSize.value == DpSize.Zero) {
                    // The check is against DpSize.Zero, so a zero-size first measurement leaves
                    // the lock unset until a non-zero size is reported. After that, the size is
                    // never updated for the lifetime of this composition.
                    initSize.value = with(density) { size.toSize().toDpSize() }
                }
            }
        }

        // Once a size is locked, Modifier.size pins the button to it. Swapping the content for the
        // spinner while loading then does not shrink the button.
        val modifierWithSize = simpleModifier
            .onSizeChanged(sizeListener)
            .then(
                if (initSize.value != DpSize.Zero) Modifier.size(initSize.value)
                else Modifier
            )

        // The pressed state comes from the touch listener, not from interactionSource. Transparent
        // buttons have no visible container, so pressing recolours their content; all others
        // recolour their container.
        val buttonColors = if (isPressed.value) {
            if (buttonStatus == ButtonStatus.TRANSPARENT) {
                containerColor.toComposableButtonColors().copy(
                    contentColor = containerColor.pressedColor,
                )
            } else {
                containerColor.toComposableButtonColors().copy(
                    containerColor = containerColor.pressedColor,
                )
            }
        } else {
            containerColor.toComposableButtonColors()
        }

        Button(
            onClick = onClick,
            modifier = modifierWithSize,
            enabled = enabledState.value,
            shape = shape,
            colors = buttonColors,
            contentPadding = paddingValues,
            interactionSource = interactionSource
        ) {
            // The spinner takes the palette's normal content colour and replaces the content
            // entirely, so no icon or text shows while loading.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(ZenteviaTheme.dimens.spacing20),
                    color = containerColor.contentColor,
                    strokeWidth = ZenteviaTheme.dimens.spacing2,
                )
            } else {
                content()
            }
        }
    }
}

/**
 * Draws a single image at 24 for size L and 20 for S and M. When both iconUrl and icon are given,
 * the URL is used and the Painter is ignored; when both are null, nothing is drawn.
 */
@Composable
internal fun RenderIcon(buttonSize: ButtonSize, icon: Painter?, iconUrl: String?) {
    if (iconUrl != null) {
        val context = LocalContext.current

        // An SVG decoder is added so URL icons in SVG format can be decoded. Other formats go
        // through the loader's default decoders.
        val imageLoader = ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()

        // The painter loads the URL asynchronously, so the image area can stay empty until the
        // load completes.
        val painter = rememberAsyncImagePainter(
            model = iconUrl,
            imageLoader = imageLoader
        )

        val imageModifier = if (buttonSize == ButtonSize.L) {
            Modifier.size(ZenteviaTheme.dimens.spacing24)
        } else {
            Modifier.size(ZenteviaTheme.dimens.spacing20)
        }

        Image(
            painter = painter,
            contentDescription = null,
            modifier = imageModifier
        )
    } else if (icon != null) {
        val imageModifier = if (buttonSize == ButtonSize.L) {
            Modifier.size(ZenteviaTheme.dimens.spacing24)
        } else {
            Modifier.size(ZenteviaTheme.dimens.spacing20)
        }
        Image(
            painter = icon,
            contentDescription = null,
            modifier = imageModifier
        )
    }
}

/**
 * Picks a typography style by button size: bodyHardM for S, headingHardS for M and headingHardM
 * for L. Each style's font size goes through nonScaledSp.
 */
@Composable
internal fun RenderText(buttonSize: ButtonSize, text: String) {
    val textStyle = when (buttonSize) {
        ButtonSize.S -> {
            ZenteviaTheme.typography.bodyHardM.copy(
                fontSize = ZenteviaTheme.typography.bodyHardM.fontSize.nonScaledSp
            )
        }

        ButtonSize.M -> {
            ZenteviaTheme.typography.headingHardS.copy(
                fontSize = ZenteviaTheme.typography.headingHardS.fontSize.nonScaledSp
            )
        }

        ButtonSize.L -> {
            ZenteviaTheme.typography.headingHardM.copy(
                fontSize = ZenteviaTheme.typography.headingHardM.fontSize.nonScaledSp
            )
        }
    }

    // The text is limited to one line, so a long label is cut off rather than wrapping and growing
    // the button's height.
    Text(
        text = text,
        maxLines = 1,
        style = textStyle
    )
}
