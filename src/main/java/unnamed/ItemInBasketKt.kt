/*
 * Draws one basket item row for the purchase result screen. The row shows an image, the name, an
 * optional status, the price, a formatted value and an optional struck-through old price. Tapping
 * anywhere on the row passes the model to onGoToItemClick. Every text size goes through
 * fixedFontSize, and optional lines are left out when their field is null.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.purchaseResult.model.CheckPaymentBasketItemUI

@Composable
fun ItemInBasket(
    model: CheckPaymentBasketItemUI,
    onGoToItemClick: ValueFunction,
    modifier: Modifier = Modifier
) {
    // Background and click come before padding in the modifier chain, so both cover the padded
    // area as well as the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ZenteviaTheme.colors.surface)
            .rippleClickable { onGoToItemClick.invoke(model) }
            .padding(
                horizontal = ZenteviaTheme.dimens.spaceLarge,
                vertical = ZenteviaTheme.dimens.spaceSmall,
            ),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Placeholder and error use the same painter, so a loading image and a failed one look
        // alike. Crop fills the fixed square and trims any overflow.
        AsyncImage(
            model = model.image,
            contentDescription = null,
            placeholder = ColorPainter(ZenteviaTheme.colors.surfaceVariant),
            modifier = Modifier.size(ZenteviaTheme.dimens.imageSize),
            error = ColorPainter(ZenteviaTheme.colors.surfaceVariant),
            contentScale = ContentScale.Crop,
        )

        // weight(1f) gives this column all the width the image leaves. The start padding keeps the
        // text off the image.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = ZenteviaTheme.dimens.spaceMedium)
        ) {
            // maxLines of 1 keeps a long name on a single line.
            Text(
                text = model.objectName,
                modifier = Modifier
                    .padding(bottom = ZenteviaTheme.dimens.spaceExtraSmall)
                    .fillMaxWidth()
                    .then(Modifier.drawWithContent { drawContent() }),
                maxLines = 1,
                style = ZenteviaTheme.typography.body.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = fixedFontSize(ZenteviaTheme.typography.body.fontSize),
                ),
            )

            // With no status there is no status line at all. Otherwise the status is put into a
            // format string resource with String.format.
            model.status?.let {
                Text(
                    text = String.format(stringResource(2131953458), it),
                    modifier = Modifier.padding(bottom = ZenteviaTheme.dimens.spaceExtraSmall),
                    style = ZenteviaTheme.typography.caption.copy(
                        color = ZenteviaTheme.colors.textSecondary,
                        fontSize = fixedFontSize(ZenteviaTheme.typography.caption.fontSize),
                    ),
                )
            }

            // The price line always shows, with extra bottom spacing before the lower row.
            Text(
                text = model.price,
                modifier = Modifier.padding(bottom = ZenteviaTheme.dimens.spaceSmall),
                style = ZenteviaTheme.typography.caption.copy(
                    color = ZenteviaTheme.colors.textAccent,
                    fontSize = fixedFontSize(ZenteviaTheme.typography.caption.fontSize),
                ),
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null ptFormatted still draws an empty text, so its end padding still pushes
                // the old price right.
                Text(
                    text = model.ptFormatted.orEmpty(),
                    modifier = Modifier.padding(end = ZenteviaTheme.dimens.spaceMedium),
                    style = ZenteviaTheme.typography.bodyMedium.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = fixedFontSize(ZenteviaTheme.typography.bodyMedium.fontSize),
                    ),
                )

                // The old price appears only when priceOld is non-null, with a line through it.
                model.priceOld?.let {
                    Text(
                        text = it,
                        textDecoration = TextDecoration.LineThrough,
                        style = ZenteviaTheme.typography.captionSmall.copy(
                            color = ZenteviaTheme.colors.textSecondary,
                            fontSize = fixedFontSize(ZenteviaTheme.typography.captionSmall.fontSize),
                        ),
                    )
                }
            }
        }
    }
}
