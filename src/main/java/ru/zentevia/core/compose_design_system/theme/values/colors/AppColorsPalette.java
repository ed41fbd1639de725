/*
 * Holds the raw colour constants the theme is built from: each public static final long is
 * assigned once, in a static block, from a long literal passed through ColorFactory.fromArgb. The
 * class is package-private, so only code in this package, such as AppColors, reads these
 * constants, and the first such read initializes the class. Static blocks run in source order, so
 * the INSTANCE object exists before any colour field is set. No constant is computed from another;
 * each field has its own literal.
 */
package ru.zentevia.core.compose_design_system.theme.values.colors;

import unnamed.ColorFactory;

/**
 * Final with a private constructor, so INSTANCE is the only object of this type. All data is
 * static, so that object carries no state of its own.
 */
final class AppColorsPalette {

    /**
     * Callers reach every colour through the class itself, so this reference is not needed to read
     * any of them.
     */
    public static final AppColorsPalette INSTANCE;

    /**
     * Private so that no other instance can be made. It runs before the colour fields are
     * assigned, so any read of them from here would see 0.
     */
    private AppColorsPalette() {
    }

    static {
        INSTANCE = new AppColorsPalette();
    }

    // region vars
    public static final long colorFFFBFBFB;
    /**
     * These fields are blank finals with no initializers, so their declaration order does not
     * affect any value. The values come only from the static block below, and AppColors picks
     * fields by name, not by position here.
     */
    public static final long colorFFF6F6F7;
    public static final long colorFFEDEEF0;
    public static final long colorFFE1E2E8;
    public static final long colorFFD4D6DE;
    public static final long colorFFB6BBC5;
    public static final long colorFF979EAC;
    public static final long colorFF717C8D;
    public static final long colorFF545E6E;
    public static final long colorFF414751;
    /**
     * Feeds the four darkAlpha variants in AppColors and has a twin, colorFF2E343DAlt, that is
     * built from the same literal.
     */
    public static final long colorFF2E343D;
    public static final long colorFF15191F;

    public static final long colorFFFFF4EB;
    public static final long colorFFF6ECE2;
    public static final long colorFFFFE7D1;
    public static final long colorFFFFD3AB;
    public static final long colorFFFFC38C;
    public static final long colorFFFFAF66;
    public static final long colorFFF99A43;
    /**
     * Also the base of orangeAlpha20 in AppColors.
     */
    public static final long colorFFEA7913;
    public static final long colorFFD16300;
    public static final long colorFFB85700;

    public static final long colorFFFFEDF0;
    public static final long colorFFFFDEE2;
    public static final long colorFFFFBFC7;
    public static final long colorFFFF99A5;
    public static final long colorFFFF7384;
    public static final long colorFFFA5064;
    public static final long colorFFEE3046;
    public static final long colorFFCC1433;
    public static final long colorFFAB0022;

    public static final long colorFFFFE8F1;
    public static final long colorFFFFD6E6;
    public static final long colorFFFFBDD6;
    public static final long colorFFFF9EBD;
    public static final long colorFFFF739A;
    public static final long colorFFF44473;
    public static final long colorFFE33261;
    public static final long colorFFC71A56;
    public static final long colorFF991442;
    public static final long colorFFDEFFE9;
    public static final long colorFFCDFADC;
    public static final long colorFFB3F5C9;
    public static final long colorFF89F5AE;
    public static final long colorFF6CE595;
    public static final long colorFF4DD17A;
    public static final long colorFF2AB058;
    public static final long colorFF158F48;
    public static final long colorFF01733C;

    public static final long colorFFE5F3FF;
    public static final long colorFFD1E9FF;
    public static final long colorFFB0D9FF;
    public static final long colorFF8AC7FF;
    public static final long colorFF63B4FF;
    public static final long colorFF409FF8;
    public static final long colorFF2384DE;
    public static final long colorFF0C6CC4;
    public static final long colorFF0056A6;

    public static final long colorFFEEE5FF;
    public static final long colorFFE0D1FF;
    public static final long colorFFCFB8FF;
    public static final long colorFFB898FA;
    public static final long colorFF9A72ED;
    public static final long colorFF7B4BDF;
    public static final long colorFF653AC2;
    public static final long colorFF522DA1;
    public static final long colorFF3F227A;

