/*
 * Marker interface that adds nothing to StateChangeListener except a distinct type name.
 */
package unnamed;

public interface RegistrarScope extends StateChangeListener {
}
