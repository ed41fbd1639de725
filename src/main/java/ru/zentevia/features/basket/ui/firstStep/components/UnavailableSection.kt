/*
 * Renders one basket entry for a work that can no longer be ordered: a card with a selection
 * checkbox, image, name, seller and status badge, then a row with delete and related-items buttons
 * and a divider. NotAvailableSection unpacks a BasketUnavailableWorkUIModel and passes its fields
 * to NotAvailableItemCard and SecondaryActionRow. These hold no state of their own, except the
 * text layout kept for the can't-deliver badge. Every user action becomes a FistStepBasketEvent
 * sent through the single onEvent callback, so selection, deletion and navigation are all decided
 * by the caller. The badge subtype sets the badge colours, whether the seller name is tappable and
 * whether the related-items button appears.
 */
package ru.zentevia.features.basket.ui.firstStep.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.R
import ru.zentevia.features.basket.logic.firstStep.models.BasketUnavailableWorkUIModel
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.ZenteviaIconButton
import ru.zentevia.core.compose_design_system.components.checkbox.ZenteviaCheckboxStandalone
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$CantDeliver`
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$ClosedPath`
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$SoldOut`
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$TemporarilyUnable`
import unnamed.NotAvailableWorkBadge
import unnamed.fixedFontSize
import unnamed.rippleClickable

/**
 * Lays out the card and the action row in one full-width column; the caller's modifier reaches
 * only this column, not the inner pieces.
 */
@Composable
fun NotAvailableSection(
    model: BasketUnavailableWorkUIModel,
    onEvent: (FistStepBasketEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The model's userId is passed on as masterId; it is used only by the seller-name tap when
        // the badge is can't-deliver.
        NotAvailableItemCard(
            isEnabled = model.isWorkSelected,
            workId = model.workId,
            sellerId = model.sellerId,
            imageUrl = model.imageUrl,
            workName = model.workName,
            sellerName = model.sellerName,
            masterId = model.userId,
            badge = model.workBadges,
            onEvent = onEvent
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.innerSpacing))
        // The related-items button needs a catsectionId and is hidden for a closed-path badge. For
        // example, a sold-out work with catsectionId 42 shows it, while the same work with a null
        // catsectionId or a closed-path badge shows only the delete button.
        SecondaryActionRow(
            workId = model.workId,
            sellerId = model.sellerId,
            showAction = model.catsectionId != null && model.workBadges !is `NotAvailableWorkBadge$ClosedPath`,
            basketItemId = model.catsectionId,
            onEvent = onEvent
        )
    }
}

/**
 * Draws the card row: checkbox and image on the left, then name, seller and badge stacked to their
 * right. A tap on the row sends OnWorkClick, while the checkbox, the seller name and the change
 * link in the can't-deliver badge send their own events.
 */
