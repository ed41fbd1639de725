/*
 * Defines the app's color theme as three top-level values built from the AppColorsPalette
 * constants. appColorsPalettePart1 maps semantic roles (backgrounds, text, borders, inputs, links,
 * avatars, gradients) to palette colors. appColorsPalettePart2 exposes the raw tonal scales plus
 * status colors. appButtonColorsPalette builds per-button state colors, mostly from
 * appColorsPalettePart1. Kotlin initializes a file's top-level properties in declaration order, so
 * appButtonColorsPalette must stay below appColorsPalettePart1; moved above it, it would read the
 * role set before it exists.
 */
package ru.zentevia.core.compose_design_system.theme.values.colors

import androidx.compose.ui.graphics.Color

/**
 * Several roles share one palette entry, so editing that entry restyles all of them:
 * orange600_base backs bgComponentalBtnPrimaryAccent, bgPrimaryAccent, inputBorderFocused and
 * inputTextToggleLabel. copy(alpha = ...) keeps a color's RGB and replaces only its alpha. This
 * gives gray900_base at 0.8, 0.6, 0.4 and 0.2 for bgBodyPrimaryApp, gradientTitle,
 * gradientSubtitle and gradientDescription, and the same four-step ladder on white. Each gradient
 * is a two-stop list read first to last. The Inverse and Reversed entries hold the same two stops
 * swapped, the Alt entries repeat their non-Alt counterparts' stops, and the Transparent ones fade
 * one color between alpha 0f and full.
 */
