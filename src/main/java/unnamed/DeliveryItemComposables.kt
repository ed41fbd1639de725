/*
 * Renders one delivery option as a tappable card: a column with an optional badge, then a header
 * row with either a remote image or the delivery name, an optional discount and the prices, then
 * the title, address, an optional last-order-date caption and an optional fitting-room row. Press
 * state is held locally and only recolours the background, while a tap calls the caller's
 * listener. Selection is read from the model and shown only through the border colour. Colours,
 * spacing and text styles all come from ZenteviaTheme, so the card follows the current theme.
 */
@file:JvmName("DeliveryItemComposables")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration

import coil.compose.AsyncImage

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel

@Composable
fun DeliveryItemContent(
    model: DeliveryItemModel,
    listener: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Tracks whether the card is currently pressed to highlight its background
    val pressed = remember { mutableStateOf(false) }
    // The pointerInput block is keyed on Unit and never restarts, so it reads the listener through
    // this updated state; otherwise it would keep calling the listener captured on first
    // composition.
    val currentListener = rememberUpdatedState(listener)
    val colors = ZenteviaTheme.colors
    val palette = ZenteviaTheme.palette
    val dimens = ZenteviaTheme.dimens
    val typography = ZenteviaTheme.typography

    val rootModifier = modifier
        .background(
            color = when {
                // Branch order matters here: a pressed card shows the pressed colour even when it
                // is also the most profitable one, profitable cards otherwise get the highlight,
                // and all others get the surface colour.
                pressed.value -> colors.backgroundPressed
                model.mostProfitable -> colors.highlight
                else -> colors.surface
            },
            shape = RoundedCornerShape(dimens.corner)
        )
        .borderWithColor(
            width = dimens.borderWidth,
            shape = RoundedCornerShape(dimens.corner),
            color = when {
                // Selection outranks profitability for the border, so a selected profitable card
                // gets the accent border on a highlight background, while an unselected ordinary
                // card's border matches its surface.
                model.isSelect -> colors.borderAccent
                model.mostProfitable -> colors.highlight
                else -> colors.surface
            }
        )
        .fillMaxWidth()
        .padding(top = dimens.spacingMedium, end = dimens.spacingMedium, bottom = dimens.spacingMedium)
        .pointerInput(Unit) {
            // tryAwaitRelease suspends until the finger lifts or the gesture is cancelled, so
            // pressed goes back to false in both cases, while onTap fires only for a completed
            // tap.
            detectTapGestures(
                onPress = {
                    pressed.value = true
                    tryAwaitRelease()
                    pressed.value = false
                },
                onTap = { currentListener.value() }
            )
        }

    // The root padding leaves out the start edge, so each row and text below adds its own start
    // padding; the badge stays centred because the column centres children that do not fill the
    // width.
    Column(modifier = rootModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top) {

        if (model.mostProfitable) {
            MostProfitableBadge()
            Spacer(modifier = Modifier.height(dimens.corner))
        }

        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // An empty URL falls back to showing the delivery name as text, so the left side of
            // the row is never blank.
            if (model.urlImageItem.isNotEmpty()) {
                AsyncImage(
                    model = model.urlImageItem,
                    contentDescription = null,
                    modifier = Modifier.size(dimens.imageSize)
                )
            } else {
                Text(
                    text = model.nameDelivery,
                    style = typography.nameStyle,
                    color = colors.primaryText
                )
            }
            // The discount label and the struck-through old price appear only when the model
            // supplies non-null values.
            model.salePercent?.let {
                Spacer(modifier = Modifier.width(dimens.corner))
                DashedLabel(it)
            }
            // This weighted spacer takes all free width in the row, pushing the old and current
            // prices to the end whatever sits on the left.
            Spacer(modifier = Modifier.weight(1f))
            model.oldPrice?.let {
                Text(
                    text = it,
                    style = typography.oldPriceStyle,
                    color = colors.secondaryText,
                    textDecoration = TextDecoration.LineThrough
                )
                Spacer(modifier = Modifier.width(dimens.corner))
            }
            Text(
                text = model.price,
                style = typography.priceStyle,
                color = colors.primaryText
            )
        }
        Spacer(modifier = Modifier.height(dimens.spacingMedium))
        Text(
            text = model.titleDelivery,
            style = typography.titleStyle,
            color = colors.primaryText,
            modifier = Modifier
                .padding(start = dimens.spacingMedium)
        )
        Spacer(modifier = Modifier.height(dimens.spacingSmall))
        Text(
            text = model.address,
            style = typography.addressStyle,
            color = colors.accent,
            modifier = Modifier
                .padding(start = dimens.spacingMedium)
        )
        Spacer(modifier = Modifier.height(dimens.spacingMedium))

        if(model.dateDelivery.isNotEmpty()){
            Text(
                text = getFormattedString(R.string.basket_text_last_order_date_common, model.dateDelivery),
                style = typography.captionStyle,
                color = colors.primaryText,
                modifier = Modifier
                    .padding(start = dimens.spacingMedium, end = dimens.spacingSmall)
            )
        }

        // This spacer is emitted whether or not the date caption is shown, so with an empty date
        // two medium gaps follow the address.
        Spacer(modifier = Modifier.height(dimens.spacingMedium))
        // The fitting-room row and its trailing spacer appear only when hasFittingRoom is true;
        // the icon has no content description, so the text alone carries the meaning.
        if(model.hasFittingRoom) {

            Row(
                Modifier
                    .padding(start = dimens.spacingMedium),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painterResource(R.drawable.ic_person_started),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(dimens.spacingSmall))
                Text(
                    text = getString2(R.string.label_address_has_fitting_room),
                    style = typography.captionStyle,
                    color = colors.accent)
            }
            Spacer(modifier = Modifier.height(dimens.spacingMedium))
        }
    }
}

/** The label on top of the most profitable delivery: surface-coloured text on the accent colour. */
@Composable
private fun MostProfitableBadge() {
    // The background is applied before the padding, so the accent fill also covers the padded area
    // around the text.
    Text(
        text = getString2(R.string.delivery_most_profitable),
        style = ZenteviaTheme.typography.captionStyle,
        color = ZenteviaTheme.colors.surface,
        modifier = Modifier
            .background(ZenteviaTheme.colors.accent, RoundedCornerShape(ZenteviaTheme.dimens.corner))
            .padding(horizontal = ZenteviaTheme.dimens.spacingMedium, vertical = ZenteviaTheme.dimens.spacingSmall)
    )
}
