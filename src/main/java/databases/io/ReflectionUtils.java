/*
 * Reads table and column names from the DatabaseTable and ColumnInfo annotations. A missing
 * DatabaseTable annotation throws NoSuchPropertyException, while column names fall back to the
 * field name.
 */
package databases.io;

import android.util.NoSuchPropertyException;

import java.lang.reflect.Field;

import unnamed.ColumnInfo;
import unnamed.DatabaseTable;

/**
 * Utils for getting SQLite column/table names, types
 * */
public class ReflectionUtils {
    public static String getTableName(Class clazz) {
        return ReflectionUtils.getTableAnnotation(clazz).tableName();
    }

    public static DatabaseTable getTableAnnotation(Class clazz) {
        DatabaseTable a = (DatabaseTable) clazz.getAnnotation(DatabaseTable.class);
        if (a == null) {
            String message = String.format("Cannot find %1$s annotation for %2$s %3$s", DatabaseTable.class.getSimpleName(), clazz.getSimpleName(), "class");
            throw new NoSuchPropertyException(message);
        }
        return a;
    }

    /**
     * Uses ColumnInfo's columnName when it is non-empty, and the field name otherwise; a field
     * userId with columnName "" or with no ColumnInfo maps to the column userId.
     */
    public static String getColumnName(Field field) {
        try {
            String name = ReflectionUtils.getColumnAnnotation(field).columnName();
            if (name.isEmpty()) name = field.getName();
            return name;
        }
        // if not specified a column name, return field name as original
        catch (Throwable error) {
            return field.getName();
        }
    }

    /**
     * Throws instead of returning null, so callers that treat the annotation as optional must
     * catch the exception.
     */
    public static ColumnInfo getColumnAnnotation(Field field) {
        ColumnInfo c = field.getAnnotation(ColumnInfo.class);
        if (c == null) {
            String message = String.format("Cannot find %1$s annotation for %2$s %3$s", ColumnInfo.class.getSimpleName(), field.getName(), "field");
            throw new NoSuchPropertyException(message);
        }
        return c;
    }
}
