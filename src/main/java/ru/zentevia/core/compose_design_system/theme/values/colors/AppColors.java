/*
 * Builds three shared theme objects once, when the class is initialized: a ColorsCommon made from
 * single colours and two-stop gradient lists, a ColorsPalette made from palette constants, and a
 * ButtonColorsCommon that bundles six ButtonColors. Nearly every single colour is a constant of
 * the package-private AppColorsPalette, so the first access to AppColors also initializes that
 * class. The alpha variants and every gradient stop are built in this file. The static block
 * depends on order: the button sets read fields of colorsCommon, so colorsCommon is assigned
 * before them. The three public fields are final and assigned exactly once.
 */
package ru.zentevia.core.compose_design_system.theme.values.colors;

import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ColorFactory;

/**
 * Declared abstract and holding only static members, so it cannot be created with new and acts
 * purely as a holder for the three shared values.
 */
public abstract class AppColors {
    /**
     * Assigned from a long positional argument list: single colours, the alpha variants built
     * below, the 25 gradient lists and a trailing null.
     */
    public static final ColorsCommon colorsCommon;
    /**
     * Receives only AppColorsPalette constants, passed by position, followed by a trailing null.
     */
    public static final ColorsPalette colorsPalette;
    /**
     * Assigned last, because each of its six ButtonColors is built from fields of colorsCommon.
     */
    public static final ButtonColorsCommon buttonColors;

