package ru.zentevia.core.compose_design_system.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.b;

import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColorsCommon;
import ru.zentevia.core.compose_design_system.theme.values.colors.ColorsCommon;
import ru.zentevia.core.compose_design_system.theme.values.colors.ColorsPalette;
import ru.zentevia.core.compose_design_system.theme.values.dimens.DimensCommon;
import ru.zentevia.core.compose_design_system.theme.values.typography.TypographyCommon;

import unnamed.AppCompositionLocals;

/**
 * These are typed getters over the values provided through AppCompositionLocals. Each one casts
 * the composer to ComposerImpl and casts the result to a fixed type. If either object has a
 * different type, a ClassCastException is thrown.
 */
public final class ZenteviaTheme {

    public static final ZenteviaTheme INSTANCE = new ZenteviaTheme();

    private ZenteviaTheme() {
    }

    /**
     * These need a live Composer, so they can be called only from composable code.
     */
    public static ButtonColorsCommon getButtonColors(Composer composer) {
        OpaqueKey key = b.a;
        return (ButtonColorsCommon) ((ComposerImpl) composer).j(AppCompositionLocals.LocalButtonColors);
    }

    public static ColorsCommon getColors(Composer composer) {
        OpaqueKey key = b.a;
        return (ColorsCommon) ((ComposerImpl) composer).j(AppCompositionLocals.LocalColors);
    }

    public static ColorsPalette getPalette(Composer composer) {
        OpaqueKey key = b.a;
        return (ColorsPalette) ((ComposerImpl) composer).j(AppCompositionLocals.LocalPalette);
    }

    public static DimensCommon getDimens(Composer composer) {
        OpaqueKey key = b.a;
        return (DimensCommon) ((ComposerImpl) composer).j(AppCompositionLocals.LocalDimens);
    }

    public static TypographyCommon getTypography(Composer composer) {
        OpaqueKey key = b.a;
        return (TypographyCommon) ((ComposerImpl) composer).j(AppCompositionLocals.LocalTypography);
    }
}
