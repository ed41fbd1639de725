/*
 * Renders one basket entry as a horizontal row, with a toggle and a cropped thumbnail on the left
 * and a text column on the right. The column holds the title, an optional subtitle, an optional
 * quantity line, the artist name with an optional old and new price, and optional tag chips. All
 * user input goes out through the single onCheckedChange callback as FistStepBasketEvent values.
 * The card keeps no checked state of its own, so the caller must pass an updated checked flag back
 * in for the toggle to change. Dimensions, colours and typography are read once from ZenteviaTheme
 * and reused throughout.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import kotlin.Pair
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.core.compose_design_system.utils.nonScaledSp
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent

/**
 * Basket row. Tapping the row emits OnWorkClick with basketItemId; the toggle emits OnCheckboxClick with both ids
 * and the inverted checked value.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BasketItemCard(
    basketItemId: Long,
    productId: Long,
    checked: Boolean,
    imageUrl: String,
    title: String,
    subtitle: String?,
    quantityText: String?,
    artistName: String,
    price: Pair<String, String>?,
    tags: ImmutableList<String>?,
    onCheckedChange: (FistStepBasketEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val dimens = ZenteviaTheme.dimens
    val colors = ZenteviaTheme.colors
    val typography = ZenteviaTheme.typography

    // Modifier order matters here: the top spacing20 padding sits before rippleClickable, so that
    // gap lies outside the tap area. The start/top/end/bottom padding comes after, so it lies
    // inside the tappable region around the content.
    Row(
        modifier
            .fillMaxWidth()
            .padding(top = dimens.spacing20)
            .rippleClickable { onCheckedChange(FistStepBasketEvent.OnWorkClick(basketItemId)) }
            .padding(
                start = dimens.spacing12,
                top = dimens.spacing8,
                end = dimens.spacing20,
                bottom = dimens.spacing8
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This inner row centres the toggle and thumbnail against each other, while the outer row
        // keeps its children top-aligned.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The callback captures checked, so checked is a remember key; without it a stale
            // lambda would keep sending the old inverse. For example, with checked = true the
            // event carries false, and once the caller passes false back a new lambda sends true.
            val onCheckboxChange = remember(onCheckedChange, basketItemId, productId, checked) {
                ValueCallback2 { _ -> onCheckedChange(FistStepBasketEvent.OnCheckboxClick(basketItemId, productId, !checked)) }
            }
            ToggleSwitch(checked = checked, onPressChanged = onCheckboxChange)

            Spacer(Modifier.width(dimens.spacing2))

            // Coil shows a surfaceVariant colour block while the image loads and the
            // ic_badge_creator drawable if loading fails. The image is cropped to fill a square of
            // spacing68 with rounded corners.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(dimens.spacing68)
                    .clip(RoundedCornerShape(dimens.spacing6)),
                contentScale = ContentScale.Crop,
                placeholder = ColorPainter(colors.surfaceVariant),
                error = painterResource(id = R.drawable.ic_badge_creator)
            )
        }

        Spacer(Modifier.width(dimens.spacing16))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Single line without wrapping; the content is drawn through a custom draw modifier
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(Modifier.drawWithContent { drawContent() }),
                text = title,
                softWrap = false,
                maxLines = 1,
                style = typography.bodyNormalM.copy(
                    color = colors.textPrimary,
                    fontSize = typography.bodyNormalM.fontSize.nonScaledSp
                ),
            )

            // Both null and "" skip the subtitle together with its spacer, so no empty gap is left
            // behind.
            if (!subtitle.isNullOrEmpty()) {
                Spacer(Modifier.height(dimens.spacingBase))
                Text(
                    text = subtitle,
                    style = typography.captNormalTightXS.copy(
                        color = colors.textPrimary,
                        fontSize = typography.captNormalTightXS.fontSize.nonScaledSp
                    ),
                )
            }

            // This spacer is drawn even when quantityText is null, so the gap above the artist row
            // stays constant.
            Spacer(Modifier.height(dimens.spacingBase))

            // Only null hides this line; an empty quantityText is still formatted into the
            // resource string and shown.
            quantityText?.let {
                Text(
                    text = stringResource(ru.zentevia.R.string.basket_checked_item_button, it),
                    style = typography.captNormalTightXS.copy(
                        color = colors.textSecondary,
                        fontSize = typography.captNormalTightXS.fontSize.nonScaledSp
                    ),
                )
            }

            Spacer(Modifier.height(dimens.spacing8))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = artistName,
                    maxLines = 1,
                    style = typography.bodyHardM.copy(
                        color = colors.textPrimary,
                        fontSize = typography.bodyHardM.fontSize.nonScaledSp
                    ),
                )

                // The pair is destructured as first = old price, shown struck through in the
                // secondary colour, and second = new price, formatted through a resource in the
                // discount colour. A null price leaves only the artist name in this row.
                price?.let { (oldPrice, newPrice) ->
                    Spacer(Modifier.width(dimens.spacing8))
                    Text(
                        text = oldPrice,
                        textDecoration = TextDecoration.LineThrough,
                        style = typography.captNormalTightXS.copy(
                            color = colors.textSecondary,
                            fontSize = typography.captNormalTightXS.fontSize.nonScaledSp
                        ),
                    )

                    Spacer(Modifier.width(dimens.spacing8))

                    Text(
                        text = stringResource(ru.zentevia.R.string.basket_checked_item_price, newPrice),
                        style = typography.captHardXS.copy(
                            color = colors.textDiscount,
                            fontSize = typography.captHardXS.fontSize.nonScaledSp
                        ),
                    )
                }
            }

            // Both a null list and an empty list skip the spacer and the chip block entirely.
            tags?.let { tagsList ->
                if (tagsList.isNotEmpty()) {
                    Spacer(Modifier.height(dimens.spacing8))

                    // FlowRow wraps chips onto further lines when they exceed the column width,
                    // with spacing16 between chips and spacingBase between lines.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(dimens.spacing16),
                        verticalArrangement = Arrangement.spacedBy(dimens.spacingBase)
                    ) {
                        // Every chip is built unselected with an empty press lambda, so tags only
                        // display here and emit no events.
                        tagsList.forEach { tagName ->
                            Chip(label = tagName, selected = false, onPressChanged = {})
                        }
                    }
                }
            }
        }
    }
}
