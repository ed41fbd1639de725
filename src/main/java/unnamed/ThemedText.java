/*
 * Composable that resolves theme defaults for a labelled text field and hands drawing to
 * labeledTextField, passing an indicator lambda built from IndicatorContent. Compose change
 * tracking is done by hand: incoming change flags and per-call comparisons fill two dirty masks.
 * These masks decide whether the body runs and are then repacked for the callee. When the group
 * ends, a ThemedTextRecompose holding the resolved values is registered so the group can restart
 * by itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;

/**
 * Renders a labelled text field with a trailing indicator. Any parameter whose bit is set in
 * defaults takes its value from ZenteviaTheme.
 */
public abstract class ThemedText {
   /**
    * changed packs three bits per parameter starting at bit 1, plus bit 0. defaults has one bit
    * per parameter position, such as 4 for modifier and 0x200 for textStyle. Parameters from
    * textColor onwards are tracked in a second mask, dirty2.
    */
   public static final void renderThemedText(String text, boolean selected, Modifier modifier, Function0 onClick,
         String label, boolean enabled, boolean showTrailing, Long count, TextStyle textStyle, long textColor,
         TextStyle labelStyle, long labelColor, float startPadding, float endPadding, float topPadding,
         float bottomPadding, float trailingSpacing, Composer composer, int changed, int defaults) {
      // text and onClick must be non-null, since getClass throws NullPointerException on null.
      text.getClass();
      onClick.getClass();
      composer.startRestartGroup(-1667783386);
      // Compose change tracking: every parameter owns a group of bits in the dirty masks.
      int dirty;
      // A parameter is compared only when its low group bits in changed are 0 (mask 6 for text). A
      // reported change sets the higher value (4 for text), and no change sets the lower one (2).
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(selected) ? 32 : 16;
      }
      // A defaulted parameter gets its group fully set, such as 0x180 for modifier, so it is not
      // compared here; its real value is resolved later.
      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }
      int startPaddingChanged = 2048;
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
      }
      int labelDefault = defaults & 0x10;
      int endPaddingSame = 8192;
      if (labelDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(label) ? 16384 : 8192;
      }
      int enabledDefault = defaults & 0x20;
      int topPaddingChanged = 131072;
      if (enabledDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(enabled) ? 131072 : 65536;
      }
      int showTrailingDefault = defaults & 0x40;
      int bottomPaddingSame = 524288;
      if (showTrailingDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(showTrailing) ? 1048576 : 524288;
      }
      // The group at 0xc00000 is set unconditionally. count's own group is 0x6000000, tied to
      // defaults bit 0x100.
      int dirtyWithCount = dirty | 0xc00000;
      int countDefault = defaults & 0x100;
      Long currentCount;
      if (countDefault != 0) {
         dirtyWithCount = dirty | 0x6c00000;
         currentCount = count;
      } else if ((0x6000000 & changed) == 0) {
         currentCount = count;
         dirtyWithCount |= composer.changed(count) ? 67108864 : 33554432;
      } else {
         currentCount = count;
      }
      int textStyleBits;
      TextStyle currentTextStyle;
      // textStyle is compared unless it is defaulted; it and the later parameters ignore their
      // bits in changed and decide only from composer.changed.
      if ((defaults & 0x200) == 0) {
         currentTextStyle = textStyle;
         if (composer.changed(textStyle)) {
            textStyleBits = 536870912;
         } else {
            textStyleBits = 268435456;
         }
      } else {
         currentTextStyle = textStyle;
         textStyleBits = 268435456;
      }
      int dirty1 = dirtyWithCount | textStyleBits;
      int textColorBits = (defaults & 0x400) == 0 && composer.changed(textColor) ? 4 : 2;
      int labelStyleBits;
      TextStyle currentLabelStyle;
      if ((defaults & 0x800) == 0) {
         currentLabelStyle = labelStyle;
         if (composer.changed(labelStyle)) {
            labelStyleBits = 32;
         } else {
            labelStyleBits = 16;
         }
      } else {
         currentLabelStyle = labelStyle;
         labelStyleBits = 16;
      }
      // dirty2 starts a new mask for the remaining parameters, with the same three-bit groups from
      // bit 1. trailingSpacing's group is fixed at 0x400000 and never compared.
      int dirty2 = textColorBits | labelStyleBits | ((defaults & 0x1000) == 0 && composer.changed(labelColor) ? 256 : 128)
            | ((defaults & 0x2000) != 0 || !composer.changed(startPadding) ? 1024 : startPaddingChanged)
            | ((defaults & 0x4000) == 0 && composer.changed(endPadding) ? 16384 : endPaddingSame)
            | ((defaults & 0x8000) != 0 || !composer.changed(topPadding) ? 65536 : topPaddingChanged)
            | ((defaults & 0x10000) == 0 && composer.changed(bottomPadding) ? 1048576 : bottomPaddingSame)
            | 0x400000;
      boolean showTrailingValue = true;
      String currentLabel;
      boolean currentShowTrailing;
      // The body is skipped only when bit 0 of dirty1 is clear and every checked group holds its
      // lower, unchanged value. For example, text reported as changed puts 4 in its group, which
      // leaves bit 1 clear, so 0x12492492 is not matched and the body runs.
      if (composer.shouldExecute((dirty1 & 0x12492493) != 306783378 || (0x492493 & dirty2) != 4793490, dirty1 & 1)) {
         composer.startDefaults();
         int dirty3;
         // With bit 0 set and defaults still valid, the passed values are taken as already
         // resolved. The defaults group is skipped, and only the dirty bits of defaulted
         // parameters are cleared.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 0x200) != 0) {
               dirty1 &= 0x8fffffff;
            }
            if ((defaults & 0x400) != 0) {
               dirty2 &= ~0xe;
            }
            if ((defaults & 0x800) != 0) {
               dirty2 &= ~0x70;
            }
            if ((defaults & 0x1000) != 0) {
               dirty2 &= ~0x380;
            }
            if ((defaults & 0x2000) != 0) {
               dirty2 &= ~0x1c00;
            }
            if ((defaults & 0x4000) != 0) {
               dirty2 &= ~0xe000;
            }
            if ((defaults & 0x8000) != 0) {
               dirty2 &= ~0x70000;
            }
            currentLabel = label;
            // Clearing 0x1c00000 drops trailingSpacing's group, as on the other branch.
            dirty3 = ((defaults & 0x10000) != 0 ? dirty2 & ~0x380000 : dirty2) & 0xfe3fffff;
         } else {
            // Fresh defaults: modifier becomes Modifier.Companion, label and count become null,
            // and enabled and showTrailing become true. Each themed parameter takes its
            // typography, colour or dimension from ZenteviaTheme.
            if (modifierDefault != 0) {
               currentModifier = Modifier.Companion;
            }
            Long defaultCount = null;
            currentLabel = labelDefault != 0 ? null : label;
            if (enabledDefault != 0) {
               enabled = true;
            }
            if (showTrailingDefault == 0) {
               showTrailingValue = showTrailing;
            }
            if (countDefault == 0) {
               defaultCount = currentCount;
            }
            if ((defaults & 0x200) != 0) {
               ZenteviaTheme.INSTANCE.getClass();
               currentTextStyle = ComposeJavaCalls.nonScaledFontStyle(ZenteviaTheme.getTypography(composer).inputText, composer, 0);
               // Each parameter filled from the theme has its group cleared in the dirty mask; for
               // example, 0x8fffffff removes textStyle's bits 0x70000000.
               dirty1 &= 0x8fffffff;
            }
            if ((defaults & 0x400) != 0) {
               ZenteviaTheme.INSTANCE.getClass();
               textColor = ZenteviaTheme.getColors(composer).getInputContent();
               dirty2 &= ~0xe;
            }
            if ((defaults & 0x800) != 0) {
               ZenteviaTheme.INSTANCE.getClass();
               currentLabelStyle = ComposeJavaCalls.nonScaledFontStyle(ZenteviaTheme.getTypography(composer).inputLabel, composer, 0);
               dirty2 &= ~0x70;
            }
            if ((defaults & 0x1000) != 0) {
               ZenteviaTheme.INSTANCE.getClass();
               labelColor = ZenteviaTheme.getColors(composer).getInputContent();
               dirty2 &= ~0x380;
            }
            if ((defaults & 0x2000) != 0) {
               ZenteviaTheme.INSTANCE.getClass();
               startPadding = ZenteviaTheme.getDimens(composer).getInputPaddingHorizontal();
               dirty2 &= ~0x1c00;
            }
            if ((defaults & 0x4000) != 0) {
               ZenteviaTheme.INSTANCE.getClass();
               endPadding = ZenteviaTheme.getDimens(composer).getInputPaddingHorizontal();
               dirty2 &= ~0xe000;
            }
            if ((defaults & 0x8000) != 0) {
               ZenteviaTheme.INSTANCE.getClass();
               topPadding = ZenteviaTheme.getDimens(composer).getInputPaddingVertical();
               dirty2 &= ~0x70000;
            }
            if ((defaults & 0x10000) != 0) {
               ZenteviaTheme.INSTANCE.getClass();
               bottomPadding = ZenteviaTheme.getDimens(composer).getInputPaddingVertical();
               dirty2 &= ~0x380000;
            }
            ZenteviaTheme.INSTANCE.getClass();
            // On this branch, trailingSpacing is taken from the theme whatever value was passed,
            // not only when it is defaulted.
            trailingSpacing = ZenteviaTheme.getDimens(composer).getTrailingSpacing();
            currentCount = defaultCount;
            showTrailing = showTrailingValue;
            dirty3 = dirty2 & 0xfe3fffff;
         }
         composer.endDefaults();
         OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
         float trailingWidth;
         // The indicator's width is trailingSpacing only while showTrailing is true, and 0
         // otherwise.
         if (showTrailing) {
            trailingWidth = trailingSpacing;
         } else {
            Dp.Companion dpCompanion = Dp.Companion;
            trailingWidth = 0.0F;
         }
         // The indicator lambda is remembered under a fixed key and built from the resolved
         // showTrailing, selected, onClick, count and enabled values.
         kotlin.jvm.functions.Function2 indicator = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1018627185, true,
               new IndicatorContent(currentShowTrailing = showTrailing, selected, onClick, currentCount, enabled),
               composer, 54);
         // The callee's masks are rebuilt by moving each group to its slot in labeledTextField's
         // order; for example, dirty1 >> 9 & 0x70 moves label's group from 0xe000 to the second
         // slot at 0x70.
         int shiftedDirty3 = dirty3 << 3;
         int shiftedDirty1 = dirty1 << 6;
         ComposeJavaCalls.labeledTextField(text, currentLabel, enabled, startPadding, endPadding, topPadding,
               bottomPadding, trailingWidth, currentTextStyle, textColor, currentLabelStyle, labelColor, currentCount,
               currentModifier, onClick, indicator, composer,
               dirty1 & 0xe | dirty1 >> 9 & 0x70 | 0x180 | dirty1 >> 6 & 0x1c00 | shiftedDirty3 & 0xe000
               | shiftedDirty3 & 0x70000 | shiftedDirty3 & 0x380000 | shiftedDirty3 & 0x1c00000
               | dirty1 & 0x70000000,
               dirty1 >> 15 & 0x1c00 | (dirty3 & 0xe | 0x180000 | dirty3 & 0x70 | dirty3 & 0x380)
               | shiftedDirty1 & 0xe000 | shiftedDirty1 & 0x70000);
      } else {
         // Skipped: nothing is drawn again, and the restart lambda gets the arguments as they were
         // passed.
         composer.skipToGroupEnd();
         currentShowTrailing = showTrailing;
         currentLabel = label;
      }
      // A non-null scope is given a ThemedTextRecompose built from the current values and the
      // original changed and defaults masks.
      RecomposeScopeImpl scope = (RecomposeScopeImpl) composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ThemedTextRecompose(text, selected, currentModifier, onClick, currentLabel, enabled,
               currentShowTrailing, currentCount, currentTextStyle, textColor, currentLabelStyle, labelColor,
               startPadding, endPadding, topPadding, bottomPadding, trailingSpacing, changed, defaults));
      }
   }
}
