/*
 * A tag interface that adds no members to the BaseTag contract.
 */
package unnamed;

public interface ExtendedTag extends BaseTag {
}
