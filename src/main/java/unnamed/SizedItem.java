/*
 * Item that reports a column count and a size spec builder.
 */
package unnamed;

public interface SizedItem {
    int getColumnCount();

    HashingBuilder getSizeSpec();
}
