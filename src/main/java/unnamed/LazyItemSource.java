/*
 * Names a LazyItemProvider subtype that adds no members of its own.
 */
package unnamed;

public interface LazyItemSource extends LazyItemProvider
{
}
