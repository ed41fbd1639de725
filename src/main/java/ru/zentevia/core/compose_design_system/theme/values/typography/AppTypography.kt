/*
 * Builds the app's text styles on one Roboto font family that registers four font resources under
 * four weights, so each style picks its font file only through its FontWeight. appTypography fills
 * TypographyCommon with TextStyle values that differ only in font size, weight and line height,
 * and every one of them uses robotoFontFamily. Changing a weight in the family therefore changes
 * which file every style of that weight renders with. Both values are top-level vals, so each is
 * built once when this file's class is first loaded.
 */
package ru.zentevia.core.compose_design_system.theme.values.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.zentevia.core.common.R

/**
 * The weights and file names are not paired one to one: a style asking for FontWeight.SemiBold
 * renders with roboto_bold, and one asking for FontWeight.Bold renders with roboto_black. So
 * headingVeryHardXS and bodyVeryHardM use the black file, while the L, M and S VeryHard headings
 * use the bold one. Compose resolves any weight not listed here to one of these four files.
 */
val robotoFontFamily = FontFamily(
    Font(
        resId = R.font.roboto,
        weight = FontWeight.Normal
    ),
    Font(
        resId = R.font.roboto_medium,
        weight = FontWeight.Medium
    ),
    Font(
        resId = R.font.roboto_bold,
        weight = FontWeight.SemiBold
    ),
    Font(
        resId = R.font.roboto_black,
        weight = FontWeight.Bold
    ),
)

/**
 * Most styles set the line height 4 sp above the font size, for example 24 on 28, 18 on 22 and 10
 * on 14. The Airy body styles widen this at 16 sp, to 22 and 24. bodyNormalS and captNormalXS set
 * the line height equal to the size (14 on 14, 12 on 12), and captHardTightXXS and captNormalXXS
 * use 10 on 12. The XS headings repeat the S size of 18 on 22. Only headingVeryHardXS differs from
 * its S counterpart, using Bold where headingVeryHardS uses SemiBold. Every argument is passed by
 * name, so the order here need not match the constructor.
 */
val appTypography = TypographyCommon(
    headingVeryHardL = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 28.sp
    ),
    headingHardL = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 28.sp
    ),
    headingNormalL = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 28.sp
    ),
    headingVeryHardM = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp
    ),
    headingHardM = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp
    ),
    headingNormalM = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp
    ),
    headingVeryHardS = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFontFamily,
        lineHeight = 22.sp
    ),
    headingHardS = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 22.sp
    ),
    headingNormalS = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 22.sp
    ),
    headingVeryHardXS = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        lineHeight = 22.sp
    ),
    headingHardXS = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 22.sp
    ),
    headingNormalXS = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 22.sp
    ),

    subheadingNormal = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp
    ),

    bodyVeryHardM = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp
    ),
    bodyHardM = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp
    ),
    bodyNormalM = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 20.sp
    ),
    bodyNormalAiryM = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 22.sp
    ),
    bodyNormalVeryAiryM = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 24.sp
    ),
    bodyHardS = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 18.sp
    ),
    bodyNormalTightS = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 18.sp
    ),
    bodyNormalS = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 14.sp
    ),
    captHardXS = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp
    ),
    captNormalTightXS = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 16.sp
    ),
    captNormalXS = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 12.sp
    ),
    captHardXXS = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 14.sp
    ),
    captNormalTightXXS = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 14.sp
    ),
    captHardTightXXS = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 12.sp
    ),
    captNormalXXS = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
        lineHeight = 12.sp
    )
)
