/*
 * Describes a prepared SQL statement. Callers bind parameters by index, step through result rows,
 * read columns by index, reset it or clear its bindings to reuse it, and close it through
 * AutoCloseable.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);

    void clearBindings();

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    double getDouble(int index);

    long getLong(int index);

    String getText(int index);

    boolean isDone();

    boolean isNull(int index);

    void reset();

    boolean step();
}
