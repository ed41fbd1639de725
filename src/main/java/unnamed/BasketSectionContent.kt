/*
 * Renders one vertical basket block: an optional top divider, an optional label-and-value row,
 * optional info blocks, a full-width buy button and a closing caption chosen by compact mode. The
 * info blocks and the button both report through the single onAction callback. The button passes
 * workId, and the info blocks pass their own click value converted to Long. Every optional part
 * brings its own leading spacer, so a hidden part leaves no gap, and the block always ends with
 * 24dp of space.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.ui.firstStep.components.InfoBlocks

/**
 * All state is owned by the caller: enabled and isLoading go unchanged to the button, and the
 * layout only reads its parameters.
 */
@Composable
fun BasketSection(
    workId: Long,
    subtitle: String,
    isCompact: Boolean,
    enabled: Boolean,
    onAction: (Long) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    note: String? = null,
    showDivider: Boolean = true,
    infoBlocks: ImmutableList<BasketItemModel?>? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showDivider) Divider(thickness = 1.dp, color = ZenteviaTheme.colors.divider)

        // An empty subtitle drops the whole row together with its 20dp spacer, rather than showing
        // the fixed label beside a blank value.
        if (subtitle.isNotEmpty()) {
            Spacer(modifier = Modifier.height(20.dp))
            // SpaceBetween pins the fixed label to the left and the subtitle to the right, inside
            // the 16dp side padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = getString2(R.string.basket_info_buy_delivery_1),
                    style = ZenteviaTheme.typography.body.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = resolveFontSize(ZenteviaTheme.typography.body.fontSize)
                    )
                )

                Text(
                    text = subtitle,
                    style = ZenteviaTheme.typography.body.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = resolveFontSize(ZenteviaTheme.typography.body.fontSize)
                    )
                )
            }
        }

        // Null and empty lists are treated alike and skip both the spacer and the blocks. Null
        // elements inside a non-empty list are passed through as they are.
        infoBlocks?.takeIf { it.isNotEmpty() }?.let {
            Spacer(modifier = Modifier.height(20.dp))
            // Clicks here reuse onAction, so the caller receives a Long either way and must tell
            // an info-block value apart from workId itself.
            InfoBlocks(
                onClick = { onAction(it.toLong()) },
                items = it,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        ZenteviaButton(
            text = getString2(R.string.basket_product_buy_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            enabled = enabled,
            loading = isLoading,
            onClick = {
                onAction(workId)
            }
        )

        // There are three outcomes. Non-compact shows the fixed delivery caption and ignores note.
        // Compact with a note shows the warning with note inserted. Compact with a null note shows
        // no caption at all.
        if (isCompact.not()) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = getString2(R.string.basket_info_buy_delivery_3),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = ZenteviaTheme.typography.caption.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = resolveFontSize(ZenteviaTheme.typography.caption.fontSize),
                ),
            )
        } else if (note != null) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = getFormattedString(R.string.basket_warning_hide_product, note),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = ZenteviaTheme.typography.caption.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = resolveFontSize(ZenteviaTheme.typography.caption.fontSize),
                ),
            )
        }

        // This bottom space stays constant, whichever caption branch ran.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
