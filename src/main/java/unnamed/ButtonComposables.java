/*
 * Composable entry point for a painter button that resolves default arguments, then calls
 * ZenteviaButtons.PainterButton. $default has one bit per omitted parameter. $changed and the
 * dirty value built here hold 3-bit slots per parameter, which tell the composer whether to re-run
 * the body or skip it. After the group ends, a restart lambda is registered so the composer can
 * call this function again with the same inputs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus;

public abstract class ButtonComposables {
    // Fills in the defaults flagged in $default and delegates to PainterButton.
    public static final void PainterButtonWithDefaults(Modifier modifier, Painter painter, boolean enabled, ButtonStatus status, ButtonSize size, ButtonRole role, Function0 onClick, Composer composer, int $changed, int $default) {
        // Throws NullPointerException at once if onClick is null.
        onClick.getClass();
        composer.startRestartGroup(-1803228633);
        // Bit 1 of $default means the caller omitted modifier.
        int modifierDefault = $default & 1;
        int $dirty;
        Modifier modifier2;
        // The modifier slot gets 6 when the default is used. Otherwise it gets 4 if
        // composer.changed reports a change or 2 if not, unless the caller already filled it in
        // $changed.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        int $dirty1 = $dirty;
        // The painter slot (0x30) is compared by instance: 32 when changed, 16 when not.
        if (($changed & 0x30) == 0) {
            $dirty1 |= composer.changedInstance(painter) ? 32 : 16;
        }
        // Slot 0x180 is ORed in as already settled without any check.
        int $dirty2 = $dirty1 | 0x180;
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            // Using the default for enabled marks its slot 0xc00 as 6, giving 0xd80 together with
            // the 0x180 above.
            $dirty2 = $dirty1 | 0xd80;
        } else if (($changed & 0xc00) == 0) {
            $dirty2 |= composer.changed(enabled) ? 2048 : 1024;
        }
        int $dirty3 = $dirty2 | 0x6000;
        int statusDefault = $default & 0x20;
        if (statusDefault != 0) {
            $dirty3 = 0x36000 | $dirty2;
        } else if ((0x30000 & $changed) == 0) {
            // Enums are compared by ordinal, with null mapped to -1. 131072 marks a change and
            // 65536 none.
            $dirty3 |= composer.changed(status == null ? -1 : status.ordinal()) ? 131072 : 65536;
        }
        int sizeDefault = $default & 0x40;
        if (sizeDefault != 0) {
            $dirty3 |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            $dirty3 |= composer.changed(size == null ? -1 : size.ordinal()) ? 1048576 : 524288;
        }
        int roleDefault = $default & 0x80;
        if (roleDefault != 0) {
            $dirty3 |= 0xc00000;
        } else if ((0xc00000 & $changed) == 0) {
            $dirty3 |= composer.changed(role) ? 8388608 : 4194304;
        }
        // Slot 0x6000000 is ORed in as settled with no check.
        int $dirty4 = $dirty3 | 0x6000000;
        if ((0x30000000 & $changed) == 0) {
            $dirty4 |= composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        ButtonStatus status2;
        ButtonSize size2;
        ButtonRole role2;
        // The mask keeps bit 0 and the low bit of each slot, and 306783378 is the same mask
        // without bit 0. The body runs unless bit 0 is clear and every slot's low bit is set. For
        // example, if only onClick changed, its slot holds 536870912, whose low bit 268435456 is
        // clear, so the masked value differs and the body runs.
        if (composer.shouldExecute((0x12492493 & $dirty4) != 306783378, $dirty4 & 1)) {
            // Defaults are resolved only inside the executing branch: Modifier.Companion, enabled
            // true, FILLED, size M and the Accent role.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (statusDefault != 0) {
                status2 = ButtonStatus.FILLED;
            } else {
                status2 = status;
            }
            if (sizeDefault != 0) {
                size2 = ButtonSize.M;
            } else {
                size2 = size;
            }
            if (roleDefault != 0) {
                role2 = ButtonRole.Accent.INSTANCE;
            } else {
                role2 = role;
            }
            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // Masking with 0x7ffffffe clears bits 0 and 31 and passes every slot bit on unchanged.
            ZenteviaButtons.PainterButton(modifier2, painter, enabled, status2, size2, role2, onClick, composer, $dirty4 & 0x7ffffffe);
        } else {
            // When skipping, the caller's own values are kept, so the restart lambda receives them
            // as given.
            composer.skipToGroupEnd();
            status2 = status;
            size2 = size;
            role2 = role;
        }
        // endRestartGroup can return null, in which case no restart lambda is registered.
        RecomposeScopeImpl end = (RecomposeScopeImpl) composer.endRestartGroup();
        if (end != null) {
            // Captures the resolved values together with the original $changed and $default.
            end.updateScope(new ButtonOrMenuLambda(modifier2, painter, enabled, status2, size2, role2, onClick, $changed, $default));
        }
    }
}
