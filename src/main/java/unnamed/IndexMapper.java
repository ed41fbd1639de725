/*
 * Declares a pair of int index conversions, named map and unmap.
 */
package unnamed;

public interface IndexMapper {
    int mapIndex(int index);

    int unmapIndex(int index);
}
