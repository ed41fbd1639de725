/*
 * Holds a table from FieldType ordinals to fixed case numbers 1 to 4, filled once when the class
 * loads, so a switch can branch on those numbers. Constants not listed keep the default 0.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.FieldType;

public abstract class DatastoreFieldTypeSwitchMaps {
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$FieldType = new int[FieldType.values().length];

    static {
        // Each entry has its own try, so a missing constant skips only that entry.
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.c.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.e.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.GROUP_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
