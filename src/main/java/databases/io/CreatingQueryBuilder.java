/*
 * Builds one CREATE TABLE IF NOT EXISTS statement for each class placed in classes. The table name
 * comes from the class's DatabaseTable annotation, and each declared non-synthetic field becomes
 * one column. Column types follow the field's Java type, and a field whose ColumnInfo has
 * autoIncrement set becomes the autoincrement primary key.
 */
package databases.io;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.DatabaseTable;

/**
 * Creating SQLite query
 * */
public class CreatingQueryBuilder {
    /**
     * Raw list of Class objects, which callers fill before calling buildCreateQueries.
     */
    public final ArrayList classes;

    public CreatingQueryBuilder() {
        classes = new ArrayList<>();
    }

    /**
     * Getting query with all SQLite tables
     * @return set of strings with Create query for each table set earlier
     * */
    public ArrayList buildCreateQueries(){
        ArrayList ret = new ArrayList();

        for (Object classe : classes) {
            StringBuilder sb = new StringBuilder();
            Class clazz = (Class) classe;
            sb.append("CREATE TABLE IF NOT EXISTS ");
            sb.append(ReflectionUtils.getTableName(clazz));
            sb.append(" (");

            StringBuilder fieldsQuery = new StringBuilder();
            for (Field field : clazz.getDeclaredFields()) {
                if(field.isSynthetic()) continue;
                fieldsQuery.append(ReflectionUtils.getColumnName(field));
                fieldsQuery.append(" ");
                // Types are matched by substring on the lowercased type name, so int and
                // java.lang.Integer ("class java.lang.integer") both give INTEGER. The order of
                // the checks matters, and any other type, such as boolean, throws.
                String fieldType = field.getType().toString().toLowerCase();

                String sqLiteFieldType = "NUMERIC";
                if (fieldType.contains("long")) {
                    sqLiteFieldType = "NUMERIC";
                } else if (fieldType.contains("string")) {
                    sqLiteFieldType = "TEXT";
                } else if (fieldType.contains("int")) {
                    sqLiteFieldType = "INTEGER";
                } else if (fieldType.contains("double") || fieldType.contains("float")) {
                    sqLiteFieldType = "REAL";
                } else if (fieldType.contains("short")) {
                    sqLiteFieldType = "NUMERIC";
                } else {
                    String message = String.format("Field type %1$s for %2$s does not supported", fieldType, field.getName());
                    throw new UnsupportedOperationException(message);
                }

                boolean isPrimary = false;
                // A field without ColumnInfo makes getColumnAnnotation throw, and the exception is
                // swallowed so the column is simply not a key.
                try {
                    isPrimary = ReflectionUtils.getColumnAnnotation(field).autoIncrement();
                }
                catch (Throwable ignored){}

                if (isPrimary) sqLiteFieldType += " PRIMARY KEY AUTOINCREMENT";
                fieldsQuery.append(sqLiteFieldType);
                fieldsQuery.append(",");
            }
            sb.append(fieldsQuery);

            DatabaseTable tableAnnotation = ReflectionUtils.getTableAnnotation(clazz);
            String uniqueString = tableAnnotation.uniqueColumn();
            if (!TextUtils.isEmpty(uniqueString)) {
                sb.append(" UNIQUE(").append(uniqueString).append(") ");
            }
            // Drops the last character, which is either the comma after the final column or the
            // space after UNIQUE(...). For example, "a INTEGER,b TEXT," becomes "a INTEGER,b TEXT"
            // before ");" is added.
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
            sb.append(");");
            ret.add(sb.toString());
        }

        return ret;
    }
}
