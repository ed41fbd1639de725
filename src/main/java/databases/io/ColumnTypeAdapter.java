/*
 * Declares no fields or methods.
 */
package databases.io;

public class ColumnTypeAdapter {
}
