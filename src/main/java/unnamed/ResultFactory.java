/*
 * Builds an object from a given DependencyContainer, as each implementation decides.
 */
package unnamed;

public interface ResultFactory {

    Object create(DependencyContainer dependencyContainer);
}
