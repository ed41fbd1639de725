package databases.io;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Adapter that converts our passing object to SQLite
 * understanding ContentValues
 * */
public class ObjectToContentValuesAdapter {

    /**
     * Converting our object to special SQLite
     * object for adding to database
     * @param object Passing object that will be added to database
     * in ContentValues form
     * @return ContentValues object
     * @throws UnsupportedOperationException will be thrown if our
     * object's field has unadded to SQLite types
     * @throws IllegalAccessException will be thrown if our private
     * field can't setup to public
     * */
    public static ContentValues toContentValues(Object object) throws IllegalAccessException {
        ContentValues cv = new ContentValues();
        Class clazz = object.getClass();
        // One entry per non-synthetic declared field, keyed by the same column name
        // CreatingQueryBuilder used for that field.
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isSynthetic()) continue;
            field.setAccessible(true);
            String fieldType = field.getType().toString().toLowerCase();
            // Field.get boxes primitive values, so these casts hold for both primitive and boxed
            // fields. A null boxed value is stored as null.
            if (fieldType.contains("long")) {
                cv.put(ReflectionUtils.getColumnName(field), (Long) field.get(object));
            } else if (fieldType.contains("string")) {
                cv.put(ReflectionUtils.getColumnName(field), (String) field.get(object));
            } else if (fieldType.contains("int")) {
                // Matches both "int" and "class java.lang.integer". This check must stay after
                // "long" and "string".
                cv.put(ReflectionUtils.getColumnName(field), (Integer) field.get(object));
            } else if (fieldType.contains("double")) {
                cv.put(ReflectionUtils.getColumnName(field), (Double) field.get(object));
            } else if (fieldType.contains("float")) {
                cv.put(ReflectionUtils.getColumnName(field), (Float) field.get(object));
            } else if (fieldType.contains("short")) {
                cv.put(ReflectionUtils.getColumnName(field), (Short) field.get(object));
            } else {
                // An unsupported type throws before anything is returned, so no partial
                // ContentValues reaches the caller.
                String message = String.format("Field type %1$s for %2$s does not supported", fieldType, field.getName());
                throw new UnsupportedOperationException(message);
            }
        }
        return cv;
    }

}
