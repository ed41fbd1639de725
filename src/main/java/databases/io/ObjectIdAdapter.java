package databases.io;

import android.util.NoSuchPropertyException;

import java.lang.reflect.Field;

import unnamed.ColumnInfo;

/**
 * The adapter for getters ID from object using
 * annotation {@link ColumnInfo}
 * */
public class ObjectIdAdapter {
    /**
     * Getting id out of object
     * @param object expecting object with field annotated as
     * database id
     * @return database id
     * @throws IllegalAccessException throws when there are problems
     * with accesing passing object's id from DB
     * */
    public static int getId(Object object) throws IllegalAccessException {
        Class clazz = object.getClass();
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isSynthetic()) continue;
            field.setAccessible(true);
            ColumnInfo columnInfo = field.getAnnotation(ColumnInfo.class);
            // The first declared field whose ColumnInfo has autoIncrement is the id. The value is
            // cast to Integer, so the field must be int or Integer; a null Integer fails when
            // unboxed.
            if (columnInfo != null && columnInfo.autoIncrement())
                return (Integer) field.get(object);
        }
        // Reached only when no field has ColumnInfo with autoIncrement set.
        String message = String.format
                ("Cannot find Column annotated " +
                        "field for %1$s object", object.getClass().getSimpleName());
        throw new NoSuchPropertyException(message);
    }
}
