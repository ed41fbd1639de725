package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Block of a sale that runs out: shows the time left, given already formatted (e.g. "20:00:00").
 * A null modifier means the plain Modifier.
 */
@Composable
fun SaleOutBlock(cost: String, modifier: Modifier?) {
    Text(text = cost, modifier = modifier ?: Modifier)
}
