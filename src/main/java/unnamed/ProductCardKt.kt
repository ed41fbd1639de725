/*
 * Draws a product tile as a vertical column: an image box with an overlaid discount label, badges
 * and a favourite toggle, then delivery labels, the name, an optional rating row, the shop name,
 * and a cart button pushed to the bottom by a weighted spacer. A tap on the card calls
 * onProductClick, the heart calls onClick with the requested favourite state, and the button calls
 * onCartClick; each of them receives the same model. The isAddedToCarat flag chooses both the
 * button's role and its label.
 */
@file:JvmName("ProductCardKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

// JvmName keeps the JVM name free of the Dp mangling, so the compiled Java callers (the related-products
// grid item and ComposeContentLambda) reach it as ProductCard.
@JvmName("ProductCard")
@Composable
fun ProductCard(
    model: ProductUIModel,
    onClick: (ProductUIModel, Boolean) -> Unit,
    onCartClick: (ProductUIModel) -> Unit,
    onProductClick: (ProductUIModel) -> Unit,
    modifier: Modifier = Modifier,
    minWidth: Dp = 0.dp,
) {
    // Secondary when isAddedToCarat is true, Accent otherwise; the same flag picks between
    // in_cat_basket and add_to_cat_basket below.
    val productCardRole = if (model.isAddedToCarat) ButtonRole.Secondary else ButtonRole.Accent

    // A non-zero minWidth gives the card a minimum width but no cardBackground. At the default of
    // 0.dp, the card gets the background and no width floor, so the two never apply together.
    Column(
        modifier = modifier
            .then (
                if (minWidth != 0.dp) Modifier.widthIn(min = minWidth)
                else Modifier.background(ZenteviaTheme.colors.cardBackground)
            )
            .clickable(
               onClick = remember(model, onProductClick) {
                   {
                       // remember keyed on model and onProductClick keeps one lambda across
                       // recompositions until either changes. A new model therefore yields a fresh
                       // lambda rather than one still holding the previous item.
                       onProductClick(model)
                   }
               }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The image fills the box and is cropped to it. A flat colour shows while the image
            // loads, and ic_placeholder shows if the load fails.
            AsyncImage(
                model = model.image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = ColorPainter(ZenteviaTheme.colors.imagePlaceholder),
                error = painterResource(id = R.drawable.ic_placeholder),
                contentScale = ContentScale.Crop
            )

            val discount = model.discount.orZero()
            // Only a positive value draws the label: a discount of 15 shows it, and 0 does not.
            if (discount > 0) {
                PercentLabel(
                    percent = discount,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = ZenteviaTheme.dimens.spacingM)
                )
            }

            // This badge sets no align, so it falls back to the box's TopStart content alignment.
            model.badge?.let {
                Badge(
                    model = it,
                    modifier = Modifier.padding(top = ZenteviaTheme.dimens.spacingM),
                )
            }

            Image(
                painter = painterResource(id = if (model.inFavorite) R.drawable.ic_fav_product_card_filled else R.drawable.ic_fav_product_card_outline),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 10.dp, end = 10.dp)
                    .rippleClickable {
                        // Sends the negation of the current state, so a product not yet in
                        // favourites requests true. The icon only changes once a model with the
                        // new inFavorite value is passed in.
                        onClick(model, !model.inFavorite)
                    }
            )

            // Sits at bottom-end, across from the discount label at bottom-start; both use
            // spacingM bottom padding, so they share a baseline.
            model.bonusBadge?.let {
                Badge(
                    modifier = Modifier
                        .padding(bottom = ZenteviaTheme.dimens.spacingM)
                        .align(Alignment.BottomEnd),
                    model = it
                )
            }
        }
        // Labels wrap onto further lines when they do not fit side by side. An empty
        // deliveryLabelList still leaves the row's top padding in place.
        FlowRow(
            modifier = Modifier
                .padding(top = ZenteviaTheme.dimens.spacingS),
            itemVerticalAlignment = Alignment.Bottom,
        ) {
            model.deliveryLabelList.forEach {
                MediumLabelWithIcon(model = it)
            }
        }
        Text(
            text = model.itemName,
            modifier = Modifier
                .padding(start = ZenteviaTheme.dimens.spacingXs, top = ZenteviaTheme.dimens.spacingXs),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ZenteviaTheme.typography.bodyRegular.copy(
                color = ZenteviaTheme.colors.textPrimary,
                fontSize = ZenteviaTheme.typography.bodyRegular.fontSize.fontSizeToEm()
            )
        )
        // With no rating, the whole row is skipped, including the safe-deal and flag icons, even
        // when those flags are set.
        model.rating?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the stars the leftover width, which pushes the optional icons
                // to the row's end.
                StarRatingComposables.StarRow(
                    rating = it.toFloat(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = ZenteviaTheme.dimens.spacingXs)
                )
                if (model.isSafeDeal) {
                    Image(
                        painter = painterResource(id = R.drawable.safe_deal_new),
                        contentDescription = null
                    )
                }
                if (model.isHandmadeInRussia) {
                    Image(
                        modifier = Modifier.padding(end = ZenteviaTheme.dimens.spacingXs),
                        painter = painterResource(id = R.drawable.flag),
                        contentDescription = null
                    )
                }
            }
        }
        // The shop name is held to one line; with the default overflow it is clipped rather than
        // ellipsized.
        Text(
            text = model.shopName,
            modifier = Modifier
                .padding(start = ZenteviaTheme.dimens.spacingXs, top = ZenteviaTheme.dimens.spacingXs),
            style = ZenteviaTheme.typography.captionRegular.copy(
                color = ZenteviaTheme.colors.textPrimary,
                fontSize = ZenteviaTheme.typography.captionRegular.fontSize.fontSizeToEm()
            ),
            maxLines = 1
        )
        // Absorbs any extra height the card is given, so the button stays at the bottom instead of
        // following the content directly.
        Spacer(modifier = Modifier.weight(1f))
        ZenteviaButton(
            text = stringResource(if (model.isAddedToCarat) R.string.in_cat_basket else R.string.add_to_cat_basket),
            modifier = Modifier
                .padding(
                    start = ZenteviaTheme.dimens.spacingXs,
                    top = ZenteviaTheme.dimens.spacingS,
                    bottom = ZenteviaTheme.dimens.spacingXl
                ),
            buttonRole = productCardRole,
            onClick = remember(model, onCartClick) {
                {
                    // The click does not branch on isAddedToCarat; only the label and the role
                    // differ between the two states.
                    onCartClick(model)
                }
            }
        )
    }
}
