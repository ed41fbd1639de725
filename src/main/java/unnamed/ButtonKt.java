/*
 * Composable button entry point that computes change bits for each parameter, fills in defaults
 * for the parameters the caller omitted, and forwards everything to the design system's icon
 * button. The body runs only when some input differs or execution is forced. Otherwise the group
 * is skipped and no defaults are applied. A restart scope re-runs the same call with the caller's
 * original flags, so each recomposition repeats this decision.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus;
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition;

public abstract class ButtonKt {
    /**
     * Applies defaults, then delegates to ZenteviaButtons.IconButton. Bit (1 << k) of defaultChanged
     * marks parameter k as omitted: 2 is modifier and 512 is role.
     */
    public static final void Button(String title, Modifier modifier, Painter iconPainter, String contentDescription, boolean isEnabled, boolean isLoading, IconPosition iconPosition, ButtonStatus status, ButtonSize size, ButtonRole role, Function0 onClick, Composer composer, int changed, int changed1, int defaultChanged) {
        composer.startRestartGroup(-453205266);
        // Compose change tracking: per parameter, bits for "changed", "unchanged" or "default used".
        int dirty;
        // Each parameter owns a 3-bit field in dirty. Title's field is masked by 6. If the caller
        // did not mark it, the composer compares the value and sets 4 when it differs from the
        // last composition or 2 when it is equal.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultChanged & 2;
        // An omitted parameter gets both bits of its field (48 for modifier). It is never compared
        // and counts as unchanged in the skip test below.
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int painterDefault = defaultChanged & 4;
        if (painterDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(iconPainter) ? 256 : 128;
        }
        int descriptionDefault = defaultChanged & 8;
        if (descriptionDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(contentDescription) ? 2048 : 1024;
        }
        int enabledDefault = defaultChanged & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(isEnabled) ? 16384 : 8192;
        }
        int loadingDefault = defaultChanged & 32;
        if (loadingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(isLoading) ? 131072 : 65536;
        }
        int positionDefault = defaultChanged & 64;
        if (positionDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // Enums are compared by ordinal, with null mapped to -1, so a plain int comparison
            // decides whether they changed.
            dirty |= composer.changed(iconPosition == null ? -1 : iconPosition.ordinal()) ? 1048576 : 524288;
        }
        int statusDefault = defaultChanged & 128;
        if (statusDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(status == null ? -1 : status.ordinal()) ? 8388608 : 4194304;
        }
        int sizeDefault = defaultChanged & 256;
        if (sizeDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(size == null ? -1 : size.ordinal()) ? 67108864 : 33554432;
        }
        int roleDefault = defaultChanged & 512;
        if (roleDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changed(role) ? 536870912 : 268435456;
        }
        // The low field of the second word is forced to 6, so only onClick's field (mask 48) is
        // actually compared there.
        int dirty1 = changed1 | 6;
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // The copies start as the caller's values, so a skipped body leaves them untouched for the
        // restart scope.
        Modifier modifier2 = modifier;
        Painter painter = iconPainter;
        String str = contentDescription;
        IconPosition iconPosition2 = iconPosition;
        ButtonStatus status2 = status;
        ButtonSize size2 = size;
        ButtonRole role2 = role;
        // The mask keeps bit 0 plus the low bit of each field. Values 2 (same) and 6 (omitted)
        // both carry that bit, so the result equals 306783378 only when nothing changed and bit 0
        // (force) is clear. The same holds for onClick with 18 under 19.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (painterDefault != 0) {
                painter = null;
            }
            if (descriptionDefault != 0) {
                str = null;
            }
            if (enabledDefault != 0) {
                isEnabled = true;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            if (positionDefault != 0) {
                iconPosition2 = IconPosition.NO;
            }
            if (statusDefault != 0) {
                status2 = ButtonStatus.FILLED;
            }
            if (sizeDefault != 0) {
                size2 = ButtonSize.M;
            }
            if (roleDefault != 0) {
                role2 = ButtonRole.Accent.INSTANCE;
            }
            // The mask 2147483646 drops bit 0 and the sign bit before passing dirty on, and 126
            // keeps the low fields of the second word.
            ZenteviaButtons.IconButton(title, modifier2, painter, str, isEnabled, isLoading, iconPosition2, status2, size2, role2, onClick, composer, dirty & 2147483646, dirty1 & 126);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group, so no restart lambda is registered.
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            // The lambda captures changed and defaultChanged rather than dirty, so change tracking
            // and default filling are redone from the same omission bits on restart.
            v.updateScope(new ButtonComposable2(title, modifier2, painter, str, isEnabled, isLoading, iconPosition2, status2, size2, role2, onClick, changed, changed1, defaultChanged));
        }
    }
}
