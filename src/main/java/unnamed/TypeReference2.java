/*
 * Runtime-retained annotation with one Class element, with, defaulting to AnnotationTarget.class.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeReference2 {
    Class with() default AnnotationTarget.class;
}
