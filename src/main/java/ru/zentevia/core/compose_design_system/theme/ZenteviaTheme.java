/*
 * Reads five design-system values (button colors, colors, palette, dimensions and typography) from
 * composition locals, using the composer the caller passes in. A composable that calls a getter
 * gets the value provided nearest above it in the tree, and it is recomposed when that provided
 * value changes.
 */
package ru.zentevia.core.compose_design_system.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.ComposerKt;

import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColorsCommon;
import ru.zentevia.core.compose_design_system.theme.values.colors.ColorsCommon;
import ru.zentevia.core.compose_design_system.theme.values.colors.ColorsPalette;
import ru.zentevia.core.compose_design_system.theme.values.dimens.DimensCommon;
import ru.zentevia.core.compose_design_system.theme.values.typography.TypographyCommon;

import unnamed.AppCompositionLocals;

/**
 * These are typed getters over the values provided through AppCompositionLocals. Each one casts
 * the composer to Composer and casts the result to a fixed type. If either object has a
 * different type, a ClassCastException is thrown.
 */
public final class ZenteviaTheme {

    /**
     * The getters are static, so callers do not need this instance to read theme values.
     */
    public static final ZenteviaTheme INSTANCE = new ZenteviaTheme();

    private ZenteviaTheme() {
    }

    /**
     * Like every getter here, this must run during composition with the active composer, because
     * consume reads the current composition's locals.
     */
    public static ButtonColorsCommon getButtonColors(Composer composer) {
        OpaqueKey key = (OpaqueKey) ComposerKt.getInvocation();
        return (ButtonColorsCommon) ((Composer) composer).consume(AppCompositionLocals.LocalButtonColors);
    }

    public static ColorsCommon getColors(Composer composer) {
        OpaqueKey key = (OpaqueKey) ComposerKt.getInvocation();
        return (ColorsCommon) ((Composer) composer).consume(AppCompositionLocals.LocalColors);
    }

    public static ColorsPalette getPalette(Composer composer) {
        OpaqueKey key = (OpaqueKey) ComposerKt.getInvocation();
        return (ColorsPalette) ((Composer) composer).consume(AppCompositionLocals.LocalPalette);
    }

    /**
     * The result is whatever was provided for LocalDimens above the caller, so different subtrees
     * can receive different dimensions.
     */
    public static DimensCommon getDimens(Composer composer) {
        OpaqueKey key = (OpaqueKey) ComposerKt.getInvocation();
        return (DimensCommon) ((Composer) composer).consume(AppCompositionLocals.LocalDimens);
    }

    public static TypographyCommon getTypography(Composer composer) {
        OpaqueKey key = (OpaqueKey) ComposerKt.getInvocation();
        return (TypographyCommon) ((Composer) composer).consume(AppCompositionLocals.LocalTypography);
    }
}
