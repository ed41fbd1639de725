/*
 * Renders one subscription entry as a divider followed by a clickable row holding a circular
 * image, a title and a subtitle. Clicks and long clicks are wrapped into action objects that carry
 * the model and the onEvent callback. The model's isActive flag switches both the divider and the
 * row background to the highlight colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel

@Composable
fun SubscriptionCard(
    model: SubscriptionUiModel,
    onEvent: ValueCallback2,
) {
    // An active item gets a highlight divider that matches its background, so the line blends into
    // the row. Inactive items show the ordinary divider colour.
    val dividerColor = if (model.isActive) {
        ZenteviaTheme.colors.highlight
    } else {
        ZenteviaTheme.colors.divider
    }

    // The divider is emitted as a sibling before the row, so the parent layout decides where it
    // goes. In a column it sits directly above the row.
    HorizontalDivider(
        thickness = ZenteviaTheme.dimens.dividerThickness,
        color = dividerColor,
    )

    // Keyed on onEvent and model, so the same action objects survive recomposition and are rebuilt
    // only when either changes. The values 0 and 1 tell the long-click and click handlers apart.
    val onLongClick = remember(onEvent, model) { SubscriptionCardAction(onEvent, model, 0) }
    val onClick = remember(onEvent, model) { SubscriptionCardAction(onEvent, model, 1) }

    val backgroundColor = if (model.isActive) {
        ZenteviaTheme.colors.highlight
    } else {
        ZenteviaTheme.colors.surface
    }

    // combinedClickable comes before background and padding, so the whole row responds to clicks,
    // padding included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick,
            )
            .background(backgroundColor, RectangleShapes.instance)
            .padding(
                horizontal = ZenteviaTheme.dimens.horizontalPadding,
                vertical = 10.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Coil loads the image into a 50 dp circle, cropping it to fill the circle. The
        // plus-circle drawable is shown when loading fails.
        AsyncImage(
            model = model.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape),
            error = painterResource(id = R.drawable.ic_circle_plus),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(10.dp))
        // Weight 1 gives the text column all the width left after the image and spacer. Each
        // single-line text therefore ellipsizes instead of pushing the row wider.
        Column(
            modifier = Modifier
                .weight(1f),
        ) {
            Text(
                text = model.title,
                color = ZenteviaTheme.colors.textPrimary,
                style = ZenteviaTheme.typography.itemTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingSmall))

            Text(
                text = model.subtitle,
                color = ZenteviaTheme.colors.textSecondary,
                style = ZenteviaTheme.typography.itemSubtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }
    }

}
