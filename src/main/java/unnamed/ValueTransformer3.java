/*
 * Converts an object alone, or together with an ItemIdHolder.
 */
package unnamed;

public interface ValueTransformer3 {
    Object convert(Object obj);

    Object convertWith(ItemIdHolder itemIdHolder, Object obj);
}
