/*
 * Builds Compose buttons. IconButton and PainterButton turn a ButtonSize, ButtonStatus and
 * ButtonRole into a height modifier, a ButtonColors set, a rounded shape and horizontal padding,
 * then pass them with a remembered content lambda to ButtonContent. ButtonContent remembers an
 * interaction source, a state derived from enabled and loading, a Boolean and a Long state. It
 * composes the body with the minimum touch-target size switched off. ButtonImage draws an icon
 * from a URL or a painter, and ButtonLabel draws single-line text styled by size. Each method
 * opens a restart group, skips its body when its flags show nothing changed, and registers an
 * updater with its original arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.SvgDecoder;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus;
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition;
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors;

/**
 * Design-system buttons. IconButton and PainterButton take height, colours, corner shape and
 * padding from ZenteviaTheme and pass them to ButtonContent, which holds the shared state and
 * click handling.
 */
public abstract class ZenteviaButtons {
    /**
     * Text button with an optional icon. Only modifier, painter and iconUrl may be null.
     * swapPainter reaches ButtonContent as its loading argument.
     */
    public static final void IconButton(String text, Modifier modifier, Painter painter, String iconUrl, boolean enabled,
            boolean swapPainter, IconPosition iconPosition, ButtonStatus buttonStatus, ButtonSize buttonSize,
            ButtonRole buttonStyle, Function0 onClick, Composer composer, int changed, int changed1) {
        // These getClass calls throw NullPointerException for a null required argument before any
        // group is opened, so no group is left unbalanced.
        text.getClass();
        iconPosition.getClass();
        buttonStatus.getClass();
        buttonSize.getClass();
        buttonStyle.getClass();
        onClick.getClass();
        // This start must pair with endRestartGroup at the end on both the executing and the
        // skipping path.
        composer.startRestartGroup(-215605026);
        // Compose change flags, one bit group per parameter
        int dirty = (changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed;
        // Each parameter owns a three-bit slot. Only an empty caller slot triggers a comparison,
        // setting the higher bit when the value differs (32 for modifier) or the lower bit when it
        // is the same (16). A filled caller slot is kept as given.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Painter is compared by instance, so a new Painter object counts as changed even if
            // it draws the same thing.
            dirty |= composer.changedInstance(painter) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(iconUrl) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(swapPainter) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // Enums are compared by ordinal.
            dirty |= composer.changed(iconPosition.ordinal()) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(buttonStatus.ordinal()) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changed(buttonSize.ordinal()) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changed(buttonStyle) ? 536870912 : 268435456;
        }
        // The slots ran out in the first word, so the remaining flags go into dirty1, with onClick
        // compared by instance in its second slot (16 or 32).
        int dirty1 = (changed1 & 6) == 0 ? (composer.changed(null) ? 4 : 2) | changed1 : changed1;
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // The body runs when a slot in either word differs from the all-unchanged pattern or when
        // bit 0 asks for execution. Otherwise skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            OpaqueKey sourceKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Modifier sizeModifier;
            // Sizes S and M use a separate height when buttonStatus is TRANSPARENT, and L always
            // uses buttonHeightL. Any other constant throws through noWhenBranch instead of
            // leaving sizeModifier unset.
            switch (buttonSize) {
                case S:
                    // Each branch sits in its own replace group with a distinct key, so the
                    // composer can match branch contents when size or status changes between
                    // compositions. Every start must meet its end on each path.
                    composer.startReplaceGroup(-1037985067);
                    if (buttonStatus == ButtonStatus.TRANSPARENT) {
                        composer.startReplaceGroup(-1037982832);
                        ZenteviaTheme.INSTANCE.getClass();
                        sizeModifier = ComposeJavaCalls.heightModifier(Modifier.Companion, ComposeJavaCalls.transparentButtonHeightS(ZenteviaTheme.getDimens(composer)));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1037979611);
                        ZenteviaTheme.INSTANCE.getClass();
                        sizeModifier = ComposeJavaCalls.heightModifier(Modifier.Companion, ComposeJavaCalls.buttonHeightS(ZenteviaTheme.getDimens(composer)));
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case M:
                    composer.startReplaceGroup(-1037977099);
                    if (buttonStatus == ButtonStatus.TRANSPARENT) {
                        composer.startReplaceGroup(-1037974864);
                        ZenteviaTheme.INSTANCE.getClass();
                        sizeModifier = ComposeJavaCalls.heightModifier(Modifier.Companion, ComposeJavaCalls.transparentButtonHeightM(ZenteviaTheme.getDimens(composer)));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1037971643);
                        ZenteviaTheme.INSTANCE.getClass();
                        sizeModifier = ComposeJavaCalls.heightModifier(Modifier.Companion, ComposeJavaCalls.buttonHeightM(ZenteviaTheme.getDimens(composer)));
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case L:
                    composer.startReplaceGroup(-1037969019);
                    ZenteviaTheme.INSTANCE.getClass();
                    sizeModifier = ComposeJavaCalls.heightModifier(Modifier.Companion, ComposeJavaCalls.buttonHeightL(ZenteviaTheme.getDimens(composer)));
                    composer.endReplaceGroup();
                    break;
                default:
                    throw ComposeErrors.noWhenBranch(-1037986334, composer, false);
            }
            // A null modifier falls back to Modifier.Companion. The height is appended after the
            // caller's modifiers, for example a caller's padding followed by the M height.
            Modifier buttonSizeModifier = (modifier != null ? modifier : Modifier.Companion).then(sizeModifier);
            ButtonColors buttonColors;
            // Accent and Secondary take their transparent variant only for TRANSPARENT status, and
            // Priority ignores status. Chameleon supplies its own colours, and any other role
            // throws.
            if (buttonStyle instanceof ButtonRole.Accent) {
                composer.startReplaceGroup(-1037959931);
                if (buttonStatus == ButtonStatus.TRANSPARENT) {
                    composer.startReplaceGroup(-1037957674);
                    buttonColors = ZenteviaTheme.getButtonColors(composer).primaryTransparentButton;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1037955157);
                    buttonColors = ZenteviaTheme.getButtonColors(composer).primaryButton;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (buttonStyle instanceof ButtonRole.Secondary) {
                composer.startReplaceGroup(-1037952759);
                if (buttonStatus == ButtonStatus.TRANSPARENT) {
                    composer.startReplaceGroup(-1037950504);
                    buttonColors = ZenteviaTheme.getButtonColors(composer).secondaryTransparentButton;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1037947923);
                    buttonColors = ZenteviaTheme.getButtonColors(composer).secondaryButton;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (buttonStyle instanceof ButtonRole.Priority) {
                composer.startReplaceGroup(-1037945236);
                buttonColors = ZenteviaTheme.getButtonColors(composer).priorityButton;
                composer.endReplaceGroup();
            } else {
                if (!(buttonStyle instanceof ButtonRole.Chameleon)) {
                    throw ComposeErrors.noWhenBranch(-1037961786, composer, false);
                }
                composer.startReplaceGroup(-1037943165);
                composer.endReplaceGroup();
                // A Chameleon role carries a complete ButtonColors, so the theme is not consulted
                // for it.
                buttonColors = ((ButtonRole.Chameleon) buttonStyle).getColor();
            }
            // The corner radius is the same theme value for every size and status.
            RoundedCornerShape shape = RoundedCornerShapes.ofRadius(ComposeJavaCalls.buttonCornerRadius(ZenteviaTheme.getDimens(composer)));
            PaddingValuesImpl iconPadding;
            // TRANSPARENT buttons get zero horizontal padding at every size. Other statuses take
            // the S, M or L padding from the theme dimens.
            if (buttonStatus == ButtonStatus.TRANSPARENT) {
                composer.startReplaceGroup(-2111306740);
                composer.endReplaceGroup();
                Dp.Companion dpCompanion = Dp.Companion;
                iconPadding = (PaddingValuesImpl) ComposeJavaCalls.horizontalPaddingValues(0.0F);
            } else {
                composer.startReplaceGroup(-2111223226);
                switch (buttonSize) {
                    case S:
                        composer.startReplaceGroup(-1037933892);
                        iconPadding = (PaddingValuesImpl) ComposeJavaCalls.horizontalPaddingValues(ComposeJavaCalls.buttonPaddingS(ZenteviaTheme.getDimens(composer)));
                        composer.endReplaceGroup();
                        break;
                    case M:
                        composer.startReplaceGroup(-1037930852);
                        iconPadding = (PaddingValuesImpl) ComposeJavaCalls.horizontalPaddingValues(ComposeJavaCalls.buttonPaddingM(ZenteviaTheme.getDimens(composer)));
                        composer.endReplaceGroup();
                        break;
                    case L:
                        composer.startReplaceGroup(-1037927812);
                        iconPadding = (PaddingValuesImpl) ComposeJavaCalls.horizontalPaddingValues(ComposeJavaCalls.buttonPaddingL(ZenteviaTheme.getDimens(composer)));
                        composer.endReplaceGroup();
                        break;
                    default:
                        throw ComposeErrors.noWhenBranch(-1037935300, composer, false);
                }
                composer.endReplaceGroup();
            }
            // The inner content captures iconPosition, iconUrl, painter, buttonSize and text.
            // Remembering it keeps one lambda instance across recompositions, so ButtonContent's
            // instance check on content need not see a new object each time.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1017329396, true,
                    new IconButtonContent(iconPosition, iconUrl, painter, buttonSize, text), composer, 54);
            // This repacks the flags into ButtonContent's slot layout. dirty >> 12 moves enabled
            // (0x6000) to slot 0 (0x6) and swapPainter (0x30000) to slot 1 (0x30). dirty >> 6
            // moves buttonStatus (0xC00000) to 0x30000. dirty1 << 21 fills 0x1C00000, and dirty1
            // << 24 moves onClick (0x30) to 0x30000000. 0x6000000 fills the content slot. The
            // colors, iconPadding, modifier and shape slots stay empty, so ButtonContent compares
            // those itself.
            int shifted = dirty >> 12;
            ZenteviaButtons.ButtonContent(enabled, swapPainter, buttonColors, iconPadding, buttonSizeModifier,
                    buttonStatus, shape, content, onClick, composer,
                    dirty >> 6 & 0x70000 | (shifted & 0x70 | (shifted & 0xe | 0x6000000)) | dirty1 << 21 & 0x1c00000
                    | dirty1 << 24 & 0x70000000);
        } else {
            // Nothing changed, so ButtonContent is not called and the earlier output stays.
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = (RecomposeScopeImpl) composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater gets the caller's changed and changed1, not the computed dirty words,
            // along with every argument.
            endRestartGroup.updateScope(new IconButtonUpdater(text, modifier, painter, iconUrl, enabled, swapPainter,
                    iconPosition, buttonStatus, buttonSize, buttonStyle, onClick, changed, changed1));
        }
    }

