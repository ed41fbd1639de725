/*
 * Interface that adds no members to ElementQueue and only gives that type another name.
 */
package unnamed;

public interface ExtendedSubscriber extends ElementQueue {
}
