/*
 * Kotlin Function taking four untyped arguments and returning one Object.
 */
package unnamed;

public interface QuadFunction extends kotlin.Function {
    Object apply(Object first, Object second, Object third, Object fourth);
}
