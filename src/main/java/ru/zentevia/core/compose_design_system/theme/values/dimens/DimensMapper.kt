/*
 * Translates design-token names given as text into Dp values from the current ZenteviaTheme
 * dimensions, so layouts described by string keys can be sized through the theme. A single
 * composable extension on a nullable String does all the work with one when expression that
 * compares the receiver against fixed key literals. The keys fall into five families by prefix:
 * numeric spacing steps, corner radii, named spacings, component sizes and border widths. Any key
 * not listed, including null, resolves to zero instead of failing, so a wrong key shows up as a
 * collapsed gap or size rather than a crash.
 */
package ru.zentevia.core.compose_design_system.theme.values.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun String?.toDimensDesignSystem(): Dp {
    // Branches match by whole-string equality and are case-sensitive, so their order does not
    // matter: "spacing-12" never catches "spacing-1". For example, "radius-M" maps to radiusM,
    // while "radius-m", or "radius-M " with a trailing space, reaches the else branch and yields
    // 0.dp. A null receiver matches no literal and also gives 0.dp. To add a token, give it its
    // own literal here and a matching property on the theme's dimensions. Reusing an existing
    // literal makes the later branch unreachable, because the first match wins.
    return when (this) {
        "spacing-100" -> ZenteviaTheme.dimens.spacing100
        "spacing-112" -> ZenteviaTheme.dimens.spacing112
        "spacing-124" -> ZenteviaTheme.dimens.spacing124
        "spacing-12" -> ZenteviaTheme.dimens.spacing12
        "spacing-1" -> ZenteviaTheme.dimens.spacing1
        "spacing-16" -> ZenteviaTheme.dimens.spacing16
        "spacing-20" -> ZenteviaTheme.dimens.spacing20
        "spacing-24" -> ZenteviaTheme.dimens.spacing24
        "spacing-28" -> ZenteviaTheme.dimens.spacing28
        "spacing-2" -> ZenteviaTheme.dimens.spacing2
        "spacing-32" -> ZenteviaTheme.dimens.spacing32
        "spacing-36" -> ZenteviaTheme.dimens.spacing36
        "spacing-40" -> ZenteviaTheme.dimens.spacing40
        "spacing-44" -> ZenteviaTheme.dimens.spacing44
        "spacing-48" -> ZenteviaTheme.dimens.spacing48
        "spacing-52" -> ZenteviaTheme.dimens.spacing52
        "spacing-56" -> ZenteviaTheme.dimens.spacing56
        "spacing-60" -> ZenteviaTheme.dimens.spacing60
        "spacing-64" -> ZenteviaTheme.dimens.spacing64
        "spacing-68" -> ZenteviaTheme.dimens.spacing68
        "spacing-72" -> ZenteviaTheme.dimens.spacing72
        "spacing-76" -> ZenteviaTheme.dimens.spacing76
        "spacing-80" -> ZenteviaTheme.dimens.spacing80
        "spacing-84" -> ZenteviaTheme.dimens.spacing84
        "spacing-88" -> ZenteviaTheme.dimens.spacing88
        "spacing-92" -> ZenteviaTheme.dimens.spacing92
        "spacing-96" -> ZenteviaTheme.dimens.spacing96
        "spacing-8" -> ZenteviaTheme.dimens.spacing8
        "spacing-base" -> ZenteviaTheme.dimens.spacingBase


        "radius-XL" -> ZenteviaTheme.dimens.radiusXL
        "radius-XXL" -> ZenteviaTheme.dimens.radiusXXl
        "radius-button" -> ZenteviaTheme.dimens.radiusButton
        "radius-input" -> ZenteviaTheme.dimens.radiusInput
        "radius-primary" -> ZenteviaTheme.dimens.radiusPrimary
        "radius-base" -> ZenteviaTheme.dimens.baseRadius
        "radius-L" -> ZenteviaTheme.dimens.radiusL
        "radius-M" -> ZenteviaTheme.dimens.radiusM
        "radius-S" -> ZenteviaTheme.dimens.radiusS

        "spcng-FAB-bot" -> ZenteviaTheme.dimens.spacingFABBot
        "spcng-H_L-bot_element" -> ZenteviaTheme.dimens.spacingHLBotElement
        "spcng-H_L-bot_text" -> ZenteviaTheme.dimens.spacingHLBotText
        "spcng-H_M-bot_element" -> ZenteviaTheme.dimens.spacingHMBotElement
        "spcng-H_M-bot_text" -> ZenteviaTheme.dimens.spacingHMBotText
        "spcng-H_M-top" -> ZenteviaTheme.dimens.spacingHMTop
        "spcng-H_S-bot_element" -> ZenteviaTheme.dimens.spacingHSBotElement
        "spcng-H_S-bot_text" -> ZenteviaTheme.dimens.spacingHSBotText
        "spcng-appbar-bot" -> ZenteviaTheme.dimens.spacingAppbarBot
        "spcng-block-primary-L" -> ZenteviaTheme.dimens.spacingBlockPrimaryL
        "spcng-block-primary-M" -> ZenteviaTheme.dimens.spacingBlockPrimaryM
        "spcng-block-primary-S" -> ZenteviaTheme.dimens.spacingBlockPrimaryS
        "spcng-block-primary-XL" -> ZenteviaTheme.dimens.spacingBlockPrimaryXL
        "spcng-block-primary-XS" -> ZenteviaTheme.dimens.spacingBlockPrimaryXS
        "spcng-btn-horiz-L" -> ZenteviaTheme.dimens.spacingBtnL
        "spcng-btn-horiz-M" -> ZenteviaTheme.dimens.spacingBtnM
        "spcng-btn-horiz-S" -> ZenteviaTheme.dimens.spacingBtnS
        "spcng-btn-btwn" -> ZenteviaTheme.dimens.spacingBtnBtwn
        "spcng-btn-bot_text-S" -> ZenteviaTheme.dimens.spacingBtnBotTextS
        "spcng-btn-bot_text-M" -> ZenteviaTheme.dimens.spacingBtnBotTextM
        "spcng-btn-top_text-S" -> ZenteviaTheme.dimens.spacingBtnTopTextS
        "spcng-btn-top_text-M" -> ZenteviaTheme.dimens.spacingBtnTopTextM
        "spcng-btn-top_element-S" -> ZenteviaTheme.dimens.spacingBtnTopElementS
        "spcng-btn-top_element-M" -> ZenteviaTheme.dimens.spacingBtnTopElementM
        "spcng-btn_floating-bot" -> ZenteviaTheme.dimens.spacingBtnFloatingBot
        "spcng-H_L-top" -> ZenteviaTheme.dimens.spacingHLTop
        "spcng-icn-btwn-L" -> ZenteviaTheme.dimens.spacingIncBtwnL
        "spcng-icn-btwn-M" -> ZenteviaTheme.dimens.spacingIncBtwnM
        "spcng-icn-btwn-XL" -> ZenteviaTheme.dimens.spacingIncBtwnXL
        "spcng-icn-text-L" -> ZenteviaTheme.dimens.spacingIncTextL
        "spcng-icn-text-M" -> ZenteviaTheme.dimens.spacingIncTextM
        "spcng-icn-text-S" -> ZenteviaTheme.dimens.spacingIncTextS
        "spcng-icn-text-XS" -> ZenteviaTheme.dimens.spacingIncTextXS
        "spcng-input" -> ZenteviaTheme.dimens.spacingInput
        "spcng-primary-btwn-L" -> ZenteviaTheme.dimens.spacingPrimaryBtwnL
        "spcng-primary-btwn-M" -> ZenteviaTheme.dimens.spacingPrimaryBtwnM
        "spcng-primary-btwn-S" -> ZenteviaTheme.dimens.spacingPrimaryBtwnS
        "spcng-primary-btwn-XL" -> ZenteviaTheme.dimens.spacingPrimaryBtwnXL
        "spcng-primary-btwn-XS" -> ZenteviaTheme.dimens.spacingPrimaryBtwnXS
        "spcng-screen" -> ZenteviaTheme.dimens.spacingScreen
        "spcng-secondary-btwn-L" -> ZenteviaTheme.dimens.spacingSecondaryBtwnL
        "spcng-secondary-btwn-M" -> ZenteviaTheme.dimens.spacingSecondaryBtwnM
        "spcng-secondary-btwn-S" -> ZenteviaTheme.dimens.spacingSecondaryBtwnS
        "spcng-secondary-btwn-XL" -> ZenteviaTheme.dimens.spacingSecondaryBtwnXL
        "spcng-secondary-btwn-XS" -> ZenteviaTheme.dimens.spacingSecondaryBtwnXS
        "spcng-tabbar-top" -> ZenteviaTheme.dimens.spacingTabBarTop
        "spcng-text-btwn-vert-L" -> ZenteviaTheme.dimens.spacingTextBtwnVertL
        "spcng-text-btwn-vert-M" -> ZenteviaTheme.dimens.spacingTextBtwnVertM
        "spcng-text-btwn-vert-S" -> ZenteviaTheme.dimens.spacingTextBtwnVertS
        "spcng-text-btwn-vert-XS" -> ZenteviaTheme.dimens.spacingTextBtwnVertXS
        "size-btn-L" -> ZenteviaTheme.dimens.sizeBtnL
        "size-btn-M" -> ZenteviaTheme.dimens.sizeBtnM
        "size-btn-S" -> ZenteviaTheme.dimens.sizeBtnS
        "size-btn_transpsrent-M" -> ZenteviaTheme.dimens.sizeBtnTransparentM
        "size-btn_transpsrent-S" -> ZenteviaTheme.dimens.sizeBtnTransparentS
        "size-FAB-M" -> ZenteviaTheme.dimens.sizeFabM
        "size-FAB-S" -> ZenteviaTheme.dimens.sizeFabS
        "size-input" -> ZenteviaTheme.dimens.sizeInput
        "border_size-L" -> ZenteviaTheme.dimens.borderL
        "border_size-M" -> ZenteviaTheme.dimens.borderM
        "border_size-S" -> ZenteviaTheme.dimens.borderS

        else -> 0.dp
    }
}
