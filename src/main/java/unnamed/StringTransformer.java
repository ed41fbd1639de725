/*
 * Contract mapping one string to another string.
 */
package unnamed;

public interface StringTransformer {
    String transform(String s);
}
