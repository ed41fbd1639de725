package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;

public final class SelectionAdjustmentProvider implements SelectionSupport {
    @Override
    public final Selection adjust(ItemMatcher itemMatcher) {
        // Adjusts with SelectionAdjustment.Companion.b, then passes that result and the matcher to
        // d.d.
        return androidx.compose.foundation.text.selection.d.d(SelectionAdjustment.Companion.b.adjust(itemMatcher), itemMatcher);
    }
}
