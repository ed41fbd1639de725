/*
 * Renders a full-width title bar on the surface colour with an optional leading close icon.
 * Passing onClick both shows the icon and makes it the only clickable element. The title takes all
 * remaining width.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun IconTextRow(
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ZenteviaTheme.colors.surface, RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Without onClick no icon is drawn, and the title alone starts one horizontal padding from
        // the edge. The padding comes before size and rippleClickable, so the clickable area is
        // just the icon, not its leading gap.
        if (onClick != null) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = ZenteviaTheme.dimens.horizontalPadding,
                        end = 0.dp,
                    )
                    .size(ZenteviaTheme.dimens.iconSize)
                    .rippleClickable(
                        onClick = onClick
                    )
            )
        }

        // The fixed 14 dp top and bottom padding sets the bar height. With an icon present, the
        // title's start padding is the only gap after it, because the icon has no end padding.
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = ZenteviaTheme.dimens.horizontalPadding,
                    top = 14.dp,
                    bottom = 14.dp,
                )
                .weight(1f),
            style = ZenteviaTheme.typography.barTitle,
        )
    }
}
