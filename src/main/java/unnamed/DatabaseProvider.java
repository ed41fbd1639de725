/*
 * Supplies a DatabaseConnection through its single method, getDatabase.
 */
package unnamed;

public interface DatabaseProvider {
    DatabaseConnection getDatabase();
}
