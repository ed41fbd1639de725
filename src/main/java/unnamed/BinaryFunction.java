/*
 * Generic two-argument function that takes and returns untyped objects, so callers must cast
 * results themselves.
 */
package unnamed;

public interface BinaryFunction {

   Object apply(Object p0, Object p1);
}
