package databases.io;

import android.util.NoSuchPropertyException;

import unnamed.DatabaseTable;

/**
 * Adapter for getting table name by object of any class
 * */
public class TableNameAdapter {
    /**
     *  Getting table name by passing entity of any annotated class
     * @param object object that we want to pass in database with help adapters
     * @return table name of our managing object
     * @throws NoSuchPropertyException if object of unannotated class was passed
     *  */
    public static String getTableName(Object object){
        // The annotation is looked up on the object's runtime class.
        DatabaseTable a = object.getClass().getAnnotation(DatabaseTable.class);
        if (a == null) {
            String message = String.format("No Table annotation for %1$s object",object.getClass().getSimpleName());
            throw new NoSuchPropertyException(message);
        }
        // The name is used unquoted in SQL by the query builders and as the table argument to
        // insert and delete.
        return a.tableName();
    }
}
