package ru.zentevia.core.compose_design_system.theme.values.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * Maps a style key to a theme style by exact, case-sensitive match, so keys must keep their listed
 * underscores and hyphens. Null, empty or unknown keys all fall back to bodyNormalM and never
 * fail. It reads ZenteviaTheme, so it can only run inside composition.
 */
@Composable
fun String?.toTypographyDesignSystem() : TextStyle = when(this){
    "font-heading-very_hard-L" -> ZenteviaTheme.typography.headingVeryHardL
    "font-heading-hard-L" -> ZenteviaTheme.typography.headingHardL
    "font-heading-normal-L" -> ZenteviaTheme.typography.headingNormalL
    "font-heading-very_hard-M" -> ZenteviaTheme.typography.headingVeryHardM
    "font-heading-hard-M" -> ZenteviaTheme.typography.headingHardM
    "font-heading-normal-M" -> ZenteviaTheme.typography.headingNormalM
    "font-heading-very_hard-S" -> ZenteviaTheme.typography.headingVeryHardS
    "font-heading-hard-S" -> ZenteviaTheme.typography.headingHardS
    "font-heading-normal-S" -> ZenteviaTheme.typography.headingNormalS
    "font-heading-very_hard-XS" -> ZenteviaTheme.typography.headingVeryHardXS
    "font-heading-hard-XS" -> ZenteviaTheme.typography.headingHardXS
    "font-heading-normal-XS" -> ZenteviaTheme.typography.headingNormalXS
    "font-body-very_hard-M" -> ZenteviaTheme.typography.bodyVeryHardM
    "font-body-hard-M" -> ZenteviaTheme.typography.bodyHardM
    "font-body-normal-M" -> ZenteviaTheme.typography.bodyNormalM
    "font-body-normal-airy_M" -> ZenteviaTheme.typography.bodyNormalAiryM
    "font-body-normal-very_airy-M" -> ZenteviaTheme.typography.bodyNormalVeryAiryM
    "font-body-hard-S" -> ZenteviaTheme.typography.bodyHardS
    "font-body-normal-tight_S" -> ZenteviaTheme.typography.bodyNormalTightS
    "font-body-normal-S" -> ZenteviaTheme.typography.bodyNormalS
    "font-capt-hard-XS" -> ZenteviaTheme.typography.captHardXS
    "font-capt-normal-tight-XS" -> ZenteviaTheme.typography.captNormalTightXS
    "font-capt-normal-XS" -> ZenteviaTheme.typography.captNormalXS
    "font-capt-hard-XXS" -> ZenteviaTheme.typography.captHardXXS
    "font-capt-hard-tight-XXS" -> ZenteviaTheme.typography.captHardTightXXS
    "font-capt-normal-tight-XXS" -> ZenteviaTheme.typography.captNormalTightXXS
    "font-capt-normal-XXS" -> ZenteviaTheme.typography.captNormalXXS
    "font-subheading-normal" -> ZenteviaTheme.typography.subheadingNormal
    else -> ZenteviaTheme.typography.bodyNormalM
}
