/*
 * Renders one row of a subscriptions list: a divider, then a full-width clickable row with a round
 * avatar beside a name and an address, each cut to one line. A tap sends OnClick and a long press
 * sends OnLongClick, each carrying the item's userId, to the caller's event handler. The item's
 * isSelected flag picks both the divider color and the row background, so a selected row is
 * tinted. Two previews render an unselected item, one with a long name.
 */
package ru.zentevia.features.profile.ui.subscriptions

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent

@Composable
fun ItemSubscriptions(
    item: SubscriptionUiModel,
    event: (SubscriptionsScreenEvent) -> Unit
) {
    // Drawn above each row. A selected row's divider uses the same bgPrimaryInfoSoft as its
    // background, so the separator blends into the tint.
    HorizontalDivider(
        thickness = ZenteviaTheme.dimens.spacing1,
        color = if (item.isSelected) ZenteviaTheme.colors.bgPrimaryInfoSoft else ZenteviaTheme.colors.bgNeutralBase
    )
    // Keyed on item and event, so the lambda is rebuilt only when either changes. A new item
    // yields a fresh lambda that captures the current userId rather than a stale one.
    val onLongClick = remember(item, event) {
        { event(SubscriptionsScreenEvent.OnLongClick(userId = item.userId)) }
    }
    val onClick = remember(item, event) {
        { event(SubscriptionsScreenEvent.OnClick(userId = item.userId)) }
    }
    val backgroundColor = if (item.isSelected) {
        ZenteviaTheme.colors.bgPrimaryInfoSoft
    } else {
        ZenteviaTheme.colors.bgNeutralConst
    }
    // Modifier order matters here. Because clickable and background come before padding, both the
    // touch area and the color cover the padded area.
    val modifier = Modifier
        .fillMaxWidth()
        .combinedClickable(onClick = onClick, onLongClick = onLongClick)
        .background(color = backgroundColor)
        .padding(
            horizontal = ZenteviaTheme.dimens.spacing16,
            vertical = 10.dp
        )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If the avatar fails to load, the iconNoAvatar64 painter is shown instead. Crop fills the
        // 50dp circle without stretching the image.
        AsyncImage(
            model = item.avatar,
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape),
            error = Icons.iconNoAvatar64,
            contentScale = ContentScale.Crop
        )
        Spacer(
            modifier = Modifier
                .width(10.dp)
        )
        // weight(1f) gives the column only the width left after the avatar and the spacer. This
        // bounded width is what lets the texts below ellipsize instead of overflowing the row.
        Column(
            modifier = Modifier
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With maxLines = 1 and Ellipsis, a long name ends in "…" rather than wrapping and
            // changing the row height.
            Text(
                text = item.name,
                color = ZenteviaTheme.colors.textActionHover,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZenteviaTheme.typography.bodyNormalM
            )
            Spacer(
                modifier = Modifier
                    .height(height = ZenteviaTheme.dimens.spacing2)
            )
            Text(
                text = item.address,
                color = ZenteviaTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZenteviaTheme.typography.captNormalXS
            )
        }
    }
}

@Preview
@Composable
private fun ItemPreview() {
    ProviderAppTheme {
        ItemSubscriptions(
            item = SubscriptionUiModel(
                1234L,
                "Мастерская Ромашка",
                "Краснодарский край, Успенский р-н, ст-ца Успенская",
                "",
                false
            ),
            event = {}
        )
    }
}

@Preview
@Composable
private fun ItemPreviewLongTitle() {
    ProviderAppTheme {
        // The long name exercises the one-line ellipsis on the name text.
        ItemSubscriptions(
            item = SubscriptionUiModel(
                1234L,
                "Магазин им. Петра Первого что-то там рядом",
                "Краснодарский край, Успенский р-н, ст-ца Успенская",
                "",
                false
            ),
            event = {}
        )
    }
}
