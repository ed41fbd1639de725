/*
 * Two-argument consumer contract: accept takes two untyped values and returns nothing.
 */
package unnamed;

public interface ValueConsumer2 {
    void accept(Object obj, Object obj2);
}
