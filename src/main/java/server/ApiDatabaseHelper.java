/*
 * Holds the shared cache database helper that ServerApi.init assigns.
 */
package server;

public class ApiDatabaseHelper {
    public static SqlCore database;
}
