package databases.io;

import android.database.Cursor;

import java.lang.reflect.Field;

/**
 * Adapter for converting SQLite result to Java
 * objects
 * */
public class CursorToObjectAdapter {

    /**
     * Filling passing object with data from row of table
     * @param object expecting object via generic Object
     * @param cursor - passing cursor on expecting row in table
     * @throws IllegalAccessException will throws if there was problems with setting
     * field property of passing object
     * */
    public static void fillObject(Object object, Cursor cursor) throws IllegalAccessException {
        // Only fields declared by the object's own class are filled, never inherited ones.
        Class clazz = object.getClass();
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isSynthetic()) continue;
            field.setAccessible(true);
            String fieldType = field.getType().toString().toLowerCase();
            // Throws IllegalArgumentException if the cursor has no column with this name.
            int columnIndex = cursor.getColumnIndexOrThrow(ReflectionUtils.getColumnName(field));

            // Uses the same lowercased substring type checks as ObjectToContentValuesAdapter, so a
            // field is read back with the same type it was stored with.
            if (fieldType.contains("long")) {
                field.set(object, cursor.getLong(columnIndex));
            } else if (fieldType.contains("string")) {
                field.set(object, cursor.getString(columnIndex));
            } else if (fieldType.contains("int")) {
                field.set(object, cursor.getInt(columnIndex));
            } else if (fieldType.contains("double")) {
                field.set(object, cursor.getDouble(columnIndex));
            } else if (fieldType.contains("float")) {
                field.set(object, cursor.getFloat(columnIndex));
            } else if (fieldType.contains("short")) {
                field.set(object, cursor.getShort(columnIndex));
            } else {
                String message = String.format("Field type %1$s for %2$s does not supported", fieldType, field.getName());
                throw new UnsupportedOperationException(message);
            }
        }
    }
}
