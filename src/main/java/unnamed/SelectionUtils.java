package unnamed;

import androidx.collection.LongObjectMap;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class SelectionUtils {
    public static final DynamicProvidableCompositionLocal LocalSelectionRegistrar = (DynamicProvidableCompositionLocal) androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(),
            new DefaultValueProvider2(1));

    // True when the registrar's map holds an entry for the given id
    public static final boolean isSelected(SelectionRegistrar registrar, long selectionId) {
        // A null registrar or a null map both give false.
        if (registrar != null) {
            // Any non-null registrar must be a SelectionRegistrarImpl; other implementations
            // fail this cast.
            LongObjectMap ret = ((SelectionRegistrarImpl) registrar).getSubselections();
            if (ret != null) {

                return ret.containsKey(selectionId);

            }
        }

        return false;
    }
}