    public static final long colorFFFAEBFF;
    public static final long colorFFF6D9FF;
    public static final long colorFFEEBDFC;
    public static final long colorFFE69FFC;
    public static final long colorFFD783F2;
    public static final long colorFFC764E8;
    public static final long colorFFAD44CF;
    public static final long colorFF932AB5;
    public static final long colorFF741394;

    public static final long colorFFFFF7DB;
    public static final long colorFFFFEEB5;
    public static final long colorFFFFE382;
    public static final long colorFFFFCF29;
    public static final long colorFFF0A40E;

    /**
     * Base of the four whiteAlpha variants and of the white local that fills several button slots
     * in AppColors.
     */
    public static final long colorFFFFFFFF;

    /**
     * In AppColors, each of these five constants is passed to both ColorsCommon and ColorsPalette.
     */
    public static final long colorFF2FB746;
    public static final long colorFFDAFFE0;
    public static final long colorFFFF5548;
    public static final long colorFFFFEBEA;
    public static final long colorFFFF833D;
    /**
     * Built from the same literal as colorFF2E343D, so the two values are equal; in AppColors it
     * is passed only to ColorsCommon.
     */
    public static final long colorFF2E343DAlt;
    // endregion

    static {
        // Each field is a blank final, so the compiler requires exactly one assignment in this
        // block. A new field needs its own line here, and a second assignment to the same field
        // will not compile.
        colorFFFBFBFB = ColorFactory.fromArgb(4294704123L);
        colorFFF6F6F7 = ColorFactory.fromArgb(4294375159L);
        // The same literal is written out again for the grey fade gradients in AppColors, and
        // those do not read this field, so changing it here leaves them unchanged.
        colorFFEDEEF0 = ColorFactory.fromArgb(4293783280L);
        colorFFE1E2E8 = ColorFactory.fromArgb(4292993768L);
        colorFFD4D6DE = ColorFactory.fromArgb(4292138718L);
        colorFFB6BBC5 = ColorFactory.fromArgb(4290165701L);
        colorFF979EAC = ColorFactory.fromArgb(4288126636L);
        colorFF717C8D = ColorFactory.fromArgb(4285627533L);
        colorFF545E6E = ColorFactory.fromArgb(4283719278L);
        colorFF414751 = ColorFactory.fromArgb(4282468177L);
        colorFF2E343D = ColorFactory.fromArgb(4281218109L);
        colorFF15191F = ColorFactory.fromArgb(4279572767L);
        colorFFFFF4EB = ColorFactory.fromArgb(4294964459L);
        colorFFF6ECE2 = ColorFactory.fromArgb(4294372578L);
        colorFFFFE7D1 = ColorFactory.fromArgb(4294961105L);
        colorFFFFD3AB = ColorFactory.fromArgb(4294955947L);
        colorFFFFC38C = ColorFactory.fromArgb(4294951820L);
        colorFFFFAF66 = ColorFactory.fromArgb(4294946662L);
        colorFFF99A43 = ColorFactory.fromArgb(4294548035L);
        colorFFEA7913 = ColorFactory.fromArgb(4293556499L);
        colorFFD16300 = ColorFactory.fromArgb(4291912448L);
        colorFFB85700 = ColorFactory.fromArgb(4290270976L);
        colorFFFFEDF0 = ColorFactory.fromArgb(4294962672L);
        colorFFFFDEE2 = ColorFactory.fromArgb(4294958818L);
        colorFFFFBFC7 = ColorFactory.fromArgb(4294950855L);
        colorFFFF99A5 = ColorFactory.fromArgb(4294941093L);
        colorFFFF7384 = ColorFactory.fromArgb(4294931332L);
        colorFFFA5064 = ColorFactory.fromArgb(4294594660L);
        colorFFEE3046 = ColorFactory.fromArgb(4293800006L);
        colorFFCC1433 = ColorFactory.fromArgb(4291564595L);
        colorFFAB0022 = ColorFactory.fromArgb(4289396770L);
        colorFFFFE8F1 = ColorFactory.fromArgb(4294961393L);
        colorFFFFD6E6 = ColorFactory.fromArgb(4294956774L);
        colorFFFFBDD6 = ColorFactory.fromArgb(4294950358L);
        colorFFFF9EBD = ColorFactory.fromArgb(4294942397L);
        colorFFFF739A = ColorFactory.fromArgb(4294931354L);
        colorFFF44473 = ColorFactory.fromArgb(4294198387L);
        colorFFE33261 = ColorFactory.fromArgb(4293079649L);
        colorFFC71A56 = ColorFactory.fromArgb(4291238486L);
        colorFF991442 = ColorFactory.fromArgb(4288222274L);
        colorFFDEFFE9 = ColorFactory.fromArgb(4292804585L);
        colorFFCDFADC = ColorFactory.fromArgb(4291689180L);
        colorFFB3F5C9 = ColorFactory.fromArgb(4289983945L);
        colorFF89F5AE = ColorFactory.fromArgb(4287231406L);
        colorFF6CE595 = ColorFactory.fromArgb(4285326741L);
        // This number also appears directly as the last stop of the nitpicker background gradient
        // in AppColors, which does not read this field.
        colorFF4DD17A = ColorFactory.fromArgb(4283289978L);
        colorFF2AB058 = ColorFactory.fromArgb(4280987736L);
        colorFF158F48 = ColorFactory.fromArgb(4279603016L);
        colorFF01733C = ColorFactory.fromArgb(4278285116L);
        colorFFE5F3FF = ColorFactory.fromArgb(4293260287L);
        colorFFD1E9FF = ColorFactory.fromArgb(4291947007L);
        colorFFB0D9FF = ColorFactory.fromArgb(4289780223L);
        colorFF8AC7FF = ColorFactory.fromArgb(4287285247L);
        colorFF63B4FF = ColorFactory.fromArgb(4284724479L);
        colorFF409FF8 = ColorFactory.fromArgb(4282425336L);
        colorFF2384DE = ColorFactory.fromArgb(4280517854L);
        colorFF0C6CC4 = ColorFactory.fromArgb(4279004356L);
        colorFF0056A6 = ColorFactory.fromArgb(4278212262L);
        colorFFEEE5FF = ColorFactory.fromArgb(4293846527L);
        colorFFE0D1FF = ColorFactory.fromArgb(4292923903L);
        colorFFCFB8FF = ColorFactory.fromArgb(4291803391L);
        colorFFB898FA = ColorFactory.fromArgb(4290287866L);
        colorFF9A72ED = ColorFactory.fromArgb(4288312045L);
        colorFF7B4BDF = ColorFactory.fromArgb(4286270431L);
        colorFF653AC2 = ColorFactory.fromArgb(4284824258L);
        colorFF522DA1 = ColorFactory.fromArgb(4283575713L);
        colorFF3F227A = ColorFactory.fromArgb(4282327674L);
        colorFFFAEBFF = ColorFactory.fromArgb(4294634495L);
        colorFFF6D9FF = ColorFactory.fromArgb(4294367743L);
        colorFFEEBDFC = ColorFactory.fromArgb(4293836284L);
        colorFFE69FFC = ColorFactory.fromArgb(4293304316L);
        colorFFD783F2 = ColorFactory.fromArgb(4292314098L);
        // The violet button gradient in AppColors repeats this literal rather than reading the
        // field.
        colorFFC764E8 = ColorFactory.fromArgb(4291257576L);
        // The first stop of the editorsChoice button gradient in AppColors repeats this literal
        // rather than reading the field.
        colorFFAD44CF = ColorFactory.fromArgb(4289545423L);
        colorFF932AB5 = ColorFactory.fromArgb(4287834805L);
        colorFF741394 = ColorFactory.fromArgb(4285797268L);
        colorFFFFF7DB = ColorFactory.fromArgb(4294965211L);
        colorFFFFEEB5 = ColorFactory.fromArgb(4294962869L);
        colorFFFFE382 = ColorFactory.fromArgb(4294960002L);
        colorFFFFCF29 = ColorFactory.fromArgb(4294954793L);
        colorFFF0A40E = ColorFactory.fromArgb(4293960718L);
        // The white fade gradients in AppColors write this literal out directly, so they do not
        // follow changes made here.
        colorFFFFFFFF = ColorFactory.fromArgb(4294967295L);
        colorFF2FB746 = ColorFactory.fromArgb(4281317190L);
        colorFFDAFFE0 = ColorFactory.fromArgb(4292542432L);
        colorFFFF5548 = ColorFactory.fromArgb(4294923594L);
        colorFFFFEBEA = ColorFactory.fromArgb(4294962154L);
        colorFFFF833D = ColorFactory.fromArgb(4294935357L);
        colorFF2E343DAlt = ColorFactory.fromArgb(4281218109L);
    }
}
