/*
 * Annotation kept at runtime so reflection can read an HTTP method name, a path and a has-body
 * flag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRouteAnnotation {

    String method();

    String path() default "";

    boolean hasBody() default false;
}
