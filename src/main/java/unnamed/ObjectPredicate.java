/*
 * Tests an object with apply; equals is redeclared for implementations.
 */
package unnamed;

public interface ObjectPredicate {
    @Override
    public abstract boolean equals(Object p0);

    public abstract boolean apply(Object input);
}