val appColorsPalettePart1 = ColorsCommon(
    bgComponentalBtnPrimaryAccent = AppColorsPalette.orange600_base,
    bgComponentalBtnPrimaryAccentHover = AppColorsPalette.orange700,
    bgComponentalBtnPrimaryAccentDisabled = AppColorsPalette.orange400,
    bgComponentalBtnSecondaryApp = AppColorsPalette.blue600_base,
    bgComponentalBtnSecondaryBgApp = AppColorsPalette.blue200,
    bgComponentalBtnSecondaryHover = AppColorsPalette.orange200_faded,
    bgComponentalBtnSecondaryDisabledApp = AppColorsPalette.orange700.copy(alpha = 0.2f),
    bgComponentalBtnPriority = AppColorsPalette.green600_base,
    bgComponentalBtnPriorityHover = AppColorsPalette.green700,
    bgComponentalBtnPriorityDisabled = AppColorsPalette.green300,
    textAction = AppColorsPalette.red700_base,
    textActionHover = AppColorsPalette.red700_base,
    textPrimaryApp = AppColorsPalette.success600,
    textStatusSuccessApp = AppColorsPalette.success100,
    textStatusErrorApp = AppColorsPalette.critical600,
    textStatusErrorBgApp = AppColorsPalette.critical100,
    textStatusNeutral = AppColorsPalette.gray800,
    textStatusNeutralApp = AppColorsPalette.gray950,
    textTertiaryApp = AppColorsPalette.gray500,
    textPrimaryAccent = AppColorsPalette.white,
    textSecondaryAccent = AppColorsPalette.gray200,
    borderPrimaryApp = AppColorsPalette.gray100,
    textActionDisabled = AppColorsPalette.gray100,
    borderSecondaryApp = AppColorsPalette.gray200,
    borderTertiaryApp = AppColorsPalette.gray150,
    borderPrimaryAccent = AppColorsPalette.gray300,
    borderSecondaryAccent = AppColorsPalette.gray250,
    separator = AppColorsPalette.gray400,
    linkEnabled = AppColorsPalette.gray500,
    linkPressed = AppColorsPalette.gray600,
    linkDisabled = AppColorsPalette.gray700,
    inputTextHintDisabled = AppColorsPalette.gray900_base,
    inputBorderDefault = AppColorsPalette.gray800,
    bgBodyPrimaryApp = AppColorsPalette.gray900_base.copy(alpha = 0.8f),
    gradientTitle = AppColorsPalette.gray900_base.copy(alpha = 0.6f),
    gradientSubtitle = AppColorsPalette.gray900_base.copy(alpha = 0.4f),
    gradientDescription = AppColorsPalette.gray900_base.copy(alpha = 0.2f),
    gradientTitleWhite = AppColorsPalette.white.copy(alpha = 0.8f),
    gradientSubtitleWhite = AppColorsPalette.white.copy(alpha = 0.6f),
    gradientDescriptionWhite = AppColorsPalette.white.copy(alpha = 0.4f),
    gradientFrameWhite = AppColorsPalette.white.copy(alpha = 0.2f),
    bgPrimaryAccent = AppColorsPalette.orange600_base,
    bgPrimaryAccentHover = AppColorsPalette.orange700,
    bgPrimaryAccentPressed = AppColorsPalette.orange400,
    inputBgHover = AppColorsPalette.gray200,
    textLinkAccentHover = AppColorsPalette.gray400,
    textLinkAccent = AppColorsPalette.gray150,
    textPriority = AppColorsPalette.green600_base,
    textPriorityHover = AppColorsPalette.green700,
    textPriorityDisabled = AppColorsPalette.green300,
    inputTextIconFocused = AppColorsPalette.gray200,
    textLinkAccentDisabled = AppColorsPalette.gray200,
    bgSecondaryApp = AppColorsPalette.gray100,
    bgWhiteApp = AppColorsPalette.gray200,
    gradientSecondaryApp = AppColorsPalette.gray300,
    textInactive = AppColorsPalette.gray500,
    inputBgDefault = AppColorsPalette.gray900_base,
    textInfoApp = AppColorsPalette.blue600_base,
    textCriticalApp = AppColorsPalette.critical600,
    textSuccessApp = AppColorsPalette.success600,
    inputBgHighlighted = AppColorsPalette.caution600,
    inputBorderFocused = AppColorsPalette.orange600_base,
    inputBorderPressed = AppColorsPalette.violet600_base,
    inputBorderError = AppColorsPalette.red700_base,
    inputBorderAutocapitalization = AppColorsPalette.journal600_base,
    bgPrimaryApp = AppColorsPalette.gray900_base,
    linkPrimaryPressed = AppColorsPalette.gray800,
    linkSecondaryEnabled = AppColorsPalette.gray500,
    linkSecondaryDisabled = AppColorsPalette.gray600,
    textBrandApp = AppColorsPalette.gray500,
    textInfoAppDisabled = AppColorsPalette.gray600,
    avatarTextPrimary = AppColorsPalette.white,
    textBodyAccent = AppColorsPalette.gray200,
    textColorComponentalErrorApp = AppColorsPalette.gray600,
    btnSecondaryBgPrimary = AppColorsPalette.gray300,
    btnSecondaryBgSecondary = AppColorsPalette.gray500,
    btnSecondaryBgError = AppColorsPalette.gray500,
    btnSecondaryTextPrimary = AppColorsPalette.gray600,
    homepageCategoryBg = AppColorsPalette.gray700,
    textComponentalBtnSecondaryTextAccent = AppColorsPalette.gray800,
    borderGleam = AppColorsPalette.gray500,
    bgComponentalGenericShadeApp = AppColorsPalette.gray950,
    inputBorderHover = AppColorsPalette.orange700,
    inputTextToggleLabel = AppColorsPalette.orange600_base,
    bgButtonsPriority = AppColorsPalette.green600_base,
    btnSecondaryBgTertiary = AppColorsPalette.green300,
    avatarBgTertiary = AppColorsPalette.green700,
    bgComponentalBtnPriorityAccentHover = AppColorsPalette.orange700,
    bgComponentalBtnPriorityAccentDisabled = AppColorsPalette.orange400,
    bgComponentalBtnPrimaryAccentPressed = AppColorsPalette.orange800,
    yellowBase = AppColorsPalette.yellow600_base,
    redBase = AppColorsPalette.red700_base,
    danger = AppColorsPalette.red600,
    homepageTabsActiveNotify = AppColorsPalette.blue600_base,
    avatarBgSecondary = AppColorsPalette.blue700,
    primaryAccentPressed = AppColorsPalette.violet600_base,
    avatarMasterBgSecondary = AppColorsPalette.lavender600_base,
    homepageTabsActiveCall = AppColorsPalette.critical600,
    containerSecondary = AppColorsPalette.caution600,
    homepageTabsActiveMessage = AppColorsPalette.success600,
    shadow = AppColorsPalette.shadow,

    // Two-color gradient stops
    gradientPrimary = listOf(
        Color(0xFFEB6C49),
        Color(0xFFF5B14C)
    ),
    gradientSecondary = listOf(
        Color(0xFFAD44CF),
        Color(0xFFDD80FA)
    ),
    gradientPriority = listOf(
        Color(0xFF12A54F),
        Color(0xFF4DD17A)
    ),
    gradientNeutral = listOf(
        Color(0xFF4DBA58),
        Color(0xFF98E35E)
    ),
    gradientAlternative = listOf(
        Color(0xFFFB902F),
        Color(0xFFFFA757)
    ),
    gradientBlue = listOf(
        Color(0xFF399DFB),
        Color(0xFF7EC0FC)
    ),
    gradientRed = listOf(
        Color(0xFFF87373),
        Color(0xFFFF9999)
    ),
    gradientPink = listOf(
        Color(0xFFFF78C4),
        Color(0xFFFFA2D6)
    ),
    gradientTurquoise = listOf(
        Color(0xFF00E8A2),
        Color(0xFF7280FD)
    ),
    gradientIndigo = listOf(
        Color(0xFF5A7EFF),
        Color(0xFFC764E8)
    ),
    gradientViolet = listOf(
        Color(0xFFBD65EA),
        Color(0xFFFF5353)
    ),
    gradientCrimson = listOf(
        Color(0xFFFC545C),
        Color(0xFFC610FF)
    ),
    gradientPurple = listOf(
        Color(0xFFD861FF),
        Color(0xFF6800BA)
    ),
    gradientLavender = listOf(
        Color(0xFFD779FF),
        Color(0xFF9B6CFF)
    ),
    gradientPurpleInverse = listOf(
        Color(0xFF6800BA),
        Color(0xFFD861FF)
    ),
    gradientLavenderInverse = listOf(
        Color(0xFF9B6CFF),
        Color(0xFFD779FF)
    ),
    gradientPurpleInverseAlt = listOf(
        Color(0xFF6800BA),
        Color(0xFFD861FF)
    ),
    gradientLavenderInverseAlt = listOf(
        Color(0xFF9B6CFF),
        Color(0xFFD779FF)
    ),
    gradientPurpleAlt = listOf(
        Color(0xFFD861FF),
        Color(0xFF6800BA)
    ),
    gradientLavenderAlt = listOf(
        Color(0xFFD779FF),
        Color(0xFF9B6CFF)
    ),
    gradientPeach = listOf(
        Color(0xFFFFE2BA),
        Color(0xFFFEB7B2)
    ),
    gradientTransparentPrimary = listOf(
        Color(0xFFFFFFFF).copy(alpha = 0f),
        Color(0xFFFFFFFF)
    ),
    gradientTransparentSecondary = listOf(
        Color(0xFFEDEEF0).copy(alpha = 0f),
        Color(0xFFEDEEF0)
    ),
    gradientTransparentPrimaryReversed = listOf(
        Color(0xFFFFFFFF),
        Color(0xFFFFFFFF).copy(alpha = 0f)
    ),
    gradientTransparentSecondaryReversed = listOf(
        Color(0xFFEDEEF0),
        Color(0xFFEDEEF0).copy(alpha = 0f)
    ),
)

