package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;

public abstract class PersistentListsKt {
    /**
     * Arrays.asList wraps the varargs array directly. The resulting list is handed in one call to
     * an empty SmallPersistentVector.
     */
    public static final ExtendedCollection persistentListOf(Object... elements) {
        SmallPersistentVector vector = kotlinx.collections.immutable.implementations.immutableList.a.b();
        List valsList = Arrays.asList(elements);
        valsList.getClass();
        return vector.d(valsList);
    }

    /**
     * An ImmutableList2 is returned as the same instance. Anything else is rebuilt by
     * toPersistentList. A null argument throws NullPointerException.
     */
    public static final ImmutableList2 asPersistentList(Iterable value) {
        value.getClass();
        ImmutableList2 list;
        if (value instanceof ImmutableList2) {
            list = (ImmutableList2) value;
        } else {
            list = null;
        }
        if (list == null) {
            return toPersistentList(value);
        }
        return list;
    }

    /**
     * Checks run in order: an ExtendedCollection is returned unchanged, then a
     * PersistentVectorBuilder is converted by its own e(). Only if that yields null does the
     * generic path run.
     */
    public static final ExtendedCollection toPersistentList(Iterable value) {
        value.getClass();
        boolean isPersistent = value instanceof ExtendedCollection;
        ExtendedCollection built = null;
        ExtendedCollection persistent;
        if (isPersistent) {
            persistent = (ExtendedCollection) value;
        } else {
            persistent = null;
        }
        if (persistent == null) {
            PersistentVectorBuilder builder;
            if (value instanceof PersistentVectorBuilder) {
                builder = (PersistentVectorBuilder) value;
            } else {
                builder = null;
            }
            if (builder != null) {
                built = builder.e();
            }
            if (built == null) {
                SmallPersistentVector vector = kotlinx.collections.immutable.implementations.immutableList.a.b();
                vector.getClass();
                // A Collection is added in one bulk call. A plain Iterable has no size, so its
                // elements are appended through a builder one by one.
                if (value instanceof Collection) {
                    return vector.d((Collection) value);
                }
                PersistentVectorBuilder builder2 = vector.e();
                CollectionsKt.addAll(builder2, value);
                return builder2.e();
            }
            return built;
        }
        return persistent;
    }
}