@Composable
fun NotAvailableItemCard(
    isEnabled: Boolean,
    workId: Long,
    sellerId: Long,
    masterId: Long,
    imageUrl: String,
    workName: String,
    sellerName: String?,
    badge: NotAvailableWorkBadge?,
    onEvent: (FistStepBasketEvent) -> Unit
) {
    // The top outer spacing comes before rippleClickable, so it lies outside the area that
    // modifier covers; the padding after it lies inside that area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ZenteviaTheme.dimens.outerSpacing)
            .rippleClickable { onEvent(FistStepBasketEvent.OnWorkClick(workId)) }
            .padding(
                start = ZenteviaTheme.dimens.startPadding,
                top = ZenteviaTheme.dimens.innerSpacing,
                end = ZenteviaTheme.dimens.outerSpacing,
                bottom = ZenteviaTheme.dimens.innerSpacing
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checked state comes only from isEnabled, so the box changes only once the caller
            // updates the model. The event carries the requested new value: true when isEnabled is
            // false, and the reverse.
            ZenteviaCheckboxStandalone(
                isChecked = isEnabled,
                onCheckedChange = { onEvent(FistStepBasketEvent.OnCheckboxClick(workId, sellerId, !isEnabled)) }
            )
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.checkboxSpacing))
            // While the image loads, the square is filled with the secondary background colour,
            // and the placeholder icon is shown if loading fails. The picture is cropped to fill
            // the square.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(ZenteviaTheme.dimens.imageSize)
                    .clip(RoundedCornerShape(ZenteviaTheme.dimens.imageCornerRadius)),
                placeholder = ColorPainter(ZenteviaTheme.colors.backgroundSecondary),
                error = Icons.imagePlaceholder,
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.contentSpacing))
        Column {
            // The name stays on one unwrapped line, so a name longer than the column is cut off at
            // its width rather than moved to a second line.
            Text(
                text = workName,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithContent { drawContent() },
                softWrap = false,
                maxLines = 1,
                style = ZenteviaTheme.typography.body.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = fixedFontSize(ZenteviaTheme.typography.body.fontSize)
                )
            )
            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.textSpacing))
            // When sellerName is null no seller line is drawn, but the spacers above and below it
            // are still laid out.
            sellerName?.run {
                Text(
                    text = sellerName,
                    modifier = if (badge is `NotAvailableWorkBadge$CantDeliver`) {
                        Modifier.rippleClickable(false) { onEvent(FistStepBasketEvent.OnMasterClick(masterId)) }
                    } else {
                        Modifier
                    },
                    style = ZenteviaTheme.typography.caption.copy(
                        color = ZenteviaTheme.colors.textSecondary,
                        fontSize = fixedFontSize(ZenteviaTheme.typography.caption.fontSize)
                    )
                )
            }
            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.innerSpacing))

            // Every badge subtype gets a box with the same corner radius and padding; they differ
            // in colours, and the can't-deliver badge adds the change link. A null badge draws
            // nothing, though the spacer before it remains.
            when (badge) {

                null -> Unit

                is `NotAvailableWorkBadge$SoldOut` -> {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(ZenteviaTheme.dimens.badgeCornerRadius))
                            .background(ZenteviaTheme.colors.soldOutBadgeBackground)
                            .padding(horizontal = 6.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = badge.text,
                            style = ZenteviaTheme.typography.caption.copy(
                                color = ZenteviaTheme.colors.soldOutBadgeText,
                                fontSize = fixedFontSize(ZenteviaTheme.typography.caption.fontSize)
                            )
                        )
                    }
                }

                is `NotAvailableWorkBadge$CantDeliver` -> {
                    // Holds the latest layout of the badge text so the tap handler can map a touch
                    // position to a character offset. It stays null until the first layout, and
                    // taps before then are ignored.
                    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
                    // The text is badge.text, a period and a space, then the change label in link
                    // colour, tagged CLICKABLE_PART. For a badge text of 13 characters, the tag
                    // covers offsets from 15 to the end of the label.
                    val text = buildAnnotatedString {
                        append(badge.text)
                        append(". ")
                        withStyle(SpanStyle(color = ZenteviaTheme.colors.link)) {
                            pushStringAnnotation(tag = "CLICKABLE_PART", annotation = "CHANGE_CITY")
                            append(stringResource(id = R.string.change))
                            pop()
                        }
                    }
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(ZenteviaTheme.dimens.badgeCornerRadius))
                            .background(ZenteviaTheme.colors.backgroundSecondary)
                            .padding(horizontal = 6.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = text,
                            modifier = Modifier.pointerInput(text, onEvent) {
                                // Only taps on the annotated part of the text trigger the city change
                                detectTapGestures { offset ->
                                    layoutResult.value?.let { layout ->
                                        val position = layout.getOffsetForPosition(offset)
                                        // The zero-length query at the tapped offset returns an
                                        // annotation only when that character lies inside the
                                        // tagged range, so taps on the badge text or the period
                                        // send nothing.
                                        text.getStringAnnotations("CLICKABLE_PART", position, position)
                                            .firstOrNull()
                                            ?.let { onEvent(FistStepBasketEvent.OnChangeCityClick) }
                                    }
                                }
                            },
                            onTextLayout = { layoutResult.value = it },
                            style = ZenteviaTheme.typography.caption.copy(
                                color = ZenteviaTheme.colors.textTertiary,
                                fontSize = fixedFontSize(ZenteviaTheme.typography.caption.fontSize)
                            )
                        )
                    }
                }

                is `NotAvailableWorkBadge$TemporarilyUnable` -> {
                    // Uses the same background and text colours as the can't-deliver badge, but
                    // without a link or a tappable seller name.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(ZenteviaTheme.dimens.badgeCornerRadius))
                            .background(ZenteviaTheme.colors.backgroundSecondary)
                            .padding(horizontal = 6.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = badge.text,
                            style = ZenteviaTheme.typography.caption.copy(
                                color = ZenteviaTheme.colors.textTertiary,
                                fontSize = fixedFontSize(ZenteviaTheme.typography.caption.fontSize)
                            )
                        )
                    }
                }

                is `NotAvailableWorkBadge$ClosedPath` -> {
                    // Has its own background and text colours; this subtype also hides the
                    // related-items button in NotAvailableSection.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(ZenteviaTheme.dimens.badgeCornerRadius))
                            .background(ZenteviaTheme.colors.closedBadgeBackground)
                            .padding(horizontal = 6.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = badge.text,
                            style = ZenteviaTheme.typography.caption.copy(
                                color = ZenteviaTheme.colors.closedBadgeText,
                                fontSize = fixedFontSize(ZenteviaTheme.typography.caption.fontSize)
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the delete icon button and, when showAction is true, the related-items button at opposite
 * ends of a row, then a spacer and a divider. The spacer and divider are emitted outside the Row,
 * so the caller's layout places them; in NotAvailableSection they stack below the row in its
 * Column.
 */
@Composable
fun SecondaryActionRow(
    workId: Long,
    sellerId: Long,
    showAction: Boolean,
    basketItemId: Long?,
    onEvent: (FistStepBasketEvent) -> Unit
) {
    // The context is read here because the click lambda below is not composable and cannot call
    // stringResource; getString there resolves the label at click time.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ZenteviaTheme.dimens.outerSpacing),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The delete button is shown whatever the badge or showAction, and identifies the work by
        // workId and sellerId.
        ZenteviaIconButton(
            icon = Icons.clearIcon,
            buttonStatus = ButtonStatus.TRANSPARENT,
            buttonSize = ButtonSize.M,
            buttonRole = ButtonRole.Secondary,
            onClick = { onEvent(FistStepBasketEvent.OnDeleteOneWorkClick(workId, sellerId)) }
        )

        if (showAction) {
            ZenteviaButton(
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Secondary,
                onClick = { onEvent(FistStepBasketEvent.OnSimilarWorkClick(basketItemId ?: 0L, context.getString(R.string.load_all))) },
                text = stringResource(id = R.string.related_items)
            )
        }
    }
    Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.outerSpacing))
    // The divider is inset by a fixed 16dp on each side, while the row above uses the theme's
    // outer spacing.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        thickness = 1.dp,
        color = ZenteviaTheme.colors.divider
    )
}