    static {
        // Each variant applies Color.c with one factor (0.2F, 0.4F, 0.6F or 0.8F) to a single
        // palette constant. Each is computed once here and then passed into colorsCommon at a
        // fixed position.
        long orangeAlpha20 = Color.c(0.2F, AppColorsPalette.colorFFEA7913);
        long darkAlpha80 = Color.c(0.8F, AppColorsPalette.colorFF2E343D);
        long darkAlpha60 = Color.c(0.6F, AppColorsPalette.colorFF2E343D);
        long darkAlpha40 = Color.c(0.4F, AppColorsPalette.colorFF2E343D);
        long darkAlpha20 = Color.c(0.2F, AppColorsPalette.colorFF2E343D);
        // The white series uses the same four factors on colorFFFFFFFF, in the same descending
        // order as the dark series above. colorsCommon receives all eight in that order, dark
        // first and then white.
        long whiteAlpha80 = Color.c(0.8F, AppColorsPalette.colorFFFFFFFF);
        long whiteAlpha60 = Color.c(0.6F, AppColorsPalette.colorFFFFFFFF);
        long whiteAlpha40 = Color.c(0.4F, AppColorsPalette.colorFFFFFFFF);
        long whiteAlpha20 = Color.c(0.2F, AppColorsPalette.colorFFFFFFFF);

        // Every gradient is a two-element list, first stop then last stop, made from long literals
        // passed through ColorFactory.fromArgb and Color.a. None of these lists reads
        // AppColorsPalette, so editing a palette constant changes no gradient.
        List<Color> editorsChoiceBackgroundGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4293618761L)), Color.a(ColorFactory.fromArgb(4294291788L))});
        List<Color> editorsChoiceButtonBackgroundGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4289545423L)), Color.a(ColorFactory.fromArgb(4292706554L))});
        // The last stop repeats the literal used for AppColorsPalette.colorFF4DD17A as a separate
        // number, so the two only match while both literals stay the same.
        List<Color> nitpickerBackgroundGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4279412047L)), Color.a(ColorFactory.fromArgb(4283289978L))});
        List<Color> nitpickerButtonBackgroundGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4283284056L)), Color.a(ColorFactory.fromArgb(4288209758L))});
        List<Color> promoBackgroundGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4294676527L)), Color.a(ColorFactory.fromArgb(4294944599L))});
        List<Color> promoButtonBackgroundGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4281966075L)), Color.a(ColorFactory.fromArgb(4286497020L))});
        List<Color> yellowBackgroundGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4294472563L)), Color.a(ColorFactory.fromArgb(4294941081L))});
        List<Color> pinkBackgroundGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4294932676L)), Color.a(ColorFactory.fromArgb(4294943446L))});
        List<Color> blueButtonGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4278249634L)), Color.a(ColorFactory.fromArgb(4285694205L))});
        // The last stop is written with the same literal as colorFFC764E8 in AppColorsPalette. The
        // first stop of the editorsChoice button gradient likewise repeats colorFFAD44CF's
        // literal.
        List<Color> violetButtonGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4284120831L)), Color.a(ColorFactory.fromArgb(4291257576L))});
        List<Color> pinkButtonGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4290602474L)), Color.a(ColorFactory.fromArgb(4294923091L))});
        List<Color> redButtonGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4294726748L)), Color.a(ColorFactory.fromArgb(4291170559L))});
        // lightGradient and darkGradient hold the two stop pairs that the editorsChoice lists
        // below reuse. The Lover and PayblePartner lists are lightGradient's stops in reverse, and
        // the CreatorSite list keeps lightGradient's order. Each Alt list does the same with
        // darkGradient's stops.
        List<Color> lightGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4292370943L)), Color.a(ColorFactory.fromArgb(4285006010L))});
        List<Color> darkGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4292311551L)), Color.a(ColorFactory.fromArgb(4288376063L))});
        // Lover and PayblePartner are built from identical literals, so they are equal but
        // separate lists. Changing the literals of one leaves the other as it was.
        List<Color> editorsChoiceLoverGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4285006010L)), Color.a(ColorFactory.fromArgb(4292370943L))});
        List<Color> editorsChoiceLoverGradientAlt = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4288376063L)), Color.a(ColorFactory.fromArgb(4292311551L))});
        List<Color> editorsChoicePayblePartnerGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4285006010L)), Color.a(ColorFactory.fromArgb(4292370943L))});
        List<Color> editorsChoicePayblePartnerGradientAlt = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4288376063L)), Color.a(ColorFactory.fromArgb(4292311551L))});
        List<Color> editorsChoiceCreatorSiteGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4292370943L)), Color.a(ColorFactory.fromArgb(4285006010L))});
        List<Color> editorsChoiceCreatorSiteGradientAlt = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4292311551L)), Color.a(ColorFactory.fromArgb(4288376063L))});
        List<Color> primaryGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4294959802L)), Color.a(ColorFactory.fromArgb(4294883250L))});
        // The four fade gradients each pair a colour with Color.c(0.0F, that colour).
        // transparentWhite and transparentGreyGradient put the Color.c result first, and
        // whiteTransparentGradient and greyTransparentGradient put it last, so each pair is the
        // other reversed. The white and grey literals are the same numbers that initialize
        // colorFFFFFFFF and colorFFEDEEF0.
        List<Color> transparentWhite = CollectionsKt.listOf(new Color[]{Color.a(Color.c(0.0F, ColorFactory.fromArgb(4294967295L))), Color.a(ColorFactory.fromArgb(4294967295L))});
        List<Color> transparentGreyGradient = CollectionsKt.listOf(new Color[]{Color.a(Color.c(0.0F, ColorFactory.fromArgb(4293783280L))), Color.a(ColorFactory.fromArgb(4293783280L))});
        List<Color> whiteTransparentGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4294967295L)), Color.a(Color.c(0.0F, ColorFactory.fromArgb(4294967295L)))});
        List<Color> greyTransparentGradient = CollectionsKt.listOf(new Color[]{Color.a(ColorFactory.fromArgb(4293783280L)), Color.a(Color.c(0.0F, ColorFactory.fromArgb(4293783280L)))});

        // Arguments are matched to the ColorsCommon constructor only by position, and many
        // constants recur in several slots (colorFF979EAC repeatedly, colorFFEE3046 twice in a
        // row). Inserting, dropping or swapping one argument therefore shifts every later slot
        // with no compile error, as long as the long and List types still line up. The order is:
        // orangeAlpha20 in fifth place, the eight dark and white variants together, more single
        // colours ending with colorFF2E343DAlt, then the gradients in declaration order, then
        // null.
        colorsCommon = new ColorsCommon(
                AppColorsPalette.colorFFF99A43,
                AppColorsPalette.colorFFEA7913,
                AppColorsPalette.colorFFFFC38C,
                AppColorsPalette.colorFFF6ECE2,
                orangeAlpha20,
                AppColorsPalette.colorFF4DD17A,
                AppColorsPalette.colorFF2AB058,
                AppColorsPalette.colorFFB3F5C9,
                AppColorsPalette.colorFFEE3046,
                AppColorsPalette.colorFFEE3046,
                AppColorsPalette.colorFF409FF8,
                AppColorsPalette.colorFFD1E9FF,
                AppColorsPalette.colorFF2FB746,
                AppColorsPalette.colorFFDAFFE0,
                AppColorsPalette.colorFFFF5548,
                AppColorsPalette.colorFFFFEBEA,
                AppColorsPalette.colorFF414751,
                AppColorsPalette.colorFF15191F,
                AppColorsPalette.colorFF979EAC,
                AppColorsPalette.colorFFFFFFFF,
                AppColorsPalette.colorFFEDEEF0,
                AppColorsPalette.colorFFFBFBFB,
                AppColorsPalette.colorFFFBFBFB,
                AppColorsPalette.colorFFEDEEF0,
                AppColorsPalette.colorFFF6F6F7,
                AppColorsPalette.colorFFD4D6DE,
                AppColorsPalette.colorFFE1E2E8,
                AppColorsPalette.colorFFB6BBC5,
                AppColorsPalette.colorFF979EAC,
                AppColorsPalette.colorFF717C8D,
                AppColorsPalette.colorFF545E6E,
                AppColorsPalette.colorFF2E343D,
                AppColorsPalette.colorFF414751,
                darkAlpha80,
                darkAlpha60,
                darkAlpha40,
                darkAlpha20,
                whiteAlpha80,
                whiteAlpha60,
                whiteAlpha40,
                whiteAlpha20,
                AppColorsPalette.colorFFF99A43,
                AppColorsPalette.colorFFEA7913,
                AppColorsPalette.colorFFFFC38C,
                AppColorsPalette.colorFFEDEEF0,
                AppColorsPalette.colorFFB6BBC5,
                AppColorsPalette.colorFFF6F6F7,
                AppColorsPalette.colorFF4DD17A,
                AppColorsPalette.colorFF2AB058,
                AppColorsPalette.colorFFB3F5C9,
                AppColorsPalette.colorFFFBFBFB,
                AppColorsPalette.colorFFEDEEF0,
                AppColorsPalette.colorFFEDEEF0,
                AppColorsPalette.colorFFEDEEF0,
                AppColorsPalette.colorFFD4D6DE,
                AppColorsPalette.colorFF979EAC,
                AppColorsPalette.colorFF2E343D,
                AppColorsPalette.colorFF409FF8,
                AppColorsPalette.colorFFFF5548,
                AppColorsPalette.colorFF2FB746,
                AppColorsPalette.colorFFFF833D,
                AppColorsPalette.colorFFF99A43,
                AppColorsPalette.colorFF7B4BDF,
                AppColorsPalette.colorFFEE3046,
                AppColorsPalette.colorFFF44473,
                AppColorsPalette.colorFF2E343D,
                AppColorsPalette.colorFF414751,
                AppColorsPalette.colorFF979EAC,
                AppColorsPalette.colorFF717C8D,
                AppColorsPalette.colorFF979EAC,
                AppColorsPalette.colorFF717C8D,
                AppColorsPalette.colorFFFFFFFF,
                AppColorsPalette.colorFFEDEEF0,
                AppColorsPalette.colorFF717C8D,
                AppColorsPalette.colorFFD4D6DE,
                AppColorsPalette.colorFF979EAC,
                AppColorsPalette.colorFF979EAC,
                AppColorsPalette.colorFF717C8D,
                AppColorsPalette.colorFF545E6E,
                AppColorsPalette.colorFF414751,
                AppColorsPalette.colorFF15191F,
                AppColorsPalette.colorFF979EAC,
                AppColorsPalette.colorFFEA7913,
                AppColorsPalette.colorFFF99A43,
                AppColorsPalette.colorFF2AB058,
                AppColorsPalette.colorFF4DD17A,
                AppColorsPalette.colorFFB3F5C9,
                AppColorsPalette.colorFFEA7913,
                AppColorsPalette.colorFFD16300,
                AppColorsPalette.colorFFFFC38C,
                AppColorsPalette.colorFFFFCF29,
                AppColorsPalette.colorFFEE3046,
                AppColorsPalette.colorFFFA5064,
                AppColorsPalette.colorFF409FF8,
                AppColorsPalette.colorFF2384DE,
                AppColorsPalette.colorFF7B4BDF,
                AppColorsPalette.colorFFC764E8,
                AppColorsPalette.colorFFFF5548,
                AppColorsPalette.colorFFFF833D,
                AppColorsPalette.colorFF2FB746,
                AppColorsPalette.colorFF2E343DAlt,
                editorsChoiceBackgroundGradient,
                editorsChoiceButtonBackgroundGradient,
                nitpickerBackgroundGradient,
                nitpickerButtonBackgroundGradient,
                promoBackgroundGradient,
                promoButtonBackgroundGradient,
                yellowBackgroundGradient,
                pinkBackgroundGradient,
                blueButtonGradient,
                violetButtonGradient,
                pinkButtonGradient,
                redButtonGradient,
                lightGradient,
                darkGradient,
                editorsChoiceLoverGradient,
                editorsChoiceLoverGradientAlt,
                editorsChoicePayblePartnerGradient,
                editorsChoicePayblePartnerGradientAlt,
                editorsChoiceCreatorSiteGradient,
                editorsChoiceCreatorSiteGradientAlt,
                primaryGradient,
                transparentWhite,
                transparentGreyGradient,
                whiteTransparentGradient,
                greyTransparentGradient,
                null
        );

        // ColorsPalette also takes its values by position, and its order is not the declaration
        // order of AppColorsPalette. For example, colorFFFFE7D1 comes before colorFFF6ECE2 here
        // but after it there, so the palette file is no guide to the slots. Neither colorFFFFFFFF
        // nor colorFF2E343DAlt is passed.
        colorsPalette = new ColorsPalette(
                AppColorsPalette.colorFFFBFBFB,
                AppColorsPalette.colorFFF6F6F7,
                AppColorsPalette.colorFFEDEEF0,
                AppColorsPalette.colorFFE1E2E8,
                AppColorsPalette.colorFFD4D6DE,
                AppColorsPalette.colorFFB6BBC5,
                AppColorsPalette.colorFF979EAC,
                AppColorsPalette.colorFF717C8D,
                AppColorsPalette.colorFF545E6E,
                AppColorsPalette.colorFF414751,
                AppColorsPalette.colorFF2E343D,
                AppColorsPalette.colorFF15191F,
                AppColorsPalette.colorFFFFF4EB,
                AppColorsPalette.colorFFFFE7D1,
                AppColorsPalette.colorFFF6ECE2,
                AppColorsPalette.colorFFFFD3AB,
                AppColorsPalette.colorFFFFC38C,
                AppColorsPalette.colorFFFFAF66,
                AppColorsPalette.colorFFF99A43,
                AppColorsPalette.colorFFEA7913,
                AppColorsPalette.colorFFD16300,
                AppColorsPalette.colorFFB85700,
                AppColorsPalette.colorFFFFEDF0,
                AppColorsPalette.colorFFFFDEE2,
                AppColorsPalette.colorFFFFBFC7,
                AppColorsPalette.colorFFFF99A5,
                AppColorsPalette.colorFFFF7384,
                AppColorsPalette.colorFFFA5064,
                AppColorsPalette.colorFFEE3046,
                AppColorsPalette.colorFFCC1433,
                AppColorsPalette.colorFFAB0022,
                AppColorsPalette.colorFFFFE8F1,
                AppColorsPalette.colorFFFFD6E6,
                AppColorsPalette.colorFFFFBDD6,
                AppColorsPalette.colorFFFF9EBD,
                AppColorsPalette.colorFFFF739A,
                AppColorsPalette.colorFFF44473,
                AppColorsPalette.colorFFE33261,
                AppColorsPalette.colorFFC71A56,
                AppColorsPalette.colorFF991442,
                AppColorsPalette.colorFFDEFFE9,
                AppColorsPalette.colorFFCDFADC,
                AppColorsPalette.colorFFB3F5C9,
                AppColorsPalette.colorFF89F5AE,
                AppColorsPalette.colorFF6CE595,
                AppColorsPalette.colorFF4DD17A,
                AppColorsPalette.colorFF2AB058,
                AppColorsPalette.colorFF158F48,
                AppColorsPalette.colorFF01733C,
                AppColorsPalette.colorFFE5F3FF,
                AppColorsPalette.colorFFD1E9FF,
                AppColorsPalette.colorFFB0D9FF,
                AppColorsPalette.colorFF8AC7FF,
                AppColorsPalette.colorFF63B4FF,
                AppColorsPalette.colorFF409FF8,
                AppColorsPalette.colorFF2384DE,
                AppColorsPalette.colorFF0C6CC4,
                AppColorsPalette.colorFF0056A6,
                AppColorsPalette.colorFFEEE5FF,
                AppColorsPalette.colorFFE0D1FF,
                AppColorsPalette.colorFFCFB8FF,
                AppColorsPalette.colorFFB898FA,
                AppColorsPalette.colorFF9A72ED,
                AppColorsPalette.colorFF7B4BDF,
                AppColorsPalette.colorFF653AC2,
                AppColorsPalette.colorFF522DA1,
                AppColorsPalette.colorFF3F227A,
                AppColorsPalette.colorFFFAEBFF,
                AppColorsPalette.colorFFF6D9FF,
                AppColorsPalette.colorFFEEBDFC,
                AppColorsPalette.colorFFE69FFC,
                AppColorsPalette.colorFFD783F2,
                AppColorsPalette.colorFFC764E8,
                AppColorsPalette.colorFFAD44CF,
                AppColorsPalette.colorFF932AB5,
                AppColorsPalette.colorFF741394,
                AppColorsPalette.colorFFFFF7DB,
                AppColorsPalette.colorFFFFEEB5,
                AppColorsPalette.colorFFFFE382,
                AppColorsPalette.colorFFFFCF29,
                AppColorsPalette.colorFFF0A40E,
                AppColorsPalette.colorFF2FB746,
                AppColorsPalette.colorFFDAFFE0,
                AppColorsPalette.colorFFFF5548,
                AppColorsPalette.colorFFFFEBEA,
                AppColorsPalette.colorFFFF833D,
                null
        );
        // white fills the second and fifth slots of the primary and priority buttons, and the
        // first, fourth and fifth slots of the alert dialog button.
        long white = AppColorsPalette.colorFFFFFFFF;
        // Reading fields of colorsCommon only compiles here because it was definitely assigned
        // earlier in this static block. Java rejects reading a blank final by simple name before
        // that point, so these constructors cannot move above it.
        ButtonColors primaryButton = new ButtonColors(
                colorsCommon.primaryButtonBackground,
                white,
                colorsCommon.primaryButtonPressed,
                colorsCommon.primaryButtonDisabled,
                white,
                null
        );
        // Every slot here comes from a colorsCommon field, and their names give the slot order the
        // other calls follow: background, content, pressed, disabled, disabled content, then null.
        ButtonColors secondaryButton = new ButtonColors(
                colorsCommon.secondaryButtonBackground,
                colorsCommon.secondaryButtonContent,
                colorsCommon.secondaryButtonPressed,
                colorsCommon.secondaryButtonDisabled,
                colorsCommon.secondaryButtonDisabledContent,
                null
        );
        // Same shape as primaryButton: white takes the content and disabled-content slots, and the
        // other three slots come from the priority fields of colorsCommon.
        ButtonColors priorityButton = new ButtonColors(
                colorsCommon.priorityButtonBackground,
                white,
                colorsCommon.priorityButtonPressed,
                colorsCommon.priorityButtonDisabled,
                white,
                null
        );
        // alertDialogButtonContent fills both the content slot and the pressed slot, while white
        // fills the other three colour slots.
        ButtonColors alertDialogButton = new ButtonColors(
                white,
                colorsCommon.alertDialogButtonContent,
                colorsCommon.alertDialogButtonContent,
                white,
                white,
                null
        );
        // Color.g is read once into transparent and then fills the background and disabled slots
        // of both transparent buttons.
        long transparent = Color.g;
        // Unlike primaryButton, the content, pressed and fifth slots come from primaryTransparent
        // fields of colorsCommon; the fifth slot receives primaryTransparentButtonDisabled.
        ButtonColors primaryTransparentButton = new ButtonColors(
                transparent,
                colorsCommon.primaryTransparentButtonContent,
                colorsCommon.primaryTransparentButtonPressed,
                transparent,
                colorsCommon.primaryTransparentButtonDisabled,
                null
        );
        // Shares its content and disabled-content values with secondaryButton, so changing those
        // colorsCommon fields changes both buttons. Only the pressed colour comes from a field
        // specific to the transparent button.
        ButtonColors secondaryTransparentButton = new ButtonColors(
                transparent,
                colorsCommon.secondaryButtonContent,
                colorsCommon.secondaryTransparentButtonPressed,
                transparent,
                colorsCommon.secondaryButtonDisabledContent,
                null
        );
        // The six sets are passed in ButtonColorsCommon's parameter order, which is also the order
        // its equals, hashCode and toString walk.
        buttonColors = new ButtonColorsCommon(
                primaryButton,
                secondaryButton,
                priorityButton,
                alertDialogButton,
                primaryTransparentButton,
                secondaryTransparentButton
        );
    }
}
