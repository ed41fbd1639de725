/*
 * Renders the basket's first-step information cards. Each BasketItemModel that is one of four
 * order-info kinds becomes a padded, rounded card whose body is an annotated string, built per
 * kind from string resources and HTML-stripped values. InfoBlocks lays the non-null items out in a
 * column, and InfoBlock builds the text, picks the background and an optional heading, then draws
 * the card. Taps flow back out through onClick: the layout result captured on each text layout
 * maps a tap to a character offset, and the annotation found there supplies the seller id passed
 * to the caller.
 */
package ru.zentevia.features.basket.ui.firstStep.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import ru.zentevia.R
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$FreeDelivery` as FreeDelivery
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$MinimumAmount` as MinimumAmount
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$NoOnlinePayment` as NoOnlinePayment
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$Sale` as Sale
import unnamed.BasketItemModel
import kotlinx.collections.immutable.ImmutableList
import unnamed.fixedFontSize

/**
 * Builds the card for one block. A block that matches none of the four kinds gets an empty body
 * but still draws the card with the info background.
 */
@Composable
fun InfoBlock(block: BasketItemModel, onClick: (seller: Int) -> Unit) {
    // Holds the last layout of the body text, written by onTextLayout. Until the first layout it
    // is null, and taps are ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val annotatedString = buildAnnotatedString {
        when (block) {
            is MinimumAmount -> {
                val tag = "CLICKABLE_PART"
                // The link label and the space after it take the accent color. The amount sentence
                // appended after this block stays plain.
                withStyle(style = SpanStyle(color = ZenteviaTheme.colors.accentText)) {
                    // Only this branch pushes an annotation, so only MinimumAmount blocks can ever
                    // call onClick. The payload is the seller id (userId) as text, and the tap handler
                    // parses it back with toInt, so it must print as an integer.
                    pushStringAnnotation(tag = tag, annotation = block.userId.toString())
                    append(stringResource(R.string.order_work_location_add_works))
                    // Pops only the annotation, not the style, so the clickable range covers just
                    // the link label and excludes the space appended next.
                    pop()
                    append(" ")
                }
                // fromHtml turns the markup in addingAmount into plain text before it fills the
                // format argument, and toString drops any spans it produced.
                append(
                    text = stringResource(
                        R.string.order_work_location_value,
                        HtmlCompat.fromHtml(block.addingAmount, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                    )
                )
            }

            is Sale -> {
                // Each pair renders as a discount line built from first, then a space, then second
                // in the accent color.
                block.sale.forEachIndexed { index, value ->
                    append(
                        text = stringResource(
                            R.string.order_work_conditions_standup_discount_text,
                            HtmlCompat.fromHtml(value.first, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                        )
                    )
                    append(" ")
                    withStyle(style = SpanStyle(ZenteviaTheme.colors.accentText)) {
                        append(HtmlCompat.fromHtml(value.second, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
                    }
                    // Line breaks go only between entries: three pairs give two newlines and no
                    // trailing one, and an empty list gives empty text.
                    if (index != block.sale.size - 1) append("\n")
                }
            }

            is FreeDelivery -> {
                append(text = stringResource(R.string.order_work_conditions_free_shipping))
                // Only the minimum price is bold; the lead-in resource text before it keeps normal
                // weight.
                withStyle(style = SpanStyle(fontWeight = FontWeight.W600)) {
                    append(HtmlCompat.fromHtml(block.minPrice, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
                }
            }

            is NoOnlinePayment -> {
                append(stringResource(R.string.order_work_conditions_why_no_online_payment))
            }
        }
    }
    // The no-online-payment notice is the only kind shown on the warning background; all others
    // use the info background.
    val backgroundColor = if (block is NoOnlinePayment) {
        ZenteviaTheme.colors.warningBackground
    } else {
        ZenteviaTheme.colors.infoBackground
    }
    // clip comes before background, so the rectangular fill is cut to the rounded corners, and
    // padding is applied inside the filled area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ZenteviaTheme.dimens.cornerRadius))
            .background(color = backgroundColor, shape = RectangleShape)
            .padding(ZenteviaTheme.dimens.blockPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Minimum-amount cards get a heading with the minimum order amount above the body,
        // separated by a 4 dp spacer. Sale cards get a fixed title the same way.
        if (block is MinimumAmount) {
            Text(
                text = stringResource(
                    R.string.order_work_location_minimum_amount_works,
                    HtmlCompat.fromHtml(block.minOrderAmount, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                ),
                style = ZenteviaTheme.typography.body.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = fixedFontSize(ZenteviaTheme.typography.body.fontSize)
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        if (block is Sale) {
            Text(
                text = stringResource(R.string.order_work_conditions_standup_discount_title),
                style = ZenteviaTheme.typography.body.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = fixedFontSize(ZenteviaTheme.typography.body.fontSize)
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        Text(
            text = annotatedString,
            style = ZenteviaTheme.typography.body.copy(
                color = ZenteviaTheme.colors.textPrimary,
                fontSize = fixedFontSize(ZenteviaTheme.typography.body.fontSize)
            ),
            onTextLayout = { layoutResult = it },
            modifier = Modifier.pointerInput(annotatedString) {
                // Reports the annotation of the tapped clickable part, if any
                detectTapGestures { offsetPosition ->
                    layoutResult?.let { layout ->
                        val position =
                            layout.getOffsetForPosition(offsetPosition).minus(1).coerceAtLeast(0)
                        // The lookup is not filtered by tag; it returns annotations covering
                        // the character before the tapped offset.
                        annotatedString.getStringAnnotations(
                            start = position,
                            end = position
                        ).firstOrNull()?.let {
                            // Example: a tap mapped to offset 4 looks up position 3, and a tap at
                            // offset 0 stays at 0 because of the clamp. The matching payload is
                            // parsed back to the seller id.
                            onClick(it.item.toInt())
                        }
                    }
                }
            }
        )
    }
}

/**
 * Stacks one card per non-null item, 20 dp apart. The modifier is applied to the outer column
 * only.
 */
@Composable
fun InfoBlocks(
    items: ImmutableList<BasketItemModel?>,
    onClick: (seller: Int) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        for (item in items) {
            // Null entries emit nothing, so they add no card and no gap.
            item?.let { InfoBlock(block = it, onClick) }
        }
    }
}
