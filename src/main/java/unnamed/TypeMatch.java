/*
 * Runtime-visible annotation listing classes, with a matchAny flag that defaults to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeMatch {
   boolean matchAny() default true;

   Class[] value() default {};
}
