/*
 * Renders a five-star rating row followed by the rating as text, and builds a star-shaped Path for
 * any packed size. Each star box layers two canvases: one drawn by a GridCellsSpec(27) lambda,
 * and, for stars the rating reaches, a second drawn by a DrawScopeLambda given the share of that
 * star covered. createStarPath reads width and height from a Long whose two halves hold raw float
 * bits.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import kotlin.math.min
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

object StarRatingComposables {

    @Composable
    fun StarRow(rating: Float, modifier: Modifier) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each of the five stars sits in its own 11dp square box.
            repeat(5) { index ->
                Box(
                    modifier = Modifier.size(11.dp)
                ) {
                    // remember has no key here, so this lambda is built once per star slot and
                    // kept across recompositions.
                    Canvas(Modifier.fillMaxSize(), (remember { GridCellsSpec(27) })::invoke)
                    // For a rating of 3.4, indices 0 to 2 clamp to 1, index 3 gets about 0.4, and
                    // index 4 is skipped because 3.4 > 4 is false.
                    if (rating > index) {
                        val value = (rating - index).coerceIn(0f, 1f)
                        // Keyed on value, so a changed rating rebuilds this lambda.
                        Canvas(Modifier.fillMaxSize(), (remember(value) { DrawScopeLambda(value, 0) })::invoke)
                    }
                }
            }

            // The decimal point becomes a comma, so 4.5f shows as "4,5" and 4.0f as "4,0".
            val text = rating.toString().replace(".", ",")
            Text(
                text = text,
                modifier = Modifier.padding(
                    start = ZenteviaTheme.dimens.ratingTextSpacing
                ),
                style = ZenteviaTheme.typography.ratingText.copy(
                    color = ZenteviaTheme.colors.ratingText,
                    fontSize = adjustedFontSize(ZenteviaTheme.typography.ratingText.fontSize)
                )
            )
        }
    }

    // Star outline drawn in an 11x11 box, scaled to fit the packed size and centred.
    fun createStarPath(size: Long): Path {
        // The high 32 bits hold the width and the low 32 bits the height, both read back as Float
        // bits rather than as integers.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // The smaller ratio sets the scale, so the star keeps its proportions; a size of 22 by 33
        // gives scale 2.
        val scale = min(width / 11f, height / 11f)
        // With 22 by 33, offsetX is 0 and offsetY is (33 - 22) / 2 = 5.5, which centres the scaled
        // star along the longer side.
        val offsetX = (width - 11f * scale) / 2f
        val offsetY = (height - 11f * scale) / 2f

        return Path().apply {
            moveTo(
                (5.06250f * scale) + offsetX,
                (0.336426f * scale) + offsetY
            )
            lineTo(
                (6.62555f * scale) + offsetX,
                (3.67093f * scale) + offsetY
            )
            lineTo(
                (10.1250f * scale) + offsetX,
                (4.20418f * scale) + offsetY
            )
            lineTo(
                (7.59375f * scale) + offsetX,
                (6.79618f * scale) + offsetY
            )
            lineTo(
                (8.18859f * scale) + offsetX,
                (10.4614f * scale) + offsetY
            )
            lineTo(
                (5.06250f * scale) + offsetX,
                (8.73343f * scale) + offsetY
            )
            lineTo(
                (1.93641f * scale) + offsetX,
                (10.4614f * scale) + offsetY
            )
            lineTo(
                (2.53125f * scale) + offsetX,
                (6.79618f * scale) + offsetY
            )
            lineTo(
                (0.000000f * scale) + offsetX,
                (4.20418f * scale) + offsetY
            )
            lineTo(
                (3.49945f * scale) + offsetX,
                (3.67093f * scale) + offsetY
            )
            // close joins the tenth vertex back to the first, finishing the outline.
            close()
        }
    }

}
