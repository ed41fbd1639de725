/*
 * Maps SecureFlagPolicy ordinals to 1, 2 and 3 for SecureOff, SecureOn and Inherit, built once on
 * first use. The slot of any other constant stays 0.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class SecureFlagSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy;

    static {
        int[] policies = new int[SecureFlagPolicy.values().length];
        try {
            // A constant absent at run time is skipped without stopping the rest of the table.
            policies[SecureFlagPolicy.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            policies[SecureFlagPolicy.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            policies[SecureFlagPolicy.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy = policies;
    }
}
