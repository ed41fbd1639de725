package ru.zentevia.core.compose_design_system.theme.values.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * Maps a design-token key to a color from the current ZenteviaTheme. It must run inside
 * composition because it reads ZenteviaTheme.colors, so the result follows whichever theme is
 * active. Keys are compared exactly and case-sensitively, so the separators matter: both
 * "bg_neutral-" and "bg-" prefixes exist. Spellings such as "constnt", "contaner" and "disable"
 * must also stay character for character. A few keys map to differently named properties, for
 * example "border-focus" gives borderInfo and "bg_neutral-contaner_on_constnt" gives
 * bgNeutralContainer. Renaming either side needs checking against this table. If a key were listed
 * twice, only the first branch would ever match. Null and any unknown key fall to textPrimary,
 * even for background or border keys, so a mistyped key shows a text color instead of failing.
 */
@Composable
fun String?.toColorDesignSystem(): Color = when (this) {
    "bg_neutral-constnt" -> ZenteviaTheme.colors.bgNeutralConst
    "bg_neutral-constnt-40" -> ZenteviaTheme.colors.bgNeutralConst40
    "bg_neutral-constnt-60" -> ZenteviaTheme.colors.bgNeutralConst60
    "bg_neutral-constnt-80" -> ZenteviaTheme.colors.bgNeutralConst80
    "bg_neutral-base" -> ZenteviaTheme.colors.bgNeutralBase
    "bg_neutral-inverse" -> ZenteviaTheme.colors.bgNeutralInverse
    "bg_neutral-inverse-20" -> ZenteviaTheme.colors.bgNeutralInverse20
    "bg_neutral-inverse-40" -> ZenteviaTheme.colors.bgNeutralInverse40
    "bg_neutral-inverse-60" -> ZenteviaTheme.colors.bgNeutralInverse60
    "bg_neutral-inverse-80" -> ZenteviaTheme.colors.bgNeutralInverse80
    "bg_neutral-inverse-soft" -> ZenteviaTheme.colors.bgNeutralInverseSoft
    "bg_neutral-contaner_on_constnt" -> ZenteviaTheme.colors.bgNeutralContainer
    "bg_neutral-block_1" -> ZenteviaTheme.colors.bgNeutralBlock1
    "bg_neutral-block_2" -> ZenteviaTheme.colors.bgNeutralBlock2
    "bg_neutral-block_2-soft" -> ZenteviaTheme.colors.bgNeutralBlock2Soft
    "bg_neutral-block_3" -> ZenteviaTheme.colors.bgNeutralBlock3
    "bg_neutral-block_3-soft" -> ZenteviaTheme.colors.bgNeutralBlock3Soft
    "bg_neutral-block_4" -> ZenteviaTheme.colors.bgNeutralBlock4
    "bg_neutral-block_5" -> ZenteviaTheme.colors.bgNeutralBlock5
    "bg_neutral-block_6" -> ZenteviaTheme.colors.bgNeutralBlock6
    "bg_neutral-block_7" -> ZenteviaTheme.colors.bgNeutralBlock7
    "bg_input" -> ZenteviaTheme.colors.bgComponentalInput
    "bg_input-outlined" -> ZenteviaTheme.colors.bgComponentalInputOutlined
    "bg_input-disabled" -> ZenteviaTheme.colors.bgComponentalInputDisabled
    "bg_divider" -> ZenteviaTheme.colors.bgComponentalDivider
    "bg-primary-accent" -> ZenteviaTheme.colors.bgPrimaryAccent
    "bg-primary-accent-hover" -> ZenteviaTheme.colors.bgPrimaryAccentHover
    "bg-primary-accent-disabled" -> ZenteviaTheme.colors.bgPrimaryAccentDisabled
    "bg-action-inverse" -> ZenteviaTheme.colors.bgActionInverse
    "bg-action-inverse-hover" -> ZenteviaTheme.colors.bgActionInverseHover
    "bg-action-inverse-disabled" -> ZenteviaTheme.colors.bgActionInverseDisabled
    "bg-block-very_soft" -> ZenteviaTheme.colors.bgBlockVerySoft
    "bg-success" -> ZenteviaTheme.colors.bgSuccess
    "bg-primary-sale" -> ZenteviaTheme.colors.bgPrimarySale
    "bg-notification-app" -> ZenteviaTheme.colors.bgNotificationApp
    "bg-success-soft" -> ZenteviaTheme.colors.bgSuccessSoft
    "bg-priority-disabled" -> ZenteviaTheme.colors.bgPriorityDisabled
    "bg-primary-info" -> ZenteviaTheme.colors.bgPrimaryInfo
    "bg-primary-info-soft" -> ZenteviaTheme.colors.bgPrimaryInfoSoft
    "bg-critical" -> ZenteviaTheme.colors.bgCritical
    "bg-critical-soft" -> ZenteviaTheme.colors.bgCriticalSoft
    "txt_ic-inverse" -> ZenteviaTheme.colors.textInverse
    "txt_ic-input" -> ZenteviaTheme.colors.textInput
    "txt_ic-secondary" -> ZenteviaTheme.colors.textSecondary
    "txt_ic-link-secondary" -> ZenteviaTheme.colors.textLinkSecondary
    "txt_ic-link-secondary-hover" -> ZenteviaTheme.colors.textLinkSecondaryHover
    "txt_ic-link-accent" -> ZenteviaTheme.colors.textLinkAccent
    "txt_ic-link-accent-hover" -> ZenteviaTheme.colors.textLinkAccentHover
    "txt_ic-link-accent-disabled" -> ZenteviaTheme.colors.textLinkAccentDisabled
    "txt_ic-sale" -> ZenteviaTheme.colors.textSale
    "txt_ic-primary" -> ZenteviaTheme.colors.textPrimary
    "txt_ic-accent" -> ZenteviaTheme.colors.textAccent
    "txt_ic-accent-dark" -> ZenteviaTheme.colors.textAccentDark
    "txt_ic-secondary-loyalty" -> ZenteviaTheme.colors.textSecondaryLoyalty
    "txt_ic-primary-loyalty" -> ZenteviaTheme.colors.textPrimaryLoyalty
    "txt_ic-primary-soft" -> ZenteviaTheme.colors.textPrimarySoft
    "txt_ic-placeholder" -> ZenteviaTheme.colors.textPlaceholder
    "txt_ic-inverse-disable" -> ZenteviaTheme.colors.textInverseDisabled
    "txt_ic-primary-disabled" -> ZenteviaTheme.colors.textPrimaryDisabled
    "txt_ic-question" -> ZenteviaTheme.colors.textQuestion
    "txt_ic-placeholder-focus" -> ZenteviaTheme.colors.textPlaceholderFocus
    "txt_ic-placeholder-outlined" -> ZenteviaTheme.colors.textPlaceholderOutlined
    "txt_ic-action" -> ZenteviaTheme.colors.textAction
    "txt_ic-action-hover" -> ZenteviaTheme.colors.textActionHover
    "txt_ic-action-disabled" -> ZenteviaTheme.colors.textActionDisabled
    "txt_ic-critical" -> ZenteviaTheme.colors.textCritical
    "txt_ic-caution" -> ZenteviaTheme.colors.textCaution
    "txt_ic-info" -> ZenteviaTheme.colors.textInfo
    "txt_ic-counter-accent" -> ZenteviaTheme.colors.textCounterAccent
    "txt_ic-tab-unselected" -> ZenteviaTheme.colors.textTabUnselected
    "txt_ic-priority" -> ZenteviaTheme.colors.textPriority
    "txt_ic-priority-disabled" -> ZenteviaTheme.colors.textPriorityDisabled
    "txt_ic-priority-dark" -> ZenteviaTheme.colors.textPriorityDark
    "txt_ic-success" -> ZenteviaTheme.colors.textSuccess
    "txt_ic-talent" -> ZenteviaTheme.colors.textTalent
    "txt_ic-review" -> ZenteviaTheme.colors.textReview
    "border-primary" -> ZenteviaTheme.colors.borderPrimary
    "border-caution" -> ZenteviaTheme.colors.borderCaution
    "border-hard" -> ZenteviaTheme.colors.borderHard
    "border-inverse" -> ZenteviaTheme.colors.borderInverse
    "border-loyalty" -> ZenteviaTheme.colors.borderLoyalty
    "border-accent" -> ZenteviaTheme.colors.borderAccent
    "border-critical" -> ZenteviaTheme.colors.borderCritical
    "border-focus" -> ZenteviaTheme.colors.borderInfo
    "border-journal" -> ZenteviaTheme.colors.borderJournal
    "border-sale" -> ZenteviaTheme.colors.borderSale
    "border-success" -> ZenteviaTheme.colors.borderSuccess
    "bg-priority-hover" -> ZenteviaTheme.colors.bgPriorityHover
    "bg-priority" -> ZenteviaTheme.colors.bgPriority
    "bg-additional-accent-hover-soft-20" -> ZenteviaTheme.colors.bgAdditionalAccentHoverSoft20
    else -> ZenteviaTheme.colors.textPrimary
}

