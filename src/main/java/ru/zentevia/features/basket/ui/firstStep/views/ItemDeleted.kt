/*
 * Draws one basket entry for an item that is no longer available. The top row holds a checkbox, a
 * placeholder image, the item name, the store name and a status label on a critical-coloured
 * background. The bottom row holds a trash icon and a button for related items. The composable
 * keeps no state: the checkbox shows whatever isChecked says, and every tap goes back to the
 * caller through one of the three callbacks.
 */
package ru.zentevia.features.basket.ui.firstStep.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.checkbox.ZenteviaCheckboxStandalone
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.ui.R

@Composable
fun BasketItemDeleted(
    isChecked: Boolean,
    itemName: String,
    nameStore: String,
    modifier: Modifier,
    onClickTrashButton: (Long) -> Unit,
    onCheckedChange: (Long) -> Unit,
    onClickRelatedWorks: (Long) -> Unit,
) {
    // The caller's modifier comes before fillMaxWidth and background, so any padding the caller
    // adds sits outside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ZenteviaTheme.colors.bgNeutralConst),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Vertical spacing comes only from Spacers: 24 above the first row, 16 between the rows
        // and 16 at the bottom.
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing24))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The row has no padding of its own, so this Spacer and the one after the text column
            // give the 16 side inset.
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing16))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The lambda ignores the Boolean the checkbox passes in, so the caller must keep
                // the checked state and flip isChecked itself. Until it does, the box does not
                // change.
                ZenteviaCheckboxStandalone(
                    isChecked = isChecked,
                    onCheckedChange = { onCheckedChange(0) }
                )

                Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing2))
                // Crop fills the whole square of size spacing60 and trims the image if its aspect
                // ratio differs. A null description means accessibility services skip the image.
                Image(
                    painter = painterResource(R.drawable.ic_deleted_item),
                    contentDescription = null,
                    modifier = Modifier.size(ZenteviaTheme.dimens.spacing60),
                    contentScale = ContentScale.Crop
                )
            }

            // Gap between the checkbox and image group and the text column.
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing12))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Item name
                Text(
                    text = itemName,
                    maxLines = 1,
                    style = ZenteviaTheme.typography.bodyNormalM.copy(
                        color = ZenteviaTheme.colors.textPrimary
                    )
                )
                // A small gap between the item name and the store name. The store text has no
                // maxLines, so a long store name can wrap.
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingBase))
                // Item nameStore
                Text(
                    text = nameStore,
                    style = ZenteviaTheme.typography.captNormalTightXS.copy(
                        color = ZenteviaTheme.colors.textSecondary
                    )
                )

                // Extra space before the status label so it stands apart from the two text lines.
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing8))

                // Item status deleted
                Row(
                    modifier = Modifier
                        .background(
                            ZenteviaTheme.colors.bgCriticalSoft,
                            RoundedCornerShape(ZenteviaTheme.dimens.spacingBase),
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The padding is on the Text inside the background Row, so the rounded,
                    // coloured area reaches past the text by spacing6 on each side and spacingBase
                    // above and below.
                    Text(
                        text = stringResource(R.string.finished),
                        modifier = Modifier
                            .padding(
                                horizontal = ZenteviaTheme.dimens.spacing6,
                                vertical = ZenteviaTheme.dimens.spacingBase
                            ),
                        style = ZenteviaTheme.typography.captNormalTightXS.copy(
                            color = ZenteviaTheme.colors.textSale
                        )
                    )
                }
            }
            // Trailing inset that matches the leading spacing16 Spacer.
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing16))
        }
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing16))


        // Action row: the trash icon sits at the left and the related-items button at the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing16))
            // clickable comes before size, so the tap target is exactly the 24 icon square. The
            // icon has no content description.
            Icon(
                painter = Icons.iconTrash24,
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = { onClickTrashButton(0) })
                    .size(ZenteviaTheme.dimens.spacing24)
            )
            // The weighted Spacer takes all width the icon and button leave, which pushes the
            // button to the far end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // ButtonSize.S keeps the button small. Its tap is forwarded through
            // onClickRelatedWorks.
            ZenteviaButton(
                text = stringResource(R.string.related_items),
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Secondary,
                onClick = { onClickRelatedWorks(0) }
            )
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing16))
        }
        // Bottom spacing that closes the card under the action row.
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing16))
    }
}
