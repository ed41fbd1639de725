/*
 * Draws a full-width promotional card. At the top, a row holds a title and body text beside a
 * fixed-size illustration. Below it are a large primary button and a small secondary button. Both
 * buttons send their clicks through the single onPrimary callback, each through its own remembered
 * ScreenEventDispatcher built with a different integer: 4 for the upper button and 5 for the lower
 * one. Spacing and text colours come from ZenteviaTheme, while the card background and the primary
 * button colours are fixed literals.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors

/**
 * Stateless holder for the render composable; it keeps no fields, so every call draws only from
 * its arguments and the theme.
 */
object PromoBlock {

    // The modifier argument is not applied; the block always lays out from the plain Modifier.
    @Composable
    fun render(
        @Suppress("UNUSED_PARAMETER") modifier: Modifier,
        onPrimary: (Any?) -> Unit
    ) {
        // The outer column spans the available width on a flat rectangular background and centres
        // its children horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFDFF7C0), RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text column and the image share this row: the image is measured first at its
            // fixed size, and the weighted text column takes the width that remains.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = true) makes the text column take all the width left beside the
                // image, so longer strings wrap instead of pushing the image out of the row.
                Column(
                    modifier = Modifier.weight(1f, fill = true),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title gets start and top padding only; it has no end inset because the
                    // image sits directly to its right.
                    Text(
                        text = stringResource(R.string.subscriptions_promo_title),
                        modifier = Modifier.padding(
                            start = ZenteviaTheme.dimens.contentPadding,
                            top = ZenteviaTheme.dimens.contentPadding,
                        ),
                        style = ZenteviaTheme.typography.title_2.copy(color = ZenteviaTheme.colors.textPrimary),
                    )
                    // The body text sits smallPadding below the title and shares its start inset,
                    // so both lines align on the same left edge.
                    Text(
                        text = stringResource(R.string.subscriptions_promo_text),
                        modifier = Modifier.padding(
                            start = ZenteviaTheme.dimens.contentPadding,
                            top = ZenteviaTheme.dimens.smallPadding,
                        ),
                        style = ZenteviaTheme.typography.body.copy(color = ZenteviaTheme.colors.textPrimary),
                    )
                }

                // This illustration is decorative: contentDescription is null, so accessibility
                // services skip it. The padding comes after size, so the top inset is taken from
                // inside the 140 by 172 dp box and shrinks the drawn image rather than enlarging
                // the slot.
                Image(
                    painter = painterResource(2131231107),
                    contentDescription = null,
                    modifier = Modifier
                        .size(140.dp, 172.dp)
                        .padding(top = ZenteviaTheme.dimens.blockSpacing),
                )
            }

            // A full-width large button, inset by contentPadding on both sides. Its Chameleon role
            // uses explicit colours whose disabled values equal the enabled ones, so a disabled
            // state looks the same as the normal one. The dispatcher is remembered with onPrimary
            // as the key, so it is rebuilt only when a different callback instance arrives.
            ZenteviaButton(
                text = stringResource(R.string.subscriptions_promo_primary_btn_text),
                modifier = Modifier
                    .padding(
                        start = ZenteviaTheme.dimens.contentPadding,
                        top = ZenteviaTheme.dimens.buttonTopPadding,
                        end = ZenteviaTheme.dimens.contentPadding,
                    )
                    .fillMaxWidth(),
                buttonSize = ButtonSize.L,
                buttonRole = ButtonRole.Chameleon(
                    color = ButtonColors(
                        backgroundColor = Color(0xFF508F15),
                        contentColor = ZenteviaTheme.colors.textOnAccent,
                        pressedColor = Color(0xFF2D7301),
                        disabledBackgroundColor = Color(0xFF508F15),
                        disabledContentColor = ZenteviaTheme.colors.textOnAccent,
                    ),
                ),
                onClick = (remember(onPrimary) { ScreenEventDispatcher(onPrimary, 4) })::invoke,
            )

            // This small secondary button carries the card's only bottom padding, which closes the
            // block. It shares onPrimary with the upper button; only the integer 5 given to its
            // dispatcher sets its clicks apart from the upper button's 4.
            ZenteviaButton(
                text = stringResource(R.string.subscriptions_promo_secondary_btn_text),
                modifier = Modifier
                    .padding(
                        start = ZenteviaTheme.dimens.contentPadding,
                        top = ZenteviaTheme.dimens.smallPadding,
                        end = ZenteviaTheme.dimens.contentPadding,
                        bottom = ZenteviaTheme.dimens.contentPadding,
                    )
                    .fillMaxWidth(),
                buttonSize = ButtonSize.S,
                buttonRole = ButtonRole.Secondary,
                onClick = (remember(onPrimary) { ScreenEventDispatcher(onPrimary, 5) })::invoke,
            )
        }
    }

}
