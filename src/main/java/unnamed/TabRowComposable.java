/*
 * Wraps a call to a TabRowDefaults method as a two-argument composable lambda. Mode 0 calls a and
 * any other mode calls b. Each call passes the stored size, colour and modifier, the current
 * Composer and the flag value from ComposeUtils.mixBits(3073).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class TabRowComposable implements Function2 {
    public final int mode;

    public final TabRowDefaults defaults;

    public final Modifier modifier;
    public final float size;

    public final long color;

    /**
     * The changed argument is accepted but not stored, so only mode, defaults, modifier, size and
     * colour reach invoke.
     */
    public TabRowComposable(TabRowDefaults tabRowDefaults, Modifier modifier, float size, long color, int changed, int mode) {
        this.mode = mode;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only 0 is special here; every other mode value takes the b branch.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                TabRowDefaults instance = TabRowDefaults.INSTANCE;
                this.defaults.a(this.size, ComposeUtils.mixBits(3073), this.color, composer, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                TabRowDefaults instance = TabRowDefaults.INSTANCE;
                this.defaults.b(this.size, ComposeUtils.mixBits(3073), this.color, composer, this.modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
