/*
 * Marker interface that adds nothing to BaseListener but a distinct type.
 */
package unnamed;

public interface CompositeListener extends BaseListener {
}
