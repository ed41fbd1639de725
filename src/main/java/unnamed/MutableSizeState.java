/*
 * Value holder that can also be written through an untyped setValue.
 */
package unnamed;

public interface MutableSizeState extends ValueProvider4 {
   void setValue(Object value);
}
