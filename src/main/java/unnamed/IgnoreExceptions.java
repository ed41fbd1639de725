/*
 * A runtime-retained annotation that lists exception classes and string values, both empty unless
 * given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention makes both arrays readable through reflection while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreExceptions
{
    Class[] ignoredExceptions() default {};

    String[] value() default {};
}
