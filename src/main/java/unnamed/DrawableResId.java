/*
 * Annotation kept at runtime, carrying an int value that reflection can read.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DrawableResId {
    int value() default 0;
}
