/*
 * Matcher that tests a value and writes about it into a description.
 */
package unnamed;

public interface ValueMatcher2 extends DescriptionWriter {
   boolean matches(Object value);

   void accept(Object value, DescriptionBuilder description);
}
