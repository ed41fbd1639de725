package ru.zentevia.features.basket.ui.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.utils.rippleClickable
import ru.zentevia.features.basket.R

/**
 * Top bar of the basket screens: a back arrow, when there is a back action, and the title.
 * Laid out like the first row of the pick-up point top bar.
 */
@Composable
fun BasketTopBar(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ZenteviaTheme.dimens.spacingL, vertical = ZenteviaTheme.dimens.spacingS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without a back action only the title is shown.
        onBack?.let {
            Image(
                painterResource(id = R.drawable.ic_arrow_back),
                null,
                modifier = Modifier
                    .size(ZenteviaTheme.dimens.iconSize)
                    .rippleClickable(onClick = it)
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = if (onBack != null) ZenteviaTheme.dimens.spacingL else 0.dp,
                    top = ZenteviaTheme.dimens.spacingXs,
                    bottom = ZenteviaTheme.dimens.spacingXs
                )
                .weight(1f),
            style = ZenteviaTheme.typography.title
        )
    }
}
