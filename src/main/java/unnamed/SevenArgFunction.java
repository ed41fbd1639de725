/*
 * Kotlin Function type whose apply takes six Objects and a Serializable.
 */
package unnamed;

import java.io.Serializable;

public interface SevenArgFunction extends kotlin.Function {
    Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Serializable serializable);
}
