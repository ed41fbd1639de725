/*
 * Answers whether it is unbounded and whether a given coil Size satisfies it.
 */
package unnamed;

import coil3.size.Size;

public interface SizeResolver {

    boolean isUnbounded();

    boolean isSatisfiedBy(Size size);
}
