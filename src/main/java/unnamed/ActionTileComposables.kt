/*
 * Draws a rounded tile holding a text label and an arrow image, with extra drawing behind the
 * whole tile from a DrawScopeLambda built with the elevation value and 2. The caller's modifier
 * applies to the outer box, the inner box paints the themed background, and a row inside it lays
 * out the label and the arrow, where only the arrow reacts to taps.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

object ActionTileComposables {

    /**
     * onClick fires only when the arrow image is tapped, not the rest of the tile; elevation
     * defaults to 0.08f and only feeds the behind-drawing lambda.
     */
    @Composable
    fun ActionTile(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        elevation: Float = 0.08f
    ) {
        // The draw lambda is remembered keyed on elevation, so it is rebuilt when the elevation
        // value changes.
        Box(
            modifier = modifier.wrapContentHeight().drawBehind(
                (remember(elevation) { DrawScopeLambda(elevation, 2) })::invoke
            )
        ) {
            // The background colour comes from the theme and is shaped to 8dp rounded corners; the
            // outer box paints no background of its own.
            Box(
                modifier = Modifier.background(
                    color = ZenteviaTheme.palette.tileBackground,
                    shape = RoundedCornerShape(8.dp)
                )
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // weight(1f) gives the label all the width the arrow leaves, which keeps the
                    // arrow pinned at the row's end, while the end padding keeps 8dp between them.
                    Text(
                        text = stringResource(R.string.text_edit_blue),
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        color = ZenteviaTheme.colors.tileText,
                        style = ZenteviaTheme.typography.tileText
                    )

                    // With a null contentDescription, accessibility services announce no label for
                    // this tappable image.
                    Image(
                        painter = painterResource(id = ru.zentevia.core.compose_design_system.R.drawable.ic_simple_arrow),
                        contentDescription = null,
                        modifier = Modifier.clickable { onClick.invoke() }
                    )
                }
            }
        }
    }
}
