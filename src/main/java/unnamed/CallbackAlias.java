/*
 * Gives SizeResolverHolder a second type name and adds no members.
 */
package unnamed;

public interface CallbackAlias extends SizeResolverHolder {
}
