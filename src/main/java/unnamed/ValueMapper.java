/*
 * Maps one value to another; equals is redeclared from Object and adds no body.
 */
package unnamed;

public interface ValueMapper {

    Object apply(Object value);

    @Override
    boolean equals(Object other);
}
