/*
 * Holds 28 text styles passed to the constructor and exposes more names as fields that each hold
 * one of those 28, chosen at construction. The alias fields are declared in the class body, so
 * they take no part in equals, hashCode, toString, componentN or copy's parameter list. copy
 * rebuilds them from the new constructor values. For example, copy(bodyNormalM = x) makes body,
 * bodyLightM, bodyRegular, bodyText, favouriteEmpty, hintText, inputText and radioText all x.
 */
package ru.zentevia.core.compose_design_system.theme.values.typography

import androidx.compose.ui.text.TextStyle

/**
 * The set of 28 text styles ZenteviaTheme.typography provides, in Kotlin form (TypographyCommon.java
 * is its compiled form). The styles after the constructor stand in for names callers read that the
 * set lacks; each is one of the 28 picked by its name (body -> bodyNormalM, caption ->
 * captNormalTightXS, title -> headingHardS ...). Fields are plain so compiled-form Java callers can
 * read them.
 */
data class TypographyCommon(
    @JvmField val headingVeryHardL: TextStyle,
    @JvmField val headingHardL: TextStyle,
    @JvmField val headingNormalL: TextStyle,
    @JvmField val headingVeryHardM: TextStyle,
    @JvmField val headingHardM: TextStyle,
    @JvmField val headingNormalM: TextStyle,
    @JvmField val headingVeryHardS: TextStyle,
    @JvmField val headingHardS: TextStyle,
    @JvmField val headingNormalS: TextStyle,
    @JvmField val headingVeryHardXS: TextStyle,
    @JvmField val headingHardXS: TextStyle,
    @JvmField val headingNormalXS: TextStyle,
    @JvmField val subheadingNormal: TextStyle,
    @JvmField val bodyVeryHardM: TextStyle,
    @JvmField val bodyHardM: TextStyle,
    @JvmField val bodyNormalM: TextStyle,
    @JvmField val bodyNormalAiryM: TextStyle,
    @JvmField val bodyNormalVeryAiryM: TextStyle,
    @JvmField val bodyHardS: TextStyle,
    @JvmField val bodyNormalS: TextStyle,
    @JvmField val bodyNormalTightS: TextStyle,
    @JvmField val captHardXS: TextStyle,
    @JvmField val captNormalXS: TextStyle,
    @JvmField val captNormalTightXS: TextStyle,
    @JvmField val captHardXXS: TextStyle,
    @JvmField val captNormalXXS: TextStyle,
    @JvmField val captHardTightXXS: TextStyle,
    @JvmField val captNormalTightXXS: TextStyle
) {
    /**
     * Alias fields are read once when the instance is built, and each refers to the same TextStyle
     * object as its source parameter, so none can differ from it.
     */
    @JvmField val addressStyle: TextStyle = bodyNormalTightS
    @JvmField val barTitle: TextStyle = headingHardS
    @JvmField val body: TextStyle = bodyNormalM
    @JvmField val bodyAccent: TextStyle = bodyHardM
    @JvmField val bodyLightM: TextStyle = bodyNormalM
    @JvmField val bodyMedium: TextStyle = bodyNormalS
    @JvmField val bodyRegular: TextStyle = bodyNormalM
    @JvmField val bodySmall: TextStyle = bodyNormalTightS
    @JvmField val bodyText: TextStyle = bodyNormalM
    @JvmField val buttonText: TextStyle = bodyHardM
    @JvmField val buttonTextLarge: TextStyle = bodyHardM
    @JvmField val buttonTextMedium: TextStyle = bodyHardS
    @JvmField val buttonTextSmall: TextStyle = captHardXS
    /**
     * caption, captionRegular, captionStyle, hint, inputLabel, label, labelStyle, labelText,
     * oldPriceStyle and small all resolve to captNormalTightXS, so changing that one parameter
     * restyles all ten.
     */
    @JvmField val caption: TextStyle = captNormalTightXS
    @JvmField val captionRegular: TextStyle = captNormalTightXS
    /**
     * This is the only alias of captNormalTightXXS; captHardXXS, captNormalXXS and
     * captHardTightXXS have none.
     */
    @JvmField val captionSmall: TextStyle = captNormalTightXXS
    @JvmField val captionStyle: TextStyle = captNormalTightXS
    @JvmField val cardSubtitle: TextStyle = bodyNormalTightS
    @JvmField val cardTitle: TextStyle = bodyHardM
    @JvmField val description: TextStyle = bodyNormalTightS
    @JvmField val emphasis: TextStyle = bodyVeryHardM
    @JvmField val favouriteEmpty: TextStyle = bodyNormalM
    @JvmField val headerNormal: TextStyle = headingNormalS
    @JvmField val heading: TextStyle = headingHardM
    /**
     * headline takes the heaviest M heading, while heading takes headingHardM and title takes
     * headingHardS, one size down.
     */
    @JvmField val headline: TextStyle = headingVeryHardM
    @JvmField val hint: TextStyle = captNormalTightXS
    @JvmField val hintText: TextStyle = bodyNormalM
    @JvmField val inputLabel: TextStyle = captNormalTightXS
    @JvmField val inputText: TextStyle = bodyNormalM
    @JvmField val itemSubtitle: TextStyle = bodyNormalTightS
    @JvmField val itemTitle: TextStyle = bodyHardM
    @JvmField val label: TextStyle = captNormalTightXS
    @JvmField val labelAccent: TextStyle = captHardXS
    @JvmField val labelStyle: TextStyle = captNormalTightXS
    @JvmField val labelText: TextStyle = captNormalTightXS
    @JvmField val nameStyle: TextStyle = bodyHardM
    @JvmField val oldPriceStyle: TextStyle = captNormalTightXS
    /**
     * priceStyle and emphasis are the only aliases of bodyVeryHardM.
     */
    @JvmField val priceStyle: TextStyle = bodyVeryHardM
    @JvmField val radioText: TextStyle = bodyNormalM
    @JvmField val ratingText: TextStyle = captHardXS
    @JvmField val small: TextStyle = captNormalTightXS
    @JvmField val subtitle: TextStyle = bodyHardS
    @JvmField val tileText: TextStyle = captHardXS
    @JvmField val title: TextStyle = headingHardS
    /**
     * title_2 is headingHardM, the same style as heading and one size above title, titleStyle and
     * titleText, which share headingHardS with barTitle.
     */
    @JvmField val title_2: TextStyle = headingHardM
    @JvmField val titleStyle: TextStyle = headingHardS
    @JvmField val titleText: TextStyle = headingHardS
    @JvmField val value: TextStyle = bodyHardM
}
