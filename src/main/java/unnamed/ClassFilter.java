/*
 * Runtime-visible annotation holding a class list and a match-any flag, which defaults to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassFilter {
    boolean matchAny() default true;

    Class[] value() default {};
}
