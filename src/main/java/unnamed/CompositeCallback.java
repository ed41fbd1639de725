/*
 * Merges its two parent interfaces into one type and adds no members.
 */
package unnamed;

public interface CompositeCallback extends CompositionScopeBase, CompositionLocals2 {
}
