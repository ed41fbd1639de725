/*
 * Maps one long value to another long value.
 */
package unnamed;

public interface TimeTransform {
    long apply(long j);
}
