/*
 * Renders the basket's order summary as one column: an optional loyalty block, then a heading with
 * item, discount and payment rows, and finally a BasketSection that always appears. The heading
 * and rows appear only when orderTitle is non-empty. All data comes from the BasketOrderBlock.
 * User actions go back through the single onEvent callback, which gets fixed integers from the
 * loyalty clicks and is also handed to BasketSection. Every row uses rowModifier, so rows share
 * full width and 16dp side padding with the heading and loyalty block.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.zentevia.R
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.BasketOrderBlock
import ru.zentevia.features.basket.ui.common.components.LoyaltyBlock

@Composable
fun BasketOrderBlockContent(
	block: BasketOrderBlock,
	onEvent: (Int) -> Unit,
	modifier: Modifier = Modifier,
) {
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// The loyalty block appears only when block.loyalty is non-null. Its three clicks call
		// onEvent with 8, 9 and 10 in turn, so whoever handles onEvent tells them apart by those
		// values alone.
		block.loyalty?.let {
			Spacer(modifier = Modifier.height(20.dp))
			LoyaltyBlock(
				modifier = Modifier
					.padding(
						horizontal = 16.dp,
					),
				block = it,
				onDiscountInfoClick = { onEvent(8) },
				onLeftPointsInfoClick = { onEvent(9) },
				onLevelUpWidgetClick = { onEvent(10) },
			)
		}
		// orderTitle works as a switch. When it is empty, the heading, all rows and the trailing
		// spacer disappear, and the same check feeds isTextCollapsed below. The heading text
		// itself comes from a string resource, not from orderTitle.
		if (block.orderTitle.isNotEmpty()) {
			Spacer(modifier = Modifier.height(20.dp))
			Text(
				modifier = Modifier
					.padding(
						horizontal = 16.dp,
					),
                style = ZenteviaTheme.typography.heading.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = ZenteviaTheme.typography.heading.fontSize.fontSizeToEm(),
                ),
				text = stringResource(R.string.str_cart_order),
			)
			Spacer(modifier = Modifier.height(20.dp))
			Row(
				modifier = rowModifier(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.Top,
			) {
				// itemsCount is put into the items_value format string, while itemsPrice at 73 is
				// shown exactly as given, already formatted.
				Text(
                    style = ZenteviaTheme.typography.label.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = ZenteviaTheme.typography.label.fontSize.fontSizeToEm(),
                    ),
                    text = stringResource(R.string.items_value, block.itemsCount),
				)
                Text(
                    style = ZenteviaTheme.typography.value.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = ZenteviaTheme.typography.value.fontSize.fontSizeToEm(),
                    ),
                    text = block.itemsPrice,
                )
			}
			// The discount row needs a string that is both non-null and non-empty, so "" counts as
			// no discount. Payment at 105 only checks for null, so an empty payment string still
			// draws its row with an empty value.
			block.discount?.takeIf { it.isNotEmpty() }
				?.let {
					Spacer(modifier = Modifier.height(12.dp))
					Row(
						modifier = rowModifier(),
						horizontalArrangement = Arrangement.SpaceBetween,
						verticalAlignment = Alignment.CenterVertically,
					) {
                        Text(
                            style = ZenteviaTheme.typography.label.copy(
                                color = ZenteviaTheme.colors.textPrimary,
                                fontSize = ZenteviaTheme.typography.label.fontSize.fontSizeToEm(),
                            ),
                            text = stringResource(R.string.discount),
                        )
                        // The discount amount uses textDiscount, while its label keeps
                        // textPrimary.
                        Text(
                            style = ZenteviaTheme.typography.value.copy(
                                color = ZenteviaTheme.colors.textDiscount,
                                fontSize = ZenteviaTheme.typography.value.fontSize.fontSizeToEm(),
                            ),
                            text = it,
                        )
					}
				}
			block.payment?.let {
				Spacer(modifier = Modifier.height(20.dp))
				Row(
					modifier = rowModifier(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.Top,
				) {
					Text(
                        style = ZenteviaTheme.typography.label.copy(
                            color = ZenteviaTheme.colors.textPrimary,
                            fontSize = ZenteviaTheme.typography.label.fontSize.fontSizeToEm(),
                        ),
						text = stringResource(R.string.payment),
					)
					Text(
                        style = ZenteviaTheme.typography.value.copy(
                            color = ZenteviaTheme.colors.textPayment,
                            fontSize = ZenteviaTheme.typography.value.fontSize.fontSizeToEm(),
                        ),
						text = it,
					)
				}
			}
			// This spacer sits inside the orderTitle check, so the 20dp gap before BasketSection
			// exists only when the summary is shown.
			Spacer(modifier = Modifier.height(20.dp))
		}
        // BasketSection is drawn whatever orderTitle holds. orderTitle is passed as errorText, and
        // isTextCollapsed is true exactly when the summary above is visible.
        BasketSection(
            block = block.id,
            errorText = block.orderTitle,
            linkSpannable = block.hasLink,
            isEnabled = block.isEnabled,
            callback = onEvent,
            sectionTextMaxLines = block.isTextLimited,
            isTextCollapsed = block.orderTitle.isNotEmpty(),
            bonusPrice = block.bonusPrice,
        )
	}
}

/**
 * Builds a new modifier chain on each call, so every row gets the same full-width, 16dp
 * side-padded layout.
 */
private fun rowModifier() = Modifier
	.fillMaxWidth()
	.padding(
		horizontal = 16.dp,
	)
