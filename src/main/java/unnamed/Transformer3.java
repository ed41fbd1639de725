/*
 * Builds a VectorAnimationSpec from the given ValueConverter.
 */
package unnamed;

public interface Transformer3 {
    public abstract VectorAnimationSpec transform(ValueConverter converter);
}
