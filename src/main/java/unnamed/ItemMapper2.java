/*
 * Narrows Transformer3 to a transform that takes a ub3 and returns a MappedItem.
 */
package unnamed;

public interface ItemMapper2 extends Transformer3 {
    MappedItem transform(ub3 dto);
}
