/*
 * Supplies a DataSource to callers through a single getter method.
 */
package unnamed;

public interface DataSourceProvider {
    DataSource getDataSource();
}
