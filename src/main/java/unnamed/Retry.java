/*
 * An annotation kept at runtime that lists exception classes to ignore and string values; both
 * lists are empty by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Retry {
    Class[] ignoredExceptions() default {};

    String[] value() default {};
}
