/*
 * Marker interface that adds nothing beyond what it inherits from d41.
 */
package unnamed;

public interface SharedBaseListener extends d41 {
}
