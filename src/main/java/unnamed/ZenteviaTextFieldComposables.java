/*
 * Draws a themed text field by filling in design-system defaults and then handing everything to
 * CommonInputWithScroll. It follows the Compose restart-group protocol. It opens a group, computes
 * per-parameter change bits and decides whether to run or skip. It resolves defaults inside a
 * defaults group, and on exit attaches a DrawTextFieldRestart to the returned scope.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import ru.zentevia.core.compose_design_system.components.input.common.CommonInputKt;
import ru.zentevia.core.compose_design_system.components.input.model.HintState;
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;

public abstract class ZenteviaTextFieldComposables {
    /**
     * Draws the themed text field by passing everything to CommonInputWithScroll. The colours,
     * keyboard options, hint colour, maxLength and singleLine passed in are replaced by defaults
     * unless bit 0 of changed is set and composerImpl.getDefaultsInvalid() returns false.
     */
    public static final void drawTextField(TextFieldState textControllerState, Modifier modifier, Modifier additionalModifier, long backgroundColor, long textColor, long focusedBackgroundColor, long borderColor, long focusedBorderColor, VerticalAlignment alignment, KeyboardOptions keyboardOptions, HintState hintState, long hintColor, int maxLength, boolean singleLine, String label, String placeholder, String supportingText, ValueFunction callback, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // This group is closed by endRestartGroup on both the run and skip paths; an unmatched
        // start would break the composer's group structure.
        composerImpl.startRestartGroup(-1899875757);
        // Compose change flags of the parameters
        int dirty = changed | (composerImpl.changed(textControllerState) ? 4 : 2) | 0x30 | (composerImpl.changed(additionalModifier) ? 256 : 128) | 0x30492400;
        int dirty1 = (composerImpl.changed(label) ? 16384 : 8192) | 0x30d96 | (composerImpl.changed(placeholder) ? 1048576 : 524288) | 0xc00000 | (composerImpl.changed(supportingText) ? 67108864 : 33554432) | (composerImpl.changedInstance(callback) ? 536870912 : 268435456);
        Modifier modifier2;
        KeyboardOptions keyboardOptions2;
        // The body runs unless dirty and dirty1, each masked with 0x12492493, both equal
        // 306783378; bit 0 of dirty is passed along as well.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12492493 & dirty1) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            int defaultsDirty;
            int defaultsDirty1;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                keyboardOptions2 = keyboardOptions;
                defaultsDirty = dirty & 0xfe0003ff;
                defaultsDirty1 = dirty1 & ~0x70;
            } else {
                // The modifier argument is replaced here too, by Modifier.Companion, so a caller's
                // modifier survives only on the keep path above.
                Modifier.Companion companion = Modifier.Companion;
                backgroundColor = ZenteviaTheme.getColors(composerImpl).getBackgroundPrimary();
                textColor = ZenteviaTheme.getColors(composerImpl).getTextPrimary();
                focusedBackgroundColor = ZenteviaTheme.getColors(composerImpl).getBackgroundPrimary();
                borderColor = ZenteviaTheme.getColors(composerImpl).getStrokeDefault();
                focusedBorderColor = ZenteviaTheme.getColors(composerImpl).getStrokeFocused();
                keyboardOptions2 = KeyboardOptions.Companion.getDefault();
                hintColor = ZenteviaTheme.getColors(composerImpl).getTextSecondary();
                modifier2 = companion;
                maxLength = 1000;
                defaultsDirty1 = dirty1 & ~0x70;
                defaultsDirty = dirty & 0xfe0003ff;
                singleLine = true;
            }
            composerImpl.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // The change bits forwarded are masked slices of defaultsDirty and defaultsDirty1,
            // with constants in the slots whose values this call resolved itself.
            CommonInputKt.CommonInputWithScroll(textControllerState, singleLine, maxLength, keyboardOptions2, backgroundColor, textColor, focusedBackgroundColor, borderColor, focusedBorderColor, hintState, hintColor, modifier2, additionalModifier, alignment, label, placeholder, supportingText, callback, composerImpl, defaultsDirty & 0xe | 0x30000db0, defaultsDirty & 0x380 | 0xc30 | defaultsDirty1 & 0xe000 | 0x30000 | defaultsDirty1 & 0x380000 | 0xc00000 | defaultsDirty1 & 0xe000000 | defaultsDirty1 & 0x70000000);
        } else {
            // On the skip path nothing is drawn and no defaults are computed, so the arguments as
            // passed go into the restart object.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            keyboardOptions2 = keyboardOptions;
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            // Only a non-null scope receives the restart object, which holds the resolved
            // arguments and the original changed value rather than the computed dirty bits.
            scope.d = new DrawTextFieldRestart(textControllerState, modifier2, additionalModifier, backgroundColor, textColor, focusedBackgroundColor, borderColor, focusedBorderColor, alignment, keyboardOptions2, hintState, hintColor, maxLength, singleLine, label, placeholder, supportingText, callback, changed);
        }
    }
}
