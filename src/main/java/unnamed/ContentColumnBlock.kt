/*
 * Lays out an optional title and subtitle above a right-aligned row of one or two small
 * transparent buttons, all on the theme background color. A null title, subtitle or btnPositive
 * leaves that element out entirely, while the negative button is always shown. The click lambdas
 * are passed to the buttons unchanged.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun ContentColumnBlock(
	title: String?,
	subtitle: String?,
	btnPositive: String?,
	btnNegative: String,
	onBtnNegativeClick: () -> Unit,
	onBtnPositiveClick: () -> Unit
) {
	Column(
		modifier = Modifier.background(ZenteviaTheme.colors.background, RectangleShapes.instance)
	) {
		// With a null title the subtitle becomes the first child, yet keeps its smaller
		// textSpacing top padding rather than contentPadding.
		title?.let {
			// The theme heading style is copied with only its font size replaced by
			// adjustedFontSize of the original size, so every other style attribute stays as the
			// theme defines it.
			Text(
				text = it,
				modifier = Modifier
					.padding(horizontal = ZenteviaTheme.dimens.contentPadding)
					.padding(top = ZenteviaTheme.dimens.contentPadding),
				color = ZenteviaTheme.colors.textPrimary,
				style = ZenteviaTheme.typography.heading.copy(
					fontSize = adjustedFontSize(ZenteviaTheme.typography.heading.fontSize)
				),
			)
		}

		subtitle?.let {
			Text(
				text = it,
				modifier = Modifier
					.padding(horizontal = ZenteviaTheme.dimens.contentPadding)
					.padding(top = ZenteviaTheme.dimens.textSpacing),
				color = ZenteviaTheme.colors.textPrimary,
				style = ZenteviaTheme.typography.body.copy(
					fontSize = adjustedFontSize(ZenteviaTheme.typography.body.fontSize)
				),
			)
		}

		// Arrangement.End packs the buttons against the right edge, so with btnPositive null the
		// negative button sits there alone; only that button has end padding, which keeps the
		// right margin equal to contentPadding.
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.End,
			verticalAlignment = Alignment.CenterVertically
		) {
			// The positive button is placed left of the negative one, and its top and bottom
			// padding use different dimens than the negative button's.
			btnPositive?.let {
				ZenteviaButton(
					text = it,
					buttonStatus = ButtonStatus.TRANSPARENT,
					buttonSize = ButtonSize.S,
					modifier = Modifier.padding(
						top = ZenteviaTheme.dimens.buttonSpacing,
						bottom = ZenteviaTheme.dimens.buttonBottomPadding
					)
				) {
					onBtnPositiveClick()
				}
			}

			ZenteviaButton(
				text = btnNegative,
				buttonStatus = ButtonStatus.TRANSPARENT,
				buttonSize = ButtonSize.S,
				modifier = Modifier.padding(
					start = ZenteviaTheme.dimens.buttonSpacing,
					top = ZenteviaTheme.dimens.buttonTopPadding,
					end = ZenteviaTheme.dimens.contentPadding,
					bottom = ZenteviaTheme.dimens.contentPadding
				)
			) {
				onBtnNegativeClick()
			}
		}

	}
}
