// DropdownMenuContent is internal to the material library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import ru.zentevia.core.compose_design_system.components.button.RenderIcon
import ru.zentevia.core.compose_design_system.components.button.RenderText
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.purchaseResult.model.EcoBlockUIModel
import ru.zentevia.features.basket.logic.purchaseResult.model.MessageBlockUI
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase
import ru.zentevia.features.basket.ui.purchaseResult.components.EcoBlock
import ru.zentevia.features.basket.ui.purchaseResult.components.MessageBlock

// Holds the values captured by one of three composable contents; kind selects which one is rendered.
class CapturedComposableLambda : @Composable () -> Unit {
    val kind: Int
    /**
     * The slots are untyped. Each constructor stores its arguments in a fixed slot order, and
     * invoke casts them back by that same order. Reordering a slot in one place but not the other
     * makes the casts throw ClassCastException at composition time.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        onAction: (Any?) -> Unit,
        items: Collection<*>,
        ecoBlock: EcoBlockUIModel?,
        messageBlock: MessageBlockUI,
        typeOfPurchase: TypeOfPurchase,
    ) {
        // Any kind other than 0 or 1 reaches the else branch of invoke, so this value only has to
        // differ from those two.
        kind = 2
        first = typeOfPurchase
        second = messageBlock
        third = onAction
        fourth = ecoBlock
        fifth = items
    }

    /**
     * The casts to generic function and state types are unchecked. Only the erased class is
     * checked at runtime, so a wrong type parameter would surface later, at the point of use.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Slot order for kind 0 is iconPosition, icon, text, painter, size. Text sits in
                // third, not fifth.
                val iconPosition = first as IconPosition
                val icon = second as String?
                val painter = fourth as Painter?
                val size = fifth as ButtonSize
                val text = third as String
                Row(verticalAlignment = Alignment.CenterVertically) {
                    when (iconPosition) {
                        IconPosition.LEFT -> {
                            // The icon and its spacer are drawn only when an icon name or a
                            // painter is present. With both null, only the text appears, with no
                            // leftover gap.
                            if (icon != null || painter != null) {
                                RenderIcon(size, painter, icon)
                                Spacer(Modifier.width(ZenteviaTheme.dimens.iconSpacing))
                            }
                            RenderText(size, text)
                        }
                        IconPosition.RIGHT -> {
                            RenderText(size, text)
                            if (icon != null || painter != null) {
                                Spacer(Modifier.width(ZenteviaTheme.dimens.iconSpacing))
                                // This mirrors the LEFT branch: the spacer always sits between
                                // text and icon, so its side follows the icon.
                                RenderIcon(size, painter, icon)
                            }
                        }
                        // NO draws only the text and ignores icon and painter even when they are
                        // set.
                        IconPosition.NO -> RenderText(size, text)
                    }
                }
            }
            // All five slots are passed through unchanged, in the order the kind 1 constructor
            // stored them.
            1 -> DropdownMenuContent(
                first as MutableTransitionState<Boolean>,
                second as MutableState<TransformOrigin>,
                third as ScrollState,
                fourth as Modifier,
                fifth as @Composable ColumnScope.() -> Unit,
            )
            else -> {
                // Slot order for kind 2 is typeOfPurchase, messageBlock, onAction, ecoBlock,
                // items.
                val typeOfPurchase = first as TypeOfPurchase
                val messageBlock = second as MessageBlockUI
                val onAction = third as (Any?) -> Unit
                val ecoBlock = fourth as EcoBlockUIModel?
                val items = fifth as Collection<*>
                Column(
                    modifier = Modifier.background(ZenteviaTheme.colors.background),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The same onAction callback serves both the message block tap and the eco
                    // block below.
                    MessageBlock(typeOfPurchase, messageBlock, onTap = onAction)
                    // The eco block and the spacing after it appear only when an eco model was
                    // supplied. Null skips both.
                    if (ecoBlock != null) {
                        EcoBlock(null, onAction)
                        Spacer(Modifier.height(ZenteviaTheme.dimens.blockSpacing))
                    }
                    // Only the emptiness of items is read here. With no items, the title is
                    // omitted and the column ends after the message or eco block.
                    if (items.isNotEmpty()) {
                        Text(
                            text = stringResource(2131953964),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    end = ZenteviaTheme.dimens.titlePadding,
                                    bottom = ZenteviaTheme.dimens.titlePadding,
                                ),
                            style = ZenteviaTheme.typography.title.copy(
                                color = ZenteviaTheme.colors.textPrimary,
                                fontSize = adjustedFontSize(ZenteviaTheme.typography.title.fontSize),
                            ),
                        )
                    }
                }
            }
        }
    }

    // changed is kept for the constructor's signature and is not read.
    constructor(
        expandedStates: MutableTransitionState<Boolean>,
        transformOriginState: MutableState<TransformOrigin>,
        scrollState: ScrollState,
        modifier: Modifier,
        content: @Composable ColumnScope.() -> Unit,
        changed: Int,
    ) {
        // These are stored in the order that the kind 1 branch of invoke reads them back.
        kind = 1
        first = expandedStates
        second = transformOriginState
        third = scrollState
        fourth = modifier
        fifth = content
    }

    constructor(
        iconPosition: IconPosition,
        icon: String?,
        painter: Painter?,
        size: ButtonSize,
        text: String,
    ) {
        // text is assigned last but goes into third. Only the slot matters for invoke, not the
        // order of assignment.
        kind = 0
        first = iconPosition
        second = icon
        fourth = painter
        fifth = size
        third = text
    }
}
