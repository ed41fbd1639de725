/*
 * Renders one basket entry as a stateless card: a selection checkbox and thumbnail, the name,
 * optional size, delivery and price lines, an action row with favorite, trash, comment toggle and
 * a quantity stepper, and a collapsible comment box. The quantity is not stored here. The caller
 * passes count in, and each control reports a proposed value through onClickMinus, onClickPlus or
 * onCountChange, so the screen shows whatever count the caller feeds back. Stepper clicks keep the
 * value within 1..maxCountToBuy, while typed input is only floored at 1 and is clamped to the
 * maximum once the field loses focus. The comment text lives in the caller's TextFieldState, while
 * whether the box is open is local UI state.
 */
package ru.zentevia.features.basket.ui.firstStep.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.components.checkbox.ZenteviaCheckboxStandalone
import ru.zentevia.core.compose_design_system.components.input.ZenteviaInputTextWithScroll
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.BasketItemModelUI
import ru.zentevia.features.basket.ui.R

/**
 * The caller's modifier is applied before fillMaxWidth and the background, so any padding the
 * caller passes sits outside the colored area.
 */
@Composable
fun BasketItem(
    comment: TextFieldState,
    model: BasketItemModelUI,
    count: Int,
    modifier: Modifier,
    onClickMinus: (Int) -> Unit,
    onClickPlus: (Int) -> Unit,
    onClickFavoriteButton: (Long) -> Unit,
    onClickTrashButton: (Long) -> Unit,
    onCheckedChange: (Long) -> Unit,
    onClickOnImageOrTitle: (Long) -> Unit,
    onCountChange: (Int) -> Unit
) {
    // Holds whether the comment box is open. It is kept with remember only, so it is not shared
    // with the caller and resets to closed whenever this item leaves composition and comes back.
    val isCommentShown = remember {
        mutableStateOf(false)
    }

    // Captured here because the keyboard Done action of the count field calls clearFocus on it,
    // and losing focus is what runs the max-count clamp in that field's focus listener.
    val manager = LocalFocusManager.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ZenteviaTheme.colors.bgNeutralConst),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing24))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing16))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checked state is read from the model and toggling only notifies the caller,
                // so the box keeps its old state until the caller supplies a model with a new
                // isChecked.
                ZenteviaCheckboxStandalone(
                    isChecked = model.isChecked,
                    onCheckedChange = {
                        onCheckedChange(0L)
                    }
                )
                Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing2))
                // It shares its tap handler with the title below, so the image and the name lead
                // to the same action. Placeholder and error use one solid color, so a loading or
                // failed image shows as a plain block of spacing60 size.
                AsyncImage(
                    model = model.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            onClickOnImageOrTitle(0L)
                        }
                        .size(ZenteviaTheme.dimens.spacing60),
                    placeholder = ColorPainter(ZenteviaTheme.colors.bgNeutralBlock2Soft),
                    error = ColorPainter(ZenteviaTheme.colors.bgNeutralBlock2Soft),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing12))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Limited to one line, so a long name is cut off rather than pushing the price row
                // down.
                Text(
                    text = model.itemName,
                    modifier = Modifier.clickable {
                        onClickOnImageOrTitle(0L)
                    },
                    style = ZenteviaTheme.typography.bodyNormalM.copy(color = ZenteviaTheme.colors.textPrimary),
                    maxLines = 1
                )
                // The size and delivery lines are left out together with their spacers when the
                // model field is null, so the block shrinks instead of leaving blank gaps.
                if (model.itemSize != null) {
                    Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingBase))
                    Text(
                        text = model.itemSize ?: "",
                        style = ZenteviaTheme.typography.captNormalTightXS.copy(color = ZenteviaTheme.colors.textPrimary)
                    )
                }
                if (model.itemDateDelivery != null) {
                    Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingBase))
                    Text(
                        text = model.itemDateDelivery ?: "",
                        style = ZenteviaTheme.typography.captNormalTightXS.copy(color = ZenteviaTheme.colors.textSecondary)
                    )
                }
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing8))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The ruble_symbol resource is used as a format pattern, with the price filled
                    // in as its argument.
                    Text(
                        text = stringResource(R.string.ruble_symbol).format(model.itemPrice),
                        style = ZenteviaTheme.typography.bodyHardM.copy(color = ZenteviaTheme.colors.textPrimary),
                        maxLines = 1
                    )
                    // Returning from the Row scope here also skips the discount badge, so a badge
                    // appears only when an old price exists. With oldPrice null and a badge set,
                    // only the current price is drawn.
                    if (model.oldPrice == null) return@Row
                    Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing8))
                    Text(
                        text = stringResource(R.string.ruble_symbol).format(model.oldPrice),
                        style = ZenteviaTheme.typography.captNormalTightXS.copy(color = ZenteviaTheme.colors.textSecondary),
                        textDecoration = TextDecoration.LineThrough
                    )
                    // With an old price but no badge, the row ends after the struck-through old
                    // price.
                    if (model.badgeDiscountItem == null) return@Row
                    Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing8))
                    Text(
                        text = model.badgeDiscountItem ?: "",
                        style = ZenteviaTheme.typography.captHardXS.copy(color = ZenteviaTheme.colors.textSale)
                    )
                }
            }
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing16))
        }
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing16))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZenteviaTheme.dimens.spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon reflects model.isFavorite, and the tap only reports the click, so the icon
            // changes once the caller updates the model.
            val iconFavorite = if (model.isFavorite) Icons.iconFavoriteActivated24
            else Icons.iconFavoriteUnactivated24
            Icon(
                painter = iconFavorite,
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember {
                            // Each clickable icon gets its own remembered interaction source with
                            // indication null, which removes the ripple on tap; clickable comes
                            // before size, so the tap area matches the 24dp icon.
                            MutableInteractionSource()
                        },
                        indication = null
                    ) {
                        onClickFavoriteButton(0L)
                    }
                    .size(ZenteviaTheme.dimens.spacing24)
            )
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing28))
            Icon(
                painter = Icons.iconTrash24,
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null
                    ) {
                        onClickTrashButton(0L)
                    }
                    .size(ZenteviaTheme.dimens.spacing24)
            )
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing28))
            // Unlike favorite, this icon reflects local state, so it switches immediately on tap
            // and also drives the AnimatedVisibility below.
            val iconMessage = if (isCommentShown.value) Icons.iconMessageActivated24
            else Icons.iconMessageUnactivated24
            Icon(
                painter = iconMessage,
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null
                    ) {
                        isCommentShown.value = !isCommentShown.value
                    }
                    .size(ZenteviaTheme.dimens.spacing24)
            )
            // Takes all leftover width, which pushes the quantity stepper against the row's right
            // padding.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .border(
                        BorderStroke(
                            ZenteviaTheme.dimens.spacing1,
                            ZenteviaTheme.colors.borderPrimary
                        ), RoundedCornerShape(ZenteviaTheme.dimens.spacing8)
                    )
                    .padding(vertical = ZenteviaTheme.dimens.spacing8),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing18))
                    // Drawn in the disabled color when count is 1, which matches the floor in its
                    // click handler, but it stays clickable.
                    Icon(
                        painter = Icons.iconMinus18,
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember {
                                    MutableInteractionSource()
                                },
                                indication = null
                            ) {
                                // Never proposes less than 1. With count 3 it reports 2; with
                                // count 1, newCount is 0 and the unchanged 1 is reported, so the
                                // callback fires even when nothing changes.
                                val newCount = count - 1
                                onClickMinus(if (newCount >= 1) newCount else count)
                            }
                            .width(ZenteviaTheme.dimens.spacing18),
                        tint = if (count == 1) ZenteviaTheme.colors.textLinkAccentDisabled
                        else ZenteviaTheme.colors.textAccent
                    )
                Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing18))
                // Width is capped at 8.dp per digit of the current count, so 7 allows 8.dp, 12
                // allows 16.dp and 150 allows 24.dp. Parsing also sends input that does not fit an
                // Int, such as eleven digits, to 1, and a typed 0 becomes 1.
                BasicTextField(
                    modifier = Modifier
                        .sizeIn(
                            maxWidth =
                            if (count.toString().isEmpty()) ZenteviaTheme.dimens.spacing8
                            else count.toString().length * 8.dp
                        )
                        .onFocusChanged {
                            // Typing can exceed the stock limit because onValueChange only floors
                            // at 1. When focus is lost, including through the Done key, a count
                            // above maxCountToBuy is replaced by the limit, so a typed 25 with a
                            // limit of 10 reports 10.
                            if (!it.hasFocus) {
                                if (count > model.maxCountToBuy) {
                                    onCountChange(model.maxCountToBuy)
                                }
                            }
                        },
                    value = count.toString(),
                    onValueChange = {
                        // Empty or non-numeric input falls back to the minimum count
                        val newCount = it.toIntOrNull() ?: 1
                        onCountChange((if (newCount >= 1) newCount else 1))
                    },
                    textStyle = ZenteviaTheme.typography.bodyNormalTightS.copy(color = ZenteviaTheme.colors.textPrimary),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            manager.clearFocus()
                        }
                    )
                )
                Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing18))
                Icon(
                    painter = Icons.iconPlus18,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null
                        ) {
                            // Never proposes more than maxCountToBuy. With count 4 and a limit of
                            // 5 it reports 5, and at 5 it reports 5 again. The icon takes the
                            // disabled color once count reaches or passes the limit.
                            val newCount = count + 1
                            onClickPlus(if (newCount <= model.maxCountToBuy) newCount else count)
                        }
                        .size(ZenteviaTheme.dimens.spacing18),
                    tint = if (count >= model.maxCountToBuy) ZenteviaTheme.colors.textLinkAccentDisabled
                    else ZenteviaTheme.colors.textAccent
                )
                Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing18))
            }
        }
        // The comment box expands and collapses with an animation. Its text is held by the
        // caller's state, so closing and reopening the box keeps what was typed.
        AnimatedVisibility(visible = isCommentShown.value) {
            Column(
                modifier = Modifier.padding(horizontal = ZenteviaTheme.dimens.spacing16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing16))
                // Bound directly to the caller's TextFieldState, so edits need no callback, and
                // the counter below reads the same state.
                ZenteviaInputTextWithScroll(
                    text = comment,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ZenteviaTheme.dimens.spacing112),
                    placeholderAlignment = Alignment.Top,
                    label = stringResource(id = R.string.change_size)
                )
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingBase))
                // Shows the current character count followed by the max_symbol_text_field resource
                // text, right-aligned under the field. It recomposes as comment.text changes.
                Text(
                    text = comment.text.length.toString() +
                            stringResource(id = R.string.max_symbol_text_field),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Right,
                    style = ZenteviaTheme.typography.captNormalXS.copy(color = ZenteviaTheme.colors.textPlaceholder)
                )
            }
        }
        // This bottom gap follows the comment box when it is open, or the action row when it is
        // closed.
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing16))
    }
}