/**
 * Maps a gradient key to the current theme's gradient color list, reading ZenteviaTheme.colors
 * in composition like toColorDesignSystem. Matching is exact, and several keys differ from their
 * property names, for example "grad-tariff-lite" gives gradSeasonTariffLite and
 * "grad-loyalty-vert-hard" gives gradLoyaltyVeryHard. Keys here are separate from those in
 * toColorDesignSystem, so a single-color key passed here also yields the empty fallback.
 */
@Composable
fun String?.toGradColorDesignSystem(): List<Color> = when (this) {
    "grad_neutral-constnt" -> ZenteviaTheme.colors.gradNeutralConst
    "grad_neutral-base" -> ZenteviaTheme.colors.gradNeutralBase
    "grad_neutral-constnt-inver" -> ZenteviaTheme.colors.gradNeutralConstInver
    "grad_neutral-base-inver" -> ZenteviaTheme.colors.gradNeutralBaseInver
    "grad-ad-vkr" -> ZenteviaTheme.colors.gradAdVKR
    "grad-season-easter" -> ZenteviaTheme.colors.gradSeasonEaster
    "grad-season-gifts" -> ZenteviaTheme.colors.gradSeasonGifts
    "grad-season-valentine" -> ZenteviaTheme.colors.gradSeasonValentine
    "grad-season-dress" -> ZenteviaTheme.colors.gradSeasonDress
    "grad-season-new_year" -> ZenteviaTheme.colors.gradSeasonNewYear
    "grad-season-8_march" -> ZenteviaTheme.colors.gradSeason8March
    "grad-season-23_february" -> ZenteviaTheme.colors.gradSeason23February
    "grad-season-dacha" -> ZenteviaTheme.colors.gradSeasonDacha
    "grad-tariff-lite" -> ZenteviaTheme.colors.gradSeasonTariffLite
    "grad-tariff-comfort" -> ZenteviaTheme.colors.gradSeasonTariffComfort
    "grad-tariff-optima" -> ZenteviaTheme.colors.gradSeasonTariffOptima
    "grad-tariff-premium" -> ZenteviaTheme.colors.gradSeasonTariffPremium
    "grad-loyalty-horiz-hard" -> ZenteviaTheme.colors.gradLoyaltyHorizHard
    "grad-loyalty-horiz-soft" -> ZenteviaTheme.colors.gradLoyaltyHorizSoft
    "grad-loyalty-horiz_inver-hard" -> ZenteviaTheme.colors.gradLoyaltyHorizInverHard
    "grad-loyalty-horiz_inver-soft" -> ZenteviaTheme.colors.gradLoyaltyHorizInverSoft
    "grad-loyalty-vert-hard" -> ZenteviaTheme.colors.gradLoyaltyVeryHard
    "grad-loyalty-vert-soft" -> ZenteviaTheme.colors.gradLoyaltyVerySoft
    "grad-loyalty-vert_inver-hard" -> ZenteviaTheme.colors.gradLoyaltyVeryInverHard
    "grad-loyalty-vert_inver-soft" -> ZenteviaTheme.colors.gradLoyaltyVeryInverSoft
    else -> {
        // Null and unknown keys return an empty list rather than a default gradient. Callers must
        // check for an empty result before building a gradient brush from it.
        emptyList()
    }
}
