/*
 * Two-argument boolean check over untyped objects that says whether the pair passes.
 */
package unnamed;

public interface BinaryPredicate {
    boolean test(Object first, Object second);
}
