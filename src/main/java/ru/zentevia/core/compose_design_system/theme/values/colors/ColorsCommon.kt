/*
 * Holds the design-system colour tokens in one object. The constructor tokens are supplied by
 * whoever builds it, and every other token is a body property fixed from AppColorsPalette when the
 * instance is created. Single tokens are Compose Color values; gradients are lists of Color. Body
 * tokens read only AppColorsPalette and never each other, so their declaration order has no
 * effect; a body token that read one declared below it would see it uninitialised. Every instance
 * holds the same body values whatever is passed in, so only constructor tokens can differ between
 * instances.
 */
package ru.zentevia.core.compose_design_system.theme.values.colors

import androidx.compose.ui.graphics.Color

/**
 * Stands in for the colour token set ZenteviaTheme.colors provides, written from its callers. The
 * tokens AppColors.kt sets come first, without defaults. The rest are read by callers only; their
 * values are a placeholder palette picked from AppColorsPalette by each token's name (text dark,
 * backgrounds white or light gray, accent orange, critical red, success green, info blue ...).
 * Tokens Java callers read also get a plain getter name.
 */
class ColorsCommon(
    val bgComponentalBtnPrimaryAccent: Color,
    val bgComponentalBtnPrimaryAccentHover: Color,
    val bgComponentalBtnPrimaryAccentDisabled: Color,
    val bgComponentalBtnSecondaryApp: Color,
    val bgComponentalBtnSecondaryBgApp: Color,
    val bgComponentalBtnSecondaryHover: Color,
    val bgComponentalBtnSecondaryDisabledApp: Color,
    val bgComponentalBtnPriority: Color,
    val bgComponentalBtnPriorityHover: Color,
    val bgComponentalBtnPriorityDisabled: Color,
    val textAction: Color,
    val textActionHover: Color,
    val textPrimaryApp: Color,
    val textStatusSuccessApp: Color,
    val textStatusErrorApp: Color,
    val textStatusErrorBgApp: Color,
    val textStatusNeutral: Color,
    val textStatusNeutralApp: Color,
    val textTertiaryApp: Color,
    val textPrimaryAccent: Color,
    val textSecondaryAccent: Color,
    val borderPrimaryApp: Color,
    val textActionDisabled: Color,
    val borderSecondaryApp: Color,
    val borderTertiaryApp: Color,
    val borderPrimaryAccent: Color,
    val borderSecondaryAccent: Color,
    val separator: Color,
    val linkEnabled: Color,
    val linkPressed: Color,
    val linkDisabled: Color,
    val inputTextHintDisabled: Color,
    val inputBorderDefault: Color,
    val bgBodyPrimaryApp: Color,
    val gradientTitle: Color,
    val gradientSubtitle: Color,
    val gradientDescription: Color,
    val gradientTitleWhite: Color,
    val gradientSubtitleWhite: Color,
    val gradientDescriptionWhite: Color,
    val gradientFrameWhite: Color,
    val bgPrimaryAccent: Color,
    val bgPrimaryAccentHover: Color,
    val bgPrimaryAccentPressed: Color,
    val inputBgHover: Color,
    val textLinkAccentHover: Color,
    val textLinkAccent: Color,
    val textPriority: Color,
    val textPriorityHover: Color,
    val textPriorityDisabled: Color,
    val inputTextIconFocused: Color,
    val textLinkAccentDisabled: Color,
    val bgSecondaryApp: Color,
    val bgWhiteApp: Color,
    val gradientSecondaryApp: Color,
    val textInactive: Color,
    val inputBgDefault: Color,
    val textInfoApp: Color,
    val textCriticalApp: Color,
    val textSuccessApp: Color,
    val inputBgHighlighted: Color,
    val inputBorderFocused: Color,
    val inputBorderPressed: Color,
    val inputBorderError: Color,
    val inputBorderAutocapitalization: Color,
    val bgPrimaryApp: Color,
    val linkPrimaryPressed: Color,
    val linkSecondaryEnabled: Color,
    val linkSecondaryDisabled: Color,
    val textBrandApp: Color,
    val textInfoAppDisabled: Color,
    val avatarTextPrimary: Color,
    val textBodyAccent: Color,
    val textColorComponentalErrorApp: Color,
    val btnSecondaryBgPrimary: Color,
    val btnSecondaryBgSecondary: Color,
    val btnSecondaryBgError: Color,
    val btnSecondaryTextPrimary: Color,
    val homepageCategoryBg: Color,
    val textComponentalBtnSecondaryTextAccent: Color,
    val borderGleam: Color,
    val bgComponentalGenericShadeApp: Color,
    val inputBorderHover: Color,
    val inputTextToggleLabel: Color,
    val bgButtonsPriority: Color,
    val btnSecondaryBgTertiary: Color,
    val avatarBgTertiary: Color,
    val bgComponentalBtnPriorityAccentHover: Color,
    val bgComponentalBtnPriorityAccentDisabled: Color,
    val bgComponentalBtnPrimaryAccentPressed: Color,
    val yellowBase: Color,
    val redBase: Color,
    val danger: Color,
    val homepageTabsActiveNotify: Color,
    val avatarBgSecondary: Color,
    val primaryAccentPressed: Color,
    val avatarMasterBgSecondary: Color,
    val homepageTabsActiveCall: Color,
    val containerSecondary: Color,
    val homepageTabsActiveMessage: Color,
    val shadow: Color,
    val gradientPrimary: List<Color>,
    val gradientSecondary: List<Color>,
    val gradientPriority: List<Color>,
    val gradientNeutral: List<Color>,
    val gradientAlternative: List<Color>,
    val gradientBlue: List<Color>,
    val gradientRed: List<Color>,
    val gradientPink: List<Color>,
    val gradientTurquoise: List<Color>,
    val gradientIndigo: List<Color>,
    val gradientViolet: List<Color>,
    val gradientCrimson: List<Color>,
    val gradientPurple: List<Color>,
    val gradientLavender: List<Color>,
    val gradientPurpleInverse: List<Color>,
    val gradientLavenderInverse: List<Color>,
    val gradientPurpleInverseAlt: List<Color>,
    val gradientLavenderInverseAlt: List<Color>,
    val gradientPurpleAlt: List<Color>,
    val gradientLavenderAlt: List<Color>,
    val gradientPeach: List<Color>,
    val gradientTransparentPrimary: List<Color>,
    val gradientTransparentSecondary: List<Color>,
    val gradientTransparentPrimaryReversed: List<Color>,
    val gradientTransparentSecondaryReversed: List<Color>
) {
    // The tokens with a fixed value are properties of the body: as constructor parameters they
    // would pass the JVM limit of 255 argument slots (each Color takes two).
    val accent: Color = AppColorsPalette.orange600_base
    // Color is a Kotlin value class, so a Kotlin getter returning it gets a hashed suffix in its
    // JVM name and hands Java the packed colour as a long; JvmName fixes the name to getAccentText
    // so Java code can call it, still receiving that long. Tokens without the annotation keep the
    // suffixed name.
    @get:JvmName("getAccentText") val accentText: Color = AppColorsPalette.orange600_base
    // background, backgroundPrimary, bgPrimary, surface and several others all resolve to
    // AppColorsPalette.white; Color compares by value, so == between such tokens is true and code
    // cannot tell them apart by comparing colours.
    @get:JvmName("getBackground") val background: Color = AppColorsPalette.white
    val backgroundAccent: Color = AppColorsPalette.orange600_base
    val backgroundCaution: Color = AppColorsPalette.yellow100
    val backgroundExplanatory: Color = AppColorsPalette.blue100
    val backgroundInfo: Color = AppColorsPalette.blue100
    // backgroundNeutral and backgroundSecondary both take gray100, while backgroundPressed takes
    // gray150, the only token in this body on that shade.
    val backgroundNeutral: Color = AppColorsPalette.gray100
    val backgroundPressed: Color = AppColorsPalette.gray150
    @get:JvmName("getBackgroundPrimary") val backgroundPrimary: Color = AppColorsPalette.white
    val backgroundSecondary: Color = AppColorsPalette.gray100
    val baseWhite: Color = AppColorsPalette.white
    // bgActionInverse and bgActionInverseHover hold the same gray900_base, so switching between
    // them on hover draws no change; only the disabled variant differs, at gray300.
    val bgActionInverse: Color = AppColorsPalette.gray900_base
    val bgActionInverseDisabled: Color = AppColorsPalette.gray300
    val bgActionInverseHover: Color = AppColorsPalette.gray900_base
    val bgAdditionalAccentHoverSoft20: Color = AppColorsPalette.orange100
    val bgBlockVerySoft: Color = AppColorsPalette.gray100
    val bgComponentalDivider: Color = AppColorsPalette.gray200
    val bgComponentalInput: Color = AppColorsPalette.white
    val bgComponentalInputDisabled: Color = AppColorsPalette.gray300
    val bgComponentalInputOutlined: Color = AppColorsPalette.white
    // The critical, success and info pairs follow one rule: the strong token takes the family's
    // 600 shade and the Soft token its 100 shade, e.g. bgCritical critical600 with bgCriticalSoft
    // critical100, bgPrimaryInfo blue600_base with bgPrimaryInfoSoft blue100.
    val bgCritical: Color = AppColorsPalette.critical600
    val bgCriticalSoft: Color = AppColorsPalette.critical100
    val bgDivider: Color = AppColorsPalette.gray200
    val bgInput: Color = AppColorsPalette.white
    val bgInputDisabled: Color = AppColorsPalette.gray300
    val bgInputOutlined: Color = AppColorsPalette.white
    val bgNeutralBase: Color = AppColorsPalette.white
    // Of the seven numbered neutral blocks only bgNeutralBlock3 differs (gray300); blocks 1, 2, 4,
    // 5, 6 and 7 and both Soft variants are gray100, so they render alike.
    val bgNeutralBlock1: Color = AppColorsPalette.gray100
    val bgNeutralBlock2: Color = AppColorsPalette.gray100
    val bgNeutralBlock2Soft: Color = AppColorsPalette.gray100
    val bgNeutralBlock3: Color = AppColorsPalette.gray300
    val bgNeutralBlock3Soft: Color = AppColorsPalette.gray100
    val bgNeutralBlock4: Color = AppColorsPalette.gray100
    val bgNeutralBlock5: Color = AppColorsPalette.gray100
    val bgNeutralBlock6: Color = AppColorsPalette.gray100
    val bgNeutralBlock7: Color = AppColorsPalette.gray100
    val bgNeutralConst: Color = AppColorsPalette.white
    // copy keeps the red, green and blue of white and only sets alpha, here 0.4; over a black
    // surface this token comes out at about 0.4 × 255 ≈ 102 per channel, a dark gray, and over
    // white it does not show at all.
    val bgNeutralConst40: Color = AppColorsPalette.white.copy(alpha = 0.4f)
    val bgNeutralConst60: Color = AppColorsPalette.white.copy(alpha = 0.6f)
    val bgNeutralConst80: Color = AppColorsPalette.white.copy(alpha = 0.8f)
    val bgNeutralConstant: Color = AppColorsPalette.white
    // The Constant 40/60/80 tokens repeat the Const ones value for value, so either name gives the
    // same white with the same alpha.
    val bgNeutralConstant40: Color = AppColorsPalette.white.copy(alpha = 0.4f)
    val bgNeutralConstant60: Color = AppColorsPalette.white.copy(alpha = 0.6f)
    val bgNeutralConstant80: Color = AppColorsPalette.white.copy(alpha = 0.8f)
    val bgNeutralContainer: Color = AppColorsPalette.gray100
    val bgNeutralContainerOnConstant: Color = AppColorsPalette.white
    val bgNeutralInverse: Color = AppColorsPalette.gray900_base
    // The inverse alpha steps are gray900_base at 20, 40, 60 and 80 percent opacity; over white,
    // 0.2 blends to roughly four fifths white and one fifth gray900 per channel, a light tint.
    val bgNeutralInverse20: Color = AppColorsPalette.gray900_base.copy(alpha = 0.2f)
    val bgNeutralInverse40: Color = AppColorsPalette.gray900_base.copy(alpha = 0.4f)
    val bgNeutralInverse60: Color = AppColorsPalette.gray900_base.copy(alpha = 0.6f)
    val bgNeutralInverse80: Color = AppColorsPalette.gray900_base.copy(alpha = 0.8f)
    val bgNeutralInverseSoft: Color = AppColorsPalette.gray700
    val bgNotificationApp: Color = AppColorsPalette.white
    val bgPrimary: Color = AppColorsPalette.white
    val bgPrimaryAccentDisabled: Color = AppColorsPalette.gray300
    val bgPrimaryInfo: Color = AppColorsPalette.blue600_base
    val bgPrimaryInfoSoft: Color = AppColorsPalette.blue100
    val bgPrimarySale: Color = AppColorsPalette.critical600
    // Priority goes from green600_base to green700 on hover and to gray300 when disabled.
    val bgPriority: Color = AppColorsPalette.green600_base
    val bgPriorityDisabled: Color = AppColorsPalette.gray300
    val bgPriorityHover: Color = AppColorsPalette.green700
    val bgSuccess: Color = AppColorsPalette.success600
    val bgSuccessSoft: Color = AppColorsPalette.success100
    // Renaming such a property in Kotlin does not rename its Java getter: getBlockBackground stays
    // fixed by the annotation, so Java callers keep compiling against the old name until the
    // annotation is changed as well.
    @get:JvmName("getBlockBackground") val blockBackground: Color = AppColorsPalette.gray100
    @get:JvmName("getBodyTextColor") val bodyTextColor: Color = AppColorsPalette.gray900_base
    val border: Color = AppColorsPalette.gray200
    val borderAccent: Color = AppColorsPalette.orange600_base
    val borderCaution: Color = AppColorsPalette.caution600
    val borderCritical: Color = AppColorsPalette.critical600
    val borderFocus: Color = AppColorsPalette.blue600_base
    val borderHard: Color = AppColorsPalette.gray200
    val borderInfo: Color = AppColorsPalette.blue600_base
    val borderInverse: Color = AppColorsPalette.white
    // borderJournal and borderLoyalty are the only border tokens on the journal and violet
    // families; the others map to gray200, white, orange600_base or the status shades the text
    // tokens use (critical600, success600, caution600, blue600_base).
    val borderJournal: Color = AppColorsPalette.journal600_base
    val borderLoyalty: Color = AppColorsPalette.violet600_base
    val borderPrimary: Color = AppColorsPalette.gray200
    val borderSale: Color = AppColorsPalette.critical600
    val borderSuccess: Color = AppColorsPalette.success600
    val bottomBlockBackground: Color = AppColorsPalette.gray100
    // The chameleon button background and pressed tokens are both blue200, so pressing changes
    // nothing in colour; content is blue700 for the button and the plain chameleon tokens alike.
    val buttonChameleonBackground: Color = AppColorsPalette.blue200
    val buttonChameleonContent: Color = AppColorsPalette.blue700
    val buttonChameleonDisabled: Color = AppColorsPalette.gray300
    val buttonChameleonPressed: Color = AppColorsPalette.blue200
    @get:JvmName("getCalendarIcon") val calendarIcon: Color = AppColorsPalette.gray600
    val cardBackground: Color = AppColorsPalette.white
    val chameleonBackground: Color = AppColorsPalette.blue100
    val chameleonBackgroundHover: Color = AppColorsPalette.blue200
    val chameleonContent: Color = AppColorsPalette.blue700
    val chameleonContentSecondary: Color = AppColorsPalette.blue700
    // checkboxChecked and checkboxEnabledChecked hold the same orange, and the error border and
    // error checked tokens are both critical600, so in the error state frame and fill get one
    // colour wherever both are used.
    val checkboxChecked: Color = AppColorsPalette.orange600_base
    val checkboxEnabledBorder: Color = AppColorsPalette.gray200
    val checkboxEnabledChecked: Color = AppColorsPalette.orange600_base
    val checkboxErrorBorder: Color = AppColorsPalette.critical600
    val checkboxErrorChecked: Color = AppColorsPalette.critical600
    val checkboxFillEmpty: Color = AppColorsPalette.white
    val checkboxPressedBorder: Color = AppColorsPalette.gray200
    val checkboxUnchecked: Color = AppColorsPalette.gray300
    val clear: Color = AppColorsPalette.gray500
    val closedBadgeBackground: Color = AppColorsPalette.white
    val closedBadgeText: Color = AppColorsPalette.gray900_base
    @get:JvmName("getDivider") val divider: Color = AppColorsPalette.gray200
    // error is a body token at critical600, apart from the constructor's textStatusErrorApp and
    // textColorComponentalErrorApp, so passing other error colours to the constructor leaves this
    // one unchanged.
    val error: Color = AppColorsPalette.critical600
    val fadeActive: Color = AppColorsPalette.orange600_base
    val fadeInactive: Color = AppColorsPalette.gray300
    val favouriteEmpty: Color = AppColorsPalette.gray900_base
    val friendRequestTitle: Color = AppColorsPalette.gray900_base
    // Each gradient list is built with listOf for every ColorsCommon instance and is read-only;
    // the Inver variants hold the same two colours as their base in the opposite order.
    val gradAdVKR: List<Color> = listOf(AppColorsPalette.blue600_base, AppColorsPalette.lavender600_base)
    val gradLoyaltyHorizHard: List<Color> = listOf(AppColorsPalette.violet600_base, AppColorsPalette.lavender600_base)
    val gradLoyaltyHorizInverHard: List<Color> = listOf(AppColorsPalette.lavender600_base, AppColorsPalette.violet600_base)
    // The Soft loyalty gradients carry exactly the stops of their Hard counterparts, and list
    // equality compares element by element, so gradLoyaltyHorizInverSoft ==
    // gradLoyaltyHorizInverHard is true.
    val gradLoyaltyHorizInverSoft: List<Color> = listOf(AppColorsPalette.lavender600_base, AppColorsPalette.violet600_base)
    val gradLoyaltyHorizSoft: List<Color> = listOf(AppColorsPalette.violet600_base, AppColorsPalette.lavender600_base)
    val gradLoyaltyVeryHard: List<Color> = listOf(AppColorsPalette.violet600_base, AppColorsPalette.lavender600_base)
    val gradLoyaltyVeryInverHard: List<Color> = listOf(AppColorsPalette.lavender600_base, AppColorsPalette.violet600_base)
    val gradLoyaltyVeryInverSoft: List<Color> = listOf(AppColorsPalette.lavender600_base, AppColorsPalette.violet600_base)
    val gradLoyaltyVerySoft: List<Color> = listOf(AppColorsPalette.violet600_base, AppColorsPalette.lavender600_base)
    // The neutral base and const gradients run between gray100 and white; Base and Const are equal
    // lists, as are their Inver forms.
    val gradNeutralBase: List<Color> = listOf(AppColorsPalette.gray100, AppColorsPalette.white)
    val gradNeutralBaseInver: List<Color> = listOf(AppColorsPalette.white, AppColorsPalette.gray100)
    val gradNeutralConst: List<Color> = listOf(AppColorsPalette.gray100, AppColorsPalette.white)
    val gradNeutralConstInver: List<Color> = listOf(AppColorsPalette.white, AppColorsPalette.gray100)
    // Every seasonal gradient except the four tariff ones runs from journal600_base to
    // orange600_base; each has its own list, so changing one season means editing its own line.
    val gradSeason23February: List<Color> = listOf(AppColorsPalette.journal600_base, AppColorsPalette.orange600_base)
    val gradSeason8March: List<Color> = listOf(AppColorsPalette.journal600_base, AppColorsPalette.orange600_base)
    val gradSeasonDacha: List<Color> = listOf(AppColorsPalette.journal600_base, AppColorsPalette.orange600_base)
    val gradSeasonDress: List<Color> = listOf(AppColorsPalette.journal600_base, AppColorsPalette.orange600_base)
    val gradSeasonEaster: List<Color> = listOf(AppColorsPalette.journal600_base, AppColorsPalette.orange600_base)
    val gradSeasonGifts: List<Color> = listOf(AppColorsPalette.journal600_base, AppColorsPalette.orange600_base)
    val gradSeasonNewYear: List<Color> = listOf(AppColorsPalette.journal600_base, AppColorsPalette.orange600_base)
    // The tariff gradients all run from blue600_base to violet600_base, the same first colour
    // gradAdVKR starts with.
    val gradSeasonTariffComfort: List<Color> = listOf(AppColorsPalette.blue600_base, AppColorsPalette.violet600_base)
    val gradSeasonTariffLite: List<Color> = listOf(AppColorsPalette.blue600_base, AppColorsPalette.violet600_base)
    val gradSeasonTariffOptima: List<Color> = listOf(AppColorsPalette.blue600_base, AppColorsPalette.violet600_base)
    val gradSeasonTariffPremium: List<Color> = listOf(AppColorsPalette.blue600_base, AppColorsPalette.violet600_base)
    val gradSeasonValentine: List<Color> = listOf(AppColorsPalette.journal600_base, AppColorsPalette.orange600_base)
    // highlight, hintAccent, primary, progressIndicator and toggleChecked all resolve to
    // orange600_base, the same value as accent.
    val highlight: Color = AppColorsPalette.orange600_base
    val hintAccent: Color = AppColorsPalette.orange600_base
    val hintDefault: Color = AppColorsPalette.gray500
    val hintError: Color = AppColorsPalette.critical600
    val hintSuccess: Color = AppColorsPalette.success600
    // The hint tokens map each state to a family: default gray500, error critical600, success
    // success600, warning caution600, accent orange600_base; hintText repeats hintDefault's
    // gray500 under a fixed Java getter name.
    @get:JvmName("getHintText") val hintText: Color = AppColorsPalette.gray500
    val hintWarning: Color = AppColorsPalette.caution600
    val iconTint: Color = AppColorsPalette.gray600
    val imagePlaceholder: Color = AppColorsPalette.gray500
    val infoBackground: Color = AppColorsPalette.blue100
    // The input group Java reads: background white, border gray200, content, label and text
    // gray900_base, error critical600.
    @get:JvmName("getInputBackground") val inputBackground: Color = AppColorsPalette.white
    @get:JvmName("getInputBorder") val inputBorder: Color = AppColorsPalette.gray200
    @get:JvmName("getInputContent") val inputContent: Color = AppColorsPalette.gray900_base
    @get:JvmName("getInputError") val inputError: Color = AppColorsPalette.critical600
    @get:JvmName("getInputLabel") val inputLabel: Color = AppColorsPalette.gray900_base
    @get:JvmName("getInputText") val inputText: Color = AppColorsPalette.gray900_base
    val labelBackground: Color = AppColorsPalette.orange100
    val labelContent: Color = AppColorsPalette.gray900_base
    @get:JvmName("getLabelText") val labelText: Color = AppColorsPalette.gray900_base
    val link: Color = AppColorsPalette.blue600_base
    @get:JvmName("getLinkText") val linkText: Color = AppColorsPalette.blue600_base
    // The four mask tokens are gray500 for the placeholder and both sides of the cursor, and
    // gray300 when disabled; MaskStyle.default takes its mask colours from tokens named
    // textPlaceholderOutlined, textPrimary, textPlaceholderFocus and textPrimaryDisabled instead,
    // so editing these four does not change it.
    @get:JvmName("getMaskPlaceholder") val maskPlaceholder: Color = AppColorsPalette.gray500
    @get:JvmName("getMaskTextAfterCursor") val maskTextAfterCursor: Color = AppColorsPalette.gray500
    @get:JvmName("getMaskTextBeforeCursor") val maskTextBeforeCursor: Color = AppColorsPalette.gray500
    @get:JvmName("getMaskTextDisabled") val maskTextDisabled: Color = AppColorsPalette.gray300
    val primary: Color = AppColorsPalette.orange600_base
    @get:JvmName("getPrimaryText") val primaryText: Color = AppColorsPalette.gray900_base
    val progressIndicator: Color = AppColorsPalette.orange600_base
    val ratingText: Color = AppColorsPalette.caution600
    val secondary: Color = AppColorsPalette.gray600
    @get:JvmName("getSecondaryText") val secondaryText: Color = AppColorsPalette.gray600
    val selectedBackground: Color = AppColorsPalette.orange100
    val soldOutBadgeBackground: Color = AppColorsPalette.gray100
    val soldOutBadgeText: Color = AppColorsPalette.gray900_base
    @get:JvmName("getStrokeDefault") val strokeDefault: Color = AppColorsPalette.gray200
    @get:JvmName("getStrokeFocused") val strokeFocused: Color = AppColorsPalette.blue600_base
    val subtitleText: Color = AppColorsPalette.gray600
    val success: Color = AppColorsPalette.success600
    val surface: Color = AppColorsPalette.white
    val surfaceTertiary: Color = AppColorsPalette.gray500
    val surfaceVariant: Color = AppColorsPalette.gray100
    // textAccent and textAccentDark share orange600_base, so the Dark variant draws no
    // differently.
    val textAccent: Color = AppColorsPalette.orange600_base
    val textAccentDark: Color = AppColorsPalette.orange600_base
    val textCaution: Color = AppColorsPalette.caution600
    val textCounterAccent: Color = AppColorsPalette.orange600_base
    val textCritical: Color = AppColorsPalette.critical600
    // textDisabled, textInverseDisabled, textPrimaryDisabled and textTabUnselected all resolve to
    // gray300.
    @get:JvmName("getTextDisabled") val textDisabled: Color = AppColorsPalette.gray300
    val textDiscount: Color = AppColorsPalette.critical600
    @get:JvmName("getTextFocus") val textFocus: Color = AppColorsPalette.blue600_base
    @get:JvmName("getTextHint") val textHint: Color = AppColorsPalette.gray500
    val textInfo: Color = AppColorsPalette.blue600_base
    val textInput: Color = AppColorsPalette.gray900_base
    val textInverse: Color = AppColorsPalette.white
    val textInverseDisabled: Color = AppColorsPalette.gray300
    val textLink: Color = AppColorsPalette.blue600_base
    val textLinkSecondary: Color = AppColorsPalette.blue600_base
    val textLinkSecondaryHover: Color = AppColorsPalette.blue600_base
    @get:JvmName("getTextNormal") val textNormal: Color = AppColorsPalette.gray900_base
    val textOnAccent: Color = AppColorsPalette.white
    val textPayment: Color = AppColorsPalette.success600
    val textPlaceholder: Color = AppColorsPalette.gray500
    // textPlaceholderFocus moves the placeholder to blue600_base, the same value as textFocus and
    // strokeFocused, while textPlaceholder and textPlaceholderOutlined stay gray500.
    val textPlaceholderFocus: Color = AppColorsPalette.blue600_base
    val textPlaceholderOutlined: Color = AppColorsPalette.gray500
    val textPositive: Color = AppColorsPalette.success600
    // textPrimary and textPrimarySoft are both gray900_base, the same as bodyTextColor,
    // primaryText and titleText.
    @get:JvmName("getTextPrimary") val textPrimary: Color = AppColorsPalette.gray900_base
    val textPrimaryDisabled: Color = AppColorsPalette.gray300
    val textPrimaryLoyalty: Color = AppColorsPalette.violet600_base
    val textPrimarySoft: Color = AppColorsPalette.gray900_base
    val textPriorityDark: Color = AppColorsPalette.green600_base
    val textQuestion: Color = AppColorsPalette.journal600_base
    val textReview: Color = AppColorsPalette.lavender600_base
    val textSale: Color = AppColorsPalette.critical600
    @get:JvmName("getTextSecondary") val textSecondary: Color = AppColorsPalette.gray600
    val textSecondaryLoyalty: Color = AppColorsPalette.violet600_base
    val textSuccess: Color = AppColorsPalette.success600
    val textTabUnselected: Color = AppColorsPalette.gray300
    val textTalent: Color = AppColorsPalette.violet600_base
    val textTertiary: Color = AppColorsPalette.gray500
    val tileText: Color = AppColorsPalette.gray900_base
    val titleColor: Color = AppColorsPalette.gray900_base
    val titleText: Color = AppColorsPalette.gray900_base
    val toggleChecked: Color = AppColorsPalette.orange600_base
    val toggleText: Color = AppColorsPalette.gray900_base
    val toggleThumb: Color = AppColorsPalette.white
    // The thumb shadow is gray900_base at alpha 0.2, the same value as bgNeutralInverse20, so over
    // white it shows as a tint about one fifth of the way from white to gray900.
    val toggleThumbShadow: Color = AppColorsPalette.gray900_base.copy(alpha = 0.2f)
    val toggleTouchingBorder: Color = AppColorsPalette.gray200
    val toggleTrack: Color = AppColorsPalette.gray200
    val toggleUnchecked: Color = AppColorsPalette.gray300
    @get:JvmName("getTopBarBackground") val topBarBackground: Color = AppColorsPalette.white
    // Where a text token of the same suffix is set in this body, the txtIc token holds the same
    // palette value (txtIcCaution and textCaution caution600, txtIcReview and textReview
    // lavender600_base); the two are separate lines, so changing one leaves the other as it was.
    val txtIcAccent: Color = AppColorsPalette.orange600_base
    val txtIcAccentDark: Color = AppColorsPalette.orange600_base
    val txtIcAction: Color = AppColorsPalette.orange600_base
    val txtIcActionDisabled: Color = AppColorsPalette.gray300
    val txtIcActionHover: Color = AppColorsPalette.orange600_base
    val txtIcCaution: Color = AppColorsPalette.caution600
    val txtIcCounterAccent: Color = AppColorsPalette.orange600_base
    val txtIcCritical: Color = AppColorsPalette.critical600
    val txtIcInfo: Color = AppColorsPalette.blue600_base
    val txtIcInput: Color = AppColorsPalette.gray900_base
    val txtIcInverse: Color = AppColorsPalette.white
    val txtIcInverseDisable: Color = AppColorsPalette.gray300
    val txtIcLinkAccent: Color = AppColorsPalette.blue600_base
    val txtIcLinkAccentDisabled: Color = AppColorsPalette.gray300
    val txtIcLinkAccentHover: Color = AppColorsPalette.blue600_base
    val txtIcLinkSecondary: Color = AppColorsPalette.blue600_base
    val txtIcLinkSecondaryHover: Color = AppColorsPalette.blue600_base
    val txtIcPlaceholder: Color = AppColorsPalette.gray500
    val txtIcPlaceholderFocus: Color = AppColorsPalette.blue600_base
    val txtIcPlaceholderOutlined: Color = AppColorsPalette.gray500
    val txtIcPrimary: Color = AppColorsPalette.gray900_base
    val txtIcPrimaryDisabled: Color = AppColorsPalette.gray300
    val txtIcPrimaryLoyalty: Color = AppColorsPalette.violet600_base
    val txtIcPrimarySoft: Color = AppColorsPalette.gray900_base
    // Priority icons use green600_base for both txtIcPriority and txtIcPriorityDark and gray300
    // when disabled, matching bgPriority and bgPriorityDisabled.
    val txtIcPriority: Color = AppColorsPalette.green600_base
    val txtIcPriorityDark: Color = AppColorsPalette.green600_base
    val txtIcPriorityDisabled: Color = AppColorsPalette.gray300
    val txtIcQuestion: Color = AppColorsPalette.journal600_base
    val txtIcReview: Color = AppColorsPalette.lavender600_base
    val txtIcSale: Color = AppColorsPalette.critical600
    val txtIcSecondary: Color = AppColorsPalette.gray600
    val txtIcSecondaryLoyalty: Color = AppColorsPalette.violet600_base
    val txtIcSuccess: Color = AppColorsPalette.success600
    val txtIcTabUnselected: Color = AppColorsPalette.gray300
    val txtIcTalent: Color = AppColorsPalette.violet600_base
    // unselectedBackground is gray300 while selectedBackground is orange100; toggleUnchecked and
    // checkboxUnchecked share that gray300.
    val unselectedBackground: Color = AppColorsPalette.gray300
    val warning: Color = AppColorsPalette.caution600
    // warningBackground and backgroundCaution are both yellow100, and warning matches hintWarning
    // and textCaution at caution600, so a caution state gets the same colours through any of these
    // names.
    val warningBackground: Color = AppColorsPalette.yellow100
}
