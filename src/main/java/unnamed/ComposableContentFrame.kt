/*
 * Lays out a full-width column, padded horizontally by spacing dp, with a header row on top and
 * the wrapped content below it. The header shows the optional title and, only for the LEFT sheet
 * type, an action button. Because the frame is itself a ComposableContent, it can be nested or
 * passed anywhere content is expected.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.bottomsheet.model.TypeBottomSheet
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

class ComposableContentFrame(
		private val modifier: Modifier,
		private val spacing: Float,
		private val content: ComposableContent,
		private val title: String?,
		private val sheetType: TypeBottomSheet,
		private val onActionClick: (() -> Unit)?,
		private val actionText: String?
): ComposableContent {

	@Composable
	override fun invoke() {
		Column(
			modifier = modifier
				.fillMaxWidth()
				.padding(horizontal = spacing.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Row(
					modifier = Modifier
							.fillMaxWidth(),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.Top,
			) {
				if (title != null) {
					val leftAlign = if (sheetType == TypeBottomSheet.LEFT) TextAlign.Left else TextAlign.Center
					// Weight 1f gives the title all row width left over after the spacer and
					// button, which pushes the action to the right edge. With Center alignment,
					// the title is centred within that leftover width rather than the whole row.
					Text(
							text = title,
							modifier = Modifier.weight(1f),
							textAlign = leftAlign,
							style = ZenteviaTheme.typography.titleStyle.copy(color = ZenteviaTheme.colors.titleColor)
					)
				}
				if (sheetType == TypeBottomSheet.LEFT) {
					// A non-null callback with a null actionText still adds the spacer but shows
					// no button.
					if (onActionClick != null) {
						Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.actionSpacing))
						if (actionText != null) {
							Button(
									text = actionText,
									status = ButtonStatus.TRANSPARENT,
									size = ButtonSize.S,
									onClick = onActionClick
							)
						}
					}
				}
				Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.bottomSpacing))
			}
			content()
		}
	}
}