/**
 * Exposes the raw tonal scales under V-suffixed names, copied one-to-one from AppColorsPalette, so
 * both objects resolve to the same Color values. Each hue's base shade is its _base entry:
 * gray900, orangeV600, redV700, journalV600, greenV600, blueV600, violetV600, lavenderV600 and
 * yellowV600. orangeV200_c40 takes orange200_faded rather than orange200. The yellow scale has
 * only steps 100, 200, 300, 600 and 800. The status block maps the plain green, red and yellow
 * names to the success, critical and caution scales, not to the greenV, redV or yellowV scales.
 */
val appColorsPalettePart2 = ColorsPalette(
    gray100 = AppColorsPalette.gray100,
    gray150 = AppColorsPalette.gray150,
    gray200 = AppColorsPalette.gray200,
    gray250 = AppColorsPalette.gray250,
    gray300 = AppColorsPalette.gray300,
    gray400 = AppColorsPalette.gray400,
    gray500 = AppColorsPalette.gray500,
    gray600 = AppColorsPalette.gray600,
    gray700 = AppColorsPalette.gray700,
    gray800 = AppColorsPalette.gray800,
    gray900 = AppColorsPalette.gray900_base,
    gray950 = AppColorsPalette.gray950,
    orangeV100 = AppColorsPalette.orange100,
    orangeV200 = AppColorsPalette.orange200,
    orangeV200_c40 = AppColorsPalette.orange200_faded,
    orangeV300 = AppColorsPalette.orange300,
    orangeV400 = AppColorsPalette.orange400,
    orangeV500 = AppColorsPalette.orange500,
    orangeV600 = AppColorsPalette.orange600_base,
    orangeV700 = AppColorsPalette.orange700,
    orangeV800 = AppColorsPalette.orange800,
    orangeV900 = AppColorsPalette.orange900,
    redV100 = AppColorsPalette.red100,
    redV200 = AppColorsPalette.red200,
    redV300 = AppColorsPalette.red300,
    redV400 = AppColorsPalette.red400,
    redV500 = AppColorsPalette.red500,
    redV600 = AppColorsPalette.red600,
    redV700 = AppColorsPalette.red700_base,
    redV800 = AppColorsPalette.red800,
    redV900 = AppColorsPalette.red900,
    journalV100 = AppColorsPalette.journal100,
    journalV200 = AppColorsPalette.journal200,
    journalV300 = AppColorsPalette.journal300,
    journalV400 = AppColorsPalette.journal400,
    journalV500 = AppColorsPalette.journal500,
    journalV600 = AppColorsPalette.journal600_base,
    journalV700 = AppColorsPalette.journal700,
    journalV800 = AppColorsPalette.journal800,
    journalV900 = AppColorsPalette.journal900,
    greenV100 = AppColorsPalette.green100,
    greenV200 = AppColorsPalette.green200,
    greenV300 = AppColorsPalette.green300,
    greenV400 = AppColorsPalette.green400,
    greenV500 = AppColorsPalette.green500,
    greenV600 = AppColorsPalette.green600_base,
    greenV700 = AppColorsPalette.green700,
    greenV800 = AppColorsPalette.green800,
    greenV900 = AppColorsPalette.green900,
    blueV100 = AppColorsPalette.blue100,
    blueV200 = AppColorsPalette.blue200,
    blueV300 = AppColorsPalette.blue300,
    blueV400 = AppColorsPalette.blue400,
    blueV500 = AppColorsPalette.blue500,
    blueV600 = AppColorsPalette.blue600_base,
    blueV700 = AppColorsPalette.blue700,
    blueV800 = AppColorsPalette.blue800,
    blueV900 = AppColorsPalette.blue900,
    violetV100 = AppColorsPalette.violet100,
    violetV200 = AppColorsPalette.violet200,
    violetV300 = AppColorsPalette.violet300,
    violetV400 = AppColorsPalette.violet400,
    violetV500 = AppColorsPalette.violet500,
    violetV600 = AppColorsPalette.violet600_base,
    violetV700 = AppColorsPalette.violet700,
    violetV800 = AppColorsPalette.violet800,
    violetV900 = AppColorsPalette.violet900,
    lavenderV100 = AppColorsPalette.lavender100,
    lavenderV200 = AppColorsPalette.lavender200,
    lavenderV300 = AppColorsPalette.lavender300,
    lavenderV400 = AppColorsPalette.lavender400,
    lavenderV500 = AppColorsPalette.lavender500,
    lavenderV600 = AppColorsPalette.lavender600_base,
    lavenderV700 = AppColorsPalette.lavender700,
    lavenderV800 = AppColorsPalette.lavender800,
    lavenderV900 = AppColorsPalette.lavender900,
    yellowV100 = AppColorsPalette.yellow100,
    yellowV200 = AppColorsPalette.yellow200,
    yellowV300 = AppColorsPalette.yellow300,
    yellowV600 = AppColorsPalette.yellow600_base,
    yellowV800 = AppColorsPalette.yellow800,

    // Статусы
    green = AppColorsPalette.success600,
    green100 = AppColorsPalette.success100,

    red = AppColorsPalette.critical600,
    red100 = AppColorsPalette.critical100,

    yellow = AppColorsPalette.caution600,
)

