/*
 * Builds the content lambda for a list item; the variant only chooses a branch, and any value
 * other than 0 takes the else branch.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

// Centered progress row; both variants render the same content.
internal fun rowContentLambda(itemScope: ListItemScope, variant: Int): @Composable ContentScope.() -> Unit =
    when (variant) {
        0 -> {
            {
                // The modifier is built from itemScope and the base Modifier, and the row centers
                // its single child horizontally.
                Row(
                    modifier = androidx.compose.foundation.lazy.a.a(itemScope, Modifier),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Companion.k,
                ) {
                    // The indicator color is read from ZenteviaTheme.colors each time this lambda
                    // composes.
                    CircularProgressIndicator(color = ZenteviaTheme.colors.primary)
                }
            }
        }
        else -> {
            {
                // Same layout as variant 0, so editing only one branch would make the two variants
                // render differently.
                Row(
                    modifier = androidx.compose.foundation.lazy.a.a(itemScope, Modifier),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Companion.k,
                ) {
                    CircularProgressIndicator(color = ZenteviaTheme.colors.primary)
                }
            }
        }
    }
