/*
 * Combines two long values into one long result without boxing.
 */
package unnamed;

public interface LongBinaryOperator {
   long apply(long first, long second);
}
