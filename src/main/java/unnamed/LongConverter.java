/*
 * Pair of long-to-long mappings, forward and inverse, for converting a value one way and back.
 */
package unnamed;

public interface LongConverter
{
    long forward(final long p0);

    long inverse(final long p0);
}
