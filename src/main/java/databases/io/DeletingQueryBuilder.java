package databases.io;

import java.util.ArrayList;

/**
 * Creating SQLite drop query
 * */
public class DeletingQueryBuilder {
    public final ArrayList classes;

    public DeletingQueryBuilder() {
        classes = new ArrayList<>();
    }

    /**
     * Getting query for deleting table from db
     * @return string with Drop query as for SQLite
     * database remove table
     * */
    public String buildDropQuery(){
        // Only the first class in classes is used. An empty list throws IndexOutOfBoundsException.
        return "DROP TABLE IF EXISTS " + ReflectionUtils.getTableName((Class) classes.get(0));
    }
}
