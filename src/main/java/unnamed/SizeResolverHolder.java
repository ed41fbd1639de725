/*
 * Interface for suspending size resolution that also exposes one shared default resolver, built
 * once at interface initialisation, which reports coil's Size.ORIGINAL.
 */
package unnamed;

import coil3.size.RealSizeResolver;
import coil3.size.Size;
import coil3.size.SizeResolver;

public interface SizeResolverHolder {
    public static final RealSizeResolver defaultResolver = createDefaultResolver();

    public static RealSizeResolver createDefaultResolver() {
        SizeResolver.Companion companion = SizeResolver.Companion;
        Size size = Size.ORIGINAL;
        return new RealSizeResolver(size);
    }

    Object resolveSize(kotlin.coroutines.Continuation continuation);
}
