/*
 * A ValueFunction over a fixed collection, whose variant picks one of two tests. Variants 0 to 3
 * return whether the collection contains the argument; e.g. elements [a, b] and argument a give
 * true. Any other variant treats the argument as a List, removes from it every element not in the
 * collection, and returns whether the list changed.
 */
package unnamed;

import android.os.Parcelable;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;

import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

public final class CollectionFilter implements ValueFunction {
    public final Collection $elements;
    public final int variant;

    public CollectionFilter(Collection collection, int variant) {
        this.variant = variant;
        this.$elements = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean changed;
        int variant = this.variant;
        Collection<Object> collection = this.$elements;
        switch (variant) {
            case 0:
                int persistentListMarker = AbstractPersistentList.b;
                break;
            case 1:
                int vectorBuilderMarker = PersistentVectorBuilder.g;
                break;
            case 2:
                int composeVectorBuilderMarker = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder.i;
                break;
            case 3:
                break;
            default:
                List list = (List) obj;
                Parcelable.Creator<SnapshotStateList<Object>> creator = SnapshotStateList.CREATOR;
                // The passed list is changed in place: elements [a, b] and list [a, c] leave the
                // list as [a] and return true.
                changed = list.retainAll(collection);
                return Boolean.valueOf(changed);
        }
        return Boolean.valueOf(collection.contains(obj));
    }
}
