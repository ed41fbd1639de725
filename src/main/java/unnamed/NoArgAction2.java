/*
 * A Kotlin Function type with one zero-argument invoke returning an Object.
 */
package unnamed;

public interface NoArgAction2 extends kotlin.Function {
    Object invoke();
}
