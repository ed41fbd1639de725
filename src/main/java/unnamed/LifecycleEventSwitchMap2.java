/*
 * Lookup table from Lifecycle.Event ordinals to small case numbers, built once when the class
 * loads, so code can branch on events by int.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap2 {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The table is sized to every event, so any ordinal is a valid index. ON_CREATE,
        // ON_DESTROY and ON_ANY keep 0, which matches none of the case numbers 1 to 4.
        int[] map = new int[Lifecycle.Event.values().length];
        // Each store is wrapped on its own, so a constant missing at runtime leaves only its own
        // slot at 0 instead of failing class loading.
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