    /**
     * Shared button body. loading comes from IconButton's swapPainter and is always false from
     * PainterButton. All ten flag slots fit in one word, the eighth being filled from a comparison
     * of null.
     */
    public static final void ButtonContent(boolean enabled, boolean loading, ButtonColors colors,
            PaddingValuesImpl iconPadding, Modifier modifier, ButtonStatus status, RoundedCornerShape shape,
            ComposableLambdaImpl content, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1648719439);
        int dirty = (changed & 6) == 0 ? (composer.changed(enabled) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(iconPadding) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(status.ordinal()) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(shape) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(null) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            OpaqueKey sourceKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // rememberedValue returns the next stored slot, or the Empty marker on first
            // composition. The four remembers below read slots in a fixed order, so adding,
            // removing or reordering them would hand each read another value.
            Object invalid$iv = composer.rememberedValue();
            Composer.Companion.getClass();
            Object companion = Composer.Companion.getEmpty();
            if (invalid$iv == companion) {
                // Created only on first composition and then reused, so the same interaction
                // source survives recompositions.
                invalid$iv = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(invalid$iv);
            }
            MutableInteractionSource buttonInteractionSource = (MutableInteractionSource) invalid$iv;
            // enabled or loading changed
            boolean z = (dirty & 14) == 4 | (dirty & 112) == 32;
            invalid$iv = composer.rememberedValue();
            // A slot value of 4 or 32 means changed. For example, enabled going from true to false
            // puts 4 in slot 0 and rebuilds the derived state. On first composition the Empty
            // check builds it.
            if (z || invalid$iv == companion) {
                invalid$iv = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new OneTapAnalyticsAction(0, enabled, loading));
                composer.updateRememberedValue(invalid$iv);
            }
            State analytics = (State) invalid$iv;
            invalid$iv = composer.rememberedValue();
            if (invalid$iv == companion) {
                // A Boolean state starting false and a Long state starting at 0 are each created
                // once. Both go only to ButtonComposable, and nothing in this method writes them.
                invalid$iv = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(invalid$iv);
            }
            MutableState sizeState = (MutableState) invalid$iv;
            invalid$iv = composer.rememberedValue();
            if (invalid$iv == companion) {
                invalid$iv = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(invalid$iv);
            }
            MutableLongState longState = (MutableLongState) invalid$iv;
            // The override applies only to content composed inside the CompositionLocalProvider
            // below.
            StaticProvidableCompositionLocal compositionLocal = (StaticProvidableCompositionLocal) androidx.compose.material3.InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize();
            Dp.Companion.getClass();
            // ButtonComposable captures every input together with the four cached values, so the
            // content is composed from exactly what was compared above.
            // Dp.Unspecified (a NaN Dp) turns off the minimum touch-target size.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(compositionLocal.provides(ComposeJavaCalls.boxedDp(Float.NaN)),
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-2146595599, true,
                            new ButtonComposable(modifier, enabled, onClick, status, colors, shape, iconPadding,
                                    buttonInteractionSource, sizeState, longState, analytics, loading, content),
                            composer, 54),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = (RecomposeScopeImpl) composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater receives the caller's original changed word rather than dirty.
            endRestartGroup.updateScope(new ButtonRecomposeUpdater(enabled, loading, colors, iconPadding, modifier, status,
                    shape, content, onClick, changed));
        }
    }

    /**
     * Icon-only button drawing a painter. It follows IconButton's height and colour rules, but
     * loading is always false, padding is always zero, and the caller's modifier goes straight
     * into the size call.
     */
    public static final void PainterButton(Modifier modifier, Painter painter, boolean enabled, ButtonStatus status,
            ButtonSize size, ButtonRole role, Function0 onClick, Composer composer, int changed) {
        // status, size, role and onClick are null-checked here. modifier and painter are not.
        status.getClass();
        size.getClass();
        role.getClass();
        onClick.getClass();
        composer.startRestartGroup(622113634);
        // The slots in order are modifier, painter, a null comparison, enabled, the constant
        // false, status, size, role, a second null comparison and onClick, ten in one word.
        int dirty = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(painter) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(null) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.changed(false) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(status.ordinal()) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(size.ordinal()) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(role) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            OpaqueKey sourceKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Modifier buttonSizeModifier;
            // The height rule matches IconButton, but the theme value goes to sizeModifier instead
            // of heightModifier.
            switch (size) {
                case S:
                    composer.startReplaceGroup(850760347);
                    if (status == ButtonStatus.TRANSPARENT) {
                        composer.startReplaceGroup(850762000);
                        ZenteviaTheme.INSTANCE.getClass();
                        buttonSizeModifier = ComposeJavaCalls.sizeModifier(modifier, ComposeJavaCalls.transparentButtonHeightS(ZenteviaTheme.getDimens(composer)));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(850764935);
                        ZenteviaTheme.INSTANCE.getClass();
                        buttonSizeModifier = ComposeJavaCalls.sizeModifier(modifier, ComposeJavaCalls.buttonHeightS(ZenteviaTheme.getDimens(composer)));
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case M:
                    composer.startReplaceGroup(850767227);
                    if (status == ButtonStatus.TRANSPARENT) {
                        composer.startReplaceGroup(850768880);
                        ZenteviaTheme.INSTANCE.getClass();
                        buttonSizeModifier = ComposeJavaCalls.sizeModifier(modifier, ComposeJavaCalls.transparentButtonHeightM(ZenteviaTheme.getDimens(composer)));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(850771815);
                        ZenteviaTheme.INSTANCE.getClass();
                        buttonSizeModifier = ComposeJavaCalls.sizeModifier(modifier, ComposeJavaCalls.buttonHeightM(ZenteviaTheme.getDimens(composer)));
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case L:
                    composer.startReplaceGroup(850774247);
                    ZenteviaTheme.INSTANCE.getClass();
                    buttonSizeModifier = ComposeJavaCalls.sizeModifier(modifier, ComposeJavaCalls.buttonHeightL(ZenteviaTheme.getDimens(composer)));
                    composer.endReplaceGroup();
                    break;
                default:
                    throw ComposeErrors.noWhenBranch(850759160, composer, false);
            }
            RoundedCornerShape shape = RoundedCornerShapes.ofRadius(ComposeJavaCalls.buttonCornerRadius(ZenteviaTheme.getDimens(composer)));
            ButtonColors buttonColors;
            if (role instanceof ButtonRole.Accent) {
                composer.startReplaceGroup(850785161);
                if (status == ButtonStatus.TRANSPARENT) {
                    composer.startReplaceGroup(850787418);
                    buttonColors = ZenteviaTheme.getButtonColors(composer).primaryTransparentButton;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(850789935);
                    buttonColors = ZenteviaTheme.getButtonColors(composer).primaryButton;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (role instanceof ButtonRole.Secondary) {
                composer.startReplaceGroup(850792333);
                if (status == ButtonStatus.TRANSPARENT) {
                    composer.startReplaceGroup(850794588);
                    buttonColors = ZenteviaTheme.getButtonColors(composer).secondaryTransparentButton;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(850797169);
                    buttonColors = ZenteviaTheme.getButtonColors(composer).secondaryButton;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (role instanceof ButtonRole.Priority) {
                composer.startReplaceGroup(850799856);
                buttonColors = ZenteviaTheme.getButtonColors(composer).priorityButton;
                composer.endReplaceGroup();
            } else {
                if (!(role instanceof ButtonRole.Chameleon)) {
                    throw ComposeErrors.noWhenBranch(850783306, composer, false);
                }
                composer.startReplaceGroup(850801927);
                composer.endReplaceGroup();
                buttonColors = ((ButtonRole.Chameleon) role).getColor();
            }
            Dp.Companion dpCompanion = Dp.Companion;
            PaddingValuesImpl iconPadding = (PaddingValuesImpl) ComposeJavaCalls.horizontalPaddingValues(0.0F);
            // Content is built from size and painter and remembered, so its instance stays stable
            // across recompositions.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-657623152, true,
                    new SwitchLambdaFunction(3, size, painter), composer, 54);
            // dirty >> 9 moves enabled (0xC00) to slot 0 and the constant false (0x6000) to the
            // loading slot (0x30). status (0x30000) and onClick (0x30000000) already sit in
            // ButtonContent's positions. dirty >> 3 moves the slot at 0x6000000 to 0xC00000. 0xC00
            // fills the iconPadding slot and 0x6000000 the content slot.
            int shifted = dirty >> 9;
            ZenteviaButtons.ButtonContent(enabled, false, buttonColors, iconPadding, buttonSizeModifier, status,
                    shape, content, onClick, composer,
                    dirty & 0x70000000 | (shifted & 0xe | 0x6000c00 | shifted & 0x70 | dirty & 0x70000
                            | dirty >> 3 & 0x1c00000));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = (RecomposeScopeImpl) composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ButtonContentComposable(modifier, painter, enabled, status, size, role, onClick,
                    changed));
        }
    }

    /**
     * Draws the icon. A non-null iconUrl takes precedence and is loaded through an SVG-capable
     * ImageLoader. Otherwise a non-null painter is drawn with the default tint, and with neither
     * only an empty group is emitted.
     */
    public static final void ButtonImage(ButtonSize size, Painter painter, String iconUrl, Composer composer,
            int changed) {
        composer.startRestartGroup(-904731824);
        // Here painter (16 or 32) and iconUrl (128 or 256) are always compared, whatever the
        // caller set. With changed = 0 and both unchanged, dirty is 16 | 128 = 144, which matches
        // the skip pattern.
        int dirty = (composer.changedInstance(painter) ? 32 : 16) | changed | (composer.changed(iconUrl) ? 256 : 128);
        if (composer.shouldExecute((dirty & 145) != 144, dirty & 1)) {
            OpaqueKey sourceKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            if (iconUrl != null) {
                composer.startReplaceGroup(-1945861452);
                // image loader that can decode SVG icons
                ImageLoader.Builder builder = new ImageLoader.Builder(
                        composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                // A new registry, decoder factory and loader are built each time this branch runs;
                // none of them are remembered.
                ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
                // true sets Coil's useViewBoundsAsIntrinsicSize, so an SVG's viewBox bounds serve
                // as its intrinsic size.
                SvgDecoder.Factory factory = new SvgDecoder.Factory(true);
                registryBuilder.add(factory);
                builder.components(registryBuilder.build());
                // The image has no content description and uses defaults for its remaining
                // parameters.
                androidx.compose.foundation.ImageKt.Image(
                        ComposeJavaCalls.asyncImagePainter(iconUrl, builder.build(), composer, 0),
                        null, null, null, null, 0.0F, null, composer, 48, 124);
                composer.endReplaceGroup();
            } else {
                // Shifting by 3 moves painter's slot down to slot 0 for iconDefaultTint, so 32
                // (changed) becomes 4.
                if (painter != null) {
                    composer.startReplaceGroup(-1945467504);
                    ComposeJavaCalls.iconDefaultTint(painter, null, composer, dirty >> 3 & 14 | 48);
                } else {
                    // The empty group keeps the single endReplaceGroup below balanced when there
                    // is neither URL nor painter.
                    composer.startReplaceGroup(-1956955918);
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = (RecomposeScopeImpl) composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ButtonImageWithSvgComposable(size, painter, iconUrl, changed, 3));
        }
    }

    /**
     * Single-line label styled by size: buttonTextSmall for S, buttonTextMedium for M and
     * buttonTextLarge for L. Any other size throws.
     */
    public static final void ButtonLabel(ButtonSize size, String text, Composer composer, int changed) {
        composer.startRestartGroup(1095372893);
        // Both slots are always compared, and a null size throws NullPointerException from
        // ordinal. With changed = 0 and nothing new, dirty is 2 | 16 = 18, so the body is skipped.
        int dirty = changed | (composer.changed(size.ordinal()) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            OpaqueKey sourceKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Modifier modifier = Modifier.Companion;
            TextStyle textStyle;
            switch (size) {
                case S:
                    composer.startReplaceGroup(386369575);
                    ZenteviaTheme.INSTANCE.getClass();
                    // The theme style with its font size divided by the font scale (nonScaledSp), so
                    // the label ignores the system text size.
                    textStyle = ComposeJavaCalls.nonScaledFontStyle(ZenteviaTheme.getTypography(composer).buttonTextSmall, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case M:
                    composer.startReplaceGroup(386374154);
                    ZenteviaTheme.INSTANCE.getClass();
                    textStyle = ComposeJavaCalls.nonScaledFontStyle(ZenteviaTheme.getTypography(composer).buttonTextMedium, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case L:
                    composer.startReplaceGroup(386378826);
                    ZenteviaTheme.INSTANCE.getClass();
                    textStyle = ComposeJavaCalls.nonScaledFontStyle(ZenteviaTheme.getTypography(composer).buttonTextLarge, composer, 0);
                    composer.endReplaceGroup();
                    break;
                default:
                    throw ComposeErrors.noWhenBranch(386367242, composer, false);
            }
            // dirty >> 3 & 14 moves text's slot (16 or 32) down to slot 0 for singleLineText, for
            // example 32 becomes 4. The modifier is always plain Modifier.Companion.
            ComposeJavaCalls.singleLineText(text, modifier, textStyle, composer, dirty >> 3 & 14 | 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = (RecomposeScopeImpl) composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new SwitchLambdaFunction(changed, 4, size, text));
        }
    }
}
