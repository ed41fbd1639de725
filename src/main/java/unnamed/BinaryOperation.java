/*
 * A two-argument function that combines two untyped values into one result.
 */
package unnamed;

public interface BinaryOperation {
    Object combine(Object a, Object b);
}