/**
 * ButtonColorsCommon receives its six ButtonColors positionally, so their order alone binds each
 * to a slot; the trailing comments give each slot's name, and swapping two blocks would silently
 * restyle both buttons. The primary button traces as background orange600_base, pressed orange700
 * and disabled orange400, all via appColorsPalettePart1, with white content in both enabled and
 * disabled states. The two transparent variants keep Color.Transparent for both background states,
 * so only the content color changes with state. In the alert dialog button, the pressed color
 * equals the enabled content color, bgPrimaryAccent.
 */
val appButtonColorsPalette =
    ButtonColorsCommon(
        ButtonColors( // primaryButton
            backgroundColor = appColorsPalettePart1.bgComponentalBtnPrimaryAccent,
            contentColor = AppColorsPalette.white,
            pressedColor = appColorsPalettePart1.bgComponentalBtnPrimaryAccentHover,
            disabledBackgroundColor = appColorsPalettePart1.bgComponentalBtnPrimaryAccentDisabled,
            disabledContentColor = AppColorsPalette.white,
        ),
        ButtonColors( // secondaryButton
            backgroundColor = appColorsPalettePart1.bgComponentalBtnSecondaryApp,
            contentColor = appColorsPalettePart1.textAction,
            pressedColor = appColorsPalettePart1.bgComponentalBtnSecondaryHover,
            disabledBackgroundColor = appColorsPalettePart1.bgComponentalBtnSecondaryDisabledApp,
            disabledContentColor = appColorsPalettePart1.textActionDisabled,
        ),
        ButtonColors( // priorityButton
            backgroundColor = appColorsPalettePart1.bgComponentalBtnPriority,
            contentColor = AppColorsPalette.white,
            pressedColor = appColorsPalettePart1.bgComponentalBtnPriorityHover,
            disabledBackgroundColor = appColorsPalettePart1.bgComponentalBtnPriorityDisabled,
            disabledContentColor = AppColorsPalette.white,
        ),
        ButtonColors( // alertDialogButton
            backgroundColor = AppColorsPalette.white,
            contentColor = appColorsPalettePart1.bgPrimaryAccent,
            pressedColor = appColorsPalettePart1.bgPrimaryAccent,
            disabledBackgroundColor = AppColorsPalette.white,
            disabledContentColor = appColorsPalettePart1.textInactive,
        ),
        ButtonColors( // primaryTransparentButton
            backgroundColor = Color.Transparent,
            contentColor = appColorsPalettePart1.textAccent,
            pressedColor = appColorsPalettePart1.textLinkAccentHover,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = appColorsPalettePart1.textLinkAccentDisabled,
        ),
        ButtonColors( // secondaryTransparentButton
            backgroundColor = Color.Transparent,
            contentColor = appColorsPalettePart1.textAction,
            pressedColor = appColorsPalettePart1.textActionHover,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = appColorsPalettePart1.textActionDisabled,
        ),
    )
