package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

public abstract class PersistentListsKt {
    /**
     * Arrays.asList wraps the varargs array directly. The resulting list is handed in one call to
     * an empty persistent list.
     */
    public static final PersistentList persistentListOf(Object... elements) {
        PersistentList vector = ExtensionsKt.persistentListOf();
        List valsList = Arrays.asList(elements);
        valsList.getClass();
        return vector.addAll(valsList);
    }

    /**
     * An ImmutableList is returned as the same instance. Anything else is rebuilt by
     * toPersistentList. A null argument throws NullPointerException.
     */
    public static final ImmutableList asPersistentList(Iterable value) {
        value.getClass();
        ImmutableList list;
        if (value instanceof ImmutableList) {
            list = (ImmutableList) value;
        } else {
            list = null;
        }
        if (list == null) {
            return toPersistentList(value);
        }
        return list;
    }

    /**
     * Checks run in order: a PersistentList is returned unchanged, then a
     * PersistentVectorBuilder is converted by its own build(). Only if that yields null does the
     * generic path run.
     */
    public static final PersistentList toPersistentList(Iterable value) {
        value.getClass();
        boolean isPersistent = value instanceof PersistentList;
        PersistentList built = null;
        PersistentList persistent;
        if (isPersistent) {
            persistent = (PersistentList) value;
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
                built = builder.build();
            }
            if (built == null) {
                PersistentList vector = ExtensionsKt.persistentListOf();
                vector.getClass();
                // A Collection is added in one bulk call. A plain Iterable has no size, so its
                // elements are appended through a builder one by one.
                if (value instanceof Collection) {
                    return vector.addAll((Collection) value);
                }
                PersistentList.Builder builder2 = vector.builder();
                CollectionsKt.addAll(builder2, value);
                return builder2.build();
            }
            return built;
        }
        return persistent;
    }
}
