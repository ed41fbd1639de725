package unnamed;

import androidx.compose.foundation.lazy.layout.StickyItemsPlacement;

public interface StickyItemsDefaults {
    /**
     * Shared default placement, taken as StickyItemsPlacement.Companion.a.
     */
    StickyItemsPlacement.Companion Default = StickyItemsPlacement.Companion.a;
}
