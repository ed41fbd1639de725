/*
 * A marker interface that adds no members to the BaseMarker contract.
 */
package unnamed;

public interface ExtendedMarker5 extends BaseMarker {
}
